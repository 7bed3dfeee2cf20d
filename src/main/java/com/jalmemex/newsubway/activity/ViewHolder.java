/*
 * Holds the child views of one game list row, each looked up once by id from the row view.
 */
package com.jalmemex.newsubway.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

final class ViewHolder {
    public ViewHolder(GameAdapter gameAdapter, View convertView) {
        // Each lookup is cast to its expected widget type, so a layout whose id points to another
        // widget type throws ClassCastException here.
        actionButton = ((Button) convertView.findViewById(R.id.download_action_button));
        nameText = ((TextView) convertView.findViewById(R.id.download_name_text));
        statusText = ((TextView) convertView.findViewById(R.id.download_status_text));
        iconImage = ((ImageView) convertView.findViewById(R.id.download_icon_image));
        convertView.findViewById(R.id.download_progress_text);
        sizeText = ((TextView) convertView.findViewById(R.id.download_size_text));
        priceText = ((TextView) convertView.findViewById(R.id.download_price_text));
    }

    Button actionButton;
    TextView nameText;
    TextView statusText;
    ImageView iconImage;
    TextView sizeText;
    TextView priceText;
}
