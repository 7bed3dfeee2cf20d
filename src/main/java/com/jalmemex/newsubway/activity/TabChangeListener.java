/*
 * Restyles every tab in HomepageActivity's tab widget when the selection changes. The current tab
 * gets its selected icon and blue text, and the others get their normal icon and dark grey text.
 */
package com.jalmemex.newsubway.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.jalmemex.newsubway.R;

final class TabChangeListener implements TabHost.OnTabChangeListener {
    TabChangeListener(HomepageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabChanged(String tabId) {
        // Index i addresses both the tab widget children and the two icon arrays, so each array
        // needs at least as many entries as there are tabs.
        for (int i = 0; i < activity.tabHost.getTabWidget().getChildCount(); i++) {
            ImageView icon = (ImageView) activity.tabHost.getTabWidget().getChildAt(i).findViewById(R.id.tab_icon);
            TextView text = (TextView) activity.tabHost.getTabWidget().getChildAt(i).findViewById(R.id.tab_text);
            // The current tab index decides the style; the tabId argument is not consulted.
            if (i == activity.tabHost.getCurrentTab()) {
                icon.setImageResource(activity.tabIconsSelected[i]);
                text.setTextColor(Color.parseColor("#1f9df1"));
            } else {
                icon.setImageResource(activity.tabIconsNormal[i]);
                text.setTextColor(Color.parseColor("#333333"));
            }
        }
    }

    private HomepageActivity activity;
}
