/*
 * Robolectric tests of the homepage on the 北京 map: route search on the map view, tab styling,
 * first-run city choice, map-data update and the NFC component download. Each test starts from
 * HomeOnBeijingMap.start() and keeps the GestureImageView. Route results are read from the panel's
 * text views and, through reflection, from the view's private highlight and planLines fields, so
 * renaming those fields breaks these tests. Work that finishes off the main thread is awaited with
 * waitUntil before anything is asserted.
 */
package com.jalmemex.newsubway.map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jalmemex.newsubway.HomeOnBeijingMap.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.HomeOnBeijingMap;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.activity.FlashActivity;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.activity.SelectCityActivity;
import com.jalmemex.newsubway.model.Station;
import com.jalmemex.standin.StandInServer;
import com.polites.android.GestureImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomepageTest {
    /**
     * Holds the newer map file read by the update test; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private final UserPreferences prefs = UserPreferences.getInstance(app);
    private HomepageActivity home;
    private GestureImageView map;

    @Before
    public void startHomeOnTheBeijingMap() {
        home = HomeOnBeijingMap.start();
        map = (GestureImageView) home.findViewById(R.id.mapImage);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * Switches tab and drains the looper, so the tab's change handling has run before the caller
     * reads any view.
     */
    private TabHost showTab(int index) {
        TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(index);
        shadowOf(getMainLooper()).idle();
        return tabs;
    }

    /** The shown plan as names, transfer stations marked with "*", then its lines. */
    private String shownPlan(int plan) {
        List<String> names = new ArrayList<String>();
        // highlight is the private list of stations the view draws for the shown plan; planLines
        // holds, per plan index, the lines that plan rides.
        for (Station s : ReflectionHelpers.<List<Station>>getField(map, "highlight")) {
            names.add(s.getName() + (s.isSelected() ? "*" : ""));
        }
        // List.toString gives the bracketed, comma-separated forms seen in the asserts, e.g. [5号线,
        // 2号线, 机场线].
        return names + " " + ReflectionHelpers.<List<List<String>>>getField(map, "planLines").get(plan);
    }

    /**
     * Joins title, time, stop count and distance with single spaces, matching the expected
     * strings.
     */
    private String resultLine() {
        return text(R.id.result_title) + " " + text(R.id.time_val) + " " + text(R.id.station_count_val) + " "
                + text(R.id.distance_val);
    }

    @Test
    public void fewestStopsAndFewestTransfersAreTheTwoPlans() {
        map.searchRoute("和平里北街", "三元桥");
        // The next assert's figures follow from this plan: 2 + 2 + 3 = 7 minutes riding plus two
        // transfers at 8 gives 23 minutes; 1080 + 2340 + 3022 = 6442 m shows as 6.4公里; four
        // stations give 3 stops, since the start is not counted.
        assertEquals("[和平里北街, 雍和宫*, 东直门*, 三元桥] [5号线, 2号线, 机场线]", shownPlan(0));
        // 2 + 2 + 3 minutes between the stations' first/last trains, 8 per transfer; 1080 + 2340 + 3022 m
        assertEquals("和平里北街 → 三元桥 23分钟 3站 6.4公里", resultLine());

        // Tapping the second selector shows plan 1, which here has one transfer against plan 0's
        // two.
        home.findViewById(R.id.map_selector_second).performClick();
        // Seven entries but 5 stops: the start and the bend point 10.1 are not counted.
        assertEquals("[和平里北街, 和平西桥, 惠新西街南口*, 芍药居, 太阳宫, 10.1, 三元桥] [5号线, 10号线]", shownPlan(1));
        assertEquals("和平里北街 → 三元桥 19分钟 5站 9.2公里", resultLine()); // the bend point 10.1 is no stop
    }

    @Test
    public void airportRouteIsPricedByItsDistance() {
        map.searchRoute("东直门", "T3航站楼");
        assertEquals("东直门 → T3航站楼 20分钟 2站 21.3公里", resultLine());
        assertEquals("5元", text(R.id.price_val)); // 北京: 5 yuan up to 22 km
    }

    @Test
    public void noRouteGivesAMessage() {
        // For an unknown end station the title still carries the message, while the panel under it
        // is hidden and no plan is kept.
        map.searchRoute("和平里北街", "火星");
        assertEquals("没有找到从和平里北街到火星的路线", text(R.id.result_title));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.result_panel).getVisibility());
        assertEquals(0, map.getRouteCount());
    }

    @Test
    public void onlyTheCurrentTabShowsItsSelectedIconAndColour() {
        // Tab 3 is made current, and the loop checks that only its title uses 0xff1f9df1 while the
        // other three use 0xff333333.
        TabHost tabs = showTab(3);
        for (int i = 0; i < 4; i++) {
            TextView title = (TextView) tabs.getTabWidget().getChildAt(i).findViewById(R.id.tab_text);
            assertEquals(i == 3 ? 0xff1f9df1 : 0xff333333, title.getCurrentTextColor());
        }
        ImageView route = (ImageView) tabs.getTabWidget().getChildAt(0).findViewById(R.id.tab_icon);
        ImageView settings = (ImageView) tabs.getTabWidget().getChildAt(3).findViewById(R.id.tab_icon);
        // Icons are compared by the resource they were created from: the route tab keeps its
        // normal icon and the settings tab shows its selected one.
        assertEquals(R.drawable.tab_route_normal, shadowOf(route.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.tab_setting_selected, shadowOf(settings.getDrawable()).getCreatedFromResId());
    }

    /**
     * Chooses a city by its adapter position and clicks that row; the id passed equals the
     * position and no row view is given.
     */
    private static void pick(SelectCityActivity select, String city) {
        ListView cities = (ListView) select.findViewById(R.id.city_list);
        @SuppressWarnings("unchecked")
        int position = ((ArrayAdapter<String>) cities.getAdapter()).getPosition(city);
        cities.performItemClick(null, position, position);
    }

    @Test
    public void firstRunPicksACityThenOpensTheHomepage() throws Exception {
        // Setting the first-use flag makes the splash screen start city selection; the 500 ms idle
        // below lets its delayed start fire.
        prefs.setBoolean("FIRST_USE_v3.2.0", true);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class,
                shadowOf(flash).getNextStartedActivity()).setup().get();
        pick(select, "上海");
        // The choice completes asynchronously, so the test waits for the screen to finish before
        // reading preferences.
        waitUntil(select::isFinishing);
        assertEquals("上海", prefs.getArea());
        // The stored map data decrypts to JSON whose first key is the chosen city.
        assertTrue(prefs.getDecryptContent().startsWith("{\"city\":\"上海\""));
        // The flag is read with default true, so false proves it was written as false.
        assertFalse(prefs.getBoolean("FIRST_USE_v3.2.0", true));
        assertEquals(HomepageActivity.class.getName(),
                shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMapUpdateIsStoredAndPickingTheCityAgainKeepsIt() throws Exception {
        // A newer map is built from the bundled asset by changing 3.2.0 to 3.3.0 and renaming 双井
        // to 劲松, so the renamed station later proves the new copy is in use.
        String newer = NetUtils.readAsset(app, "map/bj.json", "utf-8").replace("3.2.0", "3.3.0")
                .replace("双井", "劲松");
        Files.write(new File(tmp.getRoot(), "bj-3.3.0.json").toPath(), newer.getBytes("utf-8"));
        // The update is read from this directory as bj-3.3.0.json; the property is cleared as soon
        // as the update has finished so it does not reach other tests.
        System.setProperty("appserver.data.dir", tmp.getRoot().getPath());
        // External storage must report mounted; without it the update stops with an SD card
        // message.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        showTab(3);
        home.findViewById(R.id.map_update_layout).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirms the update dialog; the download then runs until the success toast appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        waitUntil(() -> "地图数据更新成功".equals(ShadowToast.getTextOfLatestToast()));
        System.clearProperty("appserver.data.dir");
        assertEquals("3.3.0", prefs.getCurrentMapVersion());
        // The downloaded file is written to bj.json under ScreenMetrics.mapDataDir, byte for byte
        // equal to the served one.
        assertEquals(newer, new String(Files.readAllBytes(new File(ScreenMetrics.mapDataDir, "bj.json").toPath()), "utf-8"));
        showTab(0);
        assertEquals("劲松", GestureImageView.lineStations.get("10号线").get(13).getName()); // the map is rebuilt

        showTab(3);
        home.findViewById(R.id.setting_city_layout).performClick();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Picking 北京 again must keep that stored copy rather than reload the bundled asset.
        pick(select, "北京");
        waitUntil(select::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(newer, prefs.getDecryptContent()); // the downloaded copy, not the bundled one
    }

    @Test
    public void nfcComponentIsDownloadedFromTheConfiguredServer() throws Exception {
        StandInServer server = new StandInServer();
        // start(0) lets the server pick a free port and returns it; the preference holds
        // host:port.
        prefs.setString("NFC_APK_SERVER", "127.0.0.1:" + server.start(0));
        // Deleting any earlier e.apk makes the final length check prove that this download wrote
        // it.
        new File(ScreenMetrics.mapDataDir, "e.apk").delete();
        showTab(2);
        home.findViewById(R.id.nfc_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        // The status changes as soon as the download is confirmed, before it completes.
        assertEquals("下载中...", text(R.id.nfc_status));
        waitUntil(() -> text(R.id.nfc_status).isEmpty()); // no silent install here: a manual one is asked for
        server.stop();
        assertTrue(new File(ScreenMetrics.mapDataDir, "e.apk").length() > 0);
    }
}
