package com.jalmemex.newsubway.map;

import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

/**
 * The nearest subway POI, matched to a known station, is offered as the start station.
 */
final class NearbyPoiListener implements OnGetPoiSearchResultListener {
	private RouteFragment fragment;

	NearbyPoiListener(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onGetPoiResult(PoiResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
				|| fragment.stationNames == null) {
			return;
		}
		PoiInfo poi = result.getAllPoi().get(0);
		// A POI is named like "西直门地铁站": the longest station name it starts with is the station.
		String station = null;
		// With names "A" and "AB", a POI named "AB地铁站" gives "AB", not "A".
		for (String name : fragment.stationNames) {
			if (poi.name.startsWith(name)
					&& (station == null || name.length() > station.length())) {
				station = name;
			}
		}
		// With no match, the start field and the locate layout stay as they were.
		if (station != null) {
			fragment.startStationView.setText(station);
			fragment.locateLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onGetPoiDetailResult(PoiDetailResult result) {
	}
}
