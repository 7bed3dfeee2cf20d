/*
 * Shows one switch for the COMPATIBILITY_MODE preference and hands user toggles to
 * CompatibilityToggleListener.
 */
package com.jalmemex.newsubway;

import android.os.Bundle;

import me.imid.view.SwitchButton;

public class CompatibleActivity extends BaseActivity {

	private SwitchButton compatibilitySwitch;
	PreferenceStore preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.compatibility);
		setHeaderTitle("兼容模式");
		
		preferences=PreferenceStore.getInstance(this);
		boolean opt=preferences.getBoolean("COMPATIBILITY_MODE", false);
		compatibilitySwitch=(SwitchButton)findViewById(R.id.compatibility_toggle_button);
		compatibilitySwitch.setOnCheckedChangeListener(new CompatibilityToggleListener(this));
		// The switch shows the inverse of the stored flag: true leaves it unchecked, while false,
		// also the default for a missing key, leaves it checked.
		if (opt){
			compatibilitySwitch.setChecked(false);
		}else{
			compatibilitySwitch.setChecked(true);
		}
	}

}
