// Stand-in for Google Play services maps (not on this device): see stubs/README.md.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera move: a new target with an optional zoom, or bounds to fit with a padding in pixels. */
public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition current, Projection projection) {
        if (bounds != null) {
            return new CameraPosition(bounds.getCenter(), projection.zoomToFit(bounds, padding));
        }
        return new CameraPosition(target, zoom != null ? zoom : current.zoom);
    }
}
