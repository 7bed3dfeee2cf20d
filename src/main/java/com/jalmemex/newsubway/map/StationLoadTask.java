package com.jalmemex.newsubway.map;

import com.jalmemex.newsubway.model.Station;
import com.polites.android.GestureImageView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs twice: on a background thread it collects the station names of the map (virtual bend
 * points left out), then it posts itself to the UI thread to fill the line list.
 */
final class StationLoadTask implements Runnable {
	private RouteFragment fragment;
	/**
	 * Set before posting, so the UI-thread run only shows the list.
	 */
	private boolean loaded;

	StationLoadTask(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		if (loaded) {
			fragment.showStationList();
			return;
		}
		// LinkedHashSet drops names shared by several lines and keeps the first-seen order.
		Set<String> names = new LinkedHashSet<String>();
		for (List<Station> stations : GestureImageView.lineStations.values()) {
			for (Station station : stations) {
				if (!station.getName().contains(".")) {
					names.add(station.getName());
				}
			}
		}
		fragment.stationNames = names;
		loaded = true;
		RouteFragment.homeActivity.runOnUiThread(this);
	}
}
