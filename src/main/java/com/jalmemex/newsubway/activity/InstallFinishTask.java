/*
 * Reports the outcome of the silent install on the UI thread. Result code 1 is treated as
 * installed and gets a thank-you toast. Any other code opens the normal installer on the
 * downloaded file.
 */
package com.jalmemex.newsubway.activity;

import com.base.util.net.http.NetUtils;

final class InstallFinishTask implements Runnable {
	private ApkDownloadTask task;
	private int resultCode;
	private String apkPath;

	InstallFinishTask(ApkDownloadTask task, int resultCode, String apkPath) {
		this.task = task;
		this.resultCode = resultCode;
		this.apkPath = apkPath;
	}

	@Override
	public final void run() {
		if (resultCode == 1) {
			// Clearing the text in both branches is what lets CtripInstallClickListener start a
			// new download later.
			task.textView.setText("");
			task.activity.showCenteredToast("携程旅行已安装到您的手机，感谢您的支持！");
		} else {
			NetUtils.installApk(task.activity, apkPath);
			task.textView.setText("");
		}
	}
}
