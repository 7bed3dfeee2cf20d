/*
 * Receives location fixes from the Baidu location client and copies each one into MapFragment's
 * shared fields, the map's location marker and the stored LOC_LATITUDE/LOC_LONGITUDE preferences
 * that later searches and route planning read.
 */
package com.jalmemex.newsubway.map;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

public final class LocationListener implements BDLocationListener {
	private MapFragment fragment;
	
	public LocationListener(final MapFragment mapFragment) {
		fragment = mapFragment;
	}
	
	public final void onReceiveLocation(final BDLocation location) {
      // Fixes arriving after onDestroy has set mapView to null are dropped.
      if (location != null && fragment.mapView != null) {
        fragment.lastLocation = location;
        // The marker's heading comes from the compass bearing SensorListener last wrote, not from
        // the fix.
        fragment.myLocationData =
            new MyLocationData.Builder().accuracy(location.getRadius())
                .direction(fragment.bearing).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        fragment.latitude = fragment.myLocationData.latitude;
        fragment.longitude = fragment.myLocationData.longitude;
        fragment.baiduMap.setMyLocationData(fragment.myLocationData);
        fragment.prefs.setFloat("LOC_LATITUDE", (float) (fragment.latitude));
        fragment.prefs.setFloat("LOC_LONGITUDE", (float) (fragment.longitude));
        // Only the first fix after onCreateView recenters the camera; later fixes move the marker
        // only.
        if (!fragment.locationCentered) {
          MapStatusUpdate u =
              MapStatusUpdateFactory.newLatLng(new LatLng(location
                  .getLatitude(), location.getLongitude()));
          fragment.baiduMap.animateMapStatus(u);
          fragment.locationCentered = true;
        }
      }
	}

}
