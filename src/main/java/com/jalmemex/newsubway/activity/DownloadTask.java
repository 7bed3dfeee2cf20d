/*
 * Runs on its own thread after the user confirms a download. It downloads the game file, passing
 * the row's handler to NetUtils, and clears the downloading flag. It then installs the file,
 * posting UI updates through runOnUiThread before and after the install.
 */
package com.jalmemex.newsubway.activity;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.ScreenMetrics;

final class DownloadTask implements Runnable {
    DownloadTask(ConfirmClickListener listener) {
        outer = listener;
    }

    @Override
    public final void run() {
        String url = "http://downloads.example/TopServer/forDownload/" + outer.outer.fileName;
        String fileName = outer.outer.fileName;
        NetUtils.downloadFile(url, fileName, outer.outer.handler);
        // Once the flag is cleared, DownloadClickListener accepts taps again if the button is
        // clickable.
        outer.outer.outer.activity.games.get(outer.outer.position).setDownloading(false);
        String filePath = ScreenMetrics.mapDataDir + "/" + outer.outer.fileName;
        outer.outer.outer.activity.runOnUiThread(new ShowInstallingRunnable(this));
        int result = NetUtils.install(outer.outer.outer.activity, filePath);
        // The install result code decides which branch InstallFinishRunnable takes.
        outer.outer.outer.activity.runOnUiThread(new InstallFinishRunnable(this, result, filePath));
    }

    final ConfirmClickListener outer;
}
