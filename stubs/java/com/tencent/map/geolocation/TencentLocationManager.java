// Stand-in for the Tencent location SDK's TencentLocationManager: hands on to Android's
// LocationManager (GPS provider). Each fix reaches the listener with ERROR_OK; registering the same
// listener again replaces its registration. requestLocationUpdates returns 0, or 1 when location
// permission is missing.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    private static TencentLocationManager instance;
    private final Context app;
    private final LocationManager manager;
    private final Map<TencentLocationListener, LocationListener> registered = new HashMap<>();

    private TencentLocationManager(Context app) {
        this.app = app;
        manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    /** One manager per application. */
    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.app != context.getApplicationContext())
            instance = new TencentLocationManager(context.getApplicationContext());
        return instance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
    }

    /** GPS gives WGS84 only; the type is accepted and has no effect. */
    public void setCoordinateType(int type) {
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper());
    }

    /** Fixes are delivered on the given looper (the main one when null). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        LocationListener each = registered.computeIfAbsent(listener,
                l -> location -> l.onLocationChanged(new TencentLocation(app, location), TencentLocation.ERROR_OK, ""));
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0f, each,
                    looper == null ? Looper.getMainLooper() : looper);
            return 0;
        } catch (SecurityException e) {
            return 1;
        }
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener each = registered.remove(listener);
        if (each != null) manager.removeUpdates(each);
    }
}
