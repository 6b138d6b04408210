/*
 * Binds an EventView and an activity to the base presenter and adds no requests of its own.
 */
package com.calravex.presenter;

import android.app.Activity;

import unnamed.BaseViewPresenter;
import unnamed.EventView;

public class MyEventPre extends BaseViewPresenter<EventView> {

    public MyEventPre(Activity activity, EventView view) {
        super(activity, view);
    }

}
