/*
 * Robolectric tests of the homepage tabs on the 北京 map other than route search: tab 1 holds a
 * Baidu map driven by location fixes fed through the shadow LocationManager, tab 2 the NFC
 * component download, and tab 3 the settings entries and the app and map update checks. Each test
 * starts from HomeOnBeijingMap.start(). Every tab switch and click drains the main looper, so
 * posted handling has run before a view is read. System properties and the preference singleton
 * outlive a test, so tests that depend on a preference set it first, and the teardown clears the
 * properties.
 */
package com.jalmemex.newsubway.map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.jalmemex.newsubway.HomeOnBeijingMap.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.jalmemex.newsubway.HomeOnBeijingMap;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.activity.AboutActivity;
import com.jalmemex.newsubway.activity.CompatibleActivity;
import com.jalmemex.newsubway.activity.FeedBackActivity;
import com.jalmemex.newsubway.activity.HighQualityActivity;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.activity.SelectCityActivity;
import com.jalmemex.standin.StandInServer;
import com.polites.android.GestureImageView;
import com.umeng.update.a_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Tabs 1 (map), 2 (nearby, NFC) and 3 (settings) of the homepage, on the 北京 map. */
@RunWith(RobolectricTestRunner.class)
public class MapNearbySettingsTabsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final UserPreferences prefs = UserPreferences.getInstance(app);
    /**
     * Its shadow supplies the last known fix read when the map tab opens and pushes later fixes to
     * registered listeners.
     */
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private HomepageActivity home;

    @Before
    public void startHomeOnTheBeijingMap() {
        home = HomeOnBeijingMap.start();
    }

    /**
     * Clears the two system properties the tests set; they are JVM-wide and would otherwise reach
     * later tests.
     */
    @After
    public void clearSettings() {
        System.clearProperty("umeng.update.latest");
        System.clearProperty("appserver.data.dir");
        a_2.a((com.umeng.update.j) null);
    }

    private void showTab(int index) {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private BaiduMap map() {
        return ((MapView) home.findViewById(R.id.bmapView)).getMap();
    }

    /**
     * Builds a network-provider fix stamped with the current time.
     */
    private static Location fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** The result rows as "title distance". */
    private List<String> rows() {
        ListView list = (ListView) home.findViewById(R.id.search_result_list);
        List<String> rows = new ArrayList<String>();
        // getView with a null convertView inflates each row fresh, so rows are read without the
        // list being laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.detail)).getText());
        }
        return rows;
    }

    @Test
    public void theFirstFixCentresTheMapAndZoomStopsAtItsLimits() {
        // The last known fix is set before tab 1 opens, so the map can centre on it when it is
        // created.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(39.9072, 116.3741));
        showTab(1);
        assertEquals(39.9072, map().getMapStatus().target.latitude, 1e-9);
        shadowOf(locations).simulateLocation(fix(39.9611, 116.4566)); // a later fix moves the dot only
        shadowOf(getMainLooper()).idle();
        // The location layer follows the new fix at 39.9611 while the camera target stays on the
        // first fix.
        assertEquals(39.9611, map().getLocationData().latitude, 1e-9);
        assertEquals(39.9072, map().getMapStatus().target.latitude, 1e-9);
        click(R.id.locate_layout); // back to where I am
        assertEquals(39.9611, map().getMapStatus().target.latitude, 1e-5);

        // Twenty taps each way exceed the zoom range, so the level clamps at 19 going in and at 3
        // going out.
        for (int i = 0; i < 20; i++) {
            click(R.id.map_button_map_zoom_in);
        }
        assertEquals(19f, map().getMapStatus().zoom, 0f);
        for (int i = 0; i < 20; i++) {
            click(R.id.map_button_map_zoom_out);
        }
        assertEquals(3f, map().getMapStatus().zoom, 0f);
    }

    @Test
    public void theMapModeChosenIsAppliedAndKept() {
        prefs.setInt("LOCATION_MAP_MODE", 0); // the preferences singleton outlives a test
        showTab(1);
        // The mode button opens a list dialog; item 1 selects satellite and closes the dialog.
        click(R.id.map_mode_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        assertFalse(dialog.isShowing());
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map().getMapType());
        showTab(0);
        showTab(1); // a new map view reads the saved mode
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map().getMapType());
    }

    @Test
    public void nearbyPlacesAreListedByDistanceAndATapWalksToOne() {
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(39.9072, 116.3741));
        showTab(1);
        click(R.id.food_button);
        // Rows are numbered from 1 in ascending distance, 323 m before 611 m and so on.
        assertEquals("[1.西单老北京炸酱面餐厅 323米, 2.西单川味小馆餐厅 611米, 3.复兴门烤鸭餐厅 1291米, "
                + "4.王府井小吃餐厅 3160米, 5.东单饺子餐厅 3745米]", rows().toString()); // within 5 km
        ((ListView) home.findViewById(R.id.search_result_list)).performItemClick(null, 0, 0);
        shadowOf(getMainLooper()).idle();
        assertEquals("西单老北京炸酱面餐厅 北京市西城区西单北大街120号 323米",
                text(R.id.map_poi_name) + " " + text(R.id.map_poi_address) + " " + text(R.id.map_poi_distance));
        assertEquals(View.VISIBLE, home.findViewById(R.id.navigation_info_panel).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.search_panel).getVisibility());
        // overlays is the map's private list of drawn overlays, read by reflection; it is the live
        // list, since it is seen to empty after back below.
        List<Overlay> drawn = ReflectionHelpers.getField(map(), "overlays");
        assertTrue(drawn.size() == 1 && drawn.get(0) instanceof Polyline); // the walk, no markers

        home.onBackPressed(); // closes the panel, not the app
        assertEquals(View.GONE, home.findViewById(R.id.navigation_info_panel).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.top_layout).getVisibility());
        assertTrue(drawn.isEmpty());
        // The back press showed no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // The bank search lists its nearest branch first, at 269 m.
        click(R.id.bank_button);
        assertEquals("1.中国工商银行(西单支行) 269米", rows().get(0));
        home.onBackPressed();
        click(R.id.keyword_button_right); // 酒店: the nearest is 7 km away
        assertEquals("未找到结果", ShadowToast.getTextOfLatestToast());
        // With no result the search panel stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.search_panel).getVisibility());
    }

    @Test
    public void nfcComponentTapsWithin3sAreIgnoredAndAFailedSilentInstallAsksForAManualOne() throws Exception {
        // The server is stopped in finally so that a failed assert does not leave it listening.
        StandInServer server = new StandInServer();
        try {
            prefs.setString("NFC_APK_SERVER", "127.0.0.1:" + server.start(0));
            showTab(2);
            // Collects every value the status text takes, so the whole download sequence can be
            // checked afterwards.
            final List<String> shown = new ArrayList<String>();
            ((TextView) home.findViewById(R.id.nfc_status)).addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    shown.add(s.toString());
                }
            });
            click(R.id.nfc_layout);
            Dialog dialog = ShadowDialog.getLatestDialog();
            click(R.id.nfc_layout); // within 3 s: ignored
            // The second tap opened no second dialog.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            dialog.findViewById(R.id.dialog_confirm_button).performClick();
            waitUntil(() -> "您需要手动安装该APP组件".equals(ShadowToast.getTextOfLatestToast()));
            // Checks the first recorded status and the last three: downloading, then 100%,
            // installing, and empty once the manual install is requested.
            assertEquals("[下载中..., 100%, 安装中..., ]",
                    "[" + shown.get(0) + ", " + String.join(", ", shown.subList(shown.size() - 3, shown.size())) + "]");
            Intent install = shadowOf(home).getNextStartedActivity(); // no silent install here
            // The manual install is a VIEW intent for the package archive e.apk.
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().getPath().endsWith("/e.apk"));
            assertEquals("您需要手动安装该APP组件", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNewCityBringsBackTheHomeTabWithItsMap() throws Exception {
        showTab(3);
        click(R.id.setting_city_layout);
        // peek leaves the request in place, so receiveResult below can match the reply to it.
        Intent pick = shadowOf(home).peekNextStartedActivityForResult().intent;
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        ListView cities = (ListView) select.findViewById(R.id.city_list);
        @SuppressWarnings("unchecked")
        int shanghai = ((ArrayAdapter<String>) cities.getAdapter()).getPosition("上海");
        cities.performItemClick(null, shanghai, shanghai);
        // The pick finishes asynchronously; the homepage gets the result only when the test hands
        // it over below.
        waitUntil(select::isFinishing);
        shadowOf(home).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        shadowOf(getMainLooper()).idle();
        // The new city brings the homepage back to tab 0 and rebuilds the station lists for 上海,
        // where the seventh station on 2号线 is 陆家嘴.
        assertEquals(0, home.getCurrentTabIndex());
        assertEquals("陆家嘴", GestureImageView.lineStations.get("2号线").get(6).getName());
    }

    @Test
    public void updateChecksSayWhenThereIsNothingNew() {
        showTab(3);
        click(R.id.app_update_layout);
        // With no property set, the check finds nothing newer and toasts that the app is current;
        // its progress dialog is closed afterwards.
        assertEquals("当前已经是最新版本了", ShadowToast.getTextOfLatestToast());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        // Toasts are reset so the count below reflects only the second check.
        ShadowToast.reset();
        System.setProperty("umeng.update.latest", "3.3.0"); // a newer one: no up-to-date toast
        click(R.id.app_update_layout);
        // With 3.3.0 available, no toast appears and the progress dialog does not stay open.
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        System.setProperty("appserver.data.dir", tmp.getRoot().getPath()); // no newer map there
        click(R.id.map_update_layout);
        // External storage is not mounted yet, so the map update fails at once with the SD card
        // message.
        assertEquals("更新失败，无法读取SDcard", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(R.id.map_update_layout);
        // Once storage is mounted, the empty directory gives no update and the progress view is
        // hidden again.
        assertEquals("暂无数据更新", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.findViewById(R.id.progress_view).getVisibility());
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndShowTheFlags() {
        prefs.setBoolean("HIGH_QUALITY_MODE", false); // the preferences singleton outlives a test
        prefs.setBoolean("COMPATIBILITY_MODE", true);
        showTab(3);
        // The status texts show the flags as they were when tab 3 was built: high quality off,
        // compatibility on.
        assertEquals("已关闭 已开启", text(R.id.high_quality_status) + " " + text(R.id.compatibility_status));
        prefs.setBoolean("HIGH_QUALITY_MODE", true);
        prefs.setBoolean("COMPATIBILITY_MODE", false);
        // Leaving tab 3 and coming back rereads the changed flags.
        showTab(0);
        showTab(3);
        assertEquals("已开启 已关闭", text(R.id.high_quality_status) + " " + text(R.id.compatibility_status));

        // The two arrays run in parallel: clicking rows[i] must start screens[i].
        int[] rows = { R.id.app_feedback_layout, R.id.about_layout, R.id.compatibility_layout, R.id.high_quality_layout };
        Class<?>[] screens = { FeedBackActivity.class, AboutActivity.class, CompatibleActivity.class,
                HighQualityActivity.class };
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        click(R.id.rate_layout);
        // Rating opens the market details page for this package as a new task.
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.jalmemex.newsubway",
                market.getAction() + " " + market.getData());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        shadowOf(app).checkActivities(true); // no app store on this device
        // With activity checking on, the market intent finds no handler and the tab toasts that no
        // market was found.
        click(R.id.rate_layout);
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
    }
}
