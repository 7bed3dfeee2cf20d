// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of target and/or zoom, or a span to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds != null) {
            LatLng ne = bounds.northeast;
            LatLng sw = bounds.southwest;
            double spanX = Projection.worldX(ne.longitude) - Projection.worldX(sw.longitude);
            double spanY = Projection.worldY(sw.latitude) - Projection.worldY(ne.latitude);
            // the largest zoom at which the span fills at most 80% of the view
            double fit = Math.min(spanX > 0 ? width * 0.8 / spanX : Double.MAX_VALUE,
                    spanY > 0 ? height * 0.8 / spanY : Double.MAX_VALUE);
            float fitZoom = (float) (Math.log(fit) / Math.log(2));
            return new MapStatus(fitZoom, new LatLng((ne.latitude + sw.latitude) / 2,
                    (ne.longitude + sw.longitude) / 2));
        }
        return new MapStatus(Float.isNaN(zoom) ? current.zoom : zoom, target != null ? target : current.target);
    }
}
