// Stand-in for the Baidu map SDK's PoiSearch (the place search server): answers from the POI data
// file (com.baidu.mapapi.search.core.PoiData). Results reach the listener on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Places whose name or address holds the keyword, within the radius, nearest first. */
    public boolean searchNearby(final PoiNearbySearchOption option) {
        // Unlike the SDK's server search, the whole POI file is scanned on the calling thread with
        // a plain substring test on name or address.
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        for (PoiInfo poi : PoiData.all()) {
            boolean named = poi.name.contains(option.keyword)
                    || (poi.address != null && poi.address.contains(option.keyword));
            if (named && DistanceUtil.getDistance(option.location, poi.location) <= option.radius) {
                found.add(poi);
            }
        }
        found.sort(Comparator.comparingDouble(poi -> DistanceUtil.getDistance(option.location, poi.location)));
        // Only the first page is ever returned, since this option has no page number, unlike the
        // SDK's pageNum.
        List<PoiInfo> page = new ArrayList<PoiInfo>(found.subList(0, Math.min(found.size(), option.pageCapacity)));
        final PoiResult result = new PoiResult(page.isEmpty() ? PoiResult.ERRORNO.RESULT_NOT_FOUND
                : PoiResult.ERRORNO.NO_ERROR, page);
        mainHandler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        PoiInfo match = null;
        for (PoiInfo poi : PoiData.all()) {
            if (poi.uid != null && poi.uid.equals(option.uid)) {
                match = poi;
                break;
            }
        }
        final PoiDetailResult result = match == null
                ? new PoiDetailResult(PoiDetailResult.ERRORNO.RESULT_NOT_FOUND, null, null)
                : new PoiDetailResult(PoiDetailResult.ERRORNO.NO_ERROR, match.name, match.address);
        mainHandler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
