// Stand-in for the Tencent location SDK's TencentLocation: one fix, wrapping an Android Location.
// Its address hands on to Android's Geocoder: the first address line given for the fix, or "".
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

public class TencentLocation {
    public static final int ERROR_OK = 0;
    private final Context context;
    private final Location location;
    private String address;

    public TencentLocation(Context context, Location location) {
        this.context = context;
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

    /** Looked up once per fix, on the first call. */
    public String getAddress() {
        if (address == null) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(getLatitude(), getLongitude(), 1);
                String line = found == null || found.isEmpty() ? null : found.get(0).getAddressLine(0);
                address = line == null ? "" : line;
            } catch (IOException e) {
                address = "";
            }
        }
        return address;
    }
}
