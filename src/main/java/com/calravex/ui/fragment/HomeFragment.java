/*
 * Home screen with two swipeable tabs, product and BOM, shown in a view pager linked to a sliding
 * tab strip. onCreateView inflates the layout, then initViews builds the titles, sets the pager
 * adapter and opens the first tab.
 */
package com.calravex.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseFragment;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.HomeFragmentBinding;

public class HomeFragment extends BaseFragment {
    private HomeFragmentBinding binding;
    private TabPagerAdapter homeTabAdapter;

    private void initViews() {
        // The title list sets the tab count, so a third title would add a third page that getItem
        // fills with a BomFragment.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.product));
        tabTitles.add(getString(R.string.bom));
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        homeTabAdapter = new TabPagerAdapter(getChildFragmentManager(), tabTitles);
        binding.viewPager.setAdapter(homeTabAdapter);
        binding.slidingTab.setViewPager(binding.viewPager);
        binding.slidingTab.setCurrentTab(0);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Override
    public BasePresenter getPresenter() {
        // The fragment uses no presenter, so the base class gets null.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = HomeFragmentBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    public class TabPagerAdapter extends FragmentPagerAdapter {
        public List<String> titles;

        public TabPagerAdapter(FragmentManager fm, List<String> titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the product page; every other position gets a new BomFragment.
            if (position == 0) {
                return ProductFragment.newInstance();
            }
            return BomFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);

        }
    }
}
