/*
 * Receives nearby-search results for MapFragment and switches the screen into search mode: markers
 * on the map, the result list with its adapter and item listener, and the search panel and back
 * button shown. Tapping a list item then leads to route planning through PoiItemClickListener.
 */
package com.jalmemex.newsubway.map;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.overlay.MarkerOverlay;

final class PoiSearchListener implements OnGetPoiSearchResultListener {
	final MapFragment fragment;
	
	PoiSearchListener(final MapFragment mapFragment) {
		fragment = mapFragment;
	}
	
	public final void onGetPoiResult(final PoiResult result) {
		// A null result or RESULT_NOT_FOUND shows a toast; any other error code besides NO_ERROR
		// passes both checks and leaves the screen unchanged.
		if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(fragment.getActivity(), "未找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Clearing first removes earlier markers or route lines before the new overlay is
			// added.
			fragment.baiduMap.clear();
			fragment.topLayout.setVisibility(View.GONE);
			MarkerOverlay overlay = new PoiSearchOverlay(fragment, fragment.baiduMap);
			overlay.setPoiResult(result);
			overlay.addToMap();
			fragment.baiduMap.setOnMarkerClickListener(overlay);
			fragment.poiResults.clear();
			// poiResults is replaced before the adapter is created, so the list and its click
			// handler index into this search's places.
			fragment.poiResults = result.getAllPoi();
			PoiResultAdapter adapter = new PoiResultAdapter(fragment);
			fragment.resultList.setAdapter(adapter);
			fragment.resultList.setOnItemClickListener(new PoiItemClickListener(this));
			fragment.searchPanel.setVisibility(View.VISIBLE);
			fragment.backButton.setVisibility(View.VISIBLE);
			// The locate and bottom controls are anchored above the search panel; hideSearchPanel
			// anchors them back above the top layout.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.locateLayout.getLayoutParams();
			layoutParams.addRule(RelativeLayout.ABOVE, R.id.search_panel);
			layoutParams = (RelativeLayout.LayoutParams) fragment.bottomLayout.getLayoutParams();
			layoutParams.addRule(RelativeLayout.ABOVE, R.id.search_panel);
		}
	}

	public final void onGetPoiDetailResult(final PoiDetailResult detailResult) {
		
	}
}
