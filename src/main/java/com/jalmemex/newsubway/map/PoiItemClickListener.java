/*
 * Handles a tap on a nearby-search result: it requests a walking route from the stored location to
 * the tapped place and fills the route info panel with that place's name, address and distance.
 */
package com.jalmemex.newsubway.map;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.utils.DistanceUtil;

final class PoiItemClickListener implements AdapterView.OnItemClickListener {
	private PoiSearchListener listener;
	
	PoiItemClickListener(final PoiSearchListener searchListener) {
		listener = searchListener;
	}
	
	public final void onItemClick(final AdapterView<?> parent,
	        final View view, final int position, final long id) {
	      // The start point is the last fix stored in preferences, or 0 when none was stored; the
	      // route comes back in MapFragment.onGetWalkingRouteResult.
	      PlanNode startNode = PlanNode.withLocation(new LatLng(listener.fragment.prefs.getFloat("LOC_LATITUDE", 0.0F), listener.fragment.prefs.getFloat("LOC_LONGITUDE", 0.0F)));
	      PlanNode endNode = PlanNode.withLocation(listener.fragment.poiResults.get(position).location);
	      listener.fragment.routePlanSearch.walkingSearch(new WalkingRoutePlanOption().from(startNode).to(endNode));
	      listener.fragment.poiNameView.setText(listener.fragment.poiResults.get(position).name);
	      listener.fragment.poiAddressView.setText(listener.fragment.poiResults.get(position).address);
	      // Distance is measured from currentLatLng, the search center, and truncated to whole
	      // metres, e.g. 1234.7 shows as 1234.
	      double dis = DistanceUtil.getDistance(listener.fragment.currentLatLng, listener.fragment.poiResults.get(position).location);
	      listener.fragment.poiDistanceView.setText((int)dis + "米");
	}
}
