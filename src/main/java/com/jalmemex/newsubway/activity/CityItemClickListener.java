package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped city becomes the area; its map loads in the background.
 */
final class CityItemClickListener implements AdapterView.OnItemClickListener {
	private SelectCityActivity activity;

	CityItemClickListener(SelectCityActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position indexes cities, which the list adapter shows in the same order.
		activity.cityConfig.setString("AREA", activity.cities.get(position));
		// The overlay is shown before the thread starts so it covers the whole load.
		activity.showLoading();
		new Thread(new SelectCityLoadTask(activity)).start();
	}
}
