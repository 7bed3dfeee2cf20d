/*
 * Marker overlay for StationArroundActivity's map. A tap on a marker, after the base handling,
 * starts a detail search for the matching POI through the activity's poiSearch.
 */
package com.jalmemex.newsubway.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.jalmemex.newsubway.overlay.MarkerOverlay;

/**
 * 车站的周边点击
 */
final class StationPoiClickListener extends MarkerOverlay {
    private StationArroundActivity stationActivity;

    public StationPoiClickListener(StationArroundActivity stationActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.stationActivity = stationActivity;
    }

    @Override
    public final boolean onPoiClick(int index) {
        super.onPoiClick(index);
        // The index is used directly against the current result list, so it must match the
        // position of the tapped POI in that list.
        PoiInfo info = getPoiResult().getAllPoi().get(index);
        stationActivity.poiSearch.searchPoiDetail(new PoiDetailSearchOption().poiUid(info.uid));
        // Returning true marks the tap as handled.
        return true;
    }
}
