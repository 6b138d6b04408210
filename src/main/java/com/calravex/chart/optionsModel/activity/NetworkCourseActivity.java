/*
 * Shows the course categories of one certification level as swipeable tabs, each page a
 * NetworkCourseFragment. startActivity packs the level id, name, keyword and the user's medals
 * into the Intent. initActionBar reads them, stores the name and medals in static fields that the
 * static VideoTabAdapter hands to every fragment, and asks NetworkCoursePre for the categories of
 * that id. resultCertCategoryList then builds the tabs, and each page change posts a
 * CategoryChangeEvent with the selected category id. For the first 500 ms the content is hidden
 * behind a loading popup.
 */
package com.calravex.chart.optionsModel.activity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.CertCategoryListBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.NetworkCoursePre;
import com.calravex.ui.fragment.NetworkCourseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CategoryChangeEvent;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.NetworkCourseBinding;
import unnamed.NetworkCourseView;
import unnamed.SerializableUtils;

/**
 * 网络认证课程
 */
public class NetworkCourseActivity extends BaseActivity<NetworkCoursePre> implements NetworkCourseView {

    /**
     * Static so the static VideoTabAdapter can read it; each launch of this screen overwrites it
     * with that launch's medals.
     */
    private static List<MyMedalBean> myMedalBeans = new ArrayList<>();
    /**
     * Static for the same reason; fragments receive the value held when they are created.
     */
    private static String levelName;//认证名称
    private NetworkCourseBinding binding;
    /**
     * handleMessage is empty; the Handler is used only for the delayed reveal of the content, and
     * its callbacks are removed in onDestroy.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
    private LoadingPopup mLoadingUpView;

    private void initActionBar() {
        levelName = getIntent().getStringExtra("levelName");//认证名称
        // Read back under the key startActivity used, the medal class's name.
        myMedalBeans = (List<MyMedalBean>) SerializableUtils.cast(getIntent().getSerializableExtra(MyMedalBean.class.getName()));//我的勋章

        // A missing id falls back to 0 and is still sent to the presenter.
        int id = getIntent().getIntExtra("id", 0);
        String levelKeyword = getIntent().getStringExtra("levelKeyword");

        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText(levelKeyword);
        ImageView left = findViewById(R.id.iv_title_left);//返回键
        left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            left.setScaleX(-1);
        }
        // Requested only after the extras are read, since the id comes from them.
        mPresenter.getCertCategoryList(id);
    }

    /**
     * Builds one FirstCategoryBean per category, keeping only the name and id, and uses that list
     * for both the tabs and the page events.
     */
    private void receivedMedals(List<CertCategoryListBean> certCategoryList) {

        if (ConfigServer.IS_ARABIC){
            // Reverses the presenter's list in place so the Arabic tab order runs the other way;
            // for example, A, B, C becomes C, B, A.
            Collections.reverse(certCategoryList);
        }
        List<FirstCategoryBean> firstCategoryBeans = new ArrayList<>();
        for (int i = 0; i < certCategoryList.size(); i++) {
            FirstCategoryBean firstCategoryBean = new FirstCategoryBean();
            firstCategoryBean.setCategoryName(certCategoryList.get(i).getCategoryName());
            firstCategoryBean.setId(certCategoryList.get(i).getId());
            firstCategoryBeans.add(firstCategoryBean);
        }
        VideoTabAdapter videoTabAdapter = new VideoTabAdapter(getSupportFragmentManager(), firstCategoryBeans);
        binding.viewPager.setAdapter(videoTabAdapter);
        // The limit equals the category count, so each page's fragment stays alive once created.
        binding.viewPager.setOffscreenPageLimit(certCategoryList.size());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.log("-----position-----:" + position);
                // firstCategoryBeans has the same order as the tabs, including the Arabic
                // reversal, so the position maps to that tab's own category.
                EventBus.getDefault().post(new CategoryChangeEvent(firstCategoryBeans.get(position).getId()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (ConfigServer.IS_ARABIC){
            // With three categories this selects tab 2, which after the reversal holds the
            // original first category.
            binding.tabLayout.setCurrentTab(certCategoryList.size() - 1);
        }else {
            binding.tabLayout.setCurrentTab(0);
        }
    }

    public static void startActivity(Context context, int id, String levelName, List<MyMedalBean> myMedalBeans, String levelKeyword) {
        Intent intent = new Intent(context, NetworkCourseActivity.class);
        intent.putExtra("id", id);//课程编号
        intent.putExtra("levelName", levelName);
        intent.putExtra(MyMedalBean.class.getName(), (Serializable) myMedalBeans);
        intent.putExtra("levelKeyword", levelKeyword);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NetworkCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.contentLayout.setVisibility(View.INVISIBLE);
        initActionBar();
        EventBus.getDefault().register(this);
        // The popup and the hidden content are both ended after 500 ms, whether or not the
        // categories have arrived.
        mLoadingUpView = new LoadingPopup(NetworkCourseActivity.this);
        showLoadingUpView(mLoadingUpView);
        mHandler.postDelayed(() -> {
            dismissLoadingUpView(mLoadingUpView);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }, 500);

    }

    @Override
    public void onDestroy() {
        // Drops the pending reveal so it can't touch the views after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接收分类改变事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(CategoryChangeEvent event) {

    }

    @Override
    public void resultCertCategoryList(List<CertCategoryListBean> certCategoryList) {
        receivedMedals(certCategoryList);
    }

    @Override
    public NetworkCoursePre getPresenter() {
        return new NetworkCoursePre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * A static nested class holds no reference to the activity, so it reads levelName and
     * myMedalBeans from the static fields.
     */
    public static class VideoTabAdapter extends FragmentPagerAdapter {
        private final List<FirstCategoryBean> firstCategoryBeanList;

        public VideoTabAdapter(FragmentManager fm, List<FirstCategoryBean> firstCategoryBeanList) {
            super(fm);
            this.firstCategoryBeanList = firstCategoryBeanList;
        }

        @Override
        public int getCount() {
            return firstCategoryBeanList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets its category plus the level name and medals as they stand when
            // the fragment is created.
            return NetworkCourseFragment.newInstance(firstCategoryBeanList.get(position), levelName, myMedalBeans);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return firstCategoryBeanList.get(position).getCategoryName();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
