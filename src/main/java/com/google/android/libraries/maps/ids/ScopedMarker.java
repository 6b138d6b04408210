/*
 * Declares no members of its own; it only extends gd.zza.
 */
package com.google.android.libraries.maps.ids;

public interface ScopedMarker extends com.google.android.libraries.maps.gd.zza {
}
