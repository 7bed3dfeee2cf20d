/*
 * Robolectric tests of the deals list near a station, the shop map for a deal and the web page
 * screen. They also cover XieChengActivity's open-or-download flow for a third-party app and the
 * games screen with its score ranks. Before each test the JVM-wide HTTP proxy properties point at
 * a local StandInServer, so the app's plain HTTP requests are answered by it; after each test they
 * are cleared and the server is stopped. Screens that load in the background are checked through
 * waitUntil, which polls while running the main looper, and the expected titles, prices and ranks
 * are the data that server returns.
 */
package com.jalmemex.newsubway.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.standin.StandInServer;
import com.young.games.game2048.MainActivity2048;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import uk.co.deanwild.openflappybird.game.MainActivityBird;

@RunWith(RobolectricTestRunner.class)
public class DealsWebCtripGameTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final StandInServer server = new StandInServer();

    @Before
    public void pointTheProxyAtTheStandInServer() throws Exception {
        // java.net connections read http.proxyHost and http.proxyPort, so HTTP requests go to the
        // server. Passing 0 to start lets it bind any free port, which it returns.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.start(0)));
    }

    @After
    public void stopTheServer() {
        // Clearing the properties keeps later tests in the same JVM from sending requests to a
        // stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    /**
     * Polls every 25 ms for at most 200 rounds, about 5 s. Each round idles the main looper so
     * that results handed over from background threads get delivered. The test fails with "timed
     * out" if done is still false.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private TuangouActivity dealsOfXidan() throws InterruptedException {
        // Opens deals near 西单 in 北京 with type 0, then waits until the first page has filled
        // activity.deals.
        Intent intent = new Intent(app, TuangouActivity.class).putExtra("cityId", "bj").putExtra("city", "北京")
                .putExtra("start", "西单").putExtra("type", 0);
        TuangouActivity activity = Robolectric.buildActivity(TuangouActivity.class, intent).setup().get();
        waitUntil(() -> activity.deals.size() > 0);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void dealsNearTheStationAreListedAndTheBottomLoadsTheNextPageOnce() throws Exception {
        TuangouActivity activity = dealsOfXidan();
        assertEquals(2, activity.deals.size()); // bj food deals within 1500 m of 西单, nearest first
        // A null convertView makes getView inflate a fresh row, so its texts can be read without
        // laying out the list.
        View row = activity.adapter.getView(0, null, activity.listView);
        assertEquals("川味小馆双人餐", text(row, R.id.deal_title));
        assertEquals("西单店 双人套餐，含水煮鱼、宫保鸡丁", text(row, R.id.deal_description));
        assertEquals("¥88", text(row, R.id.deal_current_price));

        ListView list = activity.listView;
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // Two idle events in a row, while the first page load may still be running, check that a
        // second event starts no extra load.
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitUntil(() -> activity.pageIndex >= 2);
        // The extra 300 ms and idle give a duplicate load time to show up. pageIndex still at 2
        // then means exactly one more page was fetched, and loading false means the busy flag was
        // reset.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, activity.pageIndex);
        assertFalse(activity.loading);
    }

    @Test
    public void aDealOpensItsPageTheBuyButtonTheShopMapAndMineTheUserPage() throws Exception {
        TuangouActivity activity = dealsOfXidan();
        // A null view is enough here because only the position picks the deal whose page opens.
        activity.listView.performItemClick(null, 0, 0);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://tuan.standin.local/deal/1", web.getStringExtra("url"));

        // The buy button sits in each row, so clicking it on a freshly built row sends that deal's
        // shop coordinates, distance and name to TuanLocationActivity.
        activity.adapter.getView(0, null, activity.listView).findViewById(R.id.buy_button).performClick();
        Intent shop = shadowOf(activity).getNextStartedActivity();
        assertEquals(TuanLocationActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(103.0, shop.getDoubleExtra("distance", 0), 0);
        assertEquals(116.3735, shop.getDoubleExtra("longitude", 0), 0);
        assertEquals(39.908, shop.getDoubleExtra("latitude", 0), 0);
        assertEquals("川味小馆双人餐", shop.getStringExtra("name"));

        // The more button opens the user's own page in the web screen.
        activity.findViewById(R.id.more_btn).performClick();
        assertEquals("http://m.nuomi.com/webapp/user/mine", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    private TuanLocationActivity shopMap() {
        // These are the same extras the buy button sent in the test above, so the map opens as it
        // would from a real tap.
        Intent intent = new Intent(app, TuanLocationActivity.class).putExtra("distance", 103.0)
                .putExtra("longitude", 116.3735).putExtra("latitude", 39.908).putExtra("name", "川味小馆双人餐");
        TuanLocationActivity activity = Robolectric.buildActivity(TuanLocationActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void shopMapShowsTheShopItsAddressAndDistanceAndZoomsWithinTheMapLimits() {
        TuanLocationActivity activity = shopMap();
        BaiduMap map = activity.baiduMap;
        // The box spans 0.0001 degrees each way around the shop's point, so the one marker found
        // there is the shop's.
        LatLngBounds aroundShop = new LatLngBounds.Builder().include(new LatLng(39.9079, 116.3734))
                .include(new LatLng(39.9081, 116.3736)).build();
        assertEquals(1, map.getMarkersInBounds(aroundShop).size());
        assertEquals("北京市西城区西长安街与西单北大街交叉口", text(activity.getWindow().getDecorView(), R.id.route_address));
        // The distance extra is shown as the double with 米 appended, so 103.0 becomes "103.0米".
        assertEquals("103.0米", text(activity.getWindow().getDecorView(), R.id.route_distance));
        assertEquals(16f, map.getMapStatus().zoom, 0);
        // Five zoom-ins from 16 are more than enough to reach the ceiling, so this checks that
        // zoom stops at getMaxZoomLevel. A single zoom-out from there then lands on 18.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.zoom_in).performClick();
        }
        assertEquals(map.getMaxZoomLevel(), map.getMapStatus().zoom, 0);
        activity.findViewById(R.id.zoom_out).performClick();
        assertEquals(18f, map.getMapStatus().zoom, 0);
    }

    @Test
    public void mapModeChoiceIsSavedAndAppliedNextTime() {
        TuanLocationActivity activity = shopMap();
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, activity.baiduMap.getMapType());
        activity.findViewById(R.id.map_type).performClick();
        // Item 1 of the map type dialog is satellite; choosing it applies the type at once and
        // closes the dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, activity.baiduMap.getMapType());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A map screen built afterwards also starts in satellite, which shows the choice was saved
        // and not just applied.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, shopMap().baiduMap.getMapType());
    }

    @Test
    public void locateShowsMyFixAndCentresOnTheLastSavedLocation() {
        TuanLocationActivity activity = shopMap();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.9151);
        fix.setLongitude(116.4039);
        fix.setAccuracy(30);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to registered location listeners, and the idle runs their
        // callbacks.
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(getMainLooper()).idle();
        UserPreferences.getInstance(app).setFloat("LOC_LATITUDE", 39.9151f); // saved by the map tab
        UserPreferences.getInstance(app).setFloat("LOC_LONGITUDE", 116.4039f);

        // The shown fix must match to 1e-9, but the camera target is only checked to 1e-4.
        activity.findViewById(R.id.locate_layout).performClick();
        assertEquals(39.9151, activity.baiduMap.getLocationData().latitude, 1e-9);
        assertEquals(116.4039, activity.baiduMap.getLocationData().longitude, 1e-9);
        assertEquals(39.9151, activity.baiduMap.getMapStatus().target.latitude, 1e-4);
        assertEquals(116.4039, activity.baiduMap.getMapStatus().target.longitude, 1e-4);
    }

    @Test
    public void linksLoadInTheViewAndBackWalksTheHistoryThenSlidesOut() throws Exception {
        Intent intent = new Intent(app, WebActivity.class).putExtra("title", "团购信息").putExtra("url", "http://a.test/1");
        // At start the screen shows the title extra and loads the url extra.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("团购信息", text(activity.getWindow().getDecorView(), R.id.title));
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals("http://a.test/1", shadowOf(web).getLastLoadedUrl());

        final List<Thread> loadedOn = new ArrayList<Thread>();
        // The probe records which thread calls loadUrl, so the test can see where the client's
        // override performs the load.
        WebView probe = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                loadedOn.add(Thread.currentThread());
                super.loadUrl(url);
            }
        };
        // True means the client handles the link itself. The load arrives later, hence the wait,
        // and it must happen on the main looper's thread.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(probe, "http://a.test/0"));
        waitUntil(() -> !loadedOn.isEmpty());
        assertEquals(getMainLooper().getThread(), loadedOn.get(0)); // a WebView is only used on its own thread
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://a.test/2"));
        waitUntil(() -> "http://a.test/2".equals(shadowOf(web).getLastLoadedUrl()));
        // Two history entries give the first back press a page to return to, so the test expects
        // it to call goBack and keep the screen. The second back press is expected to finish with
        // the slide-right transition.
        shadowOf(web).pushEntryToHistory("http://a.test/1");
        shadowOf(web).pushEntryToHistory("http://a.test/2");

        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.slide_right_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_right_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    private XieChengActivity ctrip() {
        return Robolectric.buildActivity(XieChengActivity.class, new Intent(app, XieChengActivity.class)).setup().get();
    }

    @Test
    public void installedCtripIsLaunched() throws Exception {
        // Registering a launcher activity for that package makes it look installed, so the install
        // button starts it instead of downloading.
        ComponentName launcher = new ComponentName("ctrip.android.view", "ctrip.android.view.Splash");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);
        XieChengActivity activity = ctrip();
        activity.findViewById(R.id.install_btn).performClick();
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
    }

    private Intent installerAfterDownload(XieChengActivity activity) throws InterruptedException {
        // The installer intent is only started after the download ends, so the test waits for any
        // started activity and then takes it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withoutCtripOnMobileDataADialogAsksThenTheApkDownloadsAndGoesToTheInstaller() throws Exception {
        XieChengActivity activity = ctrip();
        TextView percent = activity.findViewById(R.id.percent_text);
        List<String> shown = new ArrayList<String>();
        // Records every text the percent label takes, to check the last states of the download.
        percent.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        activity.findViewById(R.id.install_btn).performClick();
        // The shadow's default active network is not Wi-Fi, so a confirm dialog appears first;
        // confirming starts the download and shows the percent label.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_button).performClick();
        assertEquals(View.VISIBLE, percent.getVisibility());

        Intent installer = installerAfterDownload(activity);
        // percent done, then installing; the silent install fails here, so the system installer is asked
        assertEquals(List.of("100%", "安装中...", ""), shown.subList(Math.max(0, shown.size() - 3), shown.size()));
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The APK is saved as xiecheng.apk under ScreenMetrics.mapDataDir, and the installer's
        // data points at that file. A length above zero shows the bytes arrived.
        File apk = new File(ScreenMetrics.mapDataDir, "xiecheng.apk");
        assertEquals(apk.getPath(), installer.getData().getPath());
        assertTrue(apk.length() > 0);
    }

    @Test
    public void withoutCtripOnWifiTheDownloadStartsWithoutAsking() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Making the active network a connected Wi-Fi network is what lets the download skip the
        // confirm dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        XieChengActivity activity = ctrip();
        activity.findViewById(R.id.install_btn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.percent_text).getVisibility());
        assertEquals(Intent.ACTION_VIEW, installerAfterDownload(activity).getAction());
    }

    @Test
    public void onResumeTheBestScoresAreRankedAndTheRanksStored() {
        // These are the user's own best scores for 2048 and the bird game; commit writes them
        // before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("high score temp", 2000)
                .putInt("bird_high_score", 10).commit();
        // Building the activity runs onResume, which compares the saved scores with the stored
        // ones and saves each rank.
        Robolectric.buildActivity(GameActivity.class, new Intent(app, GameActivity.class)).setup();
        shadowOf(getMainLooper()).idle();
        // stubs/data/server/scores.json: 4 stored 2048 scores beat 2000, 6 bird scores beat 10
        assertEquals(5, UserPreferences.getInstance(app).getInt("RANK_2048", -1));
        assertEquals(7, UserPreferences.getInstance(app).getInt("RANK_BIRD", -1));
    }

    @Test
    public void bothBuiltInGamesAreListedAndStart() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, new Intent(app, GameActivity.class))
                .setup().get();
        ListView list = activity.findViewById(R.id.game_listview);
        // Both games are built in, so exactly two rows are listed and each shows a start button
        // rather than a download.
        assertEquals(2, list.getAdapter().getCount());
        Class<?>[] games = { MainActivity2048.class, MainActivityBird.class };
        String[] names = { "2048", "飞翔的小鸟" };
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(names[i], text(row, R.id.download_name_text));
            assertEquals("开始游戏", text(row, R.id.download_action_button));
            // Each row's button starts its own game activity, in the same order as the names.
            row.findViewById(R.id.download_action_button).performClick();
            assertEquals(games[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
