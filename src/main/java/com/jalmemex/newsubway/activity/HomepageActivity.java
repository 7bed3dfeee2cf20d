/*
 * Main screen: a fragment tab host whose four tabs host RouteFragment, MapFragment,
 * HomeMenuFragment and SettingsFragment, plus loading and error overlays that public methods show
 * and hide. It keeps an image loader built from the decrypt content stored for the current area.
 * Back presses are first offered to the route or map fragment so they can close their panels;
 * otherwise the exit goes through a prompt dialog or a two-press confirmation.
 */
package com.jalmemex.newsubway.activity;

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

import com.base.util.net.http.NetUtils;
import com.image.loader.ImageLoader;
import com.image.loader.ImageLoaderBuilder;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.map.HomeMenuFragment;
import com.jalmemex.newsubway.map.MapFragment;
import com.jalmemex.newsubway.map.RouteFragment;
import com.jalmemex.newsubway.map.SettingsFragment;
import com.jalmemex.newsubway.widget.MyHomePageFragmentTabHost;
import com.jalmemex.newsubway.widget.PromptDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.a_2;

public class HomepageActivity extends BaseActivity {
    private String cityName;
    private String[] tabTitles;
    private LayoutInflater inflater;
    MyHomePageFragmentTabHost tabHost;
    /**
     * Unselected-state icon for each tab, in tab order, so entry i belongs to tabClasses[i];
     * tabIconsSelected holds the selected-state icons in the same order.
     */
    int[] tabIconsNormal = { R.drawable.tab_route_normal,
	    R.drawable.tab_map_normal, R.drawable.tab_nearby_normal,
	    R.drawable.tab_setting_normal };

    private UserPreferences preferences;
    private ImageLoader imageLoader;
    int[] tabIconsSelected = { R.drawable.tab_route_selected,
	    R.drawable.tab_map_selected, R.drawable.tab_nearby_selected,
	    R.drawable.tab_setting_selected };
    private FragmentManager fragmentManager;
    private TypedArray tabIcons;
    /**
     * Fragment class for each tab index. onCreate pairs index i with tabTitles[i], so the
     * tab_items array must not have more entries than this one.
     */
    private Class<?>[] tabClasses = { RouteFragment.class, MapFragment.class,
	    HomeMenuFragment.class, SettingsFragment.class };

    public final void hideError() {
	// INVISIBLE keeps the overlay's layout space, unlike GONE.
	errorLayout.setVisibility(View.INVISIBLE);
    }

    public final void hideLoading() {
	loadingLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
	// Tab 0 holds RouteFragment and tab 1 holds MapFragment, following tabClasses, so the casts
	// rely on that order. Each dismiss call is tried in turn, and the first one that returns true
	// consumes the press.
	if (tabHost.getCurrentTab() == 0) {
	    RouteFragment routeFragment = (RouteFragment) fragmentManager
		    .findFragmentByTag(tabHost.getCurrentTabTag());
	    if (routeFragment.dismissRoute())
		return;
	    if (routeFragment.dismissStations())
		return;
	    if (routeFragment.dismissHint())
		return;
	} else if (tabHost.getCurrentTab() == 1) {
	    MapFragment mapFragment = (MapFragment) fragmentManager
		    .findFragmentByTag(tabHost.getCurrentTabTag());
	    if (mapFragment.hideSearchPanel())
		return;
	}
	// Once the fragments pass, the exit path depends on whether the named package is installed. If
	// it is absent, the exit PromptDialog is shown with the exit_dialog style; if it is present,
	// the double-press rule applies.
	if (!NetUtils.isPackageInstalled(this, "ctrip.android.view")) {
	    PromptDialog dialog = new PromptDialog(this,
		    R.style.exit_dialog);
	    dialog.show();
	} else {
	    // lastBackPressTime starts at 0, so the first press always shows the hint. A press at
	    // t=10000 ms shows it and stores 10000. A press at 11500 is only 1500 ms later, not over
	    // 2000, so the activity finishes. A press at 12500 would instead show the hint again and
	    // restart the window.
	    if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
		Toast.makeText(getApplicationContext(), "再按一次退出程序",
			Toast.LENGTH_SHORT).show();
		lastBackPressTime = System.currentTimeMillis();
	    } else {
		finish();
	    }
	}
    }

    /**
     * Time of the last back press that showed the exit hint, in milliseconds from
     * System.currentTimeMillis.
     */
    private long lastBackPressTime = 0L;

    public final void showError() {
	errorLayout.setVisibility(View.VISIBLE);
    }

    public final void showTabs() {
	tabHost.setVisibility(View.VISIBLE);
    }

    public final void hideTabs() {
	tabHost.setVisibility(View.INVISIBLE);
    }

    public final ImageLoader getImageLoader() {
	return imageLoader;
    }

    private RelativeLayout loadingLayout;
    private RelativeLayout errorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.home);
	preferences = UserPreferences.getInstance(this);
	tabIcons = getResources().obtainTypedArray(R.array.tab_icons);
	tabTitles = getResources().getStringArray(R.array.tab_items);
	inflater = LayoutInflater.from(this);
	loadingLayout = (RelativeLayout) findViewById(R.id.loading);
	errorLayout = (RelativeLayout) findViewById(R.id.not_found);
	tabHost = (MyHomePageFragmentTabHost) findViewById(android.R.id.tabhost);
	fragmentManager = getSupportFragmentManager();
	// setup attaches the fragment manager and the container that tab fragments are placed in; it
	// runs before any tab is added.
	tabHost.setup(this, fragmentManager, R.id.realtabcontent);
	tabHost.getTabWidget().setDividerDrawable(null);
	tabHost.setOnTabChangedListener(new TabChangeListener(this));
	for (int i = 0; i < tabTitles.length; i++) {
	    TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabTitles[i]);
	    View tabIndicator = inflater.inflate(R.layout.tab_indicator, null);
	    ImageView tabIcon = (ImageView) tabIndicator.findViewById(R.id.tab_icon);
	    // Entry i of the tab_icons array supplies this tab's icon; -1 is the fallback id when that
	    // entry is not a resource.
	    tabIcon.setImageResource(tabIcons.getResourceId(i, -1));
	    TextView tabText = (TextView) tabIndicator.findViewById(R.id.tab_text);
	    tabText.setText(tabTitles[i]);
	    tabSpec = tabSpec.setIndicator(tabIndicator);
	    tabHost.addTab(tabSpec, tabClasses[i], null);
	}
	// The typed array is recycled once the loop is done and must not be read after this.
	tabIcons.recycle();
	// Built from the content stored for the area that is current at start; cityName records that
	// area for the check in onResume.
	imageLoader = new ImageLoaderBuilder().setContent(preferences.getDecryptContent()).build();
	cityName = preferences.getArea();
	a_2.a(false);
	a_2.b(false);
	a_2.b(this);
	// Reports a "CITY" analytics event with the stored area as its value.
	MobclickAgent.onEvent(this, "CITY", preferences.getArea());
    }

    public final void selectHomeTab(int index) {
	tabHost.setCurrentTab(0);
    }

    public final void createImageLoader() {
	// Rebuilds the loader from the decrypt content now stored for the area, as onCreate does, so
	// it should be called after that content changes.
	imageLoader = new ImageLoaderBuilder().setContent(preferences.getDecryptContent()).build();
    }

    public final int getCurrentTabIndex() {
	return tabHost.getCurrentTab();
    }

    // Instance state is deliberately not saved.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
	super.onResume();
	// When this check fires, the area is re-read and the loader is rebuilt from the content stored
	// under it, so a city chosen on another screen applies on return.
	if (cityName != preferences.getArea()) {
	    cityName = preferences.getArea();
	    imageLoader = new ImageLoaderBuilder()
		    .setContent(preferences.getDecryptContent()).build();
	}
    }

    @Override
    protected void onDestroy() {
	super.onDestroy();
    }

}
