// Stand-in for Google Play services maps (not on this device): see stubs/README.md.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Web Mercator over the map view's size: 256 dp tiles, the world 256 * 2^zoom dp wide. */
public final class Projection {
    private final View view;
    private final CameraPosition camera;

    Projection(View view, CameraPosition camera) {
        this.view = view;
        this.camera = camera;
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    public VisibleRegion getVisibleRegion() {
        double world = 256 * Math.pow(2, camera.zoom);
        double halfWidth = view.getWidth() / density() / world / 2;
        double halfHeight = view.getHeight() / density() / world / 2;
        double cx = x(camera.target.longitude);
        double cy = y(camera.target.latitude);
        LatLng southwest = new LatLng(latitude(Math.min(1, cy + halfHeight)), (cx - halfWidth) * 360 - 180);
        LatLng northeast = new LatLng(latitude(Math.max(0, cy - halfHeight)), (cx + halfWidth) * 360 - 180);
        // Only latLngBounds is set here; the real VisibleRegion also carries the corner points
        // nearLeft, nearRight, farLeft and farRight.
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    float zoomToFit(LatLngBounds bounds, int padding) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        double width = Math.max(1, view.getWidth() - 2 * padding) / density();
        double height = Math.max(1, view.getHeight() - 2 * padding) / density();
        double spanX = Math.max(1e-9, x(bounds.northeast.longitude) - x(bounds.southwest.longitude));
        double spanY = Math.max(1e-9, y(bounds.southwest.latitude) - y(bounds.northeast.latitude));
        double zoom = Math.min(Math.log(width / 256 / spanX), Math.log(height / 256 / spanY)) / Math.log(2);
        return (float) Math.max(2, Math.min(21, zoom));
    }
}
