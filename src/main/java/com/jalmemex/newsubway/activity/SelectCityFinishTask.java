/*
 * Runs on the UI thread after SelectCityLoadTask has finished loadCityMap, and decides where to go
 * based on the activity's fromActivity string. Coming from settings, the activity returns
 * RESULT_OK and finishes. Coming from the flash screen, the first-use flag is cleared and the
 * homepage is opened. Any other value leaves the activity open.
 */
package com.jalmemex.newsubway.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * 城市加载完成后处理跳转
 *
 * @see com.jalmemex.newsubway.activity.SelectCityLoadTask
 */
final class SelectCityFinishTask implements Runnable {
    private SelectCityLoadTask loadTask;

    SelectCityFinishTask(SelectCityLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void run() {
        if (loadTask.selectCityActivity.fromActivity.equals("SettingsActivity")) {
            loadTask.selectCityActivity.setResult(Activity.RESULT_OK);
            loadTask.selectCityActivity.finish();
        } else if (loadTask.selectCityActivity.fromActivity.equals("FlashActivity")) {
            // Clearing this flag before leaving means this first-use branch is not marked pending
            // again by this path.
            loadTask.selectCityActivity.cityConfig.setBoolean("FIRST_USE_v3.2.0", false);
            Intent intent = new Intent();
            intent.setClass(loadTask.selectCityActivity, HomepageActivity.class);
            loadTask.selectCityActivity.startActivity(intent);
            loadTask.selectCityActivity.finish();
        }
    }
}
