/*
 * Wraps an id, a report string, a LatLng position, a title and a snippet as a ClusterItem. The
 * clustering library reads position, title, snippet and z-index through the overridden methods.
 */
package com.calravex.bean;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class MyItem implements ClusterItem {
    private int mId;
    private String mReport;
    private LatLng mPosition;
    private String mTitle;
    private String mSnippet;

    /**
     * Leaves every field at its default, so getPosition returns null until setPosition is called.
     */
    public MyItem() {
    }

    public int getId() {
        return mId;
    }

    public void setId(int mId) {
        this.mId = mId;
    }

    public void setPosition(LatLng mPosition) {
        this.mPosition = mPosition;
    }

    public void setReport(String mReport) {
        this.mReport = mReport;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    public String getReport() {
        return mReport;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setSnippet(String mSnippet) {
        this.mSnippet = mSnippet;
    }

    @Override
    public String getSnippet() {
        return mSnippet;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }


    /**
     * Builds the LatLng from lat and lng. LatLng clamps latitude to [-90, 90] and wraps longitude
     * into [-180, 180), so lat 95 with lng 190 gives a position of 90, -170.
     */
    public MyItem(int id,String report,double lat, double lng, String title, String snippet) {
        mId = id;
        mReport = report;
        mPosition = new LatLng(lat, lng);
        mTitle = title;
        mSnippet = snippet;
    }
}
