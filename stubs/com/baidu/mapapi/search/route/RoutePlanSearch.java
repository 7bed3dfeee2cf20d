// Stand-in for the Baidu map SDK's RoutePlanSearch (the route planning server): a walk is one
// straight line from -> to with its great-circle length. Results reach the listener on the main
// looper.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.Collections;

public class RoutePlanSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        int distance = (int) Math.round(DistanceUtil.getDistance(option.from.location, option.to.location));
        WalkingRouteLine line = new WalkingRouteLine(new RouteNode(option.from.location),
                new RouteNode(option.to.location), distance);
        final WalkingRouteResult result = new WalkingRouteResult(Collections.singletonList(line));
        mainHandler.post(new Runnable() {
            public void run() {
                if (listener != null) {
                    listener.onGetWalkingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
