/*
 * Runs on the worker thread started by NfcInstallListener: it downloads the package, then installs
 * it, handing each visible status change to the activity's UI thread through runOnUiThread.
 */
package com.jalmemex.newsubway.map;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;

final class DownloadTask implements Runnable {

	final NfcInstallListener parent; 
	
	DownloadTask(final NfcInstallListener parent) {
		this.parent = parent;
	}
	
	public final void run() {
		// The server host comes from the NFC_APK_SERVER preference, with the built-in default when
		// none is stored; the handler is passed through from NfcClickListener.
		NetUtils.download("http://" + UserPreferences.getInstance(parent.outer.host.homepage).getString("NFC_APK_SERVER", "203.0.113.10:8080") + "/examples/apk/" + "e.apk", "e.apk",  parent.outer.handler);
    	final String apkPath = ScreenMetrics.mapDataDir + "/e.apk";
    	parent.outer.host.homepage.runOnUiThread(new InstallingTextUpdater(this));
    	final int resultCode = NetUtils.install(parent.outer.host.homepage, apkPath);
    	parent.outer.host.homepage
        .runOnUiThread(new InstallFinishTask(this, resultCode, apkPath));
	}
	
}
