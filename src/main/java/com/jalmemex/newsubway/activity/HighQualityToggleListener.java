/*
 * Stores the high-quality mode setting in HighQualityActivity's preferences whenever its toggle
 * changes.
 */
package com.jalmemex.newsubway.activity;

import android.widget.CompoundButton;

final class HighQualityToggleListener implements CompoundButton.OnCheckedChangeListener {
    HighQualityToggleListener(HighQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The stored flag is the inverse of the checked state.
        if (isChecked) {
            // Both branches write the same key, so each change overwrites the previous value.
            activity.preferences.setBoolean("HIGH_QUALITY_MODE", false);
            return;
        }
        activity.preferences.setBoolean("HIGH_QUALITY_MODE", true);
    }

    private HighQualityActivity activity;
}
