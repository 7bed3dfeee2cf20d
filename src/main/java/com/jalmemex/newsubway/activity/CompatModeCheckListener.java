/*
 * Writes the compatibility-mode preference whenever the checkbox changes, storing the opposite of
 * the check state.
 */
package com.jalmemex.newsubway.activity;

import android.widget.CompoundButton;

final class CompatModeCheckListener implements CompoundButton.OnCheckedChangeListener{
	private CompatibleActivity activity;
	
	CompatModeCheckListener(CompatibleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Inverted on purpose in the stored value: checked stores false and unchecked stores true,
		// so anything reading COMPATIBILITY_MODE sees the reverse of the box.
		if(isChecked){
			activity.preferences.setBoolean("COMPATIBILITY_MODE", false);
		}else{
			activity.preferences.setBoolean("COMPATIBILITY_MODE", true);
		}
	}
}
