/*
 * Shows the first and last departure times at one station, named by the intent extra
 * "stationName". onCreate calls queryStations, which reads matching rows for the user's saved area
 * from the SQLite file test1 in DatabaseLoader.cacheDir. onCreate then lays the returned list out
 * two entries per inflated station_view row. The stations field holds whatever the last query
 * returned, and each query opens and closes its own database handle.
 */
package com.jalmemex.newsubway.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.DatabaseLoader;
import com.transit.data.model.StationInfo;

import java.util.ArrayList;
import java.util.List;

public class StationTimerActivity extends BaseActivity{

	private SQLiteDatabase database;
	private List<StationInfo> stations = new ArrayList<StationInfo>();
	
	/**
	 * Joins station to station_time on a.id=b.stationId, filtered by the saved area and the exact
	 * station name, and maps each row to a StationInfo. Ordering by lineName puts the rows of one
	 * line next to each other, which the pairing in onCreate relies on. A station with no matching
	 * rows gives an empty list and an empty screen.
	 */
	private List<StationInfo> queryStations(String stationName){
		List<StationInfo> stations = new ArrayList<StationInfo>();
		
		String city = UserPreferences.getInstance(this).getArea();
		database = SQLiteDatabase.openOrCreateDatabase(DatabaseLoader.cacheDir+"/test1", null);
		String query = "SELECT b.stationName,b.lineName,b.terminal,b.firstTime,b.lastTime FROM station a,station_time b where" +
				" a.id=b.stationId and a.city=? and a.stationName=? order by b.lineName";
		// String.valueOf turns a null area or station name into the text "null", so the query then
		// looks for rows holding that text instead of receiving a null bind argument.
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(city), String.valueOf(stationName) });
		if(cursor!=null){
			StringBuffer sb = new StringBuffer();
			if(cursor.moveToFirst()){
				do {
					StationInfo station = new StationInfo();
					
					String name = cursor.getString(cursor.getColumnIndex("stationName"));
					String lineName = cursor.getString(cursor.getColumnIndex("lineName"));
					String terminal = cursor.getString(cursor.getColumnIndex("terminal"));
					String firstTime = cursor.getString(cursor.getColumnIndex("firstTime"));
					String lastTime = cursor.getString(cursor.getColumnIndex("lastTime"));
			    	station.setStationName(name);
			    	station.setLineName(lineName);
			    	station.setTerminal(terminal);
			    	station.setFirstTime(firstTime);
			    	station.setLastTime(lastTime);
			    	stations.add(station);
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		database.close();
		return stations;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_timer);
		
		String stationName = getIntent().getStringExtra("stationName");
		showTitle("首末车时间 ("+stationName+")");
		
		stations = queryStations(stationName);
		((TextView)findViewById(R.id.station_name)).setText(stationName);
		LayoutInflater inflater = getLayoutInflater();
		LinearLayout stationLayout = (LinearLayout)findViewById(R.id.station_layout);
		// each row shows the two directions of one line
		for(int i = 0;i<stations.size();i=i+2) {
			View view1 = inflater.inflate(R.layout.station_view, null);
			((TextView)view1.findViewById(R.id.title_view)).setText(stations.get(i).getLineName());
			TextView direcitionView1 = (TextView)view1.findViewById(R.id.direction_view);
			TextView firstTimeView1 = (TextView)view1.findViewById(R.id.text_firstTime);
			TextView lastTimeView1 = (TextView)view1.findViewById(R.id.text_lastTime);
			String direction1 = stations.get(i).getTerminal()+" 方向";
			SpannableString directionSS1 = new SpannableString(direction1);
			ForegroundColorSpan fcs1 = new ForegroundColorSpan(Color.parseColor("#aaaaaa"));
			// The span greys only the last two characters, the word 方向, while the terminal name
			// keeps the default color. For terminal "X" the text is "X 方向" of length 4, so
			// characters 2 to 4 are colored.
			directionSS1.setSpan(fcs1, direction1.length()-2, direction1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			direcitionView1.setText(directionSS1);
			// Empty or null times are skipped, so the view keeps whatever text the station_view
			// layout gives it.
			if(!TextUtils.isEmpty(stations.get(i).getFirstTime()))
				firstTimeView1.setText(stations.get(i).getFirstTime());
			if(!TextUtils.isEmpty(stations.get(i).getLastTime()))
				lastTimeView1.setText(stations.get(i).getLastTime());
			
			TextView direcitionView2 = (TextView)view1.findViewById(R.id.direction_view2);
			TextView firstTimeView2 = (TextView)view1.findViewById(R.id.text_firstTime2);
			TextView lastTimeView2 = (TextView)view1.findViewById(R.id.text_lastTime2);
			// Guards the last entry of an odd-sized list; without it stations.get(i+1) would throw
			// IndexOutOfBoundsException.
			if(i+1<stations.size()) {
				String direction2 = stations.get(i+1).getTerminal()+" 方向";
				SpannableString directionSS2 = new SpannableString(direction2);
				ForegroundColorSpan fcs2 = new ForegroundColorSpan(Color.parseColor("#aaaaaa"));
				directionSS2.setSpan(fcs2, direction2.length()-2, direction2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				direcitionView2.setText(directionSS2);
				if(!TextUtils.isEmpty(stations.get(i+1).getFirstTime()))
					firstTimeView2.setText(stations.get(i+1).getFirstTime());
				if(!TextUtils.isEmpty(stations.get(i+1).getLastTime()))
					lastTimeView2.setText(stations.get(i+1).getLastTime());
			}
			stationLayout.addView(view1);
		}
	}
	
}
