/*
 * Settings screen with one switch for high-quality mode, read from the HIGH_QUALITY_MODE
 * preference; state changes go to HighQualityToggleListener.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.widget.SwitchButton;

public class HighQualityActivity extends BaseActivity {
    UserPreferences preferences;
    private SwitchButton switchButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.setting_hightquality);
	showTitle("高清模式");
	preferences = UserPreferences.getInstance(this);
	boolean highQualityMode = preferences.getBoolean("HIGH_QUALITY_MODE", false);
	switchButton = (SwitchButton) findViewById(R.id.switch_button);
	switchButton.setOnCheckedChangeListener(new HighQualityToggleListener(this));
	// As on the compatibility screen, the switch is inverted: a stored true shows unchecked, and a
	// false or missing value shows checked.
	if (highQualityMode) {
	    switchButton.setChecked(false);
	} else {
	    switchButton.setChecked(true);
	}
    }
}
