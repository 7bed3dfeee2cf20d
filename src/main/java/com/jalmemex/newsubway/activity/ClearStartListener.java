/*
 * Click listener that clears the departure-station input of a SearchActivity by setting that
 * activity's startStationInput field to an empty string.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;

/**
 * 清空出发站
 */
final class ClearStartListener implements View.OnClickListener {
    private SearchActivity searchActivity;

    ClearStartListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    // 清空显示内容
    @Override
    public final void onClick(View view) {
        searchActivity.startStationInput.setText("");
    }
}
