/*
 * Watches the arrival-station input and closes its suggestion dropdown as soon as the text exactly
 * matches an entry in SearchActivity's stationSet. The check runs in both onTextChanged and
 * afterTextChanged, each on the full current text, so a partial name leaves the dropdown open.
 * beforeTextChanged does nothing.
 */
package com.jalmemex.newsubway.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 到达站输入的监听器
 */
final class SearchEndTextWatcher implements TextWatcher {
    private SearchActivity searchActivity;

    SearchEndTextWatcher(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (searchActivity.stationSet.contains(editable.toString())) {
            searchActivity.endStationInput.clearListSelection();
            searchActivity.endStationInput.dismissDropDown();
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
            searchActivity.endStationInput.clearListSelection();
            searchActivity.endStationInput.dismissDropDown();
        }
    }
}
