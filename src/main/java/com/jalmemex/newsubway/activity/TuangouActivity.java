/*
 * Lists deals near a subway station in a city passed in the intent. onCreate initialises the image
 * loader if needed, geocodes the station name with the suffix -地铁站 inside that city, and wires the
 * list view to its adapter and listeners. loadPage then fetches pages of 20 deals on a background
 * thread through DealsFetchTask.
 */
package com.jalmemex.newsubway.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.net.model.TuangouDealsResponse;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

public class TuangouActivity extends BaseActivity {

	LayoutInflater inflater;
	List<TuangouDealsResponse.Deal> deals = new ArrayList<TuangouDealsResponse.Deal>();
	DealsAdapter adapter;
	ListView listView;
	int pageIndex;
	boolean loading;
	String cityId;
	private String city;
	int type;
	private String stationName;
	String location;

	private GeoCoder geoCoder = null;

	// Requests the given page of deals unless it has already been loaded
	void loadPage(int page) {
		// A page is fetched only while the list holds fewer than page*20 deals. With 20 deals
		// loaded, page 1 gives 20>20 and is skipped, while page 2 gives 40>20 and is requested.
		if (page * 20 > deals.size()) {
			int categoryId = 0;
			// Types 0 and 1 select fixed category ids; any other type sends 0.
			if (type == 0) {
				categoryId = 326;
			} else if (type == 1) {
				categoryId = 377;
			}
			// location is concatenated as it stands, so until it has been set the request carries
			// the text null.
			String params = "city_id=" + cityId + "&cat_ids=" + categoryId + "&location=" + location + "&page=" + page
					+ "&page_size=20&radius=1500&sort=5";
			new Thread(new DealsFetchTask(this, params)).start();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ImageLoader is a process-wide singleton, so it is initialised with defaults only if
		// nothing has initialised it yet.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		}
		setContentView(R.layout.activity_tuangou);
		Intent intent = getIntent();
		cityId = intent.getStringExtra("cityId");
		city = intent.getStringExtra("city");
		stationName = intent.getStringExtra("start");
		type = intent.getIntExtra("type", 0);
		showTitle(stationName+"附近的美食");

		inflater = getLayoutInflater();
		
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(new GeoCodeResultListener(this));
		geoCoder.geocode(new GeoCodeOption().city(city).address(stationName + "-地铁站"));
		((TextView)findViewById(R.id.more_btn)).setOnClickListener(new TuangouMineClickListener(this));
		
		listView = (ListView) findViewById(R.id.tuangou_lv);
		listView.setOnScrollListener(new TuangouScrollListener(this));
		listView.setOnItemClickListener(new TuangouItemClickListener(this));
		adapter = new DealsAdapter(this);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The geocoder created in onCreate is released when the activity is destroyed.
		geoCoder.destroy();
	}

}
