/*
 * Holds the name, detail and colour views of one line row, found once when the row is inflated and
 * kept in the row's tag by LineListAdapter.
 */
package com.jalmemex.newsubway.adapter;

import android.view.View;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

final class ViewHolder {
    View colorView;
    TextView detailText;
    TextView nameText;

    public ViewHolder(LineListAdapter adapter, View view) {
	this.nameText = (TextView) view.findViewById(R.id.line_name);
	this.detailText = (TextView) view
		.findViewById(R.id.line_detailed_info);
	this.colorView = view.findViewById(R.id.line_color);
    }
}
