/*
 * Robolectric tests of the homepage's route tab on the 北京 map: the subway map view, its station
 * list, taps on stations and the popup menu, search and voice results, reset, and the location
 * hint. Screens the tab starts are not run; answer() feeds back the result each would return, and
 * tap() turns a station's map coordinates into a touch on the window. Search history is read
 * straight from the history table of jalmemex_db. Setup waits for the station list adapter, which
 * is filled on a background thread.
 */
package com.jalmemex.newsubway.map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.jalmemex.newsubway.HomeOnBeijingMap.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmemex.newsubway.HomeOnBeijingMap;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.activity.SearchActivity;
import com.jalmemex.newsubway.activity.SendErrorActivity;
import com.jalmemex.newsubway.activity.StationArroundActivity;
import com.jalmemex.newsubway.activity.StationTimerActivity;
import com.jalmemex.newsubway.activity.VoiceActivity;
import com.jalmemex.newsubway.activity.WebActivity;
import com.jalmemex.newsubway.activity.XieChengActivity;
import com.jalmemex.newsubway.database.HistoryDatabaseHelper;
import com.jalmemex.newsubway.model.Station;
import com.jalmemex.newsubway.model.Vector3;
import com.polites.android.GestureImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RouteTabTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final UserPreferences prefs = UserPreferences.getInstance(app);
    private HomepageActivity home;
    private GestureImageView map;

    @Before
    public void startHomeOnTheBeijingMap() throws InterruptedException {
        home = HomeOnBeijingMap.start();
        map = (GestureImageView) home.findViewById(R.id.mapImage);
        ListView list = (ListView) home.findViewById(R.id.station_list_view);
        waitUntil(() -> list.getAdapter() != null); // station names load on a thread
    }

    /**
     * Advances the main looper clock by ms and runs whatever became due; 0 runs only what is
     * already queued.
     */
    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private View view(int id) {
        return home.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Returns the intent of the next started activity, or null when the click started none.
     */
    private Intent click(int id) {
        view(id).performClick();
        idle(0);
        return shadowOf(home).getNextStartedActivity();
    }

    /** Taps the button, then answers the screen it started as that screen does. */
    private void answer(int button, String key, String value, String key2, String value2) {
        Intent request = click(button);
        // The reply carries one or two string extras under the keys the started screen would use.
        Intent data = new Intent().putExtra(key, value);
        if (key2 != null) {
            data.putExtra(key2, value2);
        }
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, data);
        // 600 ms lets delayed work triggered by the result finish before the caller asserts.
        idle(600);
    }

    /** A finger down and up on the station's place on screen, sent to the window. */
    private void tap(String name) {
        Station station = null;
        // Scans every line; a station on several lines matches each time, and the last match is
        // kept.
        for (List<Station> line : GestureImageView.lineStations.values()) {
            for (Station s : line) {
                station = s.getName().equals(name) ? s : station;
            }
        }
        // position holds the map's pan offset in x and y and its scale in z.
        Vector3 p = ReflectionHelpers.getField(map, "position");
        int[] at = new int[2];
        map.getLocationInWindow(at);
        // Screen point = window origin + pan + station coordinate × scale; e.g. origin 0, pan 10,
        // station x 100 and scale 1.5 give x = 160.
        float x = at[0] + p.getX() + station.getX() * p.getZ();
        float y = at[1] + p.getY() + station.getY() * p.getZ();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and place, sent through the decor view so the window
        // routes the touch to the map.
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        idle(400);
    }

    private static void assertStarted(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Opens the history database through its helper and returns each row as start,end,city; a null
     * column prints as null.
     */
    private List<String> history() {
        SQLiteDatabase db = new HistoryDatabaseHelper(app, "jalmemex_db").getReadableDatabase();
        Cursor c = db.rawQuery("select startStation, endStation, city from history", null);
        List<String> rows = new ArrayList<String>();
        while (c.moveToNext()) {
            rows.add(c.getString(0) + "," + c.getString(1) + "," + c.getString(2));
        }
        c.close();
        db.close();
        return rows;
    }

    @Test
    public void theCityMapShowsAndAnAreaWithoutOneShowsNotFound() {
        // The drawn bitmap is the very object the image loader returns.
        assertSame(home.getImageLoader().getBitmap(home), ((BitmapDrawable) map.getDrawable()).getBitmap());
        assertEquals(View.INVISIBLE, view(R.id.not_found).getVisibility());

        // 广州 has no map here: a fresh homepage shows not_found, and the map drawable holds no
        // bitmap.
        prefs.setString("AREA", "广州");
        home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        idle(0);
        assertEquals(View.VISIBLE, view(R.id.not_found).getVisibility());
        assertNull(((BitmapDrawable) ((GestureImageView) view(R.id.mapImage)).getDrawable()).getBitmap());
    }

    @Test
    public void theStationListShowsEachLineWithItsEndsAndATapShowsTheLine() {
        click(R.id.station_list);
        ListView list = (ListView) view(R.id.station_list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The list holds five lines, and row 3 is 10号线 with its two end stations.
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getAdapter().getView(3, null, list);
        assertEquals("10号线", ((TextView) row.findViewById(R.id.line_name)).getText().toString());
        assertEquals("（北土城 - 双井）", ((TextView) row.findViewById(R.id.line_detailed_info)).getText().toString());

        // Tapping the row hides the list and highlights every station of that line.
        list.performItemClick(row, 3, 3);
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals(GestureImageView.lineStations.get("10号线").size(),
                ReflectionHelpers.<List<Station>>getField(map, "highlight").size());
    }

    @Test
    public void aTappedStationShowsItsHintAndPopmenuWhoseEntriesOpenTheirScreens() {
        // tap() ends with an idle, so the hint and popup are already shown when checked.
        tap("雍和宫");
        assertEquals(View.VISIBLE, view(R.id.station_popmenu).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.station_hint).getVisibility());
        assertEquals("雍和宫", text(R.id.station_hint));

        Intent timer = click(R.id.station_timer);
        assertStarted(StationTimerActivity.class, timer);
        assertEquals("雍和宫", timer.getStringExtra("stationName"));
        Intent around = click(R.id.station_around);
        assertStarted(StationArroundActivity.class, around);
        assertEquals("雍和宫", around.getStringExtra("stationName"));
        Intent ctrip = click(R.id.station_ctrip);
        assertStarted(WebActivity.class, ctrip);
        assertEquals("携程服务", ctrip.getStringExtra("title"));
        assertTrue(ctrip.getStringExtra("url").startsWith("http://m.ctrip.com/"));
        assertStarted(XieChengActivity.class, click(R.id.image_ctrip));

        // Expected home,company after each choice: item 0 sets home, item 1 also sets company, and
        // item 2 leaves both empty. A missing home would print null, so item 2 stores empty
        // strings rather than removing the keys.
        String[] stored = { "雍和宫,", "雍和宫,雍和宫", "," };
        for (int item = 0; item < 3; item++) {
            click(R.id.station_favorite);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // On every pass the first item names the tapped station.
            assertEquals("把雍和宫设置为家", shadowOf(dialog).getItems()[0].toString());
            shadowOf(dialog).clickOnItem(item);
            assertEquals(stored[item], prefs.getString("FAVORITE_HOME_北京", null) + ","
                    + prefs.getString("FAVORITE_COMPANY_北京", ""));
        }
    }

    @Test
    public void aSearchResultDrawsTheRouteSavesHistoryAndResetClearsIt() {
        Intent search = click(R.id.button_search);
        assertStarted(SearchActivity.class, search);
        assertEquals(52, search.getStringArrayExtra("stationArr").length); // real stations, no bend points

        answer(R.id.button_search, "start", "西直门", "end", "国贸");
        // Two plans are drawn, so the selector between them is shown.
        assertEquals(2, map.getRouteCount());
        assertEquals(View.VISIBLE, view(R.id.map_selector).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.result_panel).getVisibility());
        // The price appears with the other result fields, and the loading indicator is hidden once
        // the result is in.
        assertEquals("西直门 → 国贸 28分钟 10站 16.9公里 5元", text(R.id.result_title) + " " + text(R.id.time_val) + " "
                + text(R.id.station_count_val) + " " + text(R.id.distance_val) + " " + text(R.id.price_val));
        assertEquals(View.INVISIBLE, view(R.id.loading).getVisibility());
        // The search saved one history row with its city.
        assertEquals("[西直门,国贸,北京]", history().toString());

        tap("国贸"); // the report names the route, not the tapped station
        Intent report = click(R.id.section_report);
        assertStarted(SendErrorActivity.class, report);
        assertEquals("西直门→国贸", report.getStringExtra("start") + "→" + report.getStringExtra("end"));

        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The listener count is taken before reset so it can be compared afterwards.
        int listening = shadowOf(locations).getLocationUpdateListeners().size();
        click(R.id.button_reset);
        assertEquals(listening, shadowOf(locations).getLocationUpdateListeners().size()); // the old client stopped
        // Reset clears the routes and the result, hides the selector and shows the tab bar again.
        assertEquals(0, map.getRouteCount());
        assertEquals(View.INVISIBLE, view(R.id.result_rl).getVisibility());
        assertEquals(View.GONE, view(R.id.map_selector).getVisibility());
        assertEquals(View.VISIBLE, view(android.R.id.tabhost).getVisibility());

        // An unknown start station gives a toast and draws nothing.
        answer(R.id.button_search, "start", "火星", "end", "国贸");
        assertEquals("没有找到 火星 站", ShadowToast.getTextOfLatestToast());
        assertEquals(0, map.getRouteCount());
    }

    @Test
    public void aVoiceResultLocatesOneNameAndRoutesAToB() {
        assertStarted(VoiceActivity.class, click(R.id.button_voice));
        answer(R.id.button_voice, "content", "西单站", null, null); // a trailing 站 is dropped
        assertEquals("西单", map.getSelectedStation());
        assertEquals("西单", text(R.id.station_hint));
        assertEquals(0, map.getRouteCount());

        // A phrase of the form A到B is split into start and end and routed like a search.
        answer(R.id.button_voice, "content", "西单到三元桥", null, null);
        assertEquals("西单 三元桥 2", map.getRouteStart() + " " + map.getRouteEnd() + " " + map.getRouteCount());
        // Both voice results were saved: the first with the spoken text as start and no end, the
        // second as a route.
        assertEquals("[西单站,null,北京, 西单,三元桥,北京]", history().toString());
    }

    @Test
    public void aFixNearAStationOffersItAndATapLocatesIt() {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9072);
        fix.setLongitude(116.3741);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // A fix at 西单's coordinates shows the relocate hint with the nearest station's name.
        idle(100);
        assertEquals(View.VISIBLE, view(R.id.relocate).getVisibility());
        assertEquals("西单", text(R.id.start_station));

        // Tapping the hint selects that station and hides the hint.
        view(R.id.relocate).performClick();
        idle(300);
        assertEquals("西单", map.getSelectedStation());
        assertEquals(View.INVISIBLE, view(R.id.relocate).getVisibility());
        assertEquals("[]", history().toString()); // locating by position is not a search
    }
}
