package com.google.android.libraries.places.api.model;

/**
 * Stand-in for the Google Places SDK (not served on Maven Central): the kinds of place asked for.
 */
public enum TypeFilter {
    ESTABLISHMENT
}
