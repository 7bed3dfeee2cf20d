/*
 * Bound to the main looper, so message 0 can be sent from any thread and the hint is still hidden
 * on the UI thread. Other messages are ignored.
 */
package com.jalmemex.newsubway.map;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Message 0 hides the first-use hint.
 */
final class HideHintHandler extends Handler {
	private RouteFragment fragment;

	HideHintHandler(RouteFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			fragment.hintLayout.setVisibility(View.GONE);
		}
	}
}
