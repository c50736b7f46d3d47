// Stand-in for the Tencent search SDK's SuggestionResultObject: the suggested places.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SuggestionResultObject extends BaseObject {
    public List<SuggestionData> data;

    public static class SuggestionData {
        public String title, address, province, city, district, adcode, type;
        public LatLng latLng;
        public float _distance;
    }
}
