/*
 * Location callback for TuanLocationActivity. Each fix is stored on the activity, turned into
 * MyLocationData and pushed to the map's my-location layer. Fixes are ignored when the location is
 * null or the map view does not exist yet.
 */
package com.jalmemex.newsubway.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MyLocationData;

/**
 * 定位监听
 */
public final class TuanLocationListener implements BDLocationListener {
    private TuanLocationActivity tuanLocationActivity;

    public TuanLocationListener(TuanLocationActivity activity) {
        this.tuanLocationActivity = activity;
    }

    @Override
    public final void onReceiveLocation(BDLocation location) {
        if ((location != null) && (tuanLocationActivity.mapView != null)) {
            tuanLocationActivity.bdLocation = location;
            // 构造定位数据
            tuanLocationActivity.locationData = new MyLocationData.Builder().accuracy(location.getRadius())
                    .direction(tuanLocationActivity.azimuth).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Copied out of the built data so other code on the activity can read plain latitude
            // and longitude fields.
            tuanLocationActivity.currentLatitude = tuanLocationActivity.locationData.latitude;
            tuanLocationActivity.currentLongitude = tuanLocationActivity.locationData.longitude;
            // 设置定位数据
            tuanLocationActivity.baiduMap.setMyLocationData(tuanLocationActivity.locationData);
        }
    }
}
