package com.calravex.presenter;

import android.app.Activity;

import unnamed.BasePresenter2;
import unnamed.DeviceListView;

/**
 * Declares no requests of its own; it only binds the view through BasePresenter2.
 */
public class DeviceListPre extends BasePresenter2<DeviceListView> {

    public DeviceListPre(Activity activity, DeviceListView mView) {
        super(activity, mView);
    }
}
