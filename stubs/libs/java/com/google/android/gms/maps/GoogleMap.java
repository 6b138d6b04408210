package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for play-services-maps' GoogleMap (the Maps SDK needs Google Play services, which
 * Robolectric lacks). Draws no tiles: it keeps the camera position and the markers added, each
 * marker a view in the map's view placed by a Web Mercator projection around the camera; tapping
 * one fires the marker click listener, and when that does not consume it the camera centres on
 * the marker, as the map's default does.
 */
public final class GoogleMap {
    /** Stand-in for GoogleMap.OnCameraIdleListener. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Stand-in for GoogleMap.OnMarkerClickListener. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final FrameLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
    private boolean myLocationEnabled;
    private boolean buildingsEnabled;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMarkers());
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView markerView = new ImageView(view.getContext());
        Marker marker = new Marker(options, () -> view.removeView(markerView));
        if (options.getIcon() != null) markerView.setImageResource(options.getIcon().getResourceId());
        markerView.setContentDescription(options.getTitle());
        markerView.setTag(marker);
        markerView.setOnClickListener(v -> {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
            }
        });
        view.addView(markerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeMarkers();
        return marker;
    }

    /** Removes every marker. */
    public void clear() {
        view.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.position;
        placeMarkers();
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    /** Moves at once: there are no frames to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** As the real map, turning it on needs a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Puts each marker view's bottom centre on its point, relative to the camera in the view's centre. */
    private void placeMarkers() {
        double world = 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        double cx = x(camera.target, world), cy = y(camera.target, world);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            LatLng p = ((Marker) child.getTag()).getPosition();
            child.setTranslationX((float) (x(p, world) - cx + view.getWidth() / 2.0 - child.getWidth() / 2.0));
            child.setTranslationY((float) (y(p, world) - cy + view.getHeight() / 2.0 - child.getHeight()));
        }
    }

    private static double x(LatLng p, double world) {
        return (p.longitude + 180) / 360 * world;
    }

    private static double y(LatLng p, double world) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, p.latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    }
}
