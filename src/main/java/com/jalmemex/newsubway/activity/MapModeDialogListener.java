/*
 * Dialog listener that switches TuanLocationActivity's map between normal (choice 0) and satellite
 * (choice 1) and then closes the dialog. The chosen index is stored under LOCATION_MAP_MODE for
 * any choice, even one that changes no map type.
 */
package com.jalmemex.newsubway.activity;

import android.content.DialogInterface;

import com.baidu.mapapi.map.BaiduMap;

/**
 * 选择地图模式
 */
final class MapModeDialogListener implements DialogInterface.OnClickListener {
    private TuanLocationActivity tuanLocationActivity;

    MapModeDialogListener(TuanLocationActivity tuanLocationActivity) {
        this.tuanLocationActivity = tuanLocationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            tuanLocationActivity.baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        } else if (which == 1) {
            tuanLocationActivity.baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        }

        tuanLocationActivity.preferences.setInt("LOCATION_MAP_MODE", which);
        dialog.dismiss();
    }
}
