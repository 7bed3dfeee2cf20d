package com.jalmemex.newsubway.activity;

import com.jalmemex.newsubway.model.Station;
import com.polites.android.GestureImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 遍历每条线路相邻站点的后台任务
 */
final class TestLoadTask implements Runnable {
    final TestActivity testActivity;

    TestLoadTask(TestActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public final void run() {
        // For each entry, saves a distance record for every adjacent pair of stations. A list with
        // fewer than two usable stations produces no records.
        Iterator iterator = GestureImageView.lineStations.keySet().iterator();
        while (iterator.hasNext()) {
            List<Station> stations = GestureImageView.lineStations.get(iterator.next());
            List<Station> stationList = new ArrayList<Station>();
            int k;
            for (k = 0; k < stations.size(); k++) {
                // 跳过名称带"."的站点
                if (!stations.get(k).getName().contains(".")) {
                    stationList.add(stations.get(k));
                }
            }
            k = 0;
            while (k < stationList.size() - 1) {
                testActivity.lastStation = stationList.get(k).getName();
                testActivity.nextStation = stationList.get(k + 1).getName();
                // Records are saved one after another on this background thread.
                testActivity.saveDistance(testActivity.lastStation, testActivity.nextStation, 0, "");
                k += 1;
            }

        }
        // Posted only after every pair has been saved.
        testActivity.runOnUiThread(new TestFinishTask(this));
    }
}
