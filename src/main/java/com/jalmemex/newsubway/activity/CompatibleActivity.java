/*
 * Settings screen with one switch for compatibility mode, read from the COMPATIBILITY_MODE
 * preference; state changes go to CompatModeCheckListener.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.widget.SwitchButton;

public class CompatibleActivity extends BaseActivity {
    UserPreferences preferences;
    private SwitchButton switchButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.setting_compatible);
	showTitle("兼容模式");
	preferences = UserPreferences.getInstance(this);
	boolean compatibilityMode = preferences.getBoolean("COMPATIBILITY_MODE", false);
	switchButton = (SwitchButton) findViewById(R.id.switch_button);
	switchButton.setOnCheckedChangeListener(new CompatModeCheckListener(this));
	// The switch is shown inverted: a stored true leaves it unchecked, and a false or missing
	// value shows it checked.
	if (compatibilityMode) {
	    switchButton.setChecked(false);
	} else {
	    switchButton.setChecked(true);
	}
    }
}
