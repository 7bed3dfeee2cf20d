/*
 * Handles a tap on a row of the arrival-station suggestion list by copying the row's text1 label
 * into the SearchActivity's endStationInput.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

/**
 * 到达站点提示条目点击
 */
final class EndSuggestionClickListener implements AdapterView.OnItemClickListener {
    private SearchActivity searchActivity;

    EndSuggestionClickListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    // 到达站点提示框条目点击监听器
    @Override
    public final void onItemClick(AdapterView<?> viewGroup, View itemView, int position,
                                  long id) {
        TextView textView = (TextView) itemView.findViewById(R.id.text1);
        searchActivity.endStationInput.setText(textView.getText().toString());
        // The length is read back after setText, so the cursor lands at the end of the new station
        // name, for example at 4 for a four-character name.
        searchActivity.endStationInput.setSelection(searchActivity.endStationInput.getText()
                .toString().length());
    }
}
