package com.jalmemex.newsubway;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.database.DatabaseLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** The home screen tests' start: 北京 with its bundled map, the database prepared as FlashActivity does. */
public final class HomeOnBeijingMap {
    private HomeOnBeijingMap() {
    }

    public static HomepageActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = UserPreferences.getInstance(app);
        // The city and its map data are saved before the activity is built, so the home screen
        // reads them from its first setup.
        prefs.setString("AREA", "北京");
        prefs.setDecryptContent(NetUtils.readAsset(app, "map/bj.json", "utf-8"));
        DatabaseLoader loader = new DatabaseLoader(app);
        loader.open();
        loader.close();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    /** Lets background threads and the main looper run until done holds, 5 s at most. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 × 25 ms = 5 s. Sleeping lets background threads progress, and idle runs what
        // they posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        // Checks once more, so a condition met on the last pass still counts.
        assertTrue("timed out", done.getAsBoolean());
    }
}
