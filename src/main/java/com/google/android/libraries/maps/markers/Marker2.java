package com.google.android.libraries.maps.markers;

/** Marker interface. */
public interface Marker2 {
}
