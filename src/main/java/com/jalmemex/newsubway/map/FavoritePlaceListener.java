/*
 * Stores the current route start as a favourite under keys that end with the area. E.g. area 北京
 * uses FAVORITE_HOME_北京 and FAVORITE_COMPANY_北京, so other cities keep their own values.
 */
package com.jalmemex.newsubway.map;

import android.content.DialogInterface;

import com.jalmemex.newsubway.util.ToastUtil;

/**
 * Favourite places dialog: 0 makes the station home, 1 the company, 2 clears both. They are kept
 * per area.
 */
final class FavoritePlaceListener implements DialogInterface.OnClickListener {
	private RouteFragment fragment;

	FavoritePlaceListener(RouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String area = fragment.prefs.getArea();
		if (which == 0) {
			fragment.prefs.setString("FAVORITE_HOME_" + area, fragment.mapView.getRouteStart());
			ToastUtil.show(RouteFragment.homeActivity, "已把" + fragment.mapView.getRouteStart() + "设置为家");
		} else if (which == 1) {
			fragment.prefs.setString("FAVORITE_COMPANY_" + area, fragment.mapView.getRouteStart());
			ToastUtil.show(RouteFragment.homeActivity, "已把" + fragment.mapView.getRouteStart() + "设置为公司");
		} else if (which == 2) {
			// Clearing stores empty strings rather than removing the keys. Any other which value
			// does nothing.
			fragment.prefs.setString("FAVORITE_HOME_" + area, "");
			fragment.prefs.setString("FAVORITE_COMPANY_" + area, "");
			ToastUtil.show(RouteFragment.homeActivity, "已清空常用地点");
		}
	}
}
