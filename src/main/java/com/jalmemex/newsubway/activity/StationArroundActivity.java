/*
 * Shows what is around one station on a map. onCreate geocodes the station name plus a
 * subway-station suffix within the stored area. The geocode callback centres the map there and
 * starts a nearby restaurant search, and the search callback draws the results through a
 * StationPoiClickListener overlay that also takes marker taps. A detail result fills the info
 * panel. Any failed step shows a toast and ends the chain.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;

/**
 * 车站周边
 */
public class StationArroundActivity extends BaseActivity implements
		OnGetGeoCoderResultListener, OnGetPoiSearchResultListener {

	private MapView mapView;
	private BaiduMap baiduMap;
	private GeoCoder geoCoder;
	PoiSearch poiSearch;
	private View poiLayout;
	private TextView poiNameView;
	private TextView poiAddressView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_arround);
		String stationName = getIntent().getStringExtra("stationName");
		showTitle(stationName + " 周边");

		mapView = (MapView) findViewById(R.id.arround_map_view);
		baiduMap = mapView.getMap();
		poiLayout = findViewById(R.id.arround_poi_layout);
		poiNameView = (TextView) findViewById(R.id.arround_poi_name);
		poiAddressView = (TextView) findViewById(R.id.arround_poi_address);

		poiSearch = PoiSearch.newInstance();
		poiSearch.setOnGetPoiSearchResultListener(this);
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		String area = UserPreferences.getInstance(this).getArea();
		// The area limits the geocode to the user's city. The station name comes from the intent
		// extra, so if the caller sent none, the title and address contain null.
		geoCoder.geocode(new GeoCodeOption().city(area).address(stationName + "-地铁站"));
	}

	// 车站定位后，居中并搜索周边
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			showToast("未找到车站位置");
			return;
		}
		// The map zooms to level 16 on the found point. The nearby search covers 1000 m around the
		// same point and returns at most 10 results per page.
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(result.getLocation(), 16));
		poiSearch.searchNearby(new PoiNearbySearchOption().keyword("餐厅")
				.location(result.getLocation()).radius(1000).pageCapacity(10));
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
	}

	@Override
	public void onGetPoiResult(PoiResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			showToast("周边未找到结果");
			return;
		}
		// Clears the markers of any earlier search before the new overlay is added. The overlay is
		// registered as marker listener before its markers exist.
		baiduMap.clear();
		StationPoiClickListener overlay = new StationPoiClickListener(this, baiduMap);
		baiduMap.setOnMarkerClickListener(overlay);
		overlay.setPoiResult(result);
		overlay.addToMap();
	}

	@Override
	public void onGetPoiDetailResult(PoiDetailResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			showToast("未找到结果");
			return;
		}
		poiNameView.setText(result.getName());
		poiAddressView.setText(result.getAddress());
		// The panel is shown only here, after a detail result arrives.
		poiLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * The MapView must receive the activity's pause, resume and destroy calls to manage its own
	 * rendering and resources.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		geoCoder.destroy();
		mapView.onDestroy();
	}
}
