/*
 * Runs on the UI thread after DownloadTask's install call. It refreshes the game list and restores
 * the row button, choosing between two outcomes by the result code that NetUtils.install returned.
 */
package com.jalmemex.newsubway.activity;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.util.ToastUtil;

final class InstallFinishRunnable implements Runnable {
    InstallFinishRunnable(DownloadTask downloadTask, int result, String filePath) {
        this.task = downloadTask;
        this.result = result;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        task.outer.outer.outer.activity.adapter.notifyDataSetChanged();
        // A result of 1 shows a short completion toast and only re-enables the button. Any other
        // value deletes the downloaded file, relabels the button to start the game and shows a
        // long toast.
        if (this.result == 1) {
            ToastUtil.show(task.outer.outer.outer.activity, "安装完成");
            task.outer.outer.button.setClickable(true);
            return;
        }
        NetUtils.deleteFile(task.outer.outer.outer.activity, this.filePath);
        task.outer.outer.button.setText("开始游戏");
        task.outer.outer.button.setClickable(true);
        ToastUtil.showLong(task.outer.outer.outer.activity, "安装成功后，返回即可开始游戏");
    }

    private DownloadTask task;
    private int result;
    private String filePath;
}
