/*
 * Handles the confirm button of the mobile-data warning dialog: it closes the dialog, then starts
 * the same download as the Wi-Fi path.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;

import com.jalmemex.newsubway.widget.MessageDialog;

final class InstallDialogClickListener implements View.OnClickListener {
	private MessageDialog dialog;
	private CtripInstallClickListener parent;

	InstallDialogClickListener(CtripInstallClickListener parent, MessageDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		// The text view and handler come from the listener that made the dialog, so progress shows
		// in the same place.
		parent.activity.startLoading(parent.textView, parent.handler);
	}
}
