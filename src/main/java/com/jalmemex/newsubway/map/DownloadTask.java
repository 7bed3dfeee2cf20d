package com.jalmemex.newsubway.map;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;

final class DownloadTask implements Runnable {

	final NfcInstallListener parent; 
	
	DownloadTask(final NfcInstallListener par) {
		parent = par;
	}
	
	public final void run() {
		NetUtils.download("http://" + UserPreferences.getInstance(parent.outer.host.homepage).getString("NFC_APK_SERVER", "203.0.113.10:8080") + "/examples/apk/" + "e.apk", "e.apk",  parent.outer.handler);
    	final String dir2 = ScreenMetrics.mapDataDir + "/e.apk";
    	parent.outer.host.homepage.runOnUiThread(new InstallingTextUpdater(this));
    	final int ret = NetUtils.install(parent.outer.host.homepage, dir2);
    	parent.outer.host.homepage
        .runOnUiThread(new InstallFinishTask(this, ret, dir2));
	}
	
}
