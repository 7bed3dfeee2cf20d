// Stand-in for the Baidu search servers' place data: the POI data file the search stand-ins
// (PoiSearch, GeoCoder) answer from. The system property "baidu.poi.file" names the file
// (default stubs/data/pois.json, relative to the working directory): a JSON list of
// {name, address, uid, city, lat, lng, hasCaterDetails}. It is read again on every search.
package com.baidu.mapapi.search.core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class PoiData {
    public static final String FILE_PROPERTY = "baidu.poi.file";
    public static final String DEFAULT_FILE = "stubs/data/pois.json";

    private PoiData() {
    }

    public static List<PoiInfo> all() {
        String path = System.getProperty(FILE_PROPERTY, DEFAULT_FILE);
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("POI data file not readable: " + path, e);
        }
        JSONArray array = JSON.parseArray(text);
        List<PoiInfo> pois = new ArrayList<PoiInfo>();
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = array.getJSONObject(i);
            PoiInfo poi = new PoiInfo();
            poi.name = o.getString("name");
            poi.uid = o.getString("uid");
            poi.address = o.getString("address");
            poi.city = o.getString("city");
            poi.location = new LatLng(o.getDoubleValue("lat"), o.getDoubleValue("lng"));
            poi.hasCaterDetails = o.getBooleanValue("hasCaterDetails");
            pois.add(poi);
        }
        return pois;
    }
}
