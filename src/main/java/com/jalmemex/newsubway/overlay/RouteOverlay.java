/*
 * Draws a walking route as a line from its start to its end, with a marker at each end. zoomToSpan
 * moves the camera to show both ends. Call setData before addToMap or zoomToSpan; without data
 * both do nothing. Subclasses can change or drop the end markers by overriding getStartMarker and
 * getTerminalMarker.
 */
package com.jalmemex.newsubway.overlay;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.Arrays;

/**
 * 步行路线覆盖物: the route as a line, with a start and a terminal marker where their icons are
 * not null.
 */
public class RouteOverlay implements BaiduMap.OnMarkerClickListener {
    private BaiduMap baiduMap;
    private WalkingRouteLine routeLine;

    public RouteOverlay(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void setData(WalkingRouteLine line) {
        routeLine = line;
    }

    public void addToMap() {
        if (routeLine == null) {
            return;
        }
        LatLng start = routeLine.getStarting().getLocation();
        LatLng terminal = routeLine.getTerminal().getLocation();
        // The polyline has only two points, start and terminal, so it is drawn as one straight
        // segment.
        baiduMap.addOverlay(new PolylineOptions().points(Arrays.asList(start, terminal)));
        // A subclass returning null here leaves out the start marker; the terminal marker works
        // the same way below.
        BitmapDescriptor startIcon = getStartMarker();
        if (startIcon != null) {
            baiduMap.addOverlay(new MarkerOptions().position(start).icon(startIcon));
        }
        BitmapDescriptor terminalIcon = getTerminalMarker();
        if (terminalIcon != null) {
            baiduMap.addOverlay(new MarkerOptions().position(terminal).icon(terminalIcon));
        }
    }

    public void zoomToSpan() {
        if (routeLine == null) {
            return;
        }
        // The bounds hold only the two end points, so the animated camera move fits the start and
        // the terminal into the view.
        LatLngBounds bounds = new LatLngBounds.Builder().include(routeLine.getStarting().getLocation())
                .include(routeLine.getTerminal().getLocation()).build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
    }

    /**
     * The default start icon is a platform drawable, so no app resource is needed.
     */
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(android.R.drawable.presence_online);
    }

    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(android.R.drawable.presence_busy);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets marker taps go on to other listeners.
        return false;
    }
}
