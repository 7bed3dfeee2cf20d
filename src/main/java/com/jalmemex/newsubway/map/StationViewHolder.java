/*
 * Holds the title, subtitle and detail TextViews of a station row. Each is looked up once by id in
 * the given row view, so later code can set text without searching the row again.
 */
package com.jalmemex.newsubway.map;

import android.view.View;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

final class StationViewHolder {
	TextView titleView;
	TextView subtitleView;
	TextView detailView;

	public StationViewHolder(MapFragment mapFragment, View convertView) {
		titleView = (TextView) convertView.findViewById(R.id.title);
		subtitleView = (TextView) convertView.findViewById(R.id.subtitle);
		detailView = (TextView) convertView.findViewById(R.id.detail);
	}

}
