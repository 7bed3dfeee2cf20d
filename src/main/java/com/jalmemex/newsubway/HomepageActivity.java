/*
 * Hosts the main screen as four fragment tabs between a top and a bottom bar, and owns the
 * location client that fragments reach through getLocationClient. onCreate builds one tab per
 * title and then the client from the stored city config. Back presses go first to the visible
 * fragment, and otherwise a second press within two seconds closes the screen.
 */
package com.jalmemex.newsubway;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.location.client.LocationClient;
import com.location.client.LocationClientBuilder;
import com.jalmemex.newsubway.fragment.HomeFragment;
import com.jalmemex.newsubway.fragment.LocationFragment;
import com.jalmemex.newsubway.fragment.RouteFragment;
import com.jalmemex.newsubway.fragment.SettingsFragment;
import com.jalmemex.newsubway.widget.MyHomePageFragmentTabHost;

public class HomepageActivity extends BaseActivity {

	private FragmentManager fragmentManager;
	/**
	 * Kept in step with tab_titiles and tab_icons: tab i uses the i-th title, icon and fragment
	 * class, and onBackPressed relies on tab 0 being HomeFragment and tab 1 LocationFragment.
	 */
	private Class<?> tabFragments[] = { HomeFragment.class,
			LocationFragment.class, RouteFragment.class, SettingsFragment.class };
	int[] tabIconIds = { 2130837759, 2130837754, 2130837757, 2130837761 };
	int[] tabIconCheckedIds = { 2130837760, 2130837755, 2130837758, 2130837762 };
	private String tabTitles[];
	private TypedArray tabIcons;
	private LayoutInflater inflater;
	MyHomePageFragmentTabHost tabHost;
	private RelativeLayout topBar, bottomBar;
	private LocationClient locationClient;
	private PreferenceStore preferences;
	private String cityName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page);
		preferences = PreferenceStore.getInstance(this);
		tabIcons = getResources().obtainTypedArray(R.array.tab_icons);
		tabTitles = getResources().getStringArray(R.array.tab_titiles);
		inflater = LayoutInflater.from(this);
		topBar = (RelativeLayout) findViewById(R.id.hp_page_topbar);
		bottomBar = (RelativeLayout) findViewById(R.id.hp_page_bottombar);
		tabHost = (MyHomePageFragmentTabHost) findViewById(android.R.id.tabhost);
		fragmentManager = getSupportFragmentManager();
		// setup is called before any addTab so the host knows its fragment manager and the frame
		// that holds tab content.
		tabHost.setup(this, fragmentManager, R.id.hp_page_activity_frame);
		tabHost.getTabWidget().setDividerDrawable(null);
		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		// The title array sets the tab count, so it may hold at most four entries or
		// tabFragments[i] goes out of bounds.
		for (int i = 0; i < tabTitles.length; i++) {
			TabHost.TabSpec spec = tabHost.newTabSpec(tabTitles[i]);
			View view = inflater.inflate(R.layout.tab_host_item, null);
			ImageView icon;
			icon = (ImageView) (view.findViewById(R.id.tab_icon));
			// getResourceId returns -1 when entry i is not a resource.
			icon.setImageResource(tabIcons.getResourceId(i, -1));
			TextView title = (TextView) view.findViewById(R.id.tab_title);
			title.setText(tabTitles[i]);
			spec = spec.setIndicator(view);
			tabHost.addTab((spec), tabFragments[i],
					null);
		}
		// Recycled once the loop is done; tabIcons must not be read after this.
		tabIcons.recycle();
		locationClient = new LocationClientBuilder().setConfig(
				preferences.getCityConfig()).build();
		cityName = preferences.getCity();
		com.umeng.update.a_2.a(false);
		com.umeng.update.a_2.b(false);
		com.umeng.update.a_2.b(this);
		com.umeng.a.b.a(this, "CITY", preferences.getCity());
	}
	protected void onResume() {
		super.onResume();
		if (cityName != preferences.getCity()) {
			cityName = preferences.getCity();
			locationClient = new LocationClientBuilder().setConfig(
					preferences.getCityConfig()).build();
		}
	}
	protected void onDestroy() {
		super.onDestroy();
	}

	private long time = 0; // 捕获系统返回键按两次时如果时间差小于2000毫秒就退出

	public void onBackPressed() {
		// On tab 0 the fragment is asked to close its menu, then its panel, then its dialog; the
		// first call returning true consumes the press.
		if (tabHost.getCurrentTab() == 0) {
			HomeFragment homeFragment = (HomeFragment) fragmentManager
					.findFragmentByTag(tabHost.getCurrentTabTag());
			if (homeFragment.closeMenu()) {
				return;
			}
			if (homeFragment.closePanel()) {
				return;
			}
			if (homeFragment.closeDialog()) {
				return;
			}
		} else if (tabHost.getCurrentTab() == 1) {
			LocationFragment locationFragment = (LocationFragment) fragmentManager
					.findFragmentByTag(tabHost.getCurrentTabTag());
			// A true result means the location tab consumed the press.
			if (locationFragment.handleBack()) {
				return;
			}
		}

		// Example: a first press at t finds time 0 far behind, so it shows the toast and records
		// t; a second press at t+1500 gives 1500, not above 2000, and finishes, while one at
		// t+2500 shows the toast again and restarts the window.
		if (System.currentTimeMillis() - time > 2000) {
			Toast.makeText(getApplicationContext(), "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			time = System.currentTimeMillis();
		} else {
			finish();
		} 
	}
	
	/**
	 * Replaces the client with one built from the current city config; a caller that kept the old
	 * reference from getLocationClient goes on using that one.
	 */
	public final void initLocationClient() {
		locationClient = new LocationClientBuilder().setConfig(
				preferences.getCityConfig()).build();
	}

	public final View getDecorView2() {
		return getWindow().getDecorView();
	}

	public final void showTopBar() {
		topBar.setVisibility(View.VISIBLE);
	}

	public final void showBottomBar() {
		bottomBar.setVisibility(View.VISIBLE);
	}

	/**
	 * INVISIBLE keeps the bar's layout space, unlike GONE.
	 */
	public final void hideTopBar() {
		topBar.setVisibility(View.INVISIBLE);;
	}

	public final void hideBottomBar() {
		bottomBar.setVisibility(View.INVISIBLE);;
	}

	public final void showTabHost() {
		tabHost.setVisibility(View.VISIBLE);
	}

	public final void hideTabHost() {
		tabHost.setVisibility(View.INVISIBLE);
	}

	public final void selectHomeTab(int i) {
		tabHost.setCurrentTab(0);
	}

	protected void onSaveInstanceState(Bundle outState) {
	}

	public final LocationClient getLocationClient() {
		return locationClient;
	}
	public final int getCurrentTabIndex(){
		return tabHost.getCurrentTab();
	}
}
