// Stand-in for the Baidu map SDK's Projection: Web Mercator, 256 px tiles, the status target at
// the view's centre.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        MapStatus status = map.getMapStatus();
        double scale = Math.pow(2, status.zoom);
        double x = (worldX(location.longitude) - worldX(status.target.longitude)) * scale + map.width() / 2.0;
        double y = (worldY(location.latitude) - worldY(status.target.latitude)) * scale + map.height() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Pixels from the world's west edge at zoom 0. */
    static double worldX(double longitude) {
        return (longitude + 180) / 360 * 256;
    }

    /** Pixels from the world's north edge at zoom 0. */
    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
    }
}
