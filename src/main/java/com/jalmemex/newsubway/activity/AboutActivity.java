/*
 * Shows the About screen: a title, a subway name picked from the city code, and the app version
 * prefixed with "v".
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;

public class AboutActivity extends BaseActivity {

    @Override
    public void finish() {
	super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.setting_about);
	showTitle("关于");
	final TextView cityView = (TextView) findViewById(R.id.about_city);
	// Code "bj" selects the Beijing label and "sh" the Shanghai one; any other code leaves the
	// label as the layout defines it.
	if (NetUtils.getCityCode(this).equals("bj")) {
	    cityView.setText("北京地铁");

	} else if (NetUtils.getCityCode(this).equals("sh")) {
	    cityView.setText("上海地铁");

	}
	TextView textView = (TextView) findViewById(R.id.app_version_name);
	textView.setText("v" + NetUtils.getVersionName(this));
    }
}
