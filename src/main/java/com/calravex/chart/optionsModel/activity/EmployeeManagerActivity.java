/*
 * Lists employees on three tabbed pages: all, admin and plain employee. Each page is a fragment
 * built with the caller's role id, and each tab title can carry a count delivered as an
 * EmployeeCountEvent. onCreate registers with the default EventBus, then initActionBar reads the
 * role id that initView needs to build the pages. initView binds the TabLayout to the ViewPager
 * and styles the tab titles. With Arabic, page order and titles are reversed and the pager starts
 * on the last page, so the all list still opens first.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.AdminEmployeeFragment;
import com.calravex.ui.fragment.AllEmployeeFragment;
import com.calravex.ui.fragment.EmployeeFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityEmployeeManagerBinding;
import unnamed.BasePresenter;
import unnamed.EmployeeCountEvent;
import unnamed.SpanTextBuilder;
import unnamed.TabPagerAdapter2;

public class EmployeeManagerActivity extends BaseActivity {

    /**
     * Role id from the "role_id" extra, -1 if absent. initActionBar sets it and initView passes it
     * to every fragment, so initActionBar must run first.
     */
    private int roleId;
    private List<Fragment> mFragments;
    private TabPagerAdapter2 pagerAdapter;

    private ActivityEmployeeManagerBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);

        binding = ActivityEmployeeManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen has no presenter of its own.
        return null;
    }

    private void initActionBar() {
        roleId = getIntent().getIntExtra("role_id", -1);
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.employee_list));

        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        if(ConfigServer.IS_ARABIC){
            titleLeft.setScaleX(-1);
        }

        // Only role ids 1001 and 1002 get the add button, which opens AddEmployeeActivity.
        if(1001 == roleId || 1002 == roleId){
            ImageView titleRightRight = findViewById(R.id.iv_title_right_right);
            titleRightRight.setImageResource(R.mipmap.add_bg);
            titleRightRight.setVisibility(View.VISIBLE);
            titleRightRight.setOnClickListener(v -> {
                AddEmployeeActivity.startActivity(this);
            });
        }
    }

    private void initView() {
        // Default tab order. countList holds one starting count of 0 per tab and is used only to
        // build the first tab views.
        String[] titles = new String[]{getString(R.string.all), getString(R.string.admin), getString(R.string.employee)};
        List<Integer> countList = new ArrayList<>();

        mFragments = new ArrayList<>();
        // Titles and fragments are reversed together so index i of each still matches, since the
        // adapter pairs them by position.
        if (ConfigServer.IS_ARABIC){
            titles = new String[]{getString(R.string.employee), getString(R.string.admin), getString(R.string.all)};
            mFragments.add(EmployeeFragment.newInstance(roleId));
            mFragments.add(AdminEmployeeFragment.newInstance(roleId));
            mFragments.add(AllEmployeeFragment.newInstance(roleId));
        }else {
            mFragments.add(AllEmployeeFragment.newInstance(roleId));
            mFragments.add(AdminEmployeeFragment.newInstance(roleId));
            mFragments.add(EmployeeFragment.newInstance(roleId));
        }

        pagerAdapter = new TabPagerAdapter2(getSupportFragmentManager(), mFragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page's fragment alive whichever tab is open.
        binding.viewPager.setOffscreenPageLimit(2);

        if (ConfigServer.IS_ARABIC){
            // Page 2 in the reversed order is the all list, so both orders open on the all tab.
            binding.viewPager.setCurrentItem(2, false);
        }else {
            binding.viewPager.setCurrentItem(0, false);
        }

        // Tabs are created from the adapter here, so custom views can only be attached after this
        // call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        //TabLayout 添加标签后自定义属性
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            countList.add(0);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                // Each custom view shows the title with a count of 0; helloEventBus later finds
                // its TextView by R.id.textview.
                tab.setCustomView(pagerAdapter.getTabItemView(i, this, countList.get(i)));
            }
        }
        // The initial selection happens before the listener below is added, so it never receives
        // that first select. The current page's tab is styled by hand. There are always three
        // tabs, so that tab exists.
        View view = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getCustomView();
        // Gives the opening tab the same bold, 13 sp, color_3333 look that onTabSelected applies.
        if (view != null && view instanceof LinearLayout) {
            TextView textview = view.findViewById(R.id.textview);
            textview.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textview.setTextColor(ContextCompat.getColor(this, R.color.color_3333));
            textview.setTextSize(13);
        }

        //设置Tab布局的标签选择监听器
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(true);
                    final TextView txt_title = tab.getCustomView().findViewById(R.id.textview);
                    txt_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    txt_title.setTextColor(ContextCompat.getColor(EmployeeManagerActivity.this, R.color.color_3333));
                    txt_title.invalidate();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(false);
                    final TextView txt_title = tab.getCustomView().findViewById(R.id.textview);
                    // Unselected tabs drop to 12 sp and color_8888.
                    txt_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    txt_title.setTextColor(ContextCompat.getColor(EmployeeManagerActivity.this, R.color.color_8888));
                    txt_title.invalidate();

                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Stores the role id under "role_id", the key initActionBar reads.
     */
    public static void startActivity(Context context, int roleId) {
        Intent intent = new Intent(context, EmployeeManagerActivity.class);
        intent.putExtra("role_id", roleId);
        context.startActivity(intent);
    }

    /**
     * Delivered on the main thread, so views can be updated directly here. The event's tab index
     * is a position, and the label is picked to match the page order for the current language. For
     * example, without Arabic, index 1 with count 5 becomes the admin title followed by "(5)" at
     * 0.8 of the text size. Any index other than 0 or 1 gets the third label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(EmployeeCountEvent message) {
        if(message != null){
            int count = message.getCount();
            int tab_index = message.getTabIndex();
            TabLayout.Tab tab = binding.tabLayout.getTabAt(tab_index);
            TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.textview);
            if (ConfigServer.IS_ARABIC){
                if (tab_index == 0){
                    tv_title.setText(SpanTextBuilder.with(this, getString(R.string.employee)).append("(" + count + ")").relativeSize(0.8f).build());
                }else if (1 == tab_index){
                    tv_title.setText(SpanTextBuilder.with(this, getString(R.string.admin)).append("(" + count + ")").relativeSize(0.8f).build());
                }else {
                    tv_title.setText(SpanTextBuilder.with(this, getString(R.string.all)).append("(" + count + ")").relativeSize(0.8f).build());
                }
            }else {
                if (tab_index == 0){
                    tv_title.setText(SpanTextBuilder.with(this, getString(R.string.all)).append("(" + count + ")").relativeSize(0.8f).build());
                }else if (1 == tab_index){
                    tv_title.setText(SpanTextBuilder.with(this, getString(R.string.admin)).append("(" + count + ")").relativeSize(0.8f).build());
                }else {
                    tv_title.setText(SpanTextBuilder.with(this, getString(R.string.employee)).append("(" + count + ")").relativeSize(0.8f).build());
                }
            }
        }
    }
}
