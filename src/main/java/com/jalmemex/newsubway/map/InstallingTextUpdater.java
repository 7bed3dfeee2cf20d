/*
 * Sets the status text to the installing message; DownloadTask posts it to the UI thread just
 * before it starts the install.
 */
package com.jalmemex.newsubway.map;

final class InstallingTextUpdater implements Runnable {
    private DownloadTask parent;

    InstallingTextUpdater(final DownloadTask parent) {
      this.parent = parent;
    }

    public final void run() {
      this.parent.parent.outer.statusView.setText("安装中...");
    }
  }
