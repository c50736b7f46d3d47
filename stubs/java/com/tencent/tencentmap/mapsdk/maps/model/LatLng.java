// Stand-in for the Tencent map SDK's LatLng: a latitude and longitude.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
