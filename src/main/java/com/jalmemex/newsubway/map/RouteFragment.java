/*
 * Hosts the subway map screen: it builds or reuses the map layout, wires every button and
 * popup-menu view to one click handler, and starts location tracking with a nearby-POI search.
 * Station and route searches go through matchStation and searchRoute, then run as delayed tasks,
 * and saveHistory can record them. Results come back into showResult, which fills the overlay with
 * minutes from estimateTravelMinutes plus distance and fare from NetUtils. Search and voice
 * screens are opened for a result and replayed in onActivityResult. stationNames and the static
 * homeActivity are shared by most methods, and resetSearch returns the views, map offset and tab
 * colours to their starting state.
 */
package com.jalmemex.newsubway.map;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.metro.data.model.Line;
import com.nineoldandroids.animation.ObjectAnimator;
import com.transit.data.model.StationInfo;
import com.base.util.net.http.NetUtils;
import com.iflytek.cloud.GrammarListener;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.activity.SearchActivity;
import com.jalmemex.newsubway.activity.SendErrorActivity;
import com.jalmemex.newsubway.activity.StationArroundActivity;
import com.jalmemex.newsubway.activity.StationTimerActivity;
import com.jalmemex.newsubway.activity.TestActivity;
import com.jalmemex.newsubway.activity.VoiceActivity;
import com.jalmemex.newsubway.activity.WebActivity;
import com.jalmemex.newsubway.activity.XieChengActivity;
import com.jalmemex.newsubway.adapter.LineListAdapter;
import com.jalmemex.newsubway.database.DatabaseLoader;
import com.jalmemex.newsubway.database.HistoryDatabaseHelper;
import com.jalmemex.newsubway.util.ToastUtil;
import com.jalmemex.newsubway.model.Station;
import com.polites.android.GestureImageView;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RouteFragment extends Fragment implements View.OnClickListener {

    private RelativeLayout rootLayout;
    GestureImageView mapView;
    private ImageView stationListToggle;
    private TextView cityLabel;
    private RelativeLayout resultLayout;
    private LinearLayout resultPanel;
    private TextView resultTitle;
    private TextView timeLabel;
    private TextView stationCountLabel;
    private TextView priceLabel;
    private TextView distanceLabel;
    private TextView resetButton;
    private Button testButton;
    private Button optionButtonA;
    private Button optionButtonB;
    private Button optionButtonC;
    Bitmap snapshot;
    ListView stationListView;
    /**
     * Static, so it holds the activity of the most recently created instance; onCreate sets it,
     * and the view and result methods all call through it.
     */
    public static HomepageActivity homeActivity;

    UserPreferences prefs;
    private LocationClient mLocationClient;

    private TextView tabFirst;
    private TextView tabSecond;
    private TextView errorReportView;
    private TextView stationTimerView;
    private TextView stationAroundView;
    private TextView favoriteView;
    private TextView ctripView;
    ImageView voiceButton;
    TextView hintView;
    LinearLayout hintLayout;
    SpeechRecognizer mIat;
    /**
     * Raw grammar text read from the stations.abnf asset; mResult is a copy with the m1 and m2
     * placeholders filled in.
     */
    String mGrammarText = null;
    String mResult;
    /**
     * Passed as the recognizer's engine_type parameter in buildGrammar.
     */
    String mSceneEngineType = "cloud";
    /**
     * Return code of the last buildGrammar call; any value other than 0 is logged as a build
     * failure.
     */
    int ret = 0;
    /**
     * Both recognizer listeners are created with the fragment itself, so their callbacks can reach
     * its fields.
     */
    InitListener mInitListener = new RecognizerInitListener(this);
    GrammarListener mGrammarListener = new StationGrammarListener(this);

    LinearLayout locateLayout;

    /**
     * Stays null until something assigns it; the search button checks for null before opening the
     * search screen.
     */
    Set<String> stationNames;

    /**
     * Area name the current rootLayout was built for; onCreateView compares it with
     * prefs.getArea() to decide whether to inflate again.
     */
    private String cacheCity;
    /**
     * Opened and closed inside each estimateTravelMinutes call; it is not kept open between calls.
     */
    private SQLiteDatabase database;
    TextView startStationView;

    /**
     * Set once slideMapDown has moved the map, so the slide runs only once until resetSearch
     * clears it.
     */
    private boolean isHintHidden;

    /**
     * Tells resetSearch the map was slid down and needs its translationY put back to 0.
     */
    private boolean isTabHidden;
    PoiSearch poiSearch;

    private ImageView searchButton;
    private ImageView ctripAppButton;

    /**
     * Receives message 0, queued from onCreateView 8 seconds ahead.
     */
    private Handler hideHandler = new HideHintHandler(this);

    /**
     * Registered on every LocationClient that startLocation creates, and unregistered in onDestroy
     * and before a client is replaced.
     */
    private StationLocationListener myListener = new StationLocationListener(this);

    private NearbyPoiListener onGetPoiSearchResultListener = new NearbyPoiListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = UserPreferences.getInstance(getActivity());
        // Every later cast-free call such as hideLoading or hideTabs depends on the host being a
        // HomepageActivity; any other host fails here with a ClassCastException.
        homeActivity = (HomepageActivity) getActivity();

        // FirstUseTask is queued only while the FIRST_USE_ONCE preference is still true, its
        // default when unset; it runs 2 seconds after creation.
        if (UserPreferences.getInstance(getActivity())
                .getBoolean("FIRST_USE_ONCE", true)) {
            new Handler().postDelayed(new FirstUseTask(this), 2000);
        }
        // StartupTask is queued on each onCreate, 1 second later, ahead of the first-use task.
        new Handler().postDelayed(new StartupTask(this), 1000);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // The view hierarchy is rebuilt only on first creation or when the selected city changed
        // since it was last built. Otherwise the cached rootLayout is reused, taken off its old parent.
        if (rootLayout == null
                || cacheCity == null || !cacheCity.equals(prefs.getArea())) {
            rootLayout = (RelativeLayout) inflater.inflate(
                    R.layout.activity_main, null);
            mapView = (GestureImageView) rootLayout.findViewById(R.id.mapImage);

            // Software layers exist only from HONEYCOMB on, so the compatibility preference has no
            // effect on older versions.
            if ((prefs.getBoolean("COMPATIBILITY_MODE", false))
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) {// 兼容模式下使用软件绘制
                mapView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }

            // The map is loaded from homeActivity before setRouteFragment, so the view can call
            // back into this fragment for route and hint updates.
            mapView.loadMap(homeActivity);
            mapView.setRouteFragment(this);
            searchButton = (ImageView) rootLayout
                    .findViewById(R.id.button_search);
            stationListToggle = (ImageView) rootLayout
                    .findViewById(R.id.station_list);
            cityLabel = (TextView) rootLayout.findViewById(R.id.city_label);
            // Shows the same area name that is stored in cacheCity at the end of this block.
            cityLabel.setText(prefs.getArea());

            resultLayout = (RelativeLayout) rootLayout
                    .findViewById(R.id.result_rl);
            resultTitle = (TextView) rootLayout.findViewById(R.id.result_title);
            timeLabel = (TextView) rootLayout.findViewById(R.id.time_val);
            stationCountLabel = (TextView) rootLayout
                    .findViewById(R.id.station_count_val);
            distanceLabel = (TextView) rootLayout
                    .findViewById(R.id.distance_val);
            priceLabel = (TextView) rootLayout.findViewById(R.id.price_val);
            resultPanel = (LinearLayout) rootLayout
                    .findViewById(R.id.result_panel);

            rootLayout.findViewById(R.id.search_history);

            resetButton = (TextView) rootLayout.findViewById(R.id.button_reset);
            testButton = (Button) rootLayout.findViewById(R.id.button_test);
            optionButtonA = (Button) rootLayout
                    .findViewById(R.id.option_button_a);
            optionButtonB = (Button) rootLayout
                    .findViewById(R.id.option_button_b);
            optionButtonC = (Button) rootLayout
                    .findViewById(R.id.option_button_c);
            voiceButton = (ImageView) rootLayout
                    .findViewById(R.id.button_voice);
            stationListView = (ListView) rootLayout
                    .findViewById(R.id.station_list_view);
            hintView = (TextView) rootLayout.findViewById(R.id.station_hint);
            hintLayout = (LinearLayout) rootLayout
                    .findViewById(R.id.hintLayout);
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) {
                hintLayout.setVisibility(View.GONE);
                // Removing pending message 0 first leaves only one delayed message queued, even
                // when the layout is built again within the 8 seconds.
                hideHandler.removeMessages(0);
                hideHandler.sendEmptyMessageDelayed(0, 8 * 1000);
            }
            rootLayout.findViewById(R.id.map_layout);
            locateLayout = (LinearLayout) rootLayout.findViewById(R.id.relocate);
            startStationView = (TextView) rootLayout
                    .findViewById(R.id.start_station);
            ctripAppButton = (ImageView) rootLayout.findViewById(R.id.image_ctrip);
            // 获取popmenu上的view
            View view = homeActivity.getWindow().getDecorView();
            // These popup views come from the activity's decor view, not from rootLayout, so the
            // activity layout must contain all of these ids.
            tabFirst = (TextView) view.findViewById(R.id.map_selector_first);
            tabSecond = (TextView) view.findViewById(R.id.map_selector_second);
            errorReportView = (TextView) view.findViewById(R.id.section_report);
            stationTimerView = (TextView) view.findViewById(R.id.station_timer);
            stationAroundView = (TextView) view.findViewById(R.id.station_around);
            favoriteView = (TextView) view.findViewById(R.id.station_favorite);
            ctripView = (TextView) view.findViewById(R.id.station_ctrip);
            searchButton.setOnClickListener(this);
            stationListToggle.setOnClickListener(this);
            resetButton.setOnClickListener(this);
            testButton.setOnClickListener(this);
            optionButtonA.setOnClickListener(this);
            optionButtonB.setOnClickListener(this);
            optionButtonC.setOnClickListener(this);
            voiceButton.setOnClickListener(this);
            stationTimerView.setOnClickListener(this);
            stationAroundView.setOnClickListener(this);
            favoriteView.setOnClickListener(this);
            ctripView.setOnClickListener(this);
            tabFirst.setOnClickListener(this);
            tabSecond.setOnClickListener(this);
            errorReportView.setOnClickListener(this);
            locateLayout.setOnClickListener(this);
            ctripAppButton.setOnClickListener(this);
            // Station data loads on a plain background thread, so the fragment can receive clicks
            // before it finishes.
            new Thread(new StationLoadTask(this)).start();
            // Stored only after every view is wired, so a later onCreateView with the same area
            // reuses this layout.
            cacheCity = prefs.getArea();
        }
        // A reused layout still sits in the frame the support library wrapped it in last time.
        if (rootLayout.getParent() != null) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
        }
        // Runs on every onCreateView, even when the cached layout is reused, so each call starts a
        // new location client and POI search in place of the old ones.
        initPoiSearch();
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (snapshot != null) {
            // Recycling frees the bitmap's pixels, so nothing may draw snapshot after onDestroy.
            snapshot.recycle();
        }
        // mLocationClient is always set by then, because onCreateView calls initPoiSearch, which
        // calls startLocation.
        mLocationClient.unRegisterLocationListener(myListener);

    }

    @Override
    public void onStop() {
        super.onStop();
        // onPause already stops the client, so here this usually only checks; the guard avoids
        // stopping a client that is already stopped.
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startLocation builds a new LocationClient rather than restarting the stopped one,
        // releasing the old client first.
        if (!mLocationClient.isStarted()) {
            startLocation();
        }
    }

    @Override
    public void onClick(View v) {
        // Every clickable view shares this handler, and the branch is chosen by comparing view ids
        // in turn.
        if (v.getId() == searchButton.getId()) {
            if (stationNames == null) {
                ToastUtil.show(homeActivity, "请稍后再试");
            } else {
                mapView.hideStationPopmenu();

                Intent i = new Intent();
                i.setClass(homeActivity, SearchActivity.class);
                // The full station set goes to the search screen as a String array, in the set's
                // iteration order.
                i.putExtra("stationArr",
                        stationNames.toArray(new String[stationNames.size()]));
                String start = startStationView.getText().toString();
                // The start text is passed on only when it is a known station name, for example a
                // start filled in by location; unknown or empty text is left out.
                if(!start.isEmpty() && stationNames.contains(start)){
                    i.putExtra("start", startStationView.getText().toString());
                }
                // Request code 2 marks station search and request code 1 marks voice input; both
                // results come back through onActivityResult.
                startActivityForResult(i, 2);
            }
        } else if (v.getId() == voiceButton.getId()) {
            mapView.hideStationPopmenu();
            Intent i = new Intent();
            i.setClass(homeActivity, VoiceActivity.class);
            startActivityForResult(i, 1);

        } else if (v.getId() == resetButton.getId()) {
            resetSearch();
        } else if (v.getId() == testButton.getId()) {
            Intent i = new Intent();
            i.setClass(homeActivity, TestActivity.class);
            startActivity(i);
        } else if (v.getId() == optionButtonA.getId()) {

        } else if (v.getId() == optionButtonB.getId()) {

        } else if (v.getId() == optionButtonC.getId()) {

        } else if (v.getId() == stationListToggle.getId()) {
            // Toggles only between VISIBLE and INVISIBLE; a list in any other state, such as GONE,
            // becomes INVISIBLE on the first tap.
            if (stationListView.getVisibility() == View.INVISIBLE) {
                stationListView.setVisibility(View.VISIBLE);
            } else {
                stationListView.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == stationTimerView.getId()) {
            Intent i = new Intent();
            i.setClass(getActivity(), StationTimerActivity.class);
            // Both station screens get whatever station the map currently has selected, under the
            // stationName extra.
            String start = mapView.getSelectedStation();
            i.putExtra("stationName", start);
            startActivity(i);

        } else if (v.getId() == stationAroundView.getId()) {
            Intent i = new Intent();
            i.setClass(getActivity(), StationArroundActivity.class);
            String startStation = mapView.getSelectedStation();
            i.putExtra("stationName", startStation);
            startActivity(i);

        } else if (v.getId() == favoriteView.getId()) {
            // The three items act on the route start station; FavoritePlaceListener receives the
            // index of the chosen item, 0 to 2.
            new AlertDialog.Builder(new ContextThemeWrapper(homeActivity,
                    R.style.AlertDialogTheme))
                    .setTitle("设置常用地点，查询路线更方便")
                    .setItems(
                            new String[] { "把" + mapView.getRouteStart() + "设置为家",
                                    "把" + mapView.getRouteStart() + "设置为公司", "清空常用地点" },
                            new FavoritePlaceListener(this)).show();

        } else if (v.getId() == ctripView.getId()) {
            Intent i = new Intent();
            i.setClass(homeActivity, WebActivity.class);
            i.putExtra("url",
                    "http://m.ctrip.com/html5/?allianceid=YOUR_ALLIANCE_ID&allianceid=YOUR_ALLIANCE_ID&ouid=000401app-&ouid=&utm_medium=&utm_campaign=&utm_source=&isctrip=&sid=YOUR_SID&multiunionsupport=true");
            i.putExtra("title", "携程服务");
            startActivity(i);
            MobclickAgent.onEvent(homeActivity, "XIECHENG_SERVICE", "XIECHENG_SERVICE");

        } else if (v.getId() == tabFirst.getId()) {
            // The chosen tab gets the blue background and white text, and the other the grey
            // background and grey text; resetSearch restores the first-tab look.
            mapView.showPlan(0);
            tabFirst.setBackgroundColor(Color.parseColor("#cc209ef2"));
            tabSecond.setBackgroundColor(Color.parseColor("#cceeeeee"));
            tabFirst.setTextColor(Color.parseColor("#ffffff"));
            tabSecond.setTextColor(Color.parseColor("#777777"));

        } else if (v.getId() == tabSecond.getId()) {
            mapView.showPlan(1);
            tabFirst.setBackgroundColor(Color.parseColor("#cceeeeee"));
            tabSecond.setBackgroundColor(Color.parseColor("#cc209ef2"));
            tabFirst.setTextColor(Color.parseColor("#777777"));
            tabSecond.setTextColor(Color.parseColor("#ffffff"));

        } else if (v.getId() == errorReportView.getId()) {
            Intent i = new Intent();
            i.setClass(homeActivity, SendErrorActivity.class);
            String start = mapView.getRouteStart();
            String end = mapView.getRouteEnd();
            i.putExtra("start", start);
            i.putExtra("end", end);
            startActivity(i);
        }else if(v.getId() == locateLayout.getId()){
            // An empty end makes searchRoute treat this as a locate request for the start station,
            // and isRecord false keeps it out of history.
            searchRoute(startStationView.getText().toString(), "", false);
            locateLayout.setVisibility(View.INVISIBLE);
            MobclickAgent.onEvent(getActivity(), "SUBWAY_LOC", "线路图定位");
        } else if (v.getId() == ctripAppButton.getId()) {
            Intent i = new Intent();
            i.setClass(homeActivity, XieChengActivity.class);
            startActivity(i);
            MobclickAgent.onEvent(homeActivity, "XIECHENG_APP", 0 + "");
        }
    }

    private void postSearch(String station, boolean isStart) {
        // The search runs 200 ms later on the main thread, in DelayedSearchTask, with isStart
        // telling it which end of the route the station fills.
        new Handler().postDelayed(new DelayedSearchTask(this, station,
                isStart), 200);
    }

    /**
     * Validate station name.
     * 
     * @param searchText
     *            Station name.
     * @return Full station name if it is in database, null if it does not exist
     *         . 查询站点的全称
     */
    private String matchStation(String searchText) {
        String result = null;
        // Empty or null input always gives null, so callers show their not-found toast.
        if (TextUtils.isEmpty(searchText)) {
            result = null;
        } else if (stationNames.contains(searchText)) {

            result = searchText;

        } else {
            // Drops the last character; for a one-character input the partial name is empty and
            // never used unless that character is 站.
            String partial = searchText.substring(0,
                    searchText.length() - 1); // 去掉站
            // A trailing 站 is tolerated: "AB站" matches when stationNames holds "AB" and returns
            // "AB"; any other unknown name gives null.
            if (searchText.endsWith("站") && stationNames.contains(partial)) {
                result = partial;
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Nearby subway search around the given position.
     */
    void searchNearbyStations(double latitude, double longitude) {
        LatLng location = new LatLng(latitude, longitude);
        // Searches within 5000 m of the point with a page size of 1, so each result page holds at
        // most one POI; results arrive in NearbyPoiListener.
        poiSearch.searchNearby(new PoiNearbySearchOption().keyword("地铁")
                .location(location).radius(5000).pageCapacity(1));
    }

    /**
     * Fills the station names into the abnf grammar and builds it for the
     * speech recognizer.
     */
    void buildGrammar() {
        // Requires stationNames to be filled already, since the loop below reads every name.
        mGrammarText = NetUtils.readAsset(getActivity(), "stations.abnf", "utf-8");
        mResult = new String(mGrammarText);
        StringBuffer stationSb = new StringBuffer();
        StringBuffer stationWithSuffixSb = new StringBuffer();
        // For names {"A", "B站"} this builds "A|B站" for the first list and "A站|B站" for the second,
        // so every name appears with the 站 suffix there exactly once.
        for (String name : stationNames) {
            stationSb.append(name + "|");
            if (!name.endsWith("站")) {
                stationWithSuffixSb.append(name + "站|");
                continue;
            }
            stationWithSuffixSb.append(name + "|");
        }
        // Cutting the last character removes the trailing "|" separator; the second list is cut at
        // its last "|" for the same reason.
        String stations = stationSb.substring(0, stationSb.length() - 1);
        String stationsWithSuffix = stationWithSuffixSb.substring(0,
                stationWithSuffixSb.lastIndexOf("|"));
        // Every occurrence of m1 and then m2 in the grammar text is replaced, so the asset must
        // not use those strings for anything else.
        mResult = mResult.replace("m1", stations);
        mResult = mResult.replace("m2", stationsWithSuffix);
        // The recognizer is created and the grammar built only when no grammar id is stored for
        // the current area; otherwise mResult is prepared but not sent.
        if (TextUtils.isEmpty(prefs.getVoiceGrammarId(prefs.getArea()))) {
            mIat = SpeechRecognizer.createRecognizer(getActivity(), mInitListener);
            mIat.setParameter("engine_type", mSceneEngineType);
            mIat.setParameter("text_encoding", "utf-8");
            // The build completes asynchronously, and its outcome reaches mGrammarListener; ret
            // only reports whether the request was accepted.
            ret = mIat.buildGrammar("abnf", mResult, mGrammarListener);
            if (ret != 0) {
                System.out.println("语法构建失败,错误码：" + ret);
            }
        }
    }

    /**
     * Click to search Line or to search Line from start station to end station.
     * 查询线路，起点或者终点为空则视为定位
     * 
     * @param start
     *            Start station name.
     * @param end
     *            End station name.
     * @param isRecord
     *            If record the this search in database.
     */
    public final void searchRoute(String start, String end, boolean isRecord) {
        // Four cases: both empty does nothing, only start or only end locates that station, and
        // both set plans a route.
        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            return;
        } else if (!TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {// start站定位
            // Names are resolved through matchStation, so a query with an extra 站 still finds the
            // station.
            String target = matchStation(start);
            if (target == null) {
                Toast.makeText(getActivity(), "没有找到 " + start + " 站",
                        Toast.LENGTH_SHORT).show();
                return;
            } else {
                postSearch(target, true);
                if (isRecord) {
                    // In the start-only case the text is saved as the user typed it, while the
                    // end-only case saves the matched name.
                    saveHistory(start, null);
                }
            }
        } else if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {// end站定位
            String target = matchStation(end);
            if (target == null) {
                Toast.makeText(getActivity(), "没有找到 " + end + " 站",
                        Toast.LENGTH_SHORT).show();
                return;
            } else {
                postSearch(target, false);
                if (isRecord) {
                    saveHistory(null, target);
                }
            }
        } else {// 两站都存在
            // Both names must resolve before anything is saved or searched; the first one that
            // fails stops the call with its own toast.
            String matchedStart = matchStation(start);
            if (matchedStart == null) {
                Toast.makeText(getActivity(), "没有找到 " + start + " 站",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            String matchedEnd = matchStation(end);
            if (matchedEnd == null) {
                Toast.makeText(getActivity(), "没有找到 " + end + " 站",
                        Toast.LENGTH_SHORT).show();
                return;
            }
            if (isRecord) {
                saveHistory(matchedStart, matchedEnd);
            }
            // The route search runs 200 ms later in DelayedRouteSearchTask with the matched names.
            new Handler().postDelayed(new DelayedRouteSearchTask(this, matchedStart,
                    matchedEnd), 200);
        }
    }

    public final void saveHistory(String start, String end) {
        // A new helper and a writable connection are opened for each call and closed in the
        // finally block.
        SQLiteDatabase db = new HistoryDatabaseHelper(getActivity(),
                "jalmemex_db").getWritableDatabase();
        try {

            ContentValues cValue = new ContentValues();
            // A null start or end is stored as a NULL column, which is how locate-only history
            // rows are kept.
            cValue.put("startStation", start);
            cValue.put("endStation", end);
            cValue.put("city", prefs.getArea());
            // The time is saved as the current epoch milliseconds in text form.
            cValue.put("searchTime", Long.toString(System.currentTimeMillis()));
            db.insert("history", null, cValue);

            System.out.println("记录成功");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The isOpen check lets the finally block run even if the insert failed partway.
            if (db.isOpen()) {
                db.close();
            }
        }
    }

    public final void resetBackground(int orientation) {
        // The orientation argument is ignored; the background is always set to white.
        rootLayout.setBackgroundColor(Color.WHITE);
    }

    /**
     * Shows a message in the result overlay.
     */
    public final void showMessage(String message) {
        homeActivity.hideLoading();
        // The overlay shows only the title line: the detail panel with time, stops, distance and
        // fare stays hidden.
        resultLayout.setVisibility(View.VISIBLE);
        resultPanel.setVisibility(View.INVISIBLE);
        resultTitle.setText(message);
        locateLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Show common route information overlay.
     * 
     * @param stationList
     *            Station list.
     * @param lineNameList
     *            Line name list.
     */
    public final void showResult(List<Station> stationList,
            final List<String> lineNameList) {

        StringBuffer sb = new StringBuffer();
        sb.append("'");
        int stationCount = 0;
        int transferCount = 0;
        // Station names containing a dot are skipped everywhere below, so they count toward
        // neither stops nor transfers.
        for (Station t : stationList) {
            // 跳过虚拟站点
            if (t.getName().contains(".")) {
                continue;
            }
            sb.append(t.getName() + "','");
            // Stations flagged isSelected are counted as transfers, and each transfer adds 8
            // minutes in estimateTravelMinutes.
            if (t.isSelected()) {
                transferCount++;
            }
            stationCount++;
        }
        // For stations A, B and C the buffer is "'A','B','C','", and dropping the last two
        // characters leaves "'A','B','C'", the quoted list used in the SQL IN clause.
        String stationStr = sb.substring(0, sb.length() - 2).toString();
        int minutes = estimateTravelMinutes(stationList, stationStr,
                transferCount);
        // The distance is read as metres: 12345 is shown as "12.3公里" below.
        int distance = NetUtils.getDistance(stationStr);
        System.out.println("==距离=="+distance);

        // 票价
        int price = NetUtils.getPrice(mapView, lineNameList, transferCount, stationList, distance, prefs.getArea());

        // 0 minutes is also what estimateTravelMinutes returns after a failed lookup, so it is
        // shown as unknown rather than zero.
        if (minutes == 0) {
            timeLabel.setText("未知");
        } else {
            timeLabel.setText(minutes + "分钟");
        }
        // The label counts legs, not stations: five real stations show as "4站".
        stationCountLabel.setText((stationCount - 1) + "站");
        DecimalFormat df = new DecimalFormat("0.0");
        distanceLabel.setText(df.format(distance/1000.0f) + "公里");
        if (price == 0) {
            priceLabel.setText("暂无票价");
        } else {
            priceLabel.setText(String.valueOf(price) + "元");
        }

        // The title uses the first and last list entries as given, even when one of them is a
        // skipped dotted station.
        resultTitle.setText(stationList.get(0).getName() + " → "
                + stationList.get(stationList.size() - 1).getName());
        resultLayout.setVisibility(View.VISIBLE);
        resultPanel.setVisibility(View.VISIBLE);
        homeActivity.hideLoading();
        // Tabs are hidden only on a real result; showMessage leaves them as they are.
        homeActivity.hideTabs();
        locateLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 计算时长：相邻两站首末车时间差之和，加上换乘次数 * 8分钟
     * 
     * @param count
     *            换乘次数
     */
    private int estimateTravelMinutes(List<Station> stationList,
            String stationStr, int count) {
        String city = UserPreferences.getInstance(getActivity()).getArea();
        // Opens the cached station database by path under DatabaseLoader.cacheDir, and the block
        // below closes it again.
        database = SQLiteDatabase.openOrCreateDatabase(DatabaseLoader.cacheDir
                + "/test1", null);
        // Fetches first and last train times for each route station in the current city, one row
        // per station, line and terminal.
        Cursor cursor = database
                .rawQuery(
                        "SELECT b.stationName,b.lineName,b.terminal,b.firstTime,b.lastTime FROM station a,station_time b where a.id=b.stationId and a.city=? and a.stationName in ("
                                + stationStr + ")", new String[] { city });
        int result = 0;
        int station = 0;
        if (cursor != null) {
            System.out.println("count:" + cursor.getCount());
            // Groups the rows by station name, so each station maps to all of its line and
            // terminal entries.
            Map<String, List<StationInfo>> gpsMap = new HashMap<String, List<StationInfo>>();
            if (cursor.moveToFirst()) {
                do {
                    String stationName = cursor.getString(cursor
                            .getColumnIndex("stationName"));
                    String lineName = cursor.getString(cursor
                            .getColumnIndex("lineName"));
                    String terminal = cursor.getString(cursor
                            .getColumnIndex("terminal"));
                    String firstTime = cursor.getString(cursor
                            .getColumnIndex("firstTime"));
                    String lastTime = cursor.getString(cursor
                            .getColumnIndex("lastTime"));
                    List<StationInfo> list;
                    if (!gpsMap.containsKey(stationName)) {
                        list = new ArrayList<StationInfo>();

                    } else {
                        list = gpsMap.get(stationName);
                    }
                    StationInfo stationInfo = new StationInfo();
                    stationInfo.setTerminal(terminal);
                    stationInfo.setFirstTime(firstTime);
                    stationInfo.setLastTime(lastTime);
                    stationInfo.setStationName(stationName);
                    list.add(stationInfo);
                    gpsMap.put(stationName, list);
                } while (cursor.moveToNext());

            }
            cursor.close();
            database.close();
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");
            List<String> stationList1 = new ArrayList<String>();
            // The same dotted-name filter as in showResult keeps this list aligned with the quoted
            // station list.
            for (int j = 0; j < stationList.size(); j++) {
                if (stationList.get(j).getName().contains(".")) {
                    continue;
                }
                stationList1.add(stationList.get(j).getName());

            }
            int size = stationList1.size();// 站数量
            int old = 60;// 默认相隔时间为60分钟
            // For each adjacent pair, the smallest first-time or last-time gap over all row pairs
            // with the same terminal becomes the time for that leg.
            for (int j = 0; j < size; j++) {
                if (j < size - 1) {// 最后一站不在便利
                    List<StationInfo> list1 = gpsMap.get(stationList1.get(j));
                    List<StationInfo> list2 = gpsMap
                            .get(stationList1.get(j + 1));
                    try {
                        for (StationInfo info1 : list1) {
                            for (StationInfo info2 : list2) {
                                // When the area is 北京, one fixed pair of neighbouring stations
                                // always gets 2 minutes, whatever their timetables say.
                                if (prefs.getArea().equals("北京")) {
                                    if ((info1.getStationName().equals("西直门") && info2
                                            .getStationName().equals("积水潭"))
                                            || (info1.getStationName().equals("积水潭") && info2
                                            .getStationName().equals("西直门"))) {// 两分钟间隔
                                        old = 2;
                                    } else {
                                        // Matching terminals mean both rows are the same train
                                        // direction, so their time difference approximates the
                                        // travel time between the stations.
                                        if (info1.getTerminal().equals(info2.getTerminal())) {// 两站线路相跨
                                            try {
                                                int m = 0;
                                                if (!TextUtils.isEmpty(info1
                                                        .getFirstTime())
                                                        && !TextUtils
                                                        .isEmpty(info2.getFirstTime())) {
                                                    Date date1 = df.parse(info1
                                                            .getFirstTime());
                                                    Date date2 = df.parse(info2
                                                            .getFirstTime());
                                                    // Times are parsed as HH:mm, so 05:30 against 05:33
                                                    // gives a 3-minute gap; abs makes the order of the
                                                    // two stations irrelevant.
                                                    long diff = Math.abs(date1
                                                            .getTime()
                                                            - date2.getTime());
                                                    long minutes = diff
                                                            / (60 * 1000);
                                                    m = (int) minutes;
                                                    if (m < old) {
                                                        old = m;
                                                    }
                                                }

                                                if (!TextUtils.isEmpty(info1
                                                        .getLastTime())
                                                        && !TextUtils
                                                        .isEmpty(info2.getLastTime())) {
                                                    Date date11 = df
                                                            .parse(info1.getLastTime());
                                                    Date date22 = df
                                                            .parse(info2.getLastTime());
                                                    long diff1 = Math
                                                            .abs(date11
                                                                    .getTime()
                                                                    - date22.getTime());
                                                    long minute1 = diff1
                                                            / (60 * 1000);
                                                    // A gap counts only when it is below the current
                                                    // minimum, so a 0-minute gap sets the leg to 0.
                                                    if (minute1 < old) {
                                                        old = (int) minute1;
                                                    }
                                                }

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    if (info1.getTerminal().equals(info2.getTerminal())) {// 两站线路相跨
                                        try {
                                            int m = 0;
                                            if (!TextUtils.isEmpty(info1.getFirstTime())
                                                    && !TextUtils
                                                    .isEmpty(info2.getFirstTime())) {
                                                Date date1 = df.parse(info1
                                                        .getFirstTime());
                                                Date date2 = df.parse(info2
                                                        .getFirstTime());
                                                long diff = Math.abs(date1
                                                        .getTime()
                                                        - date2.getTime());
                                                long minutes = diff
                                                        / (60 * 1000);
                                                m = (int) minutes;
                                                if (m < old) {
                                                    old = m;
                                                }
                                            }

                                            if (!TextUtils.isEmpty(info1.getLastTime())
                                                    && !TextUtils
                                                    .isEmpty(info2.getLastTime())) {
                                                Date date11 = df.parse(info1
                                                        .getLastTime());
                                                Date date22 = df.parse(info2
                                                        .getLastTime());
                                                long diff1 = Math.abs(date11
                                                        .getTime()
                                                        - date22.getTime());
                                                long minute1 = diff1
                                                        / (60 * 1000);
                                                if (minute1 < old) {
                                                    old = (int) minute1;
                                                }
                                            }

                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }

                        // With no same-terminal pair found, old is still 60 and the leg falls back
                        // to 2 minutes.
                        if (old == 60) {
                            old = 2;
                        }
                        // Example: legs of 3 and 2 minutes sum to 5.
                        station = station + old;

                    } catch (Exception e) {
                        // A station without any rows gives a null list and ends up here; the toast
                        // names the next station, and the 0 returned makes showResult show unknown
                        // time.
                        e.printStackTrace();
                        ToastUtil.show(getActivity(), "没有查到首末车时间："
                                + stationList1.get(j + 1));
                        return result;
                    }
                }
                // Runs after every index, including the last, so each leg starts again from the
                // 60-minute default.
                old = 60;// 复原
            }

            // Continuing the example, 5 minutes plus one transfer gives 5 + 1 * 8 = 13 minutes.
            result = station + count * 8;
        } else {
            result = 0;
        }
        return result;
    }

    /**
     * Reset to state which has not searched anything.
     */
    public final void resetSearch() {

        mapView.reset();
        showSearchMode();

        resultLayout.setVisibility(View.INVISIBLE);

        resultLayout.clearAnimation();
        homeActivity.hideLoading();
        // Starts a new location client and POI search, replacing the current ones.
        initPoiSearch();
        mapView.clearAnimation();

        // Clearing the flag lets slideMapDown move the map again on the next route.
        isHintHidden = false;
        homeActivity.showTabs();
        tabFirst.setBackgroundColor(Color.parseColor("#cc209ef2"));
        tabSecond.setBackgroundColor(Color.parseColor("#cceeeeee"));
        tabFirst.setTextColor(Color.parseColor("#ffffff"));
        tabSecond.setTextColor(Color.parseColor("#777777"));
        if (isTabHidden) {
            isTabHidden = false;
            // Animating translationY from 0 to 0 over 1 ms puts the map back after slideMapDown
            // shifted it down.
            ObjectAnimator animation = ObjectAnimator.ofFloat(mapView,
                    "translationY", new float[] { 0.0F, 0.0F });// mapView的动画
            animation.setDuration(1L);
            animation.start();
        }
    }

    /**
     * Dismiss the search mode and go back to normal map mode.
     */
    public final boolean dismissRoute() {
        boolean dismissed = false;
        // A non-zero mapView.getRouteCount() means a route is on screen. Only then is anything reset
        // and true returned, which tells the caller the back press was handled.
        if (mapView.getRouteCount() != 0) {
            resetSearch();
            dismissed = true;
        }

        return dismissed;
    }

    public final void showSearchMode() {
        // Hides any error and the result overlay but leaves the reset button visible.
        homeActivity.hideError();
        resultLayout.setVisibility(View.INVISIBLE);
        resultPanel.setVisibility(View.INVISIBLE);
        resetButton.setVisibility(View.VISIBLE);
    }

    public final boolean dismissStations() {
        boolean dismissed = false;
        // Returns true only when the list was visible and is now hidden, so callers can treat a
        // back press as handled.
        if (stationListView.getVisibility() == View.VISIBLE) {
            stationListView.setVisibility(View.INVISIBLE);
            dismissed = true;
        }

        return dismissed;
    }

    public final boolean dismissHint() {
        boolean dismissed = false;
        // Hiding goes through mapView.hideStationPopmenu; hintView itself is not touched here.
        if (hintView.getVisibility() == View.VISIBLE) {
            mapView.hideStationPopmenu();
            dismissed = true;
        }
        return dismissed;
    }

    public final void showStationList() {
        List<Line> lineNames = mapView.getLines();
        // The adapter reads the static GestureImageView.lineStations together with the map's
        // lines; the click listener gets the same line list so positions match.
        LineListAdapter adapter = new LineListAdapter(homeActivity,
                GestureImageView.lineStations, lineNames);
        stationListView.setAdapter(adapter);
        stationListView.setOnItemClickListener(new LineItemClickListener(this,
                lineNames));
    }

    public final void hideStationHint() {
        hintView.setVisibility(View.GONE);
    }

    /**
     * Moves the map down by 44dp.
     */
    public final void slideMapDown() {
        // The shift is 44dp converted to pixels for the device's screen density.
        float deltaHeight = NetUtils.dpToPx(homeActivity, 44.0F);

        ObjectAnimator animation = ObjectAnimator.ofFloat(mapView,
                "translationY", new float[] { 0.0F, deltaHeight });// mapView的动画

        // The animation object is built on every call but started only the first time before a
        // reset.
        if (!isHintHidden) {
            animation.setDuration(300L);
            animation.start();

            mapView.postInvalidate();
            isHintHidden = true;
            isTabHidden = true;
        }
    }

    /**
     * Starts locating and prepares the nearby subway search.
     */
    public final void initPoiSearch() {
        startLocation();
        // The previous search is destroyed before a new one replaces it, so one listener gets the
        // results.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(onGetPoiSearchResultListener);
    }

    private void startLocation() {
        // A client that is already there is released before the new one starts.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        // getActivity() must be non-null here, so this may run only while the fragment is
        // attached.
        mLocationClient = new LocationClient(getActivity());
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // A scan span of 10000 ms asks for a new fix every 10 seconds while the client runs.
        option.setScanSpan(10000);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped; accepted ones are handled 300 ms later in
        // ActivityResultTask, which gets the request code to tell search from voice.
        if (resultCode == Activity.RESULT_OK) {
            new Handler().postDelayed(new ActivityResultTask(this,
                    requestCode, data), 300);

        }
    }
}
