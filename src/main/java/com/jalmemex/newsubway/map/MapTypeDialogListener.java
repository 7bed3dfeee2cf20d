/*
 * Applies the map type picked in the map-type dialog and stores it.
 */
package com.jalmemex.newsubway.map;

import android.content.DialogInterface;

import com.baidu.mapapi.map.BaiduMap;

final class MapTypeDialogListener implements DialogInterface.OnClickListener {
	private MapFragment fragment;
	
	MapTypeDialogListener(final MapFragment mapFragment) {
		fragment = mapFragment;
	}
	
	public final void onClick(final DialogInterface dialog,
	        final int which) {
	      // Index 0 is the normal map and 1 the satellite map, the same mapping onCreateView uses
	      // when it reads LOCATION_MAP_MODE back; the index is stored even if it matches neither.
	      if (which == 0) {
	        fragment.baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
	      } else if (which == 1) {
	        fragment.baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
	      }
	      fragment.prefs.setInt("LOCATION_MAP_MODE", which);
	      dialog.dismiss();
	    }
	}
