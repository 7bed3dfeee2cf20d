/*
 * Does the same UI follow-up as InstallFinishRunnable but for InstallTask, which installs a file
 * that already existed, and it reads the file path from the task instead of taking it as an
 * argument.
 */
package com.jalmemex.newsubway.activity;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.util.ToastUtil;

final class InstallResultRunnable implements Runnable {
    InstallResultRunnable(InstallTask installTask, int result) {
        this.task = installTask;
        this.result = result;
    }

    @Override
    public final void run() {
        task.outer.outer.activity.adapter.notifyDataSetChanged();
        // With result 1 the button keeps its current label; other values delete the file at
        // task.filePath before relabelling.
        if (this.result == 1) {
            ToastUtil.show(task.outer.outer.activity, "安装完成");
            task.outer.button.setClickable(true);
            return;
        }
        NetUtils.deleteFile(task.outer.outer.activity, task.filePath);
        task.outer.button.setText("开始游戏");
        task.outer.button.setClickable(true);
        ToastUtil.showLong(task.outer.outer.activity, "安装成功后，返回即可开始游戏");
    }

    private InstallTask task;
    private int result;
}
