/*
 * Caches the child views of one group-buy list row so DealsAdapter looks each one up only once,
 * when the row is inflated. The adapter keeps an instance in the row's tag and reads these fields
 * on every bind.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

final class DealViewHolder  {
    TextView titleView;
    ImageView imageView;
    TextView priceView;
    TextView buyButton;
    TextView descriptionView;
    
    public DealViewHolder(DealsAdapter adapter, View view){
    	descriptionView = (TextView) view.findViewById(R.id.deal_description);
    	titleView = (TextView) view.findViewById(R.id.deal_title);
    	imageView = (ImageView) view.findViewById(R.id.deal_icon);
    	priceView = (TextView) view.findViewById(R.id.deal_current_price);
    	buyButton = (TextView) view.findViewById(R.id.buy_button);
    }
}
