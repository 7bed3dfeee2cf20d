/*
 * Robolectric tests drive a HomepageActivity opened on the Beijing map through its tab bar, its
 * back-button sequence and the data tool reached from the route tab's test button. Each test gets
 * a fresh activity and TabHost from the @Before method. The database tests empty a table in the
 * test1 file under DatabaseLoader.cacheDir, press a tool button, then read rows back through
 * query. Toasts and dialogs are checked through Robolectric shadows.
 */
package com.jalmemex.newsubway.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.jalmemex.newsubway.HomeOnBeijingMap;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.database.DatabaseLoader;
import com.jalmemex.newsubway.map.HomeMenuFragment;
import com.jalmemex.newsubway.map.MapFragment;
import com.jalmemex.newsubway.map.RouteFragment;
import com.jalmemex.newsubway.map.SettingsFragment;
import com.jalmemex.newsubway.widget.PromptDialog;
import com.polites.android.GestureImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Application from the Robolectric runtime; its shadowed package manager lets a test install
     * packages that the activity can then see.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private HomepageActivity home;
    private TabHost tabs;

    @Before
    public void startHomeOnTheBeijingMap() {
        home = HomeOnBeijingMap.start();
        tabs = (TabHost) home.findViewById(android.R.id.tabhost);
    }

    private static SQLiteDatabase db() {
        // Opens the test1 database file that the data tool's results are read from, creating it if
        // absent; every caller must close it.
        return SQLiteDatabase.openOrCreateDatabase(DatabaseLoader.cacheDir + "/test1", null);
    }

    private static String query(String sql, String... args) {
        SQLiteDatabase db = db();
        Cursor c = db.rawQuery(sql, args);
        // Only the first column of the first row is read. No rows gives null, which the tests use
        // to assert that a row is absent, while a count query always yields one row, such as 52.
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        db.close();
        return value;
    }

    /** The data tool as the route tab's test button opens it, with one of its buttons pressed. */
    private TestActivity pressDataTool(String button) {
        home.findViewById(R.id.button_test).performClick();
        // The click only records the intent and Robolectric does not launch it, so the test builds
        // TestActivity from that intent and runs it through setup itself.
        TestActivity tool = Robolectric.buildActivity(TestActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ArrayList<View> found = new ArrayList<View>();
        tool.getWindow().getDecorView().findViewsWithText(found, button, View.FIND_VIEWS_WITH_TEXT);
        // The first view whose text matches is pressed; a label with no match leaves the list
        // empty, and get(0) then throws IndexOutOfBoundsException.
        found.get(0).performClick();
        return tool;
    }

    @Test
    public void dataToolWritesOneStationRowPerNameWithItsLines() {
        SQLiteDatabase db = db();
        db.execSQL("delete from station");
        db.close();
        pressDataTool("初始化站点");
        assertEquals("初始化完成", ShadowToast.getTextOfLatestToast());
        assertEquals("1;5", query("select lineName from station where id=?", "北京-东单"));
        assertEquals("2;jc", query("select lineName from station where id=?", "北京-东直门"));
        assertEquals("1;10", query("select lineName from station where stationName=?", "国贸"));
        assertNull(query("select id from station where stationName=?", "2.1")); // bend points are no stations
        assertEquals("52", query("select count(*) from station where city=?", "北京"));
        String line1 = GestureImageView.lineStations.keySet().iterator().next();
        // Removing the first key and putting it back places it last when the map keeps insertion
        // order. The second run then reaches 国贸 from the other line first, so its lineName reads
        // 10;1 instead of 1;10.
        GestureImageView.lineStations.put(line1, GestureImageView.lineStations.remove(line1)); // line 10 now read before line 1
        pressDataTool("初始化站点");
        assertEquals("10;1", query("select lineName from station where stationName=?", "国贸"));
    }

    @Test
    public void dataToolRecordsEachPairOfNeighbours() throws Exception {
        SQLiteDatabase db = db();
        db.execSQL("delete from station_dis where city=?", new Object[] { "北京" });
        db.close();
        pressDataTool("初始化站间距离");
        // The distance step completes asynchronously, so this polls up to 200 times, 25 ms apart
        // (about 5 s), idling the main looper each time so the completion toast can post.
        for (int i = 0; i < 200 && !"初始化完成".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("56", query("select count(*) from station_dis where city=?", "北京"));
        assertEquals("0", query("select distance from station_dis where start=? and end=?", "建国门", "北京站"));
        assertNull(query("select id from station_dis where start=? and end=?", "东单", "王府井")); // one way only
    }

    @Test
    public void fourTitledTabsEachShowTheirFragment() {
        TabWidget widget = tabs.getTabWidget();
        assertEquals(4, widget.getTabCount());
        String[] titles = { "线路图", "地图", "周边", "设置" };
        Class<?>[] fragments = { RouteFragment.class, MapFragment.class, HomeMenuFragment.class,
                SettingsFragment.class };
        // Each click is followed by idling the main looper so that the tab's fragment transaction
        // has run before the fragment is looked up by its tag, which equals the tab title.
        for (int i = 3; i >= 0; i--) {
            widget.getChildTabViewAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(titles[i], ((TextView) widget.getChildTabViewAt(i).findViewById(R.id.tab_text)).getText());
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag(titles[i]);
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.isVisible());
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void backClosesRouteThenStationListThenHintThenAsksToExit() {
        GestureImageView map = (GestureImageView) home.findViewById(R.id.mapImage);
        View list = home.findViewById(R.id.station_list_view);
        View hint = home.findViewById(R.id.station_hint);
        home.findViewById(R.id.station_list).performClick();
        map.searchRoute("东单", "国贸");
        // The first back only clears the found route and leaves the station list open. The second
        // hides the list as INVISIBLE and the third hides the hint as GONE, all without any
        // dialog.
        home.onBackPressed();
        assertEquals(0, map.getRouteCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        home.onBackPressed();
        assertEquals(View.INVISIBLE, list.getVisibility());
        map.locateStation("东单", true);
        assertEquals(View.VISIBLE, hint.getVisibility());
        home.onBackPressed();
        assertEquals(View.GONE, hint.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        home.onBackPressed();
        PromptDialog exit = (PromptDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.dialog_exit_button).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void withCtripInstalledASecondBackWithinTwoSecondsExits() throws Exception {
        PackageInfo ctrip = new PackageInfo();
        ctrip.packageName = "ctrip.android.view";
        shadowOf(app.getPackageManager()).installPackage(ctrip);
        tabs.setCurrentTab(3);
        shadowOf(getMainLooper()).idle();
        int toasts = ShadowToast.shownToastCount();
        home.onBackPressed();
        // A wait of over two seconds separates the first two presses, so the second counts as a
        // new first press and shows the toast again; only the third, pressed at once, finishes the
        // activity.
        Thread.sleep(2100); // the app reads the wall clock
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
