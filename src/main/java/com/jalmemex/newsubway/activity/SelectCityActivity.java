/*
 * Lists the city names found in the bundled map assets. CityItemClickListener handles a tapped
 * row: it stores the area and runs loadCityMap off the UI thread. loadCityMap picks the map text
 * for that city and saves it, with its version, in UserPreferences.
 */
package com.jalmemex.newsubway.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.base.util.net.http.NetUtils;
import com.jalmemex.newsubway.R;
import com.jalmemex.newsubway.ScreenMetrics;
import com.jalmemex.newsubway.UserPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * 选择城市：列出内置地图的城市，选中后载入该城市的地图
 */
public class SelectCityActivity extends BaseActivity {
    String fromActivity;
    UserPreferences cityConfig;
    /**
     * The order matches the list rows, so a row position indexes the tapped city here.
     */
    List<String> cities = new ArrayList<String>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        showTitle("选择城市");
        fromActivity = getIntent().getStringExtra("from");
        cityConfig = UserPreferences.getInstance(this);
        try {
            for (String file : getAssets().list("map")) {
                cities.add(JSON.parseObject(NetUtils.readAsset(this, "map/" + file, "utf-8"))
                        .getString("city"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        ListView cityList = (ListView) findViewById(R.id.city_list);
        cityList.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, cities));
        cityList.setOnItemClickListener(new CityItemClickListener(this));
    }

    /**
     * Stores the map of the chosen city: a copy downloaded by the map update first, else the
     * bundled one.
     */
    final void loadCityMap() {
        // The code comes from the stored area, so AREA must be set before this runs, as the click
        // listener does.
        String code = NetUtils.getCityCode(this);
        File updated = new File(ScreenMetrics.mapDataDir, code + ".json");
        String content = null;
        try {
            // The \A delimiter makes the whole file one token. Only a missing file falls back to
            // the bundled asset.
            content = new Scanner(updated, "utf-8").useDelimiter("\\A").next();
        } catch (FileNotFoundException e) {
            content = NetUtils.readAsset(this, "map/" + code + ".json", "utf-8");
        }
        cityConfig.setDecryptContent(content);
        cityConfig.setString("CURRENT_MAP_VERSION", JSON.parseObject(content).getString("version"));
    }
}
