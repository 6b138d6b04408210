package com.google.android.gms.maps.model;

/**
 * Stand-in for play-services-maps' StreetViewPanoramaCamera, as the Maps SDK internal copy
 * `com.google.android.libraries.maps.ko.zzf` reads it: zoom, tilt and bearing.
 */
public class StreetViewPanoramaCamera {
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
