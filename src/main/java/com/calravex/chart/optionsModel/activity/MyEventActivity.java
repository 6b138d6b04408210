/*
 * Shows two event tabs, live and online, each a fragment in a ViewPager linked to a TabLayout with
 * custom tab views. For Arabic, both the fragment list and the titles are reversed and page 1 is
 * selected, so the live event tab still starts selected. The tab setup runs 500 ms after onCreate
 * through the activity's Handler. A selection listener restyles tabs so the selected one is bold,
 * 18sp and darker, and the unselected one drops to 16sp in a lighter colour.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MyEventPre;
import com.calravex.ui.fragment.LiveEventFragment;
import com.calravex.ui.fragment.OnlineEventFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EventBinding;
import unnamed.EventView;
import unnamed.SpanTextBuilder;

public class MyEventActivity extends BaseActivity<MyEventPre> implements EventView {

    private List<Fragment> mFragments;
    private EventBinding binding;


    /**
     * The Handler ignores every message and serves only to post the delayed tab setup. The
     * no-argument constructor binds it to the looper of the thread creating the activity.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.my_event));
        ImageView img = findViewById(R.id.iv_title_left);
        img.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            img.setScaleX(-1);
        }
    }

    private void initView() {
        // The titles and fragments must stay index-aligned, so the Arabic branch swaps both lists
        // together.
        String[] mTitles = new String[]{getString(R.string.live_event), getString(R.string.online_event)};
        mFragments = new ArrayList<>();
        if (ConfigServer.IS_ARABIC) {
            mFragments.add(OnlineEventFragment.newInstance());
            mFragments.add(LiveEventFragment.newInstance());
            mTitles = new String[]{getString(R.string.online_event), getString(R.string.live_event)};
        } else {
            mFragments.add(LiveEventFragment.newInstance());
            mFragments.add(OnlineEventFragment.newInstance());
        }

        // One 0 is added per tab inside the loop before tabState.get(i) reads it, so the index is
        // always in range.
        List<Integer> tabState = new ArrayList<>();
        TabAdapter mAdapter = new TabAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages attached while switching.
        binding.viewPager.setOffscreenPageLimit(2);
        // In the Arabic order index 1 is the live event page, so both orders open on live events.
        if (ConfigServer.IS_ARABIC) {
            binding.viewPager.setCurrentItem(1, false);
        } else {
            binding.viewPager.setCurrentItem(0, false);
        }
        // setupWithViewPager builds the tabs from the adapter's page titles, so the loop below
        // finds a tab at every index.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                //这里利用自定义Adapter 绑定自定义tab布局
            tabState.add(0);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab  != null) {
                tab.setCustomView(mAdapter.getTabItemView(i, this, tabState.get(i)));
            }
        }

        //设置默认选中Tab的文字样式
        View customView = binding.tabLayout.getTabAt(ConfigServer.IS_ARABIC ? 1 : 0).getCustomView();
        if (customView != null && customView instanceof LinearLayout) {
            TextView tvText = customView.findViewById(R.id.textview);
            tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvText.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            tvText.setTextSize(18);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is assumed non-null because the loop above gave every tab a custom
                // view.
                tab.getCustomView().setSelected(true);
                TextView tvText = tab.getCustomView().findViewById(R.id.textview);
                tvText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvText.setTextColor(ContextCompat.getColor(MyEventActivity.this, R.color.color_3333));
                tvText.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(false);
                TextView tvText = tab.getCustomView().findViewById(R.id.textview);
                tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tvText.setTextColor(ContextCompat.getColor(MyEventActivity.this, R.color.color_8888));

                tvText.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MyEventActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        loadData();
        // initView runs 500 ms later on the main looper, so the tabs and pages appear only after
        // that delay.
        mHandler.postDelayed(() -> {
            initView();
        }, 500);
    }

    private void loadData() {

    }

    @Override
    public MyEventPre getPresenter() {
        return new MyEventPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


    /**
     * Pager adapter holding fragments and titles as parallel lists. getCount follows the fragment
     * list, so every fragment needs a title at the same index.
     */
    public class TabAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public TabAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments, String[] mTitles) {
            super(fm);
            this.mFragments = mFragments;
            if (mTitles == null) {
                this.mTitles = new ArrayList<>();
            } else {
                // The array is copied into an ArrayList because Arrays.asList is fixed-size, and
                // addPager would otherwise throw on add.
                this.mTitles = new ArrayList<>(Arrays.asList(mTitles));
            }
        }

        public TabAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments, List<String> mTitles) {
            super(fm);
            this.mFragments = mFragments;
            if (mTitles == null) {
                this.mTitles = new ArrayList<>();
            } else {
                // Keeps the caller's list itself, so addPager also grows that list.
                this.mTitles = mTitles;
            }
        }

        /**
         * Adds the title and the fragment together so both lists stay aligned, then tells the
         * pager to refresh.
         */
        public void addPager(String s, Fragment fragment) {
            mTitles.add(s);
            mFragments.add(fragment);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        /**
         * Inflates the tab layout with a null parent and sets its text to the page title built
         * through SpanTextBuilder with setScale(0.75f). The state argument is not read here.
         */
        public View getTabItemView(int position, Context context, int state) {
            //Tab 自定义View
            View tabView = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
            TextView textView = tabView.findViewById(R.id.textview);
            SpanTextBuilder tab = SpanTextBuilder.of(context, mTitles.get(position));
            CharSequence text = tab.setScale(0.75f).build();
            textView.setText(text);
            return tabView;
        }
    }
}
