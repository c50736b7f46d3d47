// Stand-in for the Tencent location SDK's TencentLocation: one fix, wrapping an Android Location.
// A GPS fix carries no place names, so the address is empty.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    public static final int ERROR_OK = 0;
    private final Location location;

    public TencentLocation(Location location) {
        this.location = location;
    }

    public String getProvider() {
        return location.getProvider();
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public String getAddress() {
        return "";
    }
}
