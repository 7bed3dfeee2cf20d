/*
 * Places one star marker for each POI of a search result and turns a tap on one of its own markers
 * into onPoiClick with the POI's position in the result list. Call setPoiResult before addToMap,
 * and register the overlay as the map's marker click listener. Subclasses override onPoiClick to
 * act on a tap.
 */
package com.jalmemex.newsubway.overlay;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣点覆盖物: one marker per POI of the result, carrying its index; a tap on one of them calls
 * onPoiClick with that index.
 */
public class MarkerOverlay implements BaiduMap.OnMarkerClickListener {
    /**
     * Key in each marker's extra Bundle that holds the POI's index in the result list.
     */
    private static final String INDEX = "index";
    private BaiduMap baiduMap;
    private PoiResult poiResult;
    /**
     * The overlays added by addToMap; onMarkerClick checks this list to tell its own markers from
     * other markers.
     */
    private List<Overlay> markers = new ArrayList<Overlay>();

    public MarkerOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setPoiResult(PoiResult result) {
        poiResult = result;
    }

    public PoiResult getPoiResult() {
        return poiResult;
    }

    public void addToMap() {
        // Without a result or a POI list, nothing is drawn.
        if (poiResult == null || poiResult.getAllPoi() == null) {
            return;
        }
        List<PoiInfo> pois = poiResult.getAllPoi();
        for (int i = 0; i < pois.size(); i++) {
            // A POI without a location gets no marker, but i still counts it. For example, if POI
            // 0 has no location, POI 1's marker still carries index 1.
            if (pois.get(i).location == null) {
                continue;
            }
            Bundle extra = new Bundle();
            extra.putInt(INDEX, i);
            markers.add(baiduMap.addOverlay(new MarkerOptions().position(pois.get(i).location)
                    .icon(BitmapDescriptorFactory.fromResource(android.R.drawable.star_big_on)).extraInfo(extra)));
        }
    }

    /**
     * Default for subclasses: returning false leaves the tap unhandled.
     */
    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers this overlay did not add return false, so other listeners can handle them.
        if (!markers.contains(marker)) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt(INDEX));
    }
}
