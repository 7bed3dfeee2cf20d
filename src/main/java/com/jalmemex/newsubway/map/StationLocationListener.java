package com.jalmemex.newsubway.map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Each location fix looks for the subway station nearest to it.
 */
final class StationLocationListener implements BDLocationListener {
	private RouteFragment fragment;

	StationLocationListener(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onReceiveLocation(BDLocation location) {
		// A null fix is skipped; every other fix starts a new nearby search.
		if (location != null) {
			fragment.searchNearbyStations(location.getLatitude(), location.getLongitude());
		}
	}
}
