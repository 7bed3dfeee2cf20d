/*
 * Confirm-button handler for the map-update dialog built by MapUpdateHandler. It closes the dialog
 * and shows loading through the handler's fragment activity. It then runs MapUpdateTask on a new
 * thread, passing this listener so the task can reach the handler and the response kept in the
 * package-visible fields.
 */
package com.jalmemex.newsubway.map;

import android.view.View;

import com.jalmemex.newsubway.net.model.MapUpdateResponse;
import com.jalmemex.newsubway.widget.MessageDialog;

final class UpdateDialogClickListener implements View.OnClickListener {
	final MapUpdateHandler handler;
	private MessageDialog dialog;
	final MapUpdateResponse response;

	UpdateDialogClickListener(MapUpdateHandler handler, MessageDialog dialog,
			final MapUpdateResponse response) {
		this.handler = handler;
		this.dialog = dialog;
		this.response = response;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		handler.fragment.activity.showLoading();
		new Thread(new MapUpdateTask(this)).start();
	}

}
