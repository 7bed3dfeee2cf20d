/*
 * Sets up the route search screen: two station inputs with clear buttons and suggestion clicks, a
 * background thread running SearchLoadTask, and a list of recent searches read from the local
 * history table. getStationMap turns station names into entries that pair each name with a search
 * text built from its pinyin and initials.
 */
package com.jalmemex.newsubway.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.UserPreferences;
import com.jalmemex.newsubway.database.HistoryDatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchActivity extends BaseActivity {

	String startStation;
	AutoCompleteTextView startStationInput, endStationInput;
	private ImageView startClearView, endClearView;
	private Button searchButton;
	Set<String> stationSet;
	String[] stationArray;
	List<Map<String, Object>> historyList = new ArrayList<Map<String, Object>>();
	LayoutInflater inflater;

	// 为每个站名生成含站名与检索文本的条目
	List getStationMap(String[] stationNames) {
		List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < stationNames.length; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("stationName", stationNames[i]);
			List<String> pinyinList = NetUtils.toPinyinList(stationNames[i]);
			StringBuffer searchText = new StringBuffer();
			for (int k = 0; k < pinyinList.size(); k++) {
				if (k > 0) {
					searchText.append(" ");
				}
				searchText.append(pinyinList.get(k));
			}
			List<String> initials = NetUtils.toPinyinInitials(stationNames[i]);
			for (int k = 0; k < initials.size(); k++) {
				searchText.append(" " + initials.get(k));
			}
			item.put("searchText", searchText.toString());
			items.add(item);
		}
		return items;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_main);
		UserPreferences.getInstance(SearchActivity.this);
		// The start extra, when present, is only shown as a hint; the input itself stays empty.
		startStation = getIntent().getStringExtra("start");
		showTitle("地铁站/路线");
		
		startStationInput = (AutoCompleteTextView) findViewById(R.id.search_station_terminal_start);
		endStationInput = (AutoCompleteTextView) findViewById(R.id.search_station_terminal_end);
		if (!TextUtils.isEmpty(startStation))
			startStationInput.setHint(startStation);
		searchButton = (Button) findViewById(R.id.search_station_switch);
		startClearView = (ImageView) findViewById(R.id.clear_start_view);
		endClearView = (ImageView) findViewById(R.id.clear_stop_view);
		
		searchButton.setOnClickListener(new SearchConfirmListener(this)); 
		startStationInput.addTextChangedListener(new SearchStartTextWatcher(this));
		endStationInput.addTextChangedListener(new SearchEndTextWatcher(this));
		startStationInput.setOnItemClickListener(new StartSuggestionClickListener(this));
		endStationInput.setOnItemClickListener(new EndSuggestionClickListener(this));
		startClearView.setOnClickListener(new ClearStartListener(this));
		endClearView.setOnClickListener(new ClearEndListener(this));
		// stationArray and stationSet are assigned before the loader thread starts, so the task
		// sees both once it runs.
		stationArray = getIntent().getStringArrayExtra("stationArr");
		stationSet = new HashSet<String>();
		Thread stationLoadThread = new Thread(new SearchLoadTask(this));
		stationLoadThread.start();
		inflater = getLayoutInflater(); 
		SearchHistoryAdapter adapter = new SearchHistoryAdapter(this);
		ListView listView = (ListView) findViewById(R.id.searchresultview);
		SQLiteDatabase db = null;
		db = new HistoryDatabaseHelper(SearchActivity.this, "jalmemex_db")
				.getWritableDatabase();
		Cursor cursor = null;
		// The limit is appended to the orderBy argument, so the query ends in ORDER BY searchTime
		// desc LIMIT 5 and returns at most the five newest rows.
		final int searchLimit = 5;
		try {
			cursor=db.query("history", new String[]{"startStation","endStation","searchTime"}, null, null, null, null, "searchTime desc LIMIT "+searchLimit);
			// Each row becomes a map with the same three column keys, appended to historyList in
			// newest-first order.
			while (cursor.moveToNext()) {
				String startStationEntry = cursor.getString(cursor
						.getColumnIndex("startStation"));
				String endStation = cursor.getString(cursor
						.getColumnIndex("endStation"));
				String searchTime = cursor.getString(cursor.getColumnIndex("searchTime"));
				Map<String, Object> m = new HashMap<String, Object>();
				m.put("startStation", startStationEntry);
				m.put("endStation", endStation);
				m.put("searchTime", searchTime);
				historyList.add(m);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
			if (db != null && db.isOpen())
				db.close();
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new SearchItemClickListener(this));
	}
}
