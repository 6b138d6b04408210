/*
 * Shows certification levels as a vertical list and the user's earned medals as a horizontal
 * strip. Every onResume and every pull-to-refresh calls initData, which asks
 * NetworkCertificationPre for the level list and the medal list. The presenter answers through
 * resultLevelList and resultMyMedal, and each answer rebuilds its RecyclerView with a new adapter.
 * The medals from resultMyMedal are kept in myMedalBeans and handed on when a level is tapped or
 * the certificate icon is pressed. The arrow animation follows the lifecycle: it plays in
 * onResume, pauses in onPause and is cleared in onDestroy.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.LevelListBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.NetworkCertificationPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.CertifiedCourseAdapter;
import unnamed.MedalAdapter;
import unnamed.NetworkCertificationBinding;
import unnamed.NetworkCertificationView;

/**
 * 网络认证
 */
public class NetworkCertificationActivity extends BaseActivity<NetworkCertificationPre> implements NetworkCertificationView {

    /**
     * Replaced by each resultMyMedal call and read only when a click happens, so taps pass the
     * latest medals received, or this empty list if none has arrived yet.
     */
    private List<MyMedalBean> myMedalBeans = new ArrayList<>();
    private NetworkCertificationBinding binding;

    /**
     * Rebuilds the level list from scratch on each result; the new adapter and its click listener
     * capture this call's levelList.
     */
    private void certifiedNetworkCourse(List<LevelListBean> levelList) {
        binding.certifiedCourseList.removeAllViews();
        binding.certifiedCourseList.removeAllViewsInLayout();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NetworkCertificationActivity.this,
                LinearLayoutManager.VERTICAL, false);
        binding.certifiedCourseList.setLayoutManager(layoutManager);
        CertifiedCourseAdapter certifiedCourseAdapter = new CertifiedCourseAdapter(NetworkCertificationActivity.this, levelList);
        // The clicked position indexes levelList for the level id, name and keyword sent to
        // NetworkCourseActivity, along with the medals held at tap time.
        certifiedCourseAdapter.setOnItemClickListener(position -> NetworkCourseActivity.startActivity(NetworkCertificationActivity.this, levelList.get(position).getId(), levelList.get(position).getLevelName(), myMedalBeans, levelList.get(position).getLevelKeyword()));
        binding.certifiedCourseList.setAdapter(certifiedCourseAdapter);
    }

    private void initActionBar() {
        binding.titleCenter.setText(getString(R.string.wi_tek_certified_network));
        binding.titleLeft.setOnClickListener(v -> finish());

        binding.studyGuideLayout.setOnClickListener(v -> {
            CertificationStudyGuideActivity.startActivity(NetworkCertificationActivity.this);
        });

        binding.titleRightIcon.setOnClickListener(v -> {
            MyCertificateActivity.startActivity(NetworkCertificationActivity.this, myMedalBeans);
        });

        // A refresh requests both lists again, but only resultLevelList calls finishRefresh, so
        // the spinner stops when the levels arrive.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        // Both the back icon and the arrow animation are mirrored for Arabic.
        if (ConfigServer.IS_ARABIC){
            binding.titleLeft.setScaleX(-1);
            binding.arrowView.setScaleX(-1);
        }
    }

    private void initData() {
        mPresenter.getLevelList();
        mPresenter.getMyMedal();
    }

    /**
     * Builds a horizontal strip with a fresh MedalAdapter; resultMyMedal calls it after storing
     * the list and setting visibilities.
     */
    private void receivedMedals(List<MyMedalBean> myMedalBeans) {
        binding.receivedMedalsList.removeAllViews();
        binding.receivedMedalsList.removeAllViewsInLayout();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(NetworkCertificationActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        binding.receivedMedalsList.setLayoutManager(layoutManager);
        MedalAdapter receivedMedalsAdapter = new MedalAdapter(NetworkCertificationActivity.this, myMedalBeans);
        binding.receivedMedalsList.setAdapter(receivedMedalsAdapter);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NetworkCertificationActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons with content not fitted to the system windows; set before the
        // content view is inflated.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();

        binding = NetworkCertificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.arrowView.clearAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.arrowView.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate fetches the lists on first display and again each
        // time the user returns, for example from a course page.
        initData();
        binding.arrowView.playAnimation();
    }

    @Override
    public void resultLevelList(List<LevelListBean> levelList) {
        binding.refreshLayout.finishRefresh();
        certifiedNetworkCourse(levelList);
    }

    @Override
    public void resultMyMedal(List<MyMedalBean> myMedalBeans) {
        this.myMedalBeans = myMedalBeans;
        // A null or empty list hides both the medal strip and the certificate icon and shows the
        // no-medal text; one or more medals reverses that.
        if (myMedalBeans != null && myMedalBeans.size() > 0) {
            binding.receivedMedalsList.setVisibility(View.VISIBLE);
            binding.titleRightIcon.setVisibility(View.VISIBLE);
            binding.noMedalText.setVisibility(View.GONE);
        } else {
            binding.receivedMedalsList.setVisibility(View.GONE);
            binding.titleRightIcon.setVisibility(View.GONE);
            binding.noMedalText.setVisibility(View.VISIBLE);
        }
        // The strip is rebuilt in both cases, even when it is hidden.
        receivedMedals(myMedalBeans);
    }

    @Override
    public NetworkCertificationPre getPresenter() {
        return new NetworkCertificationPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
