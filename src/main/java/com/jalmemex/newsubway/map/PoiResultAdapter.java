/*
 * Binds MapFragment.poiResults to the search result list, one row per place, reading the
 * fragment's list on every call so it reflects whichever list is current.
 */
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

	    public final Object getItem(final int position) {
			return fragment.poiResults.get(position);
		}

	    public final long getItemId(final int position) {
			return position;
		}

	    public final View getView(final int position, View convertView,
	        final ViewGroup parent) {
	      StationViewHolder holder;
	      // Rows are recycled: a row is inflated and given a StationViewHolder only when no
	      // convertView is offered; otherwise the holder kept in its tag is reused.
	      if (convertView == null) {
	        convertView = fragment.inflater.inflate(R.layout.station_list_item, null);
	        holder = new StationViewHolder(fragment, convertView);
	        convertView.setTag(holder);
	      } else {
	        holder = (StationViewHolder) convertView.getTag();
	      }
	      // Titles are numbered from 1, e.g. position 0 shows as "1." followed by the name; the
	      // distance is taken from the search center currentLatLng and truncated to whole metres.
	      holder.titleView.setText((position + 1) + "." + fragment.poiResults.get(position).name);
	      holder.subtitleView.setText(fragment.poiResults.get(position).address);
	      double dis = DistanceUtil.getDistance(fragment.currentLatLng, fragment.poiResults.get(position).location);
	      holder.detailView.setText((int)dis + "米");
	      return convertView;
	    }
	}
