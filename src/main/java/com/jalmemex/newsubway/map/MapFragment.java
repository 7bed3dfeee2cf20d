/*
 * Hosts the Baidu map screen: it restores the last stored position, zoom and map type, keeps a
 * location client and the compass sensors running while resumed, and runs nearby keyword searches
 * and walking routes. Helper listeners in this package write straight into its package-private
 * fields, so location, bearing, search results and panel layout are state shared between them. A
 * nearby search fills poiResults and shows the search panel; tapping a result plans a walking
 * route that arrives in onGetWalkingRouteResult; hideSearchPanel, reached through the back button,
 * clears both and restores the top layout.
 */
package com.jalmemex.newsubway.map;

import android.app.AlertDialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.activity.HomepageActivity;
import com.jalmemex.newsubway.overlay.RouteOverlay;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every button in the layout and as the route-plan callback for
 * routePlanSearch.
 */
public class MapFragment extends Fragment implements View.OnClickListener, OnGetRoutePlanResultListener {
  MapView mapView;
  BaiduMap baiduMap;
  LayoutInflater inflater;
  ListView resultList;
  UserPreferences prefs;
  TextView backButton;
  private TextView mapModeView;
  RelativeLayout searchPanel;
  LinearLayout locateLayout;
  LinearLayout bottomLayout;
  private Button zoomInButton;
  private Button zoomOutButton;
  private Button keywordButtonLeft;
  private Button keywordButtonRight;
  private Button foodButton;
  private Button bankButton;
  private Button keywordButton;
  LinearLayout topLayout;
  private HomepageActivity activity;

  PoiSearch poiSearch;
  /**
   * Latitude and longitude of the latest fix, written by LocationListener; searchNearby centers
   * each search on them.
   */
  double latitude;
  double longitude;
  /**
   * Center of the last nearby search; distances in the result list and the info panel are measured
   * from this point, not from the live position.
   */
  LatLng currentLatLng;
  /**
   * Compass heading in degrees from SensorListener, between -180 and 180, used as the direction of
   * the location marker.
   */
  float bearing;
  MyLocationData myLocationData;
  private LocationClient locationClient;
  private LocationListener locationListener = new LocationListener(this);
  private MyLocationConfiguration.LocationMode locationMode;
  /**
   * False until LocationListener has centered the camera on the first fix after the view was
   * created.
   */
  boolean locationCentered;
  BDLocation lastLocation;
  /**
   * Results of the latest nearby search; PoiResultAdapter and PoiItemClickListener index into it
   * by list position, so it has to match the list currently shown.
   */
  List<PoiInfo> poiResults = new ArrayList<PoiInfo>();
  TextView poiNameView;
  TextView poiAddressView;
  TextView poiDistanceView;
  private RelativeLayout routePanel;
  private SensorManager sensorManager;
  private Sensor accelerometer;
  private Sensor magnetometer;
  RoutePlanSearch routePlanSearch = null;
  boolean hasRouteResult = false;
  /**
   * Latest accelerometer and magnetometer readings, zero-filled until each sensor reports;
   * SensorListener combines the two on every event.
   */
  float[] gravity = new float[3];
  float[] geomagnetic = new float[3];
  private SensorEventListener sensorListener = new SensorListener(this);

  public MapFragment() {
    BitmapDescriptorFactory.fromResource(R.drawable.icon_openmap_mark);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast requires the fragment to be attached to a HomepageActivity.
    activity = (HomepageActivity) getActivity();
    prefs = UserPreferences.getInstance(getActivity());
    inflater = getActivity().getLayoutInflater();
    // The route search and its listener are created once per fragment here, while the map,
    // location client and POI search are created with the view.
    routePlanSearch = RoutePlanSearch.newInstance();
    routePlanSearch.setOnGetRoutePlanResultListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_map, null);
    v.findViewById(R.id.map_root);
    v.findViewById(R.id.locate_icon);
    v.findViewById(R.id.locate_text);
    backButton = (TextView) v.findViewById(R.id.back_button);
    mapModeView = (TextView) v.findViewById(R.id.map_mode_button);
    searchPanel = (RelativeLayout) v.findViewById(R.id.search_panel);
    resultList = (ListView) v.findViewById(R.id.search_result_list);
    locateLayout = (LinearLayout) v.findViewById(R.id.locate_layout);
    bottomLayout = (LinearLayout) v.findViewById(R.id.bottom_layout);
    zoomInButton = (Button) v.findViewById(R.id.map_button_map_zoom_in);
    zoomOutButton = (Button) v.findViewById(R.id.map_button_map_zoom_out);
    keywordButtonLeft = (Button) v.findViewById(R.id.keyword_button_left);
    keywordButtonRight = (Button) v.findViewById(R.id.keyword_button_right);
    foodButton = (Button) v.findViewById(R.id.food_button);
    bankButton = (Button) v.findViewById(R.id.bank_button);
    keywordButton = (Button) v.findViewById(R.id.keyword_button);
    routePanel = (RelativeLayout) v.findViewById(R.id.navigation_info_panel);
    topLayout = (LinearLayout) v.findViewById(R.id.top_layout);
    poiNameView = (TextView) v.findViewById(R.id.map_poi_name);
    poiAddressView = (TextView) v.findViewById(R.id.map_poi_address);
    poiDistanceView = (TextView) v.findViewById(R.id.map_poi_distance);
    zoomInButton.setOnClickListener(MapFragment.this);
    zoomOutButton.setOnClickListener(MapFragment.this);
    locateLayout.setOnClickListener(MapFragment.this);
    backButton.setOnClickListener(MapFragment.this);
    mapModeView.setOnClickListener(MapFragment.this);
    keywordButtonLeft.setOnClickListener(MapFragment.this);
    keywordButtonRight.setOnClickListener(MapFragment.this);
    foodButton.setOnClickListener(MapFragment.this);
    bankButton.setOnClickListener(MapFragment.this);
    keywordButton.setOnClickListener(MapFragment.this);
    locateLayout.setOnClickListener(MapFragment.this);
    locationCentered = false;
    mapView = (MapView) v.findViewById(R.id.bmapView);
    baiduMap = mapView.getMap();
    // A stored coordinate of exactly 0 is read as no saved location, so the map only jumps to a
    // saved point once LocationListener has stored a fix.
    if (prefs.getFloat("LOC_LATITUDE", 0) != 0 && prefs.getFloat("LOC_LONGITUDE", 0) != 0) {
      MyLocationData locData =
          new MyLocationData.Builder().accuracy(100).direction(bearing)
              .latitude(prefs.getFloat("LOC_LATITUDE", 0))
              .longitude(prefs.getFloat("LOC_LONGITUDE", 0)).build();
      baiduMap.setMyLocationData(locData);
      LatLng ll =
          new LatLng(prefs.getFloat("LOC_LATITUDE", 0), prefs
              .getFloat("LOC_LONGITUDE", 0));
      // A stored zoom of 0 means onStop never saved one, so only the center moves; a saved value
      // such as 16.0 is restored together with the center.
      MapStatusUpdate u =
          prefs.getFloat("ZOOM_LEVEL", 0) == 0 ? MapStatusUpdateFactory.newLatLng(ll) :
              MapStatusUpdateFactory.newLatLngZoom(ll, prefs.getFloat("ZOOM_LEVEL", 0));
      baiduMap.animateMapStatus(u);
    }
    baiduMap.setMyLocationEnabled(true);
    locationMode = MyLocationConfiguration.LocationMode.NORMAL;
    // NORMAL mode draws the marker without the camera following it; true turns on the direction
    // arrow and null keeps the default marker icon.
    baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(locationMode, true, null));
    // 0 selects the normal map and 1 the satellite map, matching the item indices of the map-type
    // dialog; any other stored value leaves the map type as it is.
    if (prefs.getInt("LOCATION_MAP_MODE", 0) == 0) {
      baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    } else if (prefs.getInt("LOCATION_MAP_MODE", 0) == 1) {
      baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
    }
    locationClient = new LocationClient(getActivity());
    locationClient.registerLocationListener(locationListener);
    LocationClientOption option = new LocationClientOption();
    // Requests a fix every 1000 ms in bd09ll coordinates with GPS enabled; each fix arrives at
    // locationListener.
    option.setOpenGps(true);
    option.setCoorType("bd09ll");
    option.setScanSpan(1000);
    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
    locationClient.setLocOption(option);
    locationClient.start();
    poiSearch = PoiSearch.newInstance();
    // The sensors are only looked up here; the listener is registered in onResume and removed in
    // onPause.
    sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
    accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    return v;
  }

  @Override
  public void onClick(View v) {
    // Buttons are told apart by view id; the three keyword buttons search for the text they
    // currently show, while the food and bank buttons use fixed keywords.
    if (v.getId() == foodButton.getId()) {
      searchNearby("餐厅");
    } else if (v.getId() == keywordButtonLeft.getId()) {
      searchNearby(keywordButtonLeft.getText().toString());
    } else if (v.getId() == keywordButtonRight.getId()) {
      searchNearby(keywordButtonRight.getText().toString());
    } else if (v.getId() == bankButton.getId()) {
      searchNearby("银行");
    } else if (v.getId() == keywordButton.getId()) {
      searchNearby(keywordButton.getText().toString());
    } else if (v.getId() == zoomInButton.getId()) {
      // Steps the zoom by one level, e.g. from 15 to 16, only while below the map's maximum;
      // zooming out mirrors this against the minimum.
      float currentLevel = baiduMap.getMapStatus().zoom;
      System.out.println(currentLevel);
      if (currentLevel < baiduMap.getMaxZoomLevel()) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(currentLevel + 1)
            .build()));
      }
    } else if (v.getId() == zoomOutButton.getId()) {
      float currentLevel = baiduMap.getMapStatus().zoom;
      if (currentLevel > baiduMap.getMinZoomLevel()) {
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(currentLevel - 1)
            .build()));
      }
    } else if (v.getId() == locateLayout.getId()) {
      // Recenters on the last stored fix rather than querying the location client, and does
      // nothing until a non-zero position has been saved.
      if (prefs.getFloat("LOC_LATITUDE", 0) != 0 && prefs.getFloat("LOC_LONGITUDE", 0) != 0) {
        MyLocationData locData =
            new MyLocationData.Builder().accuracy(100).direction(bearing)
                .latitude(prefs.getFloat("LOC_LATITUDE", 0))
                .longitude(prefs.getFloat("LOC_LONGITUDE", 0)).build();
        baiduMap.setMyLocationData(locData);
        LatLng ll =
            new LatLng(prefs.getFloat("LOC_LATITUDE", 0), prefs
                .getFloat("LOC_LONGITUDE", 0));
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(ll);
        baiduMap.animateMapStatus(u);
      }
    } else if (v.getId() == backButton.getId()) {
      hideSearchPanel();
    } else if (v.getId() == mapModeView.getId()) {
      int mapMode = prefs.getInt("LOCATION_MAP_MODE", 0);
      // The stored mode is preselected; MapTypeDialogListener applies and stores the choice.
      new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AppCompatAlertDialogStyle))
          .setSingleChoiceItems(new String[] {"2D平面地图", "卫星实景图"}, mapMode, new MapTypeDialogListener(this)).show();
    }
    
  }

  /**
   * Logs the keyword as an analytics event, fixes currentLatLng to the latest fix, and asks for up
   * to 10 places matching the keyword within 5000 m; results arrive in a new PoiSearchListener.
   */
  private void searchNearby(String keyword) {
	  MobclickAgent.onEvent(activity, "LOCATION", keyword);
    currentLatLng = new LatLng(latitude, longitude);
    // Each search sets a fresh listener on the shared poiSearch, replacing the previous one.
    poiSearch.setOnGetPoiSearchResultListener(new PoiSearchListener(this));
    poiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword)
        .location(currentLatLng).radius(5000).pageCapacity(10));
  }

  @Override
  public void onDestroy() {
    // Location updates stop before the map view is destroyed; nulling mapView makes
    // LocationListener ignore any later fix.
    locationClient.stop();
    baiduMap.setMyLocationEnabled(false);
    mapView.onDestroy();
    mapView = null;
    poiSearch.destroy();
    routePlanSearch.destroy();
    super.onDestroy();
  }

  /**
   * Only when the back button is showing, meaning a search or route is on screen, does it clear
   * the map, hide the search and route panels, show the top layout and return true; otherwise it
   * returns false and changes nothing.
   */
  public final boolean hideSearchPanel() { 
    if (backButton.getVisibility() == View.VISIBLE) {
      baiduMap.clear();
      searchPanel.setVisibility(View.GONE);
      backButton.setVisibility(View.GONE);
      routePanel.setVisibility(View.GONE);
      topLayout.setVisibility(View.VISIBLE);
      // The locate and bottom controls are re-anchored above the top layout; the search and route
      // handlers anchor them above their own panels.
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) locateLayout.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ABOVE, R.id.top_layout);
      layoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ABOVE, R.id.top_layout);
      return true;
     }
    return false;
  }

  @Override
  public void onGetBikingRouteResult(BikingRouteResult result) {

  }

  @Override
  public void onGetDrivingRouteResult(DrivingRouteResult result) {

  }

  @Override
  public void onGetTransitRouteResult(TransitRouteResult result) {

  }

  @Override
  public void onGetWalkingRouteResult(WalkingRouteResult result) {
    // A null result or any error code shows a not-found toast and leaves the map as it was.
    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
      Toast.makeText(activity, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
      return;
    }
    if (result.error == SearchResult.ERRORNO.NO_ERROR) {
      baiduMap.clear();
      searchPanel.setVisibility(View.GONE);
      routePanel.setVisibility(View.VISIBLE);
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) locateLayout.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ABOVE, R.id.navigation_info_panel);
      layoutParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
      layoutParams.addRule(RelativeLayout.ABOVE, R.id.navigation_info_panel);
      // Only the first route line is drawn.
      WalkingRouteLine route = result.getRouteLines().get(0);
      // MapIconProvider draws the route and also becomes the marker click listener, replacing the
      // POI overlay set by the search.
      RouteOverlay overlay = new MapIconProvider(this, baiduMap);
      baiduMap.setOnMarkerClickListener(overlay);
      overlay.setData(route);
      overlay.addToMap();
      overlay.zoomToSpan();
      backButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Location and sensor updates stop while paused; onResume restarts the client only if it is not
   * already running and registers the listener for both sensors again.
   */
  @Override
  public void onPause() {
    mapView.onPause();
    locationClient.stop();
    sensorManager.unregisterListener(sensorListener);
    super.onPause();
  }

  @Override
  public void onResume() {
    mapView.onResume();
    if (!locationClient.isStarted()) {
      locationClient.start();
    }
    sensorManager.registerListener(sensorListener, accelerometer,
        SensorManager.SENSOR_DELAY_NORMAL);
    sensorManager.registerListener(sensorListener, magnetometer,
        SensorManager.SENSOR_DELAY_NORMAL);
    super.onResume();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Saving the zoom here lets onCreateView restore it the next time the view is built.
    prefs.setFloat("ZOOM_LEVEL", baiduMap.getMapStatus().zoom);
  }


}
