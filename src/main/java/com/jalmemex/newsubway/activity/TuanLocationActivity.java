/*
 * Shows a target point passed in the intent on a Baidu map, together with the device's own
 * location, its compass heading and an optional walking route. onCreate reads the target with its
 * name and distance, places a marker, starts a reverse geocode of the target and starts a
 * LocationClient that reports every second. It also picks the map type from the saved preference.
 * onResume and onPause start and stop location updates and the two sensor registrations as a pair,
 * and onDestroy releases the map view. The listener objects are each built with a reference to
 * this activity.
 */
package com.jalmemex.newsubway.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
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
import com.jalmemex.newsubway.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

public class TuanLocationActivity extends BaseActivity implements
		View.OnClickListener, OnGetRoutePlanResultListener {

	MapView mapView;
	BaiduMap baiduMap;
	private RoutePlanSearch routeSearch;
	boolean searching;
	private SensorManager sensorManager;
	private Sensor accelerometer;
	private Sensor magnetometer;
	/**
	 * Starts at 0 and is the heading passed as direction in every MyLocationData built here.
	 */
	float azimuth;
	/**
	 * Hold the latest accelerometer and magnetometer vectors; calculateOrientation reads both, so
	 * azimuth is meaningful only after both have been filled.
	 */
	float[] gravity = new float[3];
	float[] geomagnetic = new float[3];

	private double targetLongitude;
	private double targetLatitude;
	/**
	 * Both start at 0, and the locate button treats 0 in either one as having no fix yet.
	 */
	double currentLongitude;
	double currentLatitude;
	private Button zoomInButton;
	private Button zoomOutButton;
	UserPreferences preferences;

	MyLocationData locationData;
	private LocationClient locationClient;
	private TextView nameView;
	TextView addressView;
	BDLocation bdLocation;
	private TextView distanceView;
	private RelativeLayout routePanel;
	private LinearLayout locateLayout;
	private LinearLayout routeLayout;
	private TextView mapTypeView;
	private TextView routeClearView;
	private TuanLocationListener locationListener = new TuanLocationListener(this);
	private MyLocationConfiguration.LocationMode locationMode;

	private SensorEventListener sensorListener = new TuanSensorListener(this);
	private List<String> selectStations = new ArrayList<String>();
	private BitmapDescriptor bdHere = BitmapDescriptorFactory
			.fromResource(R.drawable.icon_gcoding);

	// Derives the compass azimuth in degrees from the latest sensor readings
	void calculateOrientation() {
		float[] values = new float[3];
		float[] rotation = new float[9];
		// Combines the gravity and geomagnetic vectors into the 3x3 rotation matrix; the
		// inclination matrix is not requested.
		SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic);
		SensorManager.getOrientation(rotation, values);
		// getOrientation yields radians, and only index 0, the azimuth, is kept, converted to
		// degrees between -180 and 180. For example, 1.5708 radians becomes about 90.
		values[0] = (float) Math.toDegrees(values[0]);
		azimuth = values[0];
	}

	/**
	 * Dispatches on the clicked view's id. The zoom buttons step one level within the map's
	 * limits, the locate layout recenters on the stored position, the clear view removes the
	 * route, and the map type view opens a chooser.
	 */
	@Override
	public void onClick(View view) {
		if (view.getId() == zoomInButton.getId()) {
			float zoomLevel = baiduMap.getMapStatus().zoom;
			System.out.println(zoomLevel);
			// Zooming in stops at the maximum: at 18 with a maximum of 19 the map animates to 19,
			// and a further press does nothing.
			if (zoomLevel < baiduMap.getMaxZoomLevel()) {
				baiduMap.animateMapStatus(MapStatusUpdateFactory
						.newMapStatus(new MapStatus.Builder().zoom(
								zoomLevel + 1).build()));
			}
		} else if (view.getId() == zoomOutButton.getId()) {
			float zoomLevel = baiduMap.getMapStatus().zoom;
			if (zoomLevel > baiduMap.getMinZoomLevel()) {
				baiduMap.animateMapStatus(MapStatusUpdateFactory
						.newMapStatus(new MapStatus.Builder().zoom(
								zoomLevel - 1).build()));
			}
		} else if (view.getId() == locateLayout.getId()) {
			// Both current coordinates must be non-zero, so before the first fix the button does
			// nothing. The location marker uses the current fields, but the camera centers on
			// LOC_LATITUDE and LOC_LONGITUDE from the preferences, each defaulting to 0.
			if (currentLatitude != 0 && currentLongitude != 0) {
				MyLocationData locData = new MyLocationData.Builder()
						.accuracy(100).direction(azimuth)
						.latitude(currentLatitude).longitude(currentLongitude)
						.build();
				baiduMap.setMyLocationData(locData);
				MapStatusUpdate poiCenter = MapStatusUpdateFactory
						.newLatLng(new LatLng(preferences.getFloat(
								"LOC_LATITUDE", 0), preferences.getFloat(
								"LOC_LONGITUDE", 0)));
				baiduMap.animateMapStatus(poiCenter);
			}
		} else if (view.getId() == routeClearView.getId()) {
			if (routeClearView.getVisibility() == View.VISIBLE) {
				// clear removes every overlay on the map, including the target marker added in
				// onCreate, not only the route.
				baiduMap.clear();
				routeClearView.setVisibility(View.GONE);
				routePanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == mapTypeView.getId()) {
			// The saved mode becomes the checked item, index 0 for the flat map and 1 for
			// satellite, which is the same mapping onCreate applies.
			int shown = preferences.getInt("LOCATION_MAP_MODE", 0);
			new AlertDialog.Builder(new ContextThemeWrapper(TuanLocationActivity.this, R.style.AlertDialogCustom)).setSingleChoiceItems(new String[] { "2D平面地图", "卫星实景图" }, shown, new MapModeDialogListener(this)).show();
		}
	}

	/**
	 * Sets up the screen in this order: views and click handlers, intent data, route search, the
	 * map with an initial location and camera, the target marker, reverse geocoding, the location
	 * layer and map type, and the location client. The sensors are looked up last and are only
	 * registered in onResume.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tuangou_address);
		showTitle("位置");
		preferences = UserPreferences.getInstance(this);
		getLayoutInflater();

		routeClearView = (TextView) findViewById(R.id.route_clear);
		mapTypeView = (TextView) findViewById(R.id.map_type);
		locateLayout = (LinearLayout) findViewById(R.id.locate_layout);
		routeLayout = (LinearLayout) findViewById(R.id.route_layout);
		zoomInButton = (Button) findViewById(R.id.zoom_in);
		zoomOutButton = (Button) findViewById(R.id.zoom_out);
		routePanel = (RelativeLayout) findViewById(R.id.route_panel);
		nameView = (TextView) findViewById(R.id.route_name);
		addressView = (TextView) findViewById(R.id.route_address);
		distanceView = (TextView) findViewById(R.id.route_distance);

		zoomInButton.setOnClickListener(this);
		zoomOutButton.setOnClickListener(this);
		locateLayout.setOnClickListener(this);
		routeClearView.setOnClickListener(this);
		mapTypeView.setOnClickListener(this);
		locateLayout.setOnClickListener(this);
		
		Intent intent = getIntent();
		String poiName = intent.getStringExtra("name");
		// Missing extras default to 0.0, so without longitude and latitude the camera and marker
		// go to 0,0.
		double distance = intent.getDoubleExtra("distance", 0.0);
		targetLongitude = intent.getDoubleExtra("longitude", 0.0);
		targetLatitude = intent.getDoubleExtra("latitude", 0.0);
		System.out.println(poiName+" "+distance+" "+currentLongitude+" "+currentLatitude);
		
		nameView.setText(poiName);
		// The double is appended as Java formats it, so 250 shows as "250.0米".
		distanceView.setText(distance+"米");

		routeSearch = RoutePlanSearch.newInstance();
		routeSearch.setOnGetRoutePlanResultListener(this);

		mapView = (MapView) findViewById(R.id.route_bmapView);
		baiduMap = mapView.getMap();
		mapView.showZoomControls(false);
		// currentLatitude, currentLongitude and azimuth are still 0 here, so the first location
		// marker sits at 0,0 until a real fix is applied.
		MyLocationData locData = new MyLocationData.Builder().accuracy(100)
				.direction(azimuth).latitude(currentLatitude)
				.longitude(currentLongitude).build();
		baiduMap.setMyLocationData(locData);
		
		System.out.println(currentLatitude+" "+currentLongitude+" "+targetLatitude+" "+targetLongitude);
		LatLng ll = new LatLng(targetLatitude, targetLongitude);
		// The camera animates to zoom level 16 centered on the target, the same point the marker
		// uses.
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16)
						.target(ll)
						.build()));
		
		LatLng latLng = new LatLng(targetLatitude, targetLongitude);
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_tuangou_location);
		OverlayOptions option1 = new MarkerOptions().position(latLng).icon(bitmap);
		baiduMap.addOverlay(option1);
		
		// The reverse geocode of the target runs asynchronously and reports to a
		// ReverseGeoCodeListener built with this activity.
		GeoCoder coder = GeoCoder.newInstance();
		ReverseGeoCodeListener listener = new ReverseGeoCodeListener(this);
		coder.setOnGetGeoCodeResultListener(listener);
		ReverseGeoCodeOption reverseOption = new ReverseGeoCodeOption()
				.location(ll);
		coder.reverseGeoCode(reverseOption);

		baiduMap.setMyLocationEnabled(true);
		locationMode = MyLocationConfiguration.LocationMode.NORMAL;
		baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(
				locationMode, true, null));

		// Only the values 0 and 1 are mapped; any other saved value leaves the map type as the
		// view created it.
		if (preferences.getInt("LOCATION_MAP_MODE", 0) == 0)
			baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
		else if (preferences.getInt("LOCATION_MAP_MODE", 0) == 1)
			baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(locationListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// Requests bd09ll latitude-longitude coordinates, the system Baidu maps use, refreshed
		// every 1000 ms with GPS allowed and in high-accuracy mode.
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		locationClient.setLocOption(option);
		locationClient.start();

		PoiSearch.newInstance();

		// Only looks up the two sensors here; listening starts in onResume and stops in onPause.
		sensorManager = (SensorManager) getSystemService(Activity.SENSOR_SERVICE);
		accelerometer = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	}

	@Override
	public void onDestroy() {
		// Stops location updates before the layer is disabled and the map view destroyed. mapView
		// is nulled afterwards, so nothing may use it once this returns.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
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
		// A null result or any error code shows a toast and returns before anything is drawn.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// ambiguous address: nothing is drawn
		} else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Clearing first removes any earlier route and the target marker before the new route
			// is drawn.
			baiduMap.clear();
			routePanel.setVisibility(View.VISIBLE);
			((RelativeLayout.LayoutParams) locateLayout.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.route_panel);
			((RelativeLayout.LayoutParams) routeLayout.getLayoutParams()).addRule(RelativeLayout.ABOVE, R.id.route_panel);
			result.getRouteLines().get(0);
			// Only the first route line is drawn, so a successful result is expected to carry at
			// least one line.
			WalkingRouteLine routeLine = result.getRouteLines()
					.get(0);
			RouteOverlay routeOverlay = new TuanLocationOverlay(this, baiduMap);
			// The overlay also becomes the map's marker click listener, replacing any earlier one.
			baiduMap.setOnMarkerClickListener(routeOverlay);
			routeOverlay.setData(routeLine);
			routeOverlay.addToMap();
			// zoomToSpan fits the camera to the drawn route.
			routeOverlay.zoomToSpan();
			routeClearView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPause() {
		// Location updates and both sensor listeners stop while the screen is paused and restart
		// in onResume, so no updates arrive in the background.
		mapView.onPause();

		locationClient.stop();
		sensorManager.unregisterListener(sensorListener);
		super.onPause();
	}

	@Override
	public void onResume() {
		mapView.onResume();

		// The isStarted check keeps the client from being started twice, since onCreate already
		// started it before the first onResume.
		if (!locationClient.isStarted())
			locationClient.start();

		// The same listener receives both sensors at SENSOR_DELAY_NORMAL.
		sensorManager.registerListener(sensorListener, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
		sensorManager.registerListener(sensorListener, magnetometer,
				SensorManager.SENSOR_DELAY_NORMAL);
		super.onResume();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Saves the current zoom as ZOOM_LEVEL on every stop; this class does not read it back.
		preferences.setFloat("ZOOM_LEVEL", baiduMap.getMapStatus().zoom);
	}

}
