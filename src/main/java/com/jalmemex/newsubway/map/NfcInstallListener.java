/*
 * Runs when the install button of the NFC dialog is pressed: it closes the dialog, shows the
 * downloading status and starts DownloadTask on a new thread so the download and install stay off
 * the UI thread.
 */
package com.jalmemex.newsubway.map;

import android.view.View;

import com.jalmemex.newsubway.widget.MessageDialog;

final class NfcInstallListener implements View.OnClickListener {
	final NfcClickListener outer;
	private MessageDialog dialog;

	NfcInstallListener(final NfcClickListener outer, final MessageDialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	public final void onClick(final View v) {
		this.dialog.dismiss();
    	this.outer.statusView.setText("下载中...");
    	(new Thread(new DownloadTask(this))).start();
	}
}
