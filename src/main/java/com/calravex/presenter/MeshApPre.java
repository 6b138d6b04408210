/*
 * Binds MeshApView and the activity to the base presenter, and adds no requests or state of its
 * own.
 */
package com.calravex.presenter;

import android.app.Activity;

import unnamed.MeshApView;
import unnamed.BaseViewPresenter;

public class MeshApPre extends BaseViewPresenter<MeshApView> {
    public MeshApPre(Activity context, MeshApView view) {
        super(context, view);
    }
}
