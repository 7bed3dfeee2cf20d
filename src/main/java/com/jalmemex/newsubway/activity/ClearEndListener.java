/*
 * Click listener that empties the arrival-station input of a SearchActivity by writing directly to
 * that activity's endStationInput field.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;

/**
 * 清空到达站
 */
final class ClearEndListener implements View.OnClickListener {
    private SearchActivity searchActivity;

    ClearEndListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    // 清空显示内容
    @Override
    public final void onClick(View view) {
        searchActivity.endStationInput.setText("");
    }
}
