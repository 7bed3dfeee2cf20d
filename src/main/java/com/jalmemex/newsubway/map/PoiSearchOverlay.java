/*
 * Draws search result markers and, when a marker is tapped, asks for that place's detail through
 * the fragment's poiSearch if the place has catering details.
 */
package com.jalmemex.newsubway.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.jalmemex.newsubway.overlay.MarkerOverlay;

import java.util.List;

final class PoiSearchOverlay extends MarkerOverlay {
  private MapFragment fragment;

  public PoiSearchOverlay(final MapFragment mapFragment, final BaiduMap baiduMap) {
    super(baiduMap);
    fragment = mapFragment;
  }
  
  @Override
  public final boolean onPoiClick(final int index) {
    super.onPoiClick(index);
    List<PoiInfo> poiInfos = getPoiResult().getAllPoi();
    // An empty result list returns before indexing, and every tap is reported as handled.
    if (poiInfos.size() == 0)
      return true;
    final PoiInfo poi = poiInfos.get(index);
    if (poi.hasCaterDetails) {
      fragment.poiSearch.searchPoiDetail(new PoiDetailSearchOption()
          .poiUid(poi.uid));
    }
    return true;
  }
}
