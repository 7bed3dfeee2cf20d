/*
 * Holds the route and time TextViews of one search-history row. SearchHistoryAdapter stores it as
 * the row view's tag so that recycled rows skip the findViewById lookups.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

/**
 * 用来存放一个条目的搜索历史记录的holder
 */
final class HistoryViewHolder {
    TextView routeText;
    TextView timeText;

    public HistoryViewHolder(SearchHistoryAdapter adapter, View view) {
        routeText = (TextView) view.findViewById(R.id.route_text);
        timeText = (TextView) view.findViewById(R.id.time_text);
    }
}
