package com.jalmemex.newsubway.map;

import android.view.View;

/**
 * On first use, shows the hint layout once.
 */
final class FirstUseTask implements Runnable {
	private RouteFragment fragment;

	FirstUseTask(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		// The flag is written false as the hint is shown, so later runs can skip it.
		fragment.prefs.setBoolean("FIRST_USE_ONCE", false);
		fragment.hintLayout.setVisibility(View.VISIBLE);
	}
}
