/*
 * Watches the departure-station input and closes its suggestion dropdown once the text exactly
 * equals a name in SearchActivity's stationSet. The test runs in onTextChanged and again in
 * afterTextChanged on the whole current text, so typing part of a name keeps the suggestions open.
 * beforeTextChanged is empty.
 */
package com.jalmemex.newsubway.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 出发站输入的监听器
 */
final class SearchStartTextWatcher implements TextWatcher {
    private SearchActivity searchActivity;

    SearchStartTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (searchActivity.stationSet.contains(editable.toString())) {
            searchActivity.startStationInput.clearListSelection();
            searchActivity.startStationInput.dismissDropDown();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence c, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence c, int start, int before,
                                    int count) {
        if (searchActivity.stationSet.contains(c.toString())) {
            searchActivity.startStationInput.clearListSelection();
            searchActivity.startStationInput.dismissDropDown();
        }
    }
}
