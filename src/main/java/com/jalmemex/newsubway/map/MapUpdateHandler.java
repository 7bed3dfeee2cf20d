/*
 * Handles the map-data version reply for SettingsFragment. The no-argument override shows the host
 * activity's loading indicator. The (status, text) override parses the text with fastjson into a
 * MapUpdateResponse. When an update is needed, it offers a dialog whose button hands the parsed
 * response on to UpdateDialogClickListener. Otherwise, or on any failure, it shows a "no data
 * update" toast and hides the loading indicator.
 */
package com.jalmemex.newsubway.map;

import com.alibaba.fastjson.JSON;
import com.c.a.a.f;
import com.jalmemex.newsubway.net.model.MapUpdateResponse;
import com.jalmemex.newsubway.widget.MessageDialog;

final class MapUpdateHandler extends f {
	final SettingsFragment fragment;

	MapUpdateHandler(SettingsFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void a() {
		super.a();
		fragment.activity.showLoading();	
	}

	@Override
	public void a(int statusCode, String response) {
		super.a(statusCode, response);
        try {
            // A parse exception jumps to the catch below. A null result also ends there, because
            // calling isNeedUpdate on it throws. Either way the user sees the same "no update"
            // toast as a real no-update reply.
            MapUpdateResponse update = JSON.parseObject(response,
                    MapUpdateResponse.class);
            if (update.isNeedUpdate()) {
                // Loading is hidden before the dialog opens, and UpdateDialogClickListener shows
                // it again once the user confirms.
                fragment.activity.dismissLoading();
                MessageDialog dialog = new MessageDialog(fragment.activity);
                dialog.setButton("立即更新", new UpdateDialogClickListener(
                        this, dialog, update));
                dialog.setMessage("可更新地图数据，约消耗700k流量");
                dialog.show();

            } else {
                fragment.activity.showToast("暂无数据更新");
                fragment.activity.dismissLoading();
            }
        } catch (Exception e) {
            e.printStackTrace();
            fragment.activity.showToast("暂无数据更新");
            fragment.activity.dismissLoading();
        }
	}
}
