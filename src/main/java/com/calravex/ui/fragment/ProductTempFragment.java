/*
 * Builds a product browser with a vertical tab strip over a ViewPager: four category titles, one
 * ProductTabFragment per title, served by TabPagerAdapter. onCreateView runs initViews before
 * initTabLayout, because the tab adapter reads tabTitles, which initViews creates. Tabs and pages
 * stay in step through this fragment's own listeners, and three buttons show or hide an overlay.
 * While alive, the fragment is subscribed on the main thread to CartChangeEvent.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseFragment;
import com.calravex.cloud.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

import unnamed.BasePresenter;
import unnamed.CartChangeEvent;
import unnamed.ProductTempBinding;
import androidx.fragment.app.FragmentPagerAdapter;

public class ProductTempFragment extends BaseFragment implements VerticalTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    private ProductTempBinding binding;
    /**
     * Parallel to tabTitles: the page at index i belongs to the title at index i, and
     * TabPagerAdapter reads both lists.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> tabTitles;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public static ProductTempFragment newInstance() {
        ProductTempFragment fragment = new ProductTempFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Registered on the first view creation only, and unregistered only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = ProductTempBinding.inflate(getLayoutInflater());
        initViews();
        initTabLayout();
        return binding.getRoot();
    }

    private void initTabLayout() {
        // Reads tabTitles for both count and text, so initViews must already have created it; no
        // tab gets a badge or icon.
        binding.tabLayout.setTabAdapter(new TabAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public ITabView.TabBadge getBadge(int position) {
                return null;
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setContent(tabTitles.get(position))
                        .setTextColor(getContext().getResources().getColor(R.color.color_085),
                                getContext().getResources().getColor(R.color.color_6666))
                        .setTextSize(12)
                        .build();
            }

            @Override
            public ITabView.TabIcon getIcon(int position) {
                return null;
            }

            @Override
            public int getBackground(int position) {
                // Every tab gets the same selector drawable, whatever its position.
                return R.drawable.tab_selector_color;
            }
        });
    }

    private void initViews() {
        tabTitles = new ArrayList<>();
        tabTitles.add("Switch");
        tabTitles.add("Router");
        tabTitles.add("Wireless");
        tabTitles.add("Home Wi-Fi");

        fragments = new ArrayList<>();
        // One page per title, so four titles give four pages at indices 0 to 3 and both adapters
        // report the same count.
        for (int i = 0; i < tabTitles.size(); i++) {
            fragments.add(new ProductTabFragment());
        }

        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Together with onPageSelected and onTabSelected these listeners keep the tab strip and
        // pager in step both ways: swiping marks the tab, tapping a tab moves the pager.
        binding.viewPager.addOnPageChangeListener(this);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.showButton.setOnClickListener(this::showPanel);
        // hideButton and closeButton both set the overlay to GONE; showButton is the only way to
        // make it visible again.
        binding.hideButton.setOnClickListener(this::hideOverlay);
        binding.closeButton.setOnClickListener(this::hidePanel);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    private void onCancelClick(View view) {
    }

    private void showPanel(View v) {
        binding.overlay.setVisibility(View.VISIBLE);
    }

    private void hideOverlay(View view) {
        binding.overlay.setVisibility(View.GONE);
    }

    private void hidePanel(View v) {
        binding.overlay.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CartChangeEvent event) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        binding.tabLayout.setTabSelected(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onTabSelected(TabView tabView, int i) {
        binding.viewPager.setCurrentItem(i);
    }

    @Override
    public void onTabReselected(TabView tabView, int i) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, CartChangeEvent posts no longer reach helloEventBus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Serves the pre-built fragments by index; FragmentPagerAdapter calls getItem only for
     * positions the manager does not already hold, and titles must be at least as long as
     * fragments for getPageTitle.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
