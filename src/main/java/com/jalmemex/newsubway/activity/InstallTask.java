/*
 * Installs an already present game file on a background thread. It hands the result code to
 * InstallResultRunnable on the UI thread, where the button may be changed.
 */
package com.jalmemex.newsubway.activity;

import com.base.util.net.http.NetUtils;

final class InstallTask implements Runnable {
    InstallTask(DownloadClickListener listener, String filePath) {
        outer = listener;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        int result = NetUtils.install(outer.outer.activity, this.filePath);
        outer.outer.activity.runOnUiThread(new InstallResultRunnable(this, result));
    }

    final DownloadClickListener outer;
    final String filePath;
}
