/*
 * Fills the local SQLite file test1 in DatabaseLoader.cacheDir with data for the user's area.
 * onCreate reads that area into city, and the other methods rely on it having been set.
 * initStations rebuilds the station table from the line-to-station map in
 * GestureImageView.lineStations. saveDistance adds placeholder rows to station_dis, and
 * initDistance hands its work to a TestLoadTask on a new thread. Each method that touches the
 * database opens it itself and closes it when done.
 */
package com.jalmemex.newsubway.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.DatabaseLoader;
import com.jalmemex.newsubway.model.Station;
import com.jalmemex.newsubway.util.ToastUtil;
import com.polites.android.GestureImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class TestActivity extends BaseActivity{

	SQLiteDatabase database;
	String city;
	
	String lastStation = null;
	String nextStation = null;
	/**
	 * Formats the createTime of inserted station rows as year-month-day and 24-hour time down to
	 * the second.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	// Inserts a distance record for the start/end pair unless one already exists
	void saveDistance(String start, String end, int index, String remark) {
		database = SQLiteDatabase.openOrCreateDatabase(DatabaseLoader.cacheDir+"/test1", null);
		Log.i("saveDistance", start+" "+end);
		// The lookup matches start and end but not city, so a pair stored for another area also
		// blocks the insert. A new row gets distance '0' and covers only the start-to-end
		// direction.
		Cursor cursor = database.rawQuery("SELECT id,start,end,distance,remark FROM station_dis where start=? and end=? ",
				new String[] { String.valueOf(start), String.valueOf(end) });
		if (cursor.getCount() == 0) {
			try {
				String sql = "insert into station_dis (city, start,end,distance,remark) values (?,?,?,'0',?)";
				database.execSQL(sql, new Object[] { String.valueOf(city), String.valueOf(start), String.valueOf(end), String.valueOf(remark) });
				Log.i("insertToDB  插入成功", start+" "+end);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		database.close();
	}

	public void initDistance(View v) {
		// TestLoadTask receives this activity and runs off the UI thread.
		new Thread(new TestLoadTask(this)).start();
	}
	
	public void initStations(View v) {
		database = SQLiteDatabase.openOrCreateDatabase(DatabaseLoader.cacheDir+"/test1", null);
		// Deletes rows stored under the area name both as is and with the suffix 市, so the rebuild
		// starts from an empty set for this area; the inserts below write only the unsuffixed
		// name.
		String sql = "delete from station where city=? or city=?";
		database.execSQL(sql, new Object[] { String.valueOf(city), city+"市" });
		List<Station> stationList = new ArrayList<Station>();
		
		for(String key : GestureImageView.lineStations.keySet()) {
			List<Station> stations = GestureImageView.lineStations.get(key);
			for(int i=0;i<stations.size();i++) {
				// Station names containing a dot are left out of the rebuild.
				if(stations.get(i).getName().contains(".")) {}
				else
					stationList.add(stations.get(i));
			}
		}
		
		for(int i=0;i<stationList.size();i++) {
			Station station = stationList.get(i);
			String sbSql = "SELECT newId, lineName FROM station where city=? and stationName=? ";
			Cursor cursor = database.rawQuery(sbSql, new String[] { String.valueOf(city), station.getName() });
			// Because the table was just cleared, no row means this is the first occurrence of the
			// name. It is inserted with id and newId both set to city+"-"+name, so area A and
			// station B give A-B, and lineName is set to this station's code. Later occurrences of
			// the same name on other lines take the else branch.
			if (cursor.getCount() == 0) {
				Log.i("query: ", sbSql+"  "+cursor.getCount()+" "+cursor.getColumnCount());
				String id = city+"-"+station.getName();
				String sql2 = "insert into station (id, newId, city, lineName, stationName, createTime) values (?, ?, ?, ?, ?, ?)";
				database.execSQL(sql2, new Object[] { id, id, String.valueOf(city), String.valueOf(station.getCode()), station.getName(), dateFormat.format(new Date()) });
			} else if (cursor.moveToFirst()) {
				String newId = cursor.getString(cursor
						.getColumnIndex("newId"));
				String lineName = cursor.getString(cursor
						.getColumnIndex("lineName"));
				// Fills in a missing newId with the same city-name key that new rows get.
				if(NetUtils.isEmpty(newId)) {
					String id = city+"-"+station.getName();
					String sql2 = "update station set newId=? where city=? and stationName=? ";
					database.execSQL(sql2, new Object[] { id, String.valueOf(city), station.getName() });
				}
				// A station served by several lines is kept as one row whose lineName collects the
				// codes joined by ";", for example "1" becoming "1;2"; a code already in the list
				// is not appended again.
				if (!Arrays.asList(lineName.split(";")).contains(station.getCode())) {
					String newLineName = lineName+";"+station.getCode();
					String sql2 = "update station set lineName=? where city=? and stationName=? ";
					database.execSQL(sql2, new Object[] { newLineName, String.valueOf(city), station.getName() });
				}
			}
			cursor.close();
		}
		
		ToastUtil.show(this, "初始化完成");
		database.close();
	}
	
	public void initTime(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		city = UserPreferences.getInstance(this).getArea();
	}
	
}
