/*
 * On the UI thread, attaches the adapter built by SearchLoadTask to both station inputs, so start
 * and end share one adapter instance.
 */
package com.jalmemex.newsubway.activity;

import android.widget.SimpleAdapter;

final class SetAdapterRunnable implements Runnable {
    SetAdapterRunnable(SearchLoadTask loader, SimpleAdapter adapter) {
        this.loader = loader;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        loader.activity.startStationInput.setAdapter(adapter);
        loader.activity.endStationInput.setAdapter(adapter);
    }

    private SearchLoadTask loader;
    private SimpleAdapter adapter;
}
