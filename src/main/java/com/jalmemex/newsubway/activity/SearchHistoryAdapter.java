/*
 * Adapter that renders SearchActivity's historyList, where each entry is a map with
 * "startStation", "endStation" and "searchTime" values. Rows are recycled through a
 * HistoryViewHolder stored as the view tag. Item ids are simply positions.
 */
package com.jalmemex.newsubway.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.util.DateUtil;

/**
 * 搜索历史的适配器
 */
final class SearchHistoryAdapter extends BaseAdapter {
    private SearchActivity searchActivity;

    SearchHistoryAdapter(SearchActivity searchActivity) {
        super();
        this.searchActivity = searchActivity;
    }

    @Override
    public final int getCount() {
        return searchActivity.historyList.size();
    }

    @Override
    public final Object getItem(int position) {
        return searchActivity.historyList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        HistoryViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so layout parameters from the row's root element are not
            // applied against the list.
            convertView = searchActivity.inflater.inflate(R.layout.search_history_item, null);
            holder = new HistoryViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (HistoryViewHolder) convertView.getTag();
        }

        Object startStation = searchActivity.historyList.get(position).get("startStation");
        Object endStation = searchActivity.historyList.get(position).get("endStation");
        // A record that has only one of the two stations shows that name alone. Otherwise both
        // names are joined with an arrow.
        if (endStation != null && startStation == null) {
            holder.routeText.setText(endStation.toString());
        } else if (startStation != null && endStation == null) {
            holder.routeText.setText(startStation.toString());
        } else {
            String historyRoute = startStation + " → " + endStation;
            // The span covers only the arrow character. Its size converts 12 scaled units to
            // pixels, rounded. For example, scaledDensity 2.0 gives 24.5, which becomes 24.
            int index = historyRoute.indexOf("→");
            SpannableString ss = new SpannableString(historyRoute);
            ss.setSpan(new AbsoluteSizeSpan((int) (12.0F * ScreenMetrics.scaledDensity + 0.5F)), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.routeText.setText(ss);
        }
        // searchTime is parsed from its string form as a long. A value that is not numeric throws
        // NumberFormatException while the row is being drawn.
        long time = Long.parseLong(searchActivity.historyList.get(position).get("searchTime").toString());
        holder.timeText.setText(DateUtil.formatTime(time));
        return convertView;
    }
}
