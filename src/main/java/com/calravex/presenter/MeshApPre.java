package com.calravex.presenter;

import android.app.Activity;

import unnamed.MeshApView;
import unnamed.BasePresenter2;

public class MeshApPre extends BasePresenter2<MeshApView> {
    public MeshApPre(Activity context, MeshApView view) {
        super(context, view);
    }
}
