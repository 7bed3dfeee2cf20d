package com.jalmemex.newsubway.map;

final class InstallingTextUpdater implements Runnable {
    private DownloadTask parent;

    InstallingTextUpdater(final DownloadTask par) {
      this.parent = par;
    }

    public final void run() {
      this.parent.parent.outer.statusView.setText("安装中...");
    }
  }
