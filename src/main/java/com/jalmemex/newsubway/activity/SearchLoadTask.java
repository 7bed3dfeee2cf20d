/*
 * Adds every entry of SearchActivity's station array to its station set. It then builds one
 * SimpleAdapter that maps searchText and stationName to the spinner row views, and passes it
 * through runOnUiThread to SetAdapterRunnable.
 */
package com.jalmemex.newsubway.activity;

import android.widget.SimpleAdapter;

import com.jalmemex.newsubway.R;

final class SearchLoadTask implements Runnable {
    SearchLoadTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        for (int i = 0; i < activity.stationArray.length; i++) {
            activity.stationSet.add(activity.stationArray[i]);
        }

        SimpleAdapter adapter = new SimpleAdapter(activity, activity.getStationMap(activity.stationArray), R.layout.station_spinner_detail, new String[]{"searchText", "stationName"}, new int[]{R.id.station_search_text, R.id.text1});
        activity.runOnUiThread(new SetAdapterRunnable(this, adapter));
    }

    final SearchActivity activity;
}
