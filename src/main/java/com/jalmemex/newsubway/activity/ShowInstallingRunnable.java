/*
 * Posted by DownloadTask before it installs. It relabels the row button to an installing message
 * and disables it until an install result arrives.
 */
package com.jalmemex.newsubway.activity;

final class ShowInstallingRunnable implements Runnable {
    ShowInstallingRunnable(DownloadTask downloadTask) {
        this.task = downloadTask;
    }

    @Override
    public final void run() {
        task.outer.outer.button.setText("安装中...");
        task.outer.outer.button.setClickable(false);
    }

    private DownloadTask task;
}
