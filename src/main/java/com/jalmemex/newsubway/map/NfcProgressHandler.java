package com.jalmemex.newsubway.map;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * Shows the download progress of the NFC component (msg.obj: the Float fraction done) as a percent.
 */
final class NfcProgressHandler extends Handler {
	private TextView statusView;

	NfcProgressHandler(TextView statusView) {
		super(Looper.getMainLooper());
		this.statusView = statusView;
	}

	@Override
	public final void handleMessage(Message msg) {
		// obj must be a Float; anything else throws here.
		float percent = (Float) msg.obj;
		NumberFormat percentInstance = NumberFormat.getPercentInstance();
		// Rounds to whole percent: 0.456f shows as "46%", in the default locale's format.
		percentInstance.setMaximumFractionDigits(0);
		statusView.setText(percentInstance.format(percent));
	}
}
