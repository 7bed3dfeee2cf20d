/*
 * Binds TuangouActivity.deals to the list of group-buy rows, with one row per deal and the list
 * position as the item id. Recycled rows reuse the DealViewHolder stored in their tag. Each bind
 * fills in the title, description and price, hooks the buy button to ShopLocationClickListener and
 * starts an asynchronous image load.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalmemex.newsubway.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.text.DecimalFormat;

final class DealsAdapter extends BaseAdapter{
	final TuangouActivity activity;
	
	DealsAdapter(TuangouActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getCount() {
		// Reads the activity's list live, so the activity must call notifyDataSetChanged after
		// changing deals, as DealsUpdateTask does.
		return activity.deals.size();
	}

	@Override
	public final Object getItem(int position) {
		return activity.deals.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		DealViewHolder holder;
		// A null convertView means a new row: it is inflated and gets a holder in its tag, and any
		// other row is recycled with the holder it already has.
		if (convertView == null) {
			convertView = activity.inflater.inflate(R.layout.listview_item_tuangou, null);
			holder = new DealViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (DealViewHolder) convertView.getTag();
		}
		
		holder.titleView.setText(activity.deals.get(position).getTitle());
		holder.descriptionView.setText(activity.deals.get(position).getDescription());
		DecimalFormat df = new DecimalFormat("#.#");  
		// The price is divided by 100 and formatted with at most one decimal, e.g. 1250 gives
		// "¥12.5" and 1999 rounds to "¥20".
		holder.priceView.setText("¥" + df.format(activity.deals.get(position).getCurrent_price() / 100.0f));
		// A new listener is made on every bind, so a recycled row's button always acts on its
		// current position.
		holder.buyButton.setOnClickListener(new ShopLocationClickListener(this, position));
		ImageLoader.getInstance().displayImage(activity.deals.get(position).getImage(), new ImageViewAware(holder.imageView));

		return convertView;
	}
}
