// Stand-in for the Baidu map SDK's PoiDetailSearchOption: the uid of the place asked about.
package com.baidu.mapapi.search.poi;

public final class PoiDetailSearchOption {
    String uid;

    public PoiDetailSearchOption poiUid(String uid) {
        this.uid = uid;
        return this;
    }
}
