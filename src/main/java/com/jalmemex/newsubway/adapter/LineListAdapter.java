/*
 * Adapter that draws one row per metro line: the line name cut at its first dot, the first and
 * last stations in brackets, and a colour bar. Stations come from a map keyed by the untrimmed
 * line name. Rows reuse inflated views through a ViewHolder kept in the view's tag.
 */
package com.jalmemex.newsubway.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.model.Station;
import com.metro.data.model.Line;

import java.util.List;
import java.util.Map;

public final class LineListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Line> lines;
    private Map<String, List<Station>> stationsByLine;

    public LineListAdapter(Activity activity,
	    Map<String, List<Station>> stationsByLine, List<Line> lines) {
	this.inflater = activity.getLayoutInflater();
	this.lines = lines;
	this.stationsByLine = stationsByLine;
    }

    @Override
    public final int getCount() {
	return lines.size();
    }

    @Override
    public final Object getItem(int position) {
	return lines.get(position);
    }

    @Override
    public final long getItemId(int position) {
	return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder holder = null;
	// A row is inflated only when no recycled view is offered; otherwise its holder comes back
	// from the tag, which avoids repeat findViewById calls.
	if (convertView == null) {
	    convertView = inflater.inflate(R.layout.line_list_item, null);
	    holder = new ViewHolder(this, convertView);
	    convertView.setTag(holder);
	} else {
	    holder = (ViewHolder) convertView.getTag();
	}
	String lineName = lines.get(position).getName();
	// Keeps the text before the first dot, so "10.a" shows as "10"; names without a dot are shown
	// whole.
	if (lineName.contains("."))
	    lineName = lineName.substring(0, lineName.indexOf('.'));
	holder.nameText.setText(lineName);
	// The lookup uses the full name, not the trimmed one, so the map keys must match Line.getName
	// exactly.
	List<Station> stationList = stationsByLine.get(lines.get(position)
		.getName());
	// A non-null list must hold at least one station, since both get(0) and get(size - 1) are
	// read; with a single station, both ends are the same name.
	if (stationList != null) {
	    String stationFrom = stationList.get(0).getName();
	    String stationTo = stationList.get(stationList.size() - 1).getName();
	    if (stationTo.contains("."))
		stationTo = stationTo
			.substring(0, stationTo.indexOf('.'));
	    String detailedInfo = "（" + stationFrom + " - " + stationTo + "）";
	    holder.detailText.setText(detailedInfo);
	}
	String color = lines.get(position).getColor();
	// parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
	// IllegalArgumentException for a string it cannot read.
	holder.colorView.setBackgroundColor(Color.parseColor(color));
	return convertView;
    }
}
