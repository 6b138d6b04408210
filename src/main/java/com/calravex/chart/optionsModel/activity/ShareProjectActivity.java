/*
 * Shows a two-tab pager for one project, with a share tab and a handover tab, each fragment built
 * with the project id from the launching intent. initActionBar reads the id before initView
 * creates the adapter, because the inner adapter reads the activity's id field when it builds
 * fragments. In Arabic both the title list and the fragment order are reversed, and tab 1 is
 * selected. The share tab is therefore the initial tab in both layouts. No presenter is used.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.HandoverProjectFragment;
import com.calravex.ui.fragment.ShareProjectFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityShareProjectBinding;
import unnamed.BasePresenter;
import androidx.fragment.app.FragmentPagerAdapter;

public class ShareProjectActivity extends BaseActivity {
    private ActivityShareProjectBinding shareProjectBinding;
    private ShareDeviceTabAdapter shareDeviceTabAdapter;
    private int id;

    private void initActionBar() {
        TextView center = findViewById(R.id.tv_title_center);
        center.setText(getString(R.string.share_projects));
        ImageView left = findViewById(R.id.iv_title_left);
        left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }

        // Defaults to -1 when the launcher supplied no "id" extra. It must be read before
        // initView, since getItem passes it to both fragments.
        id = getIntent().getIntExtra("id", -1);
    }

    private void initView() {

        // Title order must mirror the branches in getItem. Index 0 is handover in Arabic and share
        // otherwise.
        List<String> tabList = new ArrayList<>();
        if (ConfigServer.IS_ARABIC) {
            tabList.add(getString(R.string.handover_project));
            tabList.add(getString(R.string.share_projects));
        } else {
            tabList.add(getString(R.string.share_projects));
            tabList.add(getString(R.string.handover_project));
        }

        shareDeviceTabAdapter = new ShareDeviceTabAdapter(getSupportFragmentManager(), tabList);
        shareProjectBinding.viewPager.setAdapter(shareDeviceTabAdapter);
        shareProjectBinding.tabLayout.setViewPager(shareProjectBinding.viewPager);
        // Index 1 in the reversed Arabic order is the share tab, matching index 0 in the normal
        // order.
        if (ConfigServer.IS_ARABIC) {
            shareProjectBinding.tabLayout.setCurrentTab(1);
        } else {
            shareProjectBinding.tabLayout.setCurrentTab(0);
        }

    }

    /**
     * Puts the project id under the "id" key that initActionBar reads back.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, ShareProjectActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Returns null because this screen makes no presenter calls.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareProjectBinding = ActivityShareProjectBinding.inflate(getLayoutInflater());
        setContentView(shareProjectBinding.getRoot());
        initActionBar();
        initView();
    }

    /**
     * Declared as an inner class rather than a static one so that getItem can read the enclosing
     * activity's id.
     */
    public class ShareDeviceTabAdapter extends FragmentPagerAdapter {
        private List<String> tabList;

        public ShareDeviceTabAdapter(FragmentManager fragmentManager, List<String> strings) {
            super(fragmentManager);
            tabList = strings;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        /**
         * Creates a new fragment for the position, keeping the same language-dependent order used
         * for the titles.
         */
        @Override
        public Fragment getItem(int position) {
            if (ConfigServer.IS_ARABIC) {
                if (position == 0) {
                    return HandoverProjectFragment.newInstance(id);
                }
                return ShareProjectFragment.newInstance(id);
            } else {
                if (position == 0) {
                    return ShareProjectFragment.newInstance(id);
                }
                return HandoverProjectFragment.newInstance(id);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
