package com.calravex.util;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal, scrolling layout for the Sale tab's poster strip.
 */
public class RVLayoutManager extends LinearLayoutManager {
    public RVLayoutManager() {
        // LinearLayoutManager keeps no reference to the context it is given.
        super(null, HORIZONTAL, false);
    }
}
