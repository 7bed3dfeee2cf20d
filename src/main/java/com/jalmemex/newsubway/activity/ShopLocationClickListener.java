/*
 * Opens TuanLocationActivity for the first shop of the deal at the captured position.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.view.View;

import com.jalmemex.newsubway.net.model.TuangouDealsResponse;

final class ShopLocationClickListener implements View.OnClickListener{
	private int position;
	private DealsAdapter adapter;
	
	ShopLocationClickListener(DealsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View buyButton) {
		Intent intent = new Intent();
		intent.setClass(adapter.activity, TuanLocationActivity.class);
		// Only the first shop is used, so the deal must list at least one.
		TuangouDealsResponse.Shop shop = adapter.activity.deals.get(position).getShops().get(0);
		// The shop's distance and coordinates, plus the deal title as the name, are all passed as
		// extras.
		intent.putExtra("distance", shop.getDistance());
		intent.putExtra("longitude", shop.getLongitude());
		intent.putExtra("latitude", shop.getLatitude());
		intent.putExtra("name", adapter.activity.deals.get(position).getTitle());
		adapter.activity.startActivity(intent);
	}
}
