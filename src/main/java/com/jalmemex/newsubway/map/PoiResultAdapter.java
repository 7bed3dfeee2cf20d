package com.jalmemex.newsubway.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.baidu.mapapi.utils.DistanceUtil;
import com.jalmemex.newsubway.R;

final class PoiResultAdapter extends BaseAdapter {
	private MapFragment fragment;
	
	PoiResultAdapter(final MapFragment mapFragment) {
		fragment = mapFragment;
	}
	
	    public final int getCount() {
			return fragment.poiResults.size();
		}

	    public final Object getItem(final int arg0) {
			return fragment.poiResults.get(arg0);
		}

	    public final long getItemId(final int arg0) {
			return arg0;
		}

	    public final View getView(final int arg0, View arg1,
	        final ViewGroup arg2) {
	      StationViewHolder holder;
	      if (arg1 == null) {
	        arg1 = fragment.inflater.inflate(R.layout.station_list_item, null);
	        holder = new StationViewHolder(fragment, arg1);
	        arg1.setTag(holder);
	      } else {
	        holder = (StationViewHolder) arg1.getTag();
	      }
	      holder.titleView.setText((arg0 + 1) + "." + fragment.poiResults.get(arg0).name);
	      holder.subtitleView.setText(fragment.poiResults.get(arg0).address);
	      double dis = DistanceUtil.getDistance(fragment.currentLatLng, fragment.poiResults.get(arg0).location);
	      holder.detailView.setText((int)dis + "米");
	      return arg1;
	    }
	}
