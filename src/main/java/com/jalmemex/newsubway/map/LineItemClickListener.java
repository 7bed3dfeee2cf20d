package com.jalmemex.newsubway.map;

import android.view.View;
import android.widget.AdapterView;

import com.metro.data.model.Line;

import java.util.List;

/**
 * A line picked from the list is shown on the map, and the list closes.
 */
final class LineItemClickListener implements AdapterView.OnItemClickListener {
	private RouteFragment fragment;
	private List<Line> lines;

	LineItemClickListener(RouteFragment fragment, List<Line> lines) {
		this.fragment = fragment;
		this.lines = lines;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.dismissRoute();
		// position indexes lines directly, so the list must show lines in the same order.
		fragment.mapView.showLine(lines.get(position));
		// INVISIBLE keeps the list's space in the layout, unlike GONE.
		fragment.stationListView.setVisibility(View.INVISIBLE);
	}
}
