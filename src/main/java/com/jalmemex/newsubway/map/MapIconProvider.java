/*
 * Supplies the route overlay's start and end marker icons. Both getters return null in every case,
 * whether or not the owning MapFragment reports a route result through hasRouteResult.
 */
package com.jalmemex.newsubway.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.jalmemex.newsubway.overlay.RouteOverlay;

final class MapIconProvider extends RouteOverlay {
	private MapFragment controller;

	public MapIconProvider(MapFragment controller,BaiduMap mBaiduMap) {
		super(mBaiduMap);
		this.controller = controller;
	}

	@Override
	public BitmapDescriptor getStartMarker() {
		// 两种情况都不显示图标
		if(!controller.hasRouteResult){
			return null;
		}
		return null;
	}

	@Override
	public BitmapDescriptor getTerminalMarker() {
		if(!controller.hasRouteResult){
			return null;
		}
		return null;
	}

}
