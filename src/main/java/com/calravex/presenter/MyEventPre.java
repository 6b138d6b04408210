package com.calravex.presenter;

import android.app.Activity;

import unnamed.BasePresenter2;
import unnamed.MyEventView;

/**
 * Only binds the activity and view; it starts no requests.
 */
public class MyEventPre extends BasePresenter2<MyEventView> {

    public MyEventPre(Activity activity, MyEventView view) {
        super(activity, view);
    }

}
