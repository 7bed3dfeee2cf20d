/*
 * Robolectric test for a station's timetable screen: with the area set to 北京 it opens 东单 and reads
 * the rows added to station_layout. Each row carries a line title and, for each of two directions,
 * a direction label plus first and last train times.
 */
package com.jalmemex.newsubway.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.DatabaseLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StationTimerActivityTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachLineShowsBothDirectionsWithFirstAndLastTrains() {
        Context context = RuntimeEnvironment.getApplication();
        // The loader is opened and closed once on the same application context before the activity
        // is built, so the screen reads whatever open() set up.
        DatabaseLoader loader = new DatabaseLoader(context);
        loader.open();
        loader.close();
        UserPreferences.getInstance(context).setString("AREA", "北京");
        Intent intent = new Intent(context, StationTimerActivity.class).putExtra("stationName", "东单");
        StationTimerActivity activity = Robolectric.buildActivity(StationTimerActivity.class, intent).setup().get();

        LinearLayout rows = activity.findViewById(R.id.station_layout);
        // Two rows, one per line serving 东单: 1号线 first, 5号线 second.
        assertEquals(2, rows.getChildCount());
        View line1 = rows.getChildAt(0);
        assertEquals("1号线", text(line1, R.id.title_view));
        // Each direction is compared as one string, with label, first time and last time joined by
        // spaces, so a mismatch shows all three at once.
        assertEquals("四惠东 方向 05:28 22:58", text(line1, R.id.direction_view) + " "
                + text(line1, R.id.text_firstTime) + " " + text(line1, R.id.text_lastTime));
        assertEquals("公主坟 方向 05:27 22:57", text(line1, R.id.direction_view2) + " "
                + text(line1, R.id.text_firstTime2) + " " + text(line1, R.id.text_lastTime2));
        assertEquals("5号线", text(rows.getChildAt(1), R.id.title_view));
    }
}
