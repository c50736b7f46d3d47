// Stand-in for the Tencent search SDK's SearchParam: a keyword within a boundary. Nothing searches
// with it (see TencentSearch), so it keeps nothing.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public SearchParam(String keyword, Nearby boundary) {
    }

    public static class Region {
        public Region(String city) {
        }

        public Region autoExtend(boolean autoExtend) {
            return this;
        }
    }

    public static class Nearby {
        public Nearby(LatLng center, int radius) {
        }
    }
}
