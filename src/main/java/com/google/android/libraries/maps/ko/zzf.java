/*
 * Static helpers for camera angles: wrapping, clamping, signed differences, eight-way sectors,
 * base-2 logarithms, field-of-view axis conversion, microdegree fixed point and NaN checks on a
 * panorama camera.
 */
package com.google.android.libraries.maps.ko;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public class zzf {
    public static final double zza = Math.log(2.0d);
    /**
     * Microdegree count of one full turn, 360000000, used as the modulus below.
     */
    private static final int zzb = zza(360.0d);

    public static float zza(float degrees) {
        // Wraps into [0, 360): -30 gives -30 + 360 = 330.
        return degrees - (((float) Math.floor(degrees / 360.0f)) * 360.0f);
    }

    public static float zzb(float tilt) {
        if (Float.isNaN(tilt)) {
            throw new ArithmeticException("Tilt value is NaN.");
        }
        return zza(tilt, -90.0f, 90.0f);
    }

    public static float zzc(float value) {
        return (float) (Math.log(value) / zza);
    }

    public static int zzd(float degrees) {
        // Shifting by 22.5 centres each 45-degree sector on a multiple of 45, and masking with 7
        // wraps negatives: -30 gives floor(-0.17) = -1, then 7.
        return ((int) Math.floor((degrees + 22.5f) / 45.0f)) & 7;
    }

    public static float zza(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    public static float zza(float currentDegrees, float targetDegrees) {
        float delta = zza(currentDegrees - targetDegrees);
        // Signed shortest turn in [-180, 180): current 10, target 350 wraps -340 to 20.
        return delta < 180.0f ? delta : delta - 360.0f;
    }

    // Converts a field-of-view angle between the horizontal and vertical axes using the aspect ratio.
    public static double zza(boolean horizontal, int actualWidth, int actualHeight, double fovDegrees) {
        boolean actualHorizontal = actualWidth >= actualHeight;
        if (horizontal == actualHorizontal) {
            return fovDegrees;
        }
        double ratio = horizontal ? (double) actualWidth / actualHeight : (double) actualHeight / actualWidth;
        double angle = Math.atan(ratio * Math.tan(fovDegrees * 0.5d * 0.01745329238474369d));
        return angle * 57.295780181884766d * 2.0d;
    }

    public static int zza(double degrees) {
        return (int) Math.round(degrees * 1000000.0d);
    }

    public static double zza(int degreesE6) {
        // Java's remainder keeps the sign, so -370000000 gives -10.0 rather than 350.0.
        return (degreesE6 % zzb) * 1.0E-6d;
    }

    public static boolean zza(StreetViewPanoramaCamera camera) {
        return (camera == null || Float.isNaN(camera.zoom) || Float.isNaN(camera.tilt) || Float.isNaN(camera.bearing)) ? false : true;
    }
}
