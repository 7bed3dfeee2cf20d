/*
 * Shows the app download's progress as a whole percent and makes the view visible on the first
 * update.
 */
package com.jalmemex.newsubway.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;

final class ProgressPercentHandler extends Handler {
	private TextView progressView;

	ProgressPercentHandler(XieChengActivity activity, TextView textView) {
		this.progressView = textView;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a Float fraction; values above 1 are capped, so 1.2 shows as 100%, and
		// 0.456 shows as 46% in the default locale.
		float percent = (Float) msg.obj;
		if (percent > 1) {
			percent = 1;
		}
		NumberFormat percentInstance = NumberFormat.getPercentInstance();
		percentInstance.setMaximumIntegerDigits(3);
		percentInstance.setMaximumFractionDigits(0);
		progressView.setText(percentInstance.format(percent));
		if (progressView.getVisibility() != View.VISIBLE) {
			progressView.setVisibility(View.VISIBLE);
		}
	}
}
