package com.calravex.presenter;

import android.app.Activity;

import unnamed.BaseViewPresenter;
import unnamed.DeviceListView;

/**
 * Declares no requests of its own; it only binds the view through BaseViewPresenter.
 */
public class DeviceListPre extends BaseViewPresenter<DeviceListView> {

    public DeviceListPre(Activity activity, DeviceListView mView) {
        super(activity, mView);
    }
}
