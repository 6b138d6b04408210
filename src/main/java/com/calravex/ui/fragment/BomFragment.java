/*
 * Shows only the static content of its layout: onCreateView inflates FragmentBomBinding and
 * returns its root, while initViews does nothing and no presenter is supplied.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calravex.base.BaseFragment;

import unnamed.BasePresenter;
import unnamed.FragmentBomBinding;

/**
 * An {@link Fragment} subclass.
 * Use the {@link BomFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class BomFragment extends BaseFragment {
    public FragmentBomBinding binding;


    public BomFragment() {
    }

    /**
     * Takes no arguments, so the fragment carries no Bundle.
     */
    public static BomFragment newInstance() {
        return new BomFragment();
    }

    /**
     * Returns null, as this screen loads no data.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public final void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentBomBinding.inflate(getLayoutInflater());

        initViews();


        return binding.getRoot();
    }

}
