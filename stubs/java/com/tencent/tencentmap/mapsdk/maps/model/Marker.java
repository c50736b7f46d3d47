// Stand-in for the Tencent map SDK's Marker: a marker on the map, optionally fixed to a screen point.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private boolean fixingPointEnabled;
    private int fixingX, fixingY;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
    }

    public void setFixingPointEnable(boolean enabled) {
        fixingPointEnabled = enabled;
    }

    public void setFixingPoint(int x, int y) {
        fixingX = x;
        fixingY = y;
    }
}
