// Stand-in for the Baidu map SDK's GeoCoder (the geocoding server): looks addresses up in the POI
// data file (com.baidu.mapapi.search.core.PoiData); reverse geocoding answers the address of the
// nearest entry. Results reach the listener on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** An entry of the city whose name or address is the address, else one that holds it. */
    public boolean geocode(GeoCodeOption option) {
        // Unlike the SDK, the lookup runs on the calling thread against the local POI file, and
        // only the callback is posted.
        PoiInfo match = null;
        for (PoiInfo poi : PoiData.all()) {
            if (option.city != null && poi.city != null && !poi.city.startsWith(option.city)
                    && !option.city.startsWith(poi.city)) {
                continue;
            }
            if (option.address.equals(poi.name) || option.address.equals(poi.address)) {
                match = poi;
                break;
            }
            if (match == null && (poi.name.contains(option.address)
                    || (poi.address != null && poi.address.contains(option.address)))) {
                match = poi;
            }
        }
        final GeoCodeResult result = match == null
                ? new GeoCodeResult(GeoCodeResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new GeoCodeResult(GeoCodeResult.ERRORNO.NO_ERROR, match.location);
        mainHandler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        PoiInfo nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiInfo poi : PoiData.all()) {
            double d = DistanceUtil.getDistance(option.location, poi.location);
            if (d < best) {
                best = d;
                nearest = poi;
            }
        }
        // An empty POI file gives RESULT_NOT_FOUND; otherwise the nearest entry's address comes
        // back, however far away it lies.
        final ReverseGeoCodeResult result = nearest == null
                ? new ReverseGeoCodeResult(ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND, null)
                : new ReverseGeoCodeResult(ReverseGeoCodeResult.ERRORNO.NO_ERROR, nearest.address);
        mainHandler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
