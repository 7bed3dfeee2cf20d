/*
 * Handles a tap on a departure-station suggestion by putting the row's text1 label into the
 * SearchActivity's startStationInput. It then moves the cursor to the end of that text, using the
 * length read back after setText.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

/**
 * 出发站提示条目点击
 */
final class StartSuggestionClickListener implements AdapterView.OnItemClickListener {
    private SearchActivity searchActivity;

    StartSuggestionClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> viewGroup, View itemView, int position,
                                  long id) {
        TextView textView = (TextView) itemView.findViewById(R.id.text1);
        searchActivity.startStationInput.setText(textView.getText().toString());
        searchActivity.startStationInput.setSelection(searchActivity.startStationInput.getText()
                .toString().length());
    }
}
