// Stand-in for the Tencent map SDK's BitmapDescriptor: a marker icon, here a default marker's hue.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
