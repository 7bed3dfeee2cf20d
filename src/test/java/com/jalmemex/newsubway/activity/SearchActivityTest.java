/*
 * Robolectric tests for SearchActivity cover station suggestions, the recent-search list, and the
 * clear and confirm buttons. start builds the activity from a fixed four-station array and an
 * optional start station, then blocks until the start box has its suggestion adapter. Results only
 * arrive after the main looper runs, so waitFor polls a condition while idling that looper.
 */
package com.jalmemex.newsubway.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.database.HistoryDatabaseHelper;
import com.jalmemex.newsubway.util.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * Checks up to 500 times, 10 ms apart (about 5 s), idling the main looper between checks. It
     * returns quietly on timeout, so the assertions that follow report the failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // As RouteFragment starts it: the known stations, and the start station when there is one.
    private static SearchActivity start(String start) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("stationArr", new String[] { "西单", "东单", "国贸", "建国门" });
        if (start != null) {
            intent.putExtra("start", start);
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        waitFor(() -> activity.startStationInput.getAdapter() != null);
        return activity;
    }

    @Test
    public void namePinyinOrInitialsOfferTheStationAndPickingFillsTheBox() throws InterruptedException {
        SearchActivity activity = start(null);
        AutoCompleteTextView input = activity.endStationInput;
        // Each case pairs typed text with the one station it must match: a character of the name,
        // the pinyin of a name, or initials.
        String[][] cases = { { "东", "东单" }, { "guo", "国贸" }, { "xd", "西单" }, { "jgm", "建国门" } };
        for (String[] c : cases) {
            input.setText(c[0]);
            // The adapter filters after setText, so the test waits for exactly one row whose
            // stationName entry is the expected station before asserting.
            waitFor(() -> input.getAdapter().getCount() == 1
                    && c[1].equals(((Map<?, ?>) input.getAdapter().getItem(0)).get("stationName")));
            assertEquals(c[0], 1, input.getAdapter().getCount());
            assertEquals(c[1], ((Map<?, ?>) input.getAdapter().getItem(0)).get("stationName"));
        }
        // After the loop the box still holds jgm, so row 0 of the popup is 建国门, and clicking that
        // row writes the name into the box.
        input.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        ListView popupList = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        popupList.performItemClick(popupList.getAdapter().getView(0, null, popupList), 0, 0);
        assertEquals("建国门", input.getText().toString());
    }

    @Test
    public void lastFiveSearchesShowNewestFirstAndATapFillsBothBoxes() throws InterruptedException {
        SQLiteDatabase db = new HistoryDatabaseHelper(RuntimeEnvironment.getApplication(), "jalmemex_db")
                .getWritableDatabase();
        // Six searches are stored one minute apart, i * 60000 ms after the same base. Only the
        // sixth, the newest, ends at 国贸, so it must head a list capped at five.
        for (int i = 1; i <= 6; i++) {
            ContentValues values = new ContentValues();
            values.put("startStation", "西单");
            values.put("endStation", i == 6 ? "国贸" : "东单");
            values.put("city", "北京");
            values.put("searchTime", Long.toString(1400000000000L + i * 60000L));
            db.insert("history", null, values);
        }
        db.close();
        SearchActivity activity = start(null);
        ListView list = activity.findViewById(R.id.searchresultview);
        assertEquals(5, list.getAdapter().getCount());
        // Row 0 is built straight from the adapter; its time text must equal DateUtil.formatTime
        // of the sixth timestamp, 1400000360000.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("西单 → 国贸", ((TextView) row.findViewById(R.id.route_text)).getText().toString());
        assertEquals(DateUtil.formatTime(1400000000000L + 6 * 60000L),
                ((TextView) row.findViewById(R.id.time_text)).getText().toString());
        list.performItemClick(row, 0, 0);
        assertEquals("西单", activity.startStationInput.getText().toString());
        assertEquals("国贸", activity.endStationInput.getText().toString());
    }

    @Test
    public void clearIconsEmptyTheBoxesAndConfirmFallsBackToTheGivenStart() throws InterruptedException {
        SearchActivity activity = start("东单");
        activity.startStationInput.setText("西单");
        activity.endStationInput.setText("国贸");
        activity.findViewById(R.id.clear_start_view).performClick();
        assertEquals("", activity.startStationInput.getText().toString());
        // With the start box emptied, confirming returns the start extra 东单 in its place while
        // keeping the typed end 国贸.
        activity.findViewById(R.id.search_station_switch).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("东单", shadowOf(activity).getResultIntent().getStringExtra("start"));
        assertEquals("国贸", shadowOf(activity).getResultIntent().getStringExtra("end"));
        // The end box is cleared after the result is already set, so this checks only the clear
        // icon.
        activity.findViewById(R.id.clear_stop_view).performClick();
        assertEquals("", activity.endStationInput.getText().toString());
    }
}
