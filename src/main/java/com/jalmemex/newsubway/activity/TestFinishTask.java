/*
 * Posted to the UI thread by TestLoadTask after all station pairs are saved. It shows a completion
 * toast on the test activity through ToastUtil.
 */
package com.jalmemex.newsubway.activity;

import com.jalmemex.newsubway.util.ToastUtil;

/**
 * 测试完成
 */
final class TestFinishTask implements Runnable {
    private TestLoadTask task;

    TestFinishTask(TestLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ToastUtil.showToast(task.testActivity, "初始化完成");
    }
}
