package com.jalmemex.newsubway.activity;

/**
 * 加载城市的后台任务
 *
 * @see com.jalmemex.newsubway.activity.SelectCityFinishTask
 */
final class SelectCityLoadTask implements Runnable {
    final SelectCityActivity selectCityActivity;

    SelectCityLoadTask(SelectCityActivity selectCityActivity) {
        this.selectCityActivity = selectCityActivity;
    }

    /**
     * Runs off the UI thread. loadCityMap finishes before the completion task is posted to the UI
     * thread.
     */
    @Override
    public final void run() {
        selectCityActivity.loadCityMap();
        selectCityActivity.runOnUiThread(new SelectCityFinishTask(this));
    }
}
