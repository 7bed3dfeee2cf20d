/*
 * Robolectric test that opens the station-surroundings screen for 西单 with the area preference set
 * to 北京, then checks the Baidu map inside it. It asserts that the camera target equals the
 * station's coordinates and that exactly two markers fall in a box around the city. A tap on the
 * second marker must fill the details panel with that place's name and address. The preference is
 * written before the activity is built, because setup() runs its creation at once.
 */
package com.jalmemex.newsubway.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StationArroundActivityTest {
    @Test
    public void mapCentresOnTheStationShowsNearbyPlacesAndATapShowsDetails() {
        Context context = RuntimeEnvironment.getApplication();
        UserPreferences.getInstance(context).setString("AREA", "北京");
        Intent intent = new Intent(context, StationArroundActivity.class).putExtra("stationName", "西单");
        StationArroundActivity activity = Robolectric.buildActivity(StationArroundActivity.class, intent).setup().get();
        // Runs everything posted to the main looper during creation before the map is read.
        shadowOf(Looper.getMainLooper()).idle();

        MapView mapView = activity.findViewById(R.id.arround_map_view);
        BaiduMap map = mapView.getMap();
        assertEquals(39.9072, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(116.3741, map.getMapStatus().target.longitude, 1e-9);
        // The box spans latitudes 39 to 41 and longitudes 116 to 117, which holds the station at
        // 39.9072, 116.3741.
        List<Marker> markers = map.getMarkersInBounds(new LatLngBounds.Builder()
                .include(new LatLng(39, 116)).include(new LatLng(41, 117)).build());
        assertEquals(2, markers.size());

        // the nearer restaurant is marked first; tap the other one
        Point p = map.getProjection().toScreenLocation(markers.get(1).getPosition());
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP at the marker's projected screen point is sent, and the asserts below
        // show that this alone counts as a tap.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y, 0));
        // The tap's handling is posted, so the looper is drained before the panel is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.arround_poi_layout).getVisibility());
        assertEquals("西单川味小馆餐厅", ((TextView) activity.findViewById(R.id.arround_poi_name)).getText().toString());
        assertEquals("北京市西城区灵境胡同8号", ((TextView) activity.findViewById(R.id.arround_poi_address)).getText().toString());
    }
}
