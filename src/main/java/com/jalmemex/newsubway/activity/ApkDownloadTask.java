/*
 * Downloads an APK for a third-party app and installs it, on the thread that runs this task.
 * NetUtils.download reports progress through the handler. A silent install is tried next, and the
 * result code goes to InstallFinishTask. Both text updates are posted with runOnUiThread, because
 * the text view belongs to the UI thread.
 */
package com.jalmemex.newsubway.activity;

import android.os.Handler;
import android.widget.TextView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.ScreenMetrics;

final class ApkDownloadTask implements Runnable {
	final XieChengActivity activity;
	final TextView textView;
	private Handler handler;

	ApkDownloadTask(XieChengActivity activity, Handler handler, TextView textView) {
		this.activity = activity;
		this.handler = handler;
		this.textView = textView;
	}

	@Override
	public final void run() {
		NetUtils.download("http://d.ctrip.com/xz?d=11143", "xiecheng.apk",
				30300000, handler);
		// The path is built from the same file name passed to download, so both must change
		// together.
		String path = ScreenMetrics.mapDataDir + "/xiecheng.apk";

		// The text view shows "installing" before the silent install starts and is cleared only by
		// InstallFinishTask.
		activity.runOnUiThread(new InstallingTextTask(this));
		int result = NetUtils.silentInstall(activity, path);
		activity.runOnUiThread(new InstallFinishTask(this, result,
				path));
	}
}
