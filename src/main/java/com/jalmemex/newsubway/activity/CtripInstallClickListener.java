/*
 * Opens an installed third-party app by its package name, or else starts the download-and-install
 * flow. A click logs an analytics event and then tries to launch the app. Any failure falls into
 * the catch branch. That branch starts XieChengActivity.startLoading at once on Wi-Fi, and
 * otherwise asks first through a MessageDialog whose button is handled by
 * InstallDialogClickListener.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.widget.MessageDialog;
import com.umeng.analytics.MobclickAgent;

final class CtripInstallClickListener implements View.OnClickListener {
	final XieChengActivity activity;
	final TextView textView;
	final Handler handler;

	CtripInstallClickListener(XieChengActivity activity, TextView textView, Handler handler) {
		this.activity = activity;
		this.textView = textView;
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		MobclickAgent.onEvent(activity, "XIECHENG_APP", "1");
		// start activity
		try {
			PackageManager packageManager = activity.getPackageManager();
			// The package name is hard-coded; any exception from looking up or starting this
			// intent leads to the install path below.
			Intent launchIntent = packageManager.getLaunchIntentForPackage("ctrip.android.view");
			activity.startActivity(launchIntent);
		} catch (Exception e) {
			e.printStackTrace();

			// The text view is non-empty while progress or "installing" is shown, and
			// InstallFinishTask clears it, so a second click during a download returns here.
			if (!NetUtils.isEmpty(textView.getText())) {
				return;
			}

			if (NetUtils.getNetworkType(activity) == "wifi") {
				activity.startLoading(textView, handler);
			} else {
				MessageDialog messageDialog = new MessageDialog(activity);
				messageDialog.setButton("安装", new InstallDialogClickListener(this, messageDialog));
				// The dialog warns that the client is large and suggests installing over Wi-Fi;
				// its "install" button starts the same loading as the Wi-Fi branch.
				messageDialog.setMessage("客户端体积较大，建议您在Wifi环境下安装");
				messageDialog.show();
			}

		}
	}
}
