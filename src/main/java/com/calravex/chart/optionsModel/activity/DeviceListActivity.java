/*
 * Shows a tabbed screen of devices split into all, online and offline pages, fed by Intent extras
 * that startActivity writes. onCreate inflates the binding, registers with EventBus, sets up the
 * title bar and then calls initView. initView reads the extras into the static animal list, builds
 * three fragments and a TabAdapter, links the TabLayout to the ViewPager and gives each tab a
 * custom view whose text style follows selection. When ConfigServer.IS_ARABIC is set, fragment and
 * title order are reversed and the pager opens on the last index, so the all-devices page is still
 * shown first. Hostname events update matching entries in the static list, and a close event
 * finishes the screen.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.calravex.base.BaseActivity;
import com.calravex.bean.TopoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.DeviceListPre;
import com.calravex.ui.fragment.AllDevicesFragment;
import com.calravex.ui.fragment.OfflineFragment;
import com.calravex.ui.fragment.OnlineFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityDeviceListBinding;
import unnamed.CloseActivityEvent;
import unnamed.DeviceHostnameEvent;
import unnamed.DeviceListView;
import unnamed.LogUtils;
import unnamed.SerializableUtils;
import unnamed.SpanTextBuilder;

public class DeviceListActivity extends BaseActivity<DeviceListPre> implements DeviceListView {
    /**
     * Replaced by the deserialized extra on every initView, so it holds the list of the most
     * recently created instance; helloEventBus(DeviceHostnameEvent) edits its entries in place.
     */
    public static List<TopoBean> animal = new ArrayList<>();

    private ActivityDeviceListBinding binding;
    private List<Fragment> mFragments;

    private void initActionBar() {
        TextView tvTitleCenter = findViewById(R.id.tv_title_center);
        tvTitleCenter.setText(getString(R.string.device_list));
        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        // The back arrow just finishes the activity, with no result set.
        ivTitleLeft.setOnClickListener(v -> finish());

        if (ConfigServer.IS_ARABIC) {
            // A negative X scale mirrors the arrow so it points the other way in right-to-left
            // mode.
            ivTitleLeft.setScaleX(-1);
        }
    }

    private void initView() {
        // Reads the extra that startActivity stores under the TopoBean class name; the cast to
        // List is unchecked.
        animal = (List<TopoBean>) SerializableUtils.unwrap(getIntent().getSerializableExtra(TopoBean.class.getName()));
        // Missing extras default to -1, and that value is passed on unchanged to each fragment.
        int id = getIntent().getIntExtra("id", -1);
        int model = getIntent().getIntExtra("type", -1);
        int clientSize = getIntent().getIntExtra("client_size", -1);

        String[] titles = new String[]{getString(R.string.all_devices), getString(R.string.online), getString(R.string.offline)};
        mFragments = new ArrayList<>();
        // Fragment index i and title index i must describe the same page, so the titles are
        // rebuilt in the same reversed order; for example, index 0 is Offline in both lists.
        if (ConfigServer.IS_ARABIC) {
            mFragments.add(OfflineFragment.newInstance(id, model, clientSize));
            mFragments.add(OnlineFragment.newInstance(id, model, clientSize));
            mFragments.add(AllDevicesFragment.newInstance(id, model, clientSize));

            titles = new String[]{getString(R.string.offline), getString(R.string.online), getString(R.string.all_devices)};
        } else {
            mFragments.add(AllDevicesFragment.newInstance(id, model, clientSize));
            mFragments.add(OnlineFragment.newInstance(id, model, clientSize));
            mFragments.add(OfflineFragment.newInstance(id, model, clientSize));
        }
        List<Integer> mTypes = new ArrayList<>();
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager(), mFragments, titles);
        binding.viewPager.setAdapter(tabAdapter);
        // With only three pages, a limit of 3 on each side keeps every fragment alive while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(3);

        if (ConfigServer.IS_ARABIC) {
            // Index 2 is All devices in the reversed order, as index 0 is in the normal one.
            binding.viewPager.setCurrentItem(2, false);
        } else {
            binding.viewPager.setCurrentItem(0, false);
        }

        // setupWithViewPager creates one tab per adapter page from getPageTitle, so the custom
        // views must be set after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // A 0 is added per tab and passed as type, which getTabItemView does not read.
            mTypes.add(0);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabAdapter.getTabItemView(i, this, mTypes.get(i)));
            }
        }


        // The selection listener only reacts to later changes, so the opening tab (All devices,
        // index 2 or 0) gets the selected style here: bold, dark, 20 sp. requireNonNull throws if
        // that tab is missing.
        View view = Objects.requireNonNull(binding.tabLayout.getTabAt(ConfigServer.IS_ARABIC ? 2 : 0)).getCustomView();
        if (view instanceof LinearLayout) {
            LogUtils.log("-------textview------");
            TextView textView = view.findViewById(R.id.textview);
            //设置粗体
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            textView.setTextSize(20);
        }

        // Index 1 is Online in both orders, so this tab needs no direction check; it gets the
        // unselected style, 18 sp and the lighter color.
        View viewO = Objects.requireNonNull(binding.tabLayout.getTabAt(1)).getCustomView();
        if (view instanceof LinearLayout) {
            LogUtils.log("-------textview------");
            TextView textView = viewO.findViewById(R.id.textview);
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_8888));
            textView.setTextSize(18);
        }

        // The remaining tab is Offline, index 0 in right-to-left mode and 2 otherwise.
        View viewF = Objects.requireNonNull(binding.tabLayout.getTabAt(ConfigServer.IS_ARABIC ? 0 : 2)).getCustomView();
        if (view instanceof LinearLayout) {
            LogUtils.log("-------textview------");
            TextView textView = viewF.findViewById(R.id.textview);
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_8888));
            textView.setTextSize(18);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab was given a custom view above, so getCustomView is used without a null
                // check.
                tab.getCustomView().setSelected(true);//选中了tab的逻辑
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                //设置粗体
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                textView.setTextColor(ContextCompat.getColor( DeviceListActivity.this, R.color.color_3333));
                textView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(false);//未选中tab逻辑
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTextColor(ContextCompat.getColor( DeviceListActivity.this, R.color.color_8888));
                textView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves pages from a fragment list and titles from a parallel list. The same position indexes
     * both lists, so their sizes must match; the count comes from the fragments alone.
     */
    public class TabAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private List<String> mTitles;

        public TabAdapter(FragmentManager fm, List<Fragment> mFragments, String[] mTitles) {
            super(fm);
            this.mFragments = mFragments;
            if (mTitles == null) {
                this.mTitles = new ArrayList<>();
            } else {
                // The array is copied into an ArrayList so that addPager can append to it; a null
                // array becomes an empty list.
                this.mTitles = new ArrayList<>(Arrays.asList(mTitles));
            }
        }

        public TabAdapter(FragmentManager fm, List<Fragment> mFragments, List<String> mTitles) {
            super(fm);
            this.mFragments = mFragments;
            if (mTitles == null) {
                this.mTitles = new ArrayList<>();
            } else {
                // The caller's list is kept as is, so addPager appends to that same list.
                this.mTitles = mTitles;
            }
        }

        public void addPager(String title, Fragment fragment) {
            mTitles.add(title);
            mFragments.add(fragment);
            // Title and fragment are added together to keep positions aligned, then the pager is
            // told that its count has changed.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        public View getTabItemView(int position, Context context, int type) {
            // Inflated with no parent; the type argument is not used.
            View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_item, null);
            TextView textView =  view.findViewById(R.id.textview);
            SpanTextBuilder spanTextBuilder = SpanTextBuilder.of(context, mTitles.get(position));
            textView.setText(spanTextBuilder.scale(0.75f).build());
            return view;
        }
    }

    public static void startActivity(Context context, int sn, List<TopoBean> data, int type, int clientSize) {
        Intent intent = new Intent(context, DeviceListActivity.class);
        intent.putExtra("id", sn);
        // The list is cast to Serializable, so the caller must pass a serializable implementation
        // such as ArrayList or the cast throws.
        intent.putExtra(TopoBean.class.getName(), (Serializable) data);
        intent.putExtra("type", type);
        intent.putExtra("client_size", clientSize);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(DeviceHostnameEvent event) {
        // Every entry whose sn matches is updated, including duplicates; each entry's sn must be
        // non-null because equals is called on it.
        for (int i = 0; i < animal.size(); i++) {
            if (animal.get(i).getSn().equals(event.getSn())) {
                animal.get(i).setHostname(event.getHostname());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before initActionBar and initView run, since both look up views that
        // only exist in this layout.
        binding = ActivityDeviceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Paired with the unregister call in onDestroy, so the activity stops receiving events
        // once it is destroyed.
        EventBus.getDefault().register(this);
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public DeviceListPre getPresenter() {
        // A new presenter is built on each call.
        return new DeviceListPre(this, this);
    }

    /**
     * Any posted CloseActivityEvent closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CloseActivityEvent action) {
        finish();

    }
}
