/*
 * Route overlay for TuanLocationActivity whose start-marker and terminal-marker hooks both return
 * null in every case. The searching checks have empty bodies and do not change the result.
 */
package com.jalmemex.newsubway.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.jalmemex.newsubway.overlay.RouteOverlay;

/**
 * 自定义路线覆盖物
 */
final class TuanLocationOverlay extends RouteOverlay {
    private TuanLocationActivity tuanLocationActivity;

    public TuanLocationOverlay(TuanLocationActivity tuanLocationActivity, BaiduMap baiduMap) {
        super(baiduMap);
        this.tuanLocationActivity = tuanLocationActivity;
    }

    @Override
    public final BitmapDescriptor getStartMarker() {
        if (tuanLocationActivity.searching) {
        }
        return null;
    }

    @Override
    public final BitmapDescriptor getTerminalMarker() {
        if (tuanLocationActivity.searching) {
        }
        return null;
    }
}
