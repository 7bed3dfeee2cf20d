/*
 * Shows a portrait splash screen and, in both branches, posts a start task to run after 500 ms.
 * While the first-use flag reads true, also the default for a missing key, it first makes the app
 * and data directories, then runs prepareData before loadData, all synchronously before the
 * delayed task is posted.
 */
package com.jalmemex.newsubway;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.app.common.util.helper.AppUtils;
import com.jalmemex.newsubway.data.DataLoader;

public class FlashActivity extends BaseActivity {

	private DataLoader dataLoader;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.flash);

		/* 首次使用该版本时，建立所需目录并初始化数据 */
		final PreferenceStore preferences = PreferenceStore.getInstance(this);
		if (preferences.getBoolean("FIRST_USE_v3.0.1", true)) {
			// Each directory is made only if it does not exist yet.
			if (!AppUtils.exists(AppConstants.APP_DIR))
				AppUtils.makeDirs(AppConstants.APP_DIR);
			if (!AppUtils.exists(DataLoader.DATA_DIR))
				AppUtils.makeDirs(DataLoader.DATA_DIR);
			dataLoader = new DataLoader(this);
			dataLoader.prepareData();
			dataLoader.loadData();
			new Handler().postDelayed(new FlashStarter(this), 500);
		} else
			new Handler().postDelayed(new FlashFallbackStarter(this), 500);
	}

}
