/*
 * Shows the outcome of an install attempt on the UI thread; DownloadTask posts it once
 * NetUtils.install has returned its result code.
 */
package com.jalmemex.newsubway.map;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.util.ToastUtil;

final class InstallFinishTask implements Runnable {
    private DownloadTask parent;
    private int resultCode;
    private String apkPath;

    InstallFinishTask(final DownloadTask parent, final int resultCode,final String apkPath) {
      this.parent = parent;
      this.resultCode = resultCode;
      this.apkPath = apkPath;
    }

    public final void run() {
      // Only a result code of 1 counts as installed; any other code hands the downloaded file to
      // NetUtils.installManually, clears the status text and warns that manual installation is
      // needed.
      if (1 == this.resultCode) {
        ToastUtil.showSuccess(this.parent.parent.outer.host.homepage, "安装完成");
        this.parent.parent.outer.statusView.setText("已安装");
      } else {
        NetUtils.installManually(this.parent.parent.outer.host.homepage, this.apkPath);

        this.parent.parent.outer.statusView.setText("");
        ToastUtil
            .showWarning(this.parent.parent.outer.host.homepage, "您需要手动安装该APP组件");
      }
    }
  }
