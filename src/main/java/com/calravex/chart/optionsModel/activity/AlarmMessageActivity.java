/*
 * Shows alarm messages in two tabs, one for unread and one for read, each backed by its own
 * fragment, with a search box above them. initView builds the tab labels and the pager adapter,
 * and both use the same IS_ARABIC test so that each label matches the fragment at that position. A
 * search submitted from the keyboard is posted as a TextHolder on the default EventBus for any
 * registered subscriber. The activity registers itself with EventBus in onCreate and unregisters
 * in onDestroy.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.ReadAlarmFragment;
import com.calravex.ui.fragment.UnreadAlarmFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityAlarmMessageBinding;
import unnamed.BasePresenter;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.KeyboardUtils;
import unnamed.TextHolder;

public class AlarmMessageActivity extends BaseActivity {

    private ActivityAlarmMessageBinding binding;
    private AlarmMessageTabAdapter alarmMessageTabAdapter;

    /**
     * Builds the shared title bar. In the Arabic layout the back arrow is mirrored with a negative
     * X scale so that it points right.
     */
    private void initActionBar() {
        TextView textTitleCenter = findViewById(R.id.tv_title_center);
        textTitleCenter.setText(getString(R.string.alarm));
        ImageView imageViewLeft = findViewById(R.id.iv_title_left);
        imageViewLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            imageViewLeft.setScaleX(-1);
        }

        ImageView imageViewRight = findViewById(R.id.iv_title_right1);
        imageViewRight.setBackgroundResource(R.mipmap.user_setting);
        imageViewRight.setVisibility(View.VISIBLE);
        // The right-hand settings icon opens the alarm configuration screen on top of this one,
        // without finishing this activity.
        imageViewRight.setOnClickListener(v -> {
            AlarmConfigurationActivity.startActivity(AlarmMessageActivity.this);
        });

    }

    private void initView() {
        List<String> tabNames = new ArrayList<>();
        // Tab order is mirrored for the right-to-left layout
        if (ConfigServer.IS_ARABIC){
            tabNames.add(getString(R.string.read));
            tabNames.add(getString(R.string.unread));
        }else {
            tabNames.add(getString(R.string.unread));
            tabNames.add(getString(R.string.read));
        }
        // The adapter keeps tabNames as its page titles, so the label at each index here is the
        // title of the fragment that getItem returns for that index.
        alarmMessageTabAdapter = new AlarmMessageTabAdapter(getSupportFragmentManager(), tabNames);
        binding.viewPager.setAdapter(alarmMessageTabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Both branches open on the unread tab. The Arabic list is [read, unread], so unread is
        // index 1; otherwise the list is [unread, read], so unread is index 0.
        if (ConfigServer.IS_ARABIC){
            binding.tabLayout.setCurrentTab(1);
        }else {
            binding.tabLayout.setCurrentTab(0);
        }

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true. Any
                // other action returns false, so the default editor behaviour still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(binding.searchEdit, AlarmMessageActivity.this);
                    String theKeyWord = binding.searchEdit.getText().toString();
                    // The keyword is read after the soft keyboard is hidden and is sent as it was
                    // typed, with no trimming.
                    EventBus.getDefault().post(new TextHolder(theKeyWord));
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes first so the @Subscribe method can receive events while the activity
        // is alive; onDestroy undoes it before the superclass teardown.
        EventBus.getDefault().register(this);
        binding = ActivityAlarmMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(TextHolder message) {
    }

    /**
     * Plain launcher with no extras; this screen needs no input from the caller.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AlarmMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Inner, non-static pager adapter with one page per entry in the supplied label list.
     */
    public class AlarmMessageTabAdapter extends FragmentPagerAdapter {

        private List<String> tabList = new ArrayList<>();

        public AlarmMessageTabAdapter(FragmentManager fragmentManager, List<String> tabList) {
            super(fragmentManager);
            this.tabList = tabList;
        }

        @Override
        public int getCount() {
            return tabList.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (ConfigServer.IS_ARABIC){
                if (position == 0){
                    return ReadAlarmFragment.newInstance();
                }else {
                    return UnreadAlarmFragment.newInstance();
                }
            }else {
                if (position == 0){
                    return UnreadAlarmFragment.newInstance();
                }else {
                    return ReadAlarmFragment.newInstance();
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }

    }

}
