/*
 * Shows poster templates grouped by first-level category, with one tab and one PosterFragment per
 * category. onCreate calls initView, which asks the presenter for the categories; resultCategory
 * then builds a PosterTabAdapter and links the tab strip to the view pager. In Arabic mode the
 * category list is reversed and the last tab is selected, so the first category sits at the right
 * and is shown first.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ImageCategoryBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.PosterMainPre;
import com.calravex.ui.fragment.PosterFragment;

import java.util.Collections;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LoadingPopup;
import unnamed.PosterActivityBinding;
import unnamed.PosterMainView;

/**
 * 模板海报列表
 */
public class PosterActivity extends BaseActivity<PosterMainPre> implements PosterMainView {

    private PosterActivityBinding binding;
    private PosterTabAdapter posterTabAdapter;
    private LoadingPopup mLoadingUpView;

    private void initActionBar() {
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.poster));
        android.widget.ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            back.setScaleX(-1);
        }
    }

    private void initView() {
        mLoadingUpView = new LoadingPopup(this);
        // The category list arrives later in resultCategory.
        mPresenter.getImageFirstCategory();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, PosterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PosterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public void resultCategory(List<ImageCategoryBean> imageCategoryBean) {
        //一级分类
        if (ConfigServer.IS_ARABIC) {
            // Reversing in place puts the first category last, matching right-to-left tab order.
            Collections.reverse(imageCategoryBean);
        }
        // A null or empty list leaves the pager without an adapter, so no tabs appear.
        if (imageCategoryBean != null && imageCategoryBean.size() > 0) {
            posterTabAdapter = new PosterTabAdapter(getSupportFragmentManager(), imageCategoryBean);
            binding.viewPager.removeAllViews();
            binding.viewPager.removeAllViewsInLayout();
            binding.viewPager.setAdapter(posterTabAdapter);
            binding.tabLayout.setViewPager(binding.viewPager);
            if (ConfigServer.IS_ARABIC) {
                // After reversal the last tab holds the first category; with 5 categories tab 4 is
                // selected.
                binding.tabLayout.setCurrentTab(imageCategoryBean.size() - 1);
            } else {
                binding.tabLayout.setCurrentTab(0);
            }
            // A limit equal to the category count keeps every page's fragment alive once created,
            // so switching tabs does not rebuild them.
            binding.viewPager.setOffscreenPageLimit(imageCategoryBean.size());
        }
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public PosterMainPre getPresenter() {
        return new PosterMainPre(this, this);
    }

    public class PosterTabAdapter extends FragmentPagerAdapter {
        private List<ImageCategoryBean> imageCategoryBean;

        public PosterTabAdapter(FragmentManager fm, List<ImageCategoryBean> imageCategoryBean) {
            super(fm);
            this.imageCategoryBean = imageCategoryBean;
        }

        @Override
        public int getCount() {
            return imageCategoryBean.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment receives its category id and its position.
            return PosterFragment.newInstance(imageCategoryBean.get(position).getId(), position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return imageCategoryBean.get(position).getCategoryName();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
        }
    }
}
