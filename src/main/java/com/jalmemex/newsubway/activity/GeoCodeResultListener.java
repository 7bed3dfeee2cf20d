/*
 * Turns a forward geocode result into the deal search location of TuangouActivity, then loads the
 * first page.
 */
package com.jalmemex.newsubway.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

final class GeoCodeResultListener implements OnGetGeoCoderResultListener{
	private TuangouActivity activity;
	
	GeoCodeResultListener(TuangouActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGetGeoCodeResult(GeoCodeResult result) {
		// A null result or any error code is ignored, so no page is loaded.
		if(result==null||result.error!=SearchResult.ERRORNO.NO_ERROR){
			return;
		}else{
			double latitude = result.getLocation().latitude;
			double longitude = result.getLocation().longitude;
			// Stored as "longitude,latitude", e.g. longitude 116.4 and latitude 39.9 give
			// "116.4,39.9".
			activity.location = "" + longitude + "," + latitude;
			activity.loadPage(1);
		}
	}

	/**
	 * Reverse geocoding results are not used.
	 */
	@Override
	public final void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

	}
}
