/*
 * Splash screen locked to portrait that waits 500 ms and then hands off to one of two tasks. First
 * use is marked by the FIRST_USE_v3.2.0 flag, which defaults to true. On first use it makes the
 * map and cache directories, opens and closes the database loader, then goes to city selection;
 * otherwise it goes to the home page.
 */
package com.jalmemex.newsubway.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.DatabaseLoader;

public class FlashActivity extends BaseActivity {
    private DatabaseLoader dataLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	setContentView(R.layout.flash);
	UserPreferences preferences = UserPreferences.getInstance(this);
	boolean isFirstUse = preferences.getBoolean("FIRST_USE_v3.2.0", true);
	if (isFirstUse) {
	    if (!NetUtils.fileExists(ScreenMetrics.mapDataDir)) {
	        NetUtils.makeDirs(ScreenMetrics.mapDataDir);
	    }
	    if (!NetUtils.fileExists(DatabaseLoader.cacheDir)) {
	        NetUtils.makeDirs(DatabaseLoader.cacheDir);
	    }
	    dataLoader = new DatabaseLoader(this);
	    // Opening and then closing at once lets the loader's open step run before city selection,
	    // with the directories already in place.
	    dataLoader.open();
	    dataLoader.close();
	    new Handler().postDelayed(new SelectCityTask(this), 500);
	} else {
	    // Handler() binds to the main thread's looper here, so the task runs on the UI thread
	    // after the delay.
	    new Handler().postDelayed(new HomepageTask(this), 500);
	}
    }

}
