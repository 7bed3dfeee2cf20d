/*
 * Fills the about screen: picks a city-specific app name from the stored city code and shows the
 * app version name prefixed with "v", so a version name of 1.2 appears as v1.2.
 */
package com.jalmemex.newsubway;

import android.os.Bundle;
import android.widget.TextView;

import com.app.common.util.helper.AppUtils;

public class AboutActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		setHeaderTitle("关于");

		TextView appName = (TextView) findViewById(R.id.app_name_text);

		// Only the codes "bj" and "sh" change the name; any other code keeps whatever text the
		// layout gives.
		if (AppUtils.getCityCode(this).equals("bj"))
			appName.setText("北京地铁");
		else if (AppUtils.getCityCode(this).equals("sh"))
			appName.setText("上海地铁");

		TextView versionCodeText = ((TextView) findViewById(R.id.version_text));
		String versionName = AppUtils.getVersionName(this);
		versionCodeText.setText("v" + versionName);
	}

	public void finish() {
		super.finish();
	}
}
