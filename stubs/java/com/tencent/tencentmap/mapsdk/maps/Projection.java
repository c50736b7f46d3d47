// Stand-in for the Tencent map SDK's Projection: the camera target sits at the view's centre, and
// a degree spans 256 * 2^zoom / 360 pixels (no Mercator stretch).
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Projection {
    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = 256 * Math.pow(2, camera.zoom) / 360;
        return new Point((int) (view.getWidth() / 2 + (latLng.longitude - camera.target.longitude) * scale),
                (int) (view.getHeight() / 2 - (latLng.latitude - camera.target.latitude) * scale));
    }
}
