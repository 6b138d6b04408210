/*
 * Binds an UpsCalculatorView to the base presenter with the given activity and adds no requests of
 * its own.
 */
package com.calravex.presenter;

import android.app.Activity;

import unnamed.BaseViewPresenter;
import unnamed.UpsCalculatorView;

public class UPSCalculatorInnerPre extends BaseViewPresenter<UpsCalculatorView> {
    public UPSCalculatorInnerPre(Activity activity, UpsCalculatorView mView) {
        super(activity, mView);
    }
}
