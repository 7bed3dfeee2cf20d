/*
 * Shows one switch for the HIGH_QUALITY_MODE preference, reusing the compatibility_toggle_button
 * view id, and hands toggles to HighQualityToggleListener.
 */
package com.jalmemex.newsubway;

import android.os.Bundle;

import me.imid.view.SwitchButton;

public class HighQualityActivity extends BaseActivity{

	private SwitchButton qualitySwitch;
	PreferenceStore preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.high_quality);
		setHeaderTitle("高清模式");
		
		preferences = PreferenceStore.getInstance(this);
		boolean opt = preferences.getBoolean("HIGH_QUALITY_MODE", false);

		qualitySwitch = (SwitchButton) findViewById(R.id.compatibility_toggle_button);
		qualitySwitch.setOnCheckedChangeListener(new HighQualityToggleListener(
				this));
		// The switch is set to the inverse of the flag: true gives unchecked, while false or a
		// missing key gives checked.
		if (opt)
			qualitySwitch.setChecked(false);
		else
			qualitySwitch.setChecked(true);
	}

}
