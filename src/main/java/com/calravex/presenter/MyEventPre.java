package com.calravex.presenter;

import android.app.Activity;

import unnamed.BasePresenter2;
import unnamed.EventView;

/**
 * Only binds the activity and view; it starts no requests.
 */
public class MyEventPre extends BasePresenter2<EventView> {

    public MyEventPre(Activity activity, EventView view) {
        super(activity, view);
    }

}
