// Stand-in for the Baidu map SDK's PoiInfo: one place of the stand-in's POI data file (PoiData).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String city;
    public LatLng location;
    public boolean hasCaterDetails;
}
