/*
 * Geocoder callback for TuanLocationActivity that writes the address from a reverse-geocode result
 * into the activity's addressView. Forward geocode results are received but ignored.
 */
package com.jalmemex.newsubway.activity;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * 逆地理解析结果监听
 */
final class ReverseGeoCodeListener implements OnGetGeoCoderResultListener {
    private TuanLocationActivity tuanLocationActivity;

    ReverseGeoCodeListener(TuanLocationActivity tuanLocationActivity) {
        this.tuanLocationActivity = tuanLocationActivity;
    }

    @Override
    public final void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        tuanLocationActivity.addressView.setText(result.getAddress());
    }
}
