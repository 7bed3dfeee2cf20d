/*
 * Search-button handler that records an analytics event and finishes SearchActivity. The chosen
 * start and end stations are returned to the caller as "start" and "end" extras on the activity's
 * own launch intent, with RESULT_OK.
 */
package com.jalmemex.newsubway.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;

/**
 * 搜索按钮点击监听
 */
final class SearchConfirmListener implements View.OnClickListener {
    private SearchActivity searchActivity;

    SearchConfirmListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        MobclickAgent.onEvent(searchActivity, "SEARCH2", "搜索");
        Intent intent = searchActivity.getIntent();
        String beginSt = searchActivity.startStationInput.getText().toString();
        // An empty start input falls back to searchActivity.startStation when that is non-empty.
        // For example, input "" with startStation "X" sends "X", while input "Y" always sends "Y".
        // The end station gets no such fallback.
        intent.putExtra("start", TextUtils.isEmpty(beginSt) && !TextUtils.isEmpty(searchActivity.startStation) ? searchActivity.startStation : beginSt);
        String endSt = searchActivity.endStationInput.getText().toString();
        intent.putExtra("end", endSt);
        searchActivity.setResult(Activity.RESULT_OK, intent);
        // Runs the base class's background task before the activity finishes.
        searchActivity.runBackgroundTask();
        searchActivity.finish();
    }
}
