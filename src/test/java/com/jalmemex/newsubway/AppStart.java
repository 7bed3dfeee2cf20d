/*
 * Walks the first-run flow the way a launcher would. It starts the launcher activity, follows it
 * to the city picker, taps the first city and follows on to the home screen, then launches again.
 * Each screen passes through show, which prints its visible texts and writes a numbered PNG.
 * launch, next and tap each run the main looper themselves, because posted and delayed work only
 * runs when the test idles it.
 */
package com.jalmemex.newsubway;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.activity.SelectCityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, as a launcher would on a fresh install, and shows each screen: its
 * name and visible texts on stdout, a PNG under target/screens/. Run it with
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts screenshots in this test run, so file names start 1-, 2-, 3- in the order the screens
     * were visited.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Activity flash = launch();
        show(flash);
        SelectCityActivity select = next(flash, SelectCityActivity.class);
        show(select);
        ListView cities = (ListView) select.findViewById(R.id.city_list);
        // The list must already be laid out, or it has no first child to tap.
        tap(cities, cities.getChildAt(0));
        // Polls up to 200 times at 25 ms, about 5 s, letting background work finish and
        // main-looper tasks run until the picker finishes itself.
        for (int i = 0; i < 200 && !select.isFinishing(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        show(next(select, HomepageActivity.class));

        System.out.println("== second launch");
        // State left by the first run sends this launch straight to the home screen, skipping the
        // city picker.
        Activity again = launch();
        show(next(again, HomepageActivity.class));
    }

    /** Starts the activity the package manager names for the launcher intent; the splash passes. */
    private static Activity launch() throws Exception {
        // Restricting the query to this app's package keeps other apps' launcher entries out, and
        // the first match is the one started.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        Intent intent = new Intent(main).setClassName(found.get(0).activityInfo.packageName,
                found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup drives create, start, resume and makes the activity visible, so its decor view is
        // laid out before show draws it.
        Activity activity = Robolectric.buildActivity(
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        // idle runs only tasks already due; delayed hand-offs wait for the clock advance in next.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Builds the screen the given one started, with the intent it sent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Advancing the clock 500 ms lets delayed startActivity calls of up to that delay fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric only records started intents, so the next screen is built by hand from the
        // recorded intent to keep its extras. If no activity was started, this intent is null and
        // the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** A finger's press and lift on the middle of the view, sent to the list it sits in. */
    private static void tap(View list, View item) {
        long t = SystemClock.uptimeMillis();
        // The item's left and top are relative to the list, so these coordinates are in the list's
        // own space, as dispatchTouchEvent on the list expects.
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // A lift 50 ms after the press at the same point reads as a click. The 200 ms idle lets
        // click handling that the list posts run.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<String>();
        collect(decor, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + ": " + texts);
        // The bitmap takes the laid-out decor size; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode makes draw render real pixels into the bitmap.
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, (++shot) + "-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees drop
        // out.
        if (!view.isShown()) {
            return;
        }
        // Texts are gathered depth-first in child order, skipping empty ones, so the printed list
        // follows the screen's layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
