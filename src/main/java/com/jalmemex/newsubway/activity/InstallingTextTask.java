/*
 * Shows "installing..." in the download's text view while the silent install runs.
 */
package com.jalmemex.newsubway.activity;

final class InstallingTextTask implements Runnable {
	private ApkDownloadTask task;

	InstallingTextTask(ApkDownloadTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.textView.setText("安装中...");
	}
};
