/*
 * Shows a game download's progress as a whole percent in a row's text view, making the view
 * visible on the first update.
 */
package com.jalmemex.newsubway.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.text.NumberFormat;

final class GameProgressPercentHandler extends Handler {
	private TextView progressView;

	GameProgressPercentHandler(GameAdapter adapter, TextView progressView) {
		this.progressView = progressView;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a Float holding a fraction, where 0.456 shows as 46% in the default
		// locale; any other object fails the cast.
		float percent = (Float) msg.obj;
		NumberFormat percentInstance = NumberFormat.getPercentInstance();
		// No more than three integer digits and no decimals; unlike ProgressPercentHandler, values
		// above 1 are not clamped.
		percentInstance.setMaximumIntegerDigits(3);
		percentInstance.setMaximumFractionDigits(0);
		progressView.setText(percentInstance.format(percent));
		if (progressView.getVisibility() != View.VISIBLE) {
			progressView.setVisibility(View.VISIBLE);
		}
	}
}
