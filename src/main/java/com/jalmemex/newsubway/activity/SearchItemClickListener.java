/*
 * Fills SearchActivity's start and end station inputs from a tapped history entry and closes both
 * autocomplete drop-downs.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.AdapterView;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id is cast to int and used as the index into historyList, so it must fall inside
        // the list's range.
        Object startStation = activity.historyList.get((int) id).get("startStation");
        Object endStation = activity.historyList.get((int) id).get("endStation");
        // A missing station key yields null, which clears the field rather than showing the text
        // "null".
        if (startStation != null) {
            activity.startStationInput.setText(startStation.toString());
        } else {
            activity.startStationInput.setText("");
        }
        if (endStation != null) {
            activity.endStationInput.setText(endStation.toString());
        } else {
            activity.endStationInput.setText("");
        }
        // Setting text on an autocomplete field can start filtering and open its list, so
        // selection and drop-down are cleared for both fields afterwards.
        activity.startStationInput.clearListSelection();
        activity.startStationInput.dismissDropDown();
        activity.endStationInput.clearListSelection();
        activity.endStationInput.dismissDropDown();
    }

    private SearchActivity activity;
}
