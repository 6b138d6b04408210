/*
 * Shows a screen whose pull-to-refresh list holds categories under a header with an image banner
 * carousel and a horizontal poster strip. The presenter fetches banners, posters and categories as
 * separate requests and hands each result to one of the SaleForeView callbacks. Those callbacks
 * fill the shared lists and rebuild or refresh the matching view. Tapping a poster opens a popup
 * to copy its URL or save a snapshot to the gallery, asking for storage permission first below
 * Android 10. Tapping a banner opens a questionnaire or an external link. initViews, called from
 * onCreateView, builds the header, and the callbacks need it because they write to bannerView and
 * the poster strip.
 */
package com.calravex.ui.fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.joooonho.SelectableRoundedImageView;
import com.calravex.base.BaseFragment;
import com.calravex.bean.BattleCategoryBean;
import com.calravex.bean.SaleForeBannerBean;
import com.calravex.bean.SaleForePosterBean;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.chart.optionsModel.activity.PosterActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.presenter.SaleForePre;
import com.calravex.util.RVLayoutManager;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import unnamed.BannerImageAdapter;
import unnamed.CategoryAdapter;
import unnamed.ClipboardUtils;
import unnamed.GenericViewHolder;
import unnamed.HeaderFooterAdapter;
import unnamed.ImageUtils;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.LongPressPopup;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.DensityUtils;
import unnamed.RefreshLayoutBinding;
import unnamed.SaleForeView;
import unnamed.ToastUtils;

public class SaleForeFragment extends BaseFragment<SaleForePre> implements SaleForeView {

    public RefreshLayoutBinding binding;

    public LoadingPopup loadingDialog;
    /**
     * Wraps the CategoryAdapter so the banner/poster header sits in a slot before the category
     * rows; a new one replaces it on every category result.
     */
    public HeaderFooterAdapter adapter;

    //顶部的header
    public View headerView;
    public BannerViewPager bannerView;

    //海报列表
    public List<String> posterImages = new ArrayList<>();
    /**
     * The horizontal poster strip inside the header, not the main category list, which is
     * binding.refreshLayout.recyclerView.
     */
    public RecyclerView recyclerView;

    //分类列表
    public List<BattleCategoryBean> categories = new ArrayList<>();
    /**
     * Filled by resultPoster, not resultBannerList, and kept index-aligned with posterImages, so a
     * tap on poster n reports the id and name of banners[n].
     */
    public List<SaleForeBannerBean> banners = new ArrayList<>();

    public LongPressPopup popupWindow;
    public String selectedUrl;

    /**
     * Kept in a field because a save may finish later in onPermissionResult, after the permission
     * dialog returns, and that path needs the same view to snapshot.
     */
    public View anchorView;

    // 注册权限请求
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            granted -> {
                // The launcher is registered in a field initializer, so registration happens when
                // the fragment is constructed, before it starts, as the Activity Result API
                // requires.
                onPermissionResult(granted);
            }
    );

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
            }
        }
    };

    /**
     * 验证url
     */
    public static boolean isValidUrl(String url) {
        Pattern p = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        return p.matcher(url).matches();
    }

    public static SaleForeFragment newInstance() {
        return new SaleForeFragment();
    }

    @Override
    public SaleForePre getPresenter() {
        // Passing this fragment as the view is how the presenter's results come back through
        // resultBannerList, resultPoster and resultBattleCategory.
        return new SaleForePre(getActivity(), this);
    }

    /**
     * Builds a new wrapper adapter each time categories arrive. The banner/poster header is
     * attached only here, so it stays hidden until the first resultBattleCategory call.
     */
    public final void setupCategoryList() {
        RecyclerView recycler = binding.refreshLayout.recyclerView;
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        CategoryAdapter baseAdapter = new CategoryAdapter(getContext(), categories);
        adapter = new HeaderFooterAdapter(baseAdapter);
        recycler.setAdapter(adapter);

        adapter.setHeaderView(headerView);
    }


    public final void initHeader() {
        // Inflating with a null parent drops the root's layout attributes, so the next line sets
        // full-width, wrap-height params explicitly.
        headerView = View.inflate(getContext(), R.layout.sale_fore_header, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerView = headerView.findViewById(R.id.banner_view);
        recyclerView = headerView.findViewById(R.id.recycler);
        TextView moreTxt = headerView.findViewById(R.id.more);
        ImageView rightImg = headerView.findViewById(R.id.right);
        // Mirrors the arrow icon horizontally for the right-to-left layout used when
        // ConfigServer.IS_ARABIC is set.
        if (ConfigServer.IS_ARABIC)
            rightImg.setScaleX(-1);

        recyclerView.setLayoutManager(new RVLayoutManager());
        // LinearSnapHelper settles the poster strip on the item nearest the center after a scroll
        // or fling.
        androidx.recyclerview.widget.LinearSnapHelper mHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        mHelper.attachToRecyclerView(recyclerView);
        //去掉动画
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // The cast relies on the strip's item animator being a SimpleItemAnimator; turning off
        // change animations stops the cross-fade when notifyDataSetChanged rebinds the posters.
        animator.setSupportsChangeAnimations(false);

        moreTxt.setOnClickListener(this::openPosterActivity);
        //加载海报列表
        RecyclerView.Adapter posterAdapter = new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return posterImages.size();
            }

            @Override
            public int getItemViewType(int position) {
                // Each position gets its own view type, so a view holder is never reused for a
                // different position.
                return position;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sale_fore_header, parent, false);
                return new GenericViewHolder<>(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SelectableRoundedImageView roundedImageView = holder.itemView.findViewById(R.id.img);

                // skipMemoryCache(true) makes Glide skip its memory cache for these loads, and
                // dontAnimate removes the fade-in.
                com.bumptech.glide.Glide.with(getContext())
                        .load(posterImages.get(position))
                        .skipMemoryCache(true)
                        .dontAnimate().into(roundedImageView);
                // The bound position indexes both posterImages and banners, which holds only
                // because resultPoster fills them together.
                roundedImageView.setOnClickListener(v -> {
                    showCopyPopup(v, posterImages.get(position));
                    mPresenter.addRecord(banners.get(position).getId(), banners.get(position).getName());
                });
            }
        };
        recyclerView.setAdapter(posterAdapter);
    }

    /**
     * Three independent requests. Results come back through resultBannerList, resultPoster and
     * resultBattleCategory, in whatever order they finish.
     */
    public final void loadData() {
        mPresenter.getBannerList();
        mPresenter.getPosterList();
        mPresenter.getBattleCategory();
    }

    /**
     * 显示复制/保存图片的弹框
     */
    public final void showCopyPopup(View v, String url) {
        selectedUrl = url;
        // A new popup is built on each tap, and its listener captures this poster's url.
        popupWindow = new LongPressPopup(getActivity(), new LongPressPopup.LongPressListener() {

            @Override
            public void onCopy() {
                ClipboardUtils.copyText(getContext(), url);
                ToastUtils.showToast(getContext(), getString(R.string.copy_successful));
            }

            @SuppressLint("UseRequireInsteadOfGet")
            @Override
            public void onSave(View view) {
                anchorView = view;
                // Android 10 以上不需要请求权限
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // What gets saved is a snapshot of the view passed to onSave, not the image
                    // behind the poster URL.
                    ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(anchorView));
                    showToast(getString(R.string.saved_successfully));
                } else {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }, url);
        // 在底部居中显示弹出窗口
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 点击海报列表的"更多"按钮 到海报二级界面
     */
    private void openPosterActivity(View view) {
        PosterActivity.startActivity(getContext());
    }

    /**
     * 授权请求结果回调
     */
    private void onPermissionResult(Boolean granted) {
        if (granted) {
            ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(anchorView));
            showToast(getString(R.string.saved_successfully));
        } else {
            ToastUtils.showToast(getContext(), "You denied the permission and could not save the picture!");
        }
    }

    @Override
    public void resultBannerList(List<SaleForeBannerBean> beans) {
        //存储banner图片列表和跳转链接列表
        List<String> imageUrls = new ArrayList<>();
        // Kept parallel with imageUrls because both skip beans with an empty image URL; for beans
        // [A(img,u1), B(no img), C(img,u2)], page 1 maps to u2.
        List<String> parList = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            if (!TextUtils.isEmpty(beans.get(i).getImageUrl())) {
                imageUrls.add(beans.get(i).getImageUrl());
                parList.add(beans.get(i).getJumpUrl());
            }
        }
        bannerView.setData(imageUrls);
        //为banner设置数据
        bannerView.setCornerRadius(DensityUtils.dp2px(4f))
                .setLifecycle(getLifecycle())
                .setAdapter(new BannerImageAdapter(imageUrls))
                .setIndicatorColors(getContext().getColor(R.color.Grey_300), getContext().getColor(R.color.color_085))
                .setOnPageClickListener((view, position) -> {
                    //广告图点击
                    onBannerClick(parList, view, position);
                })
                .create();
    }

    /**
     * banner点击
     */
    private void onBannerClick(List<String> parList, View view, int position) {
        LogUtils.log("------点击广告图------" + parList.get(position));
        if (!TextUtils.isEmpty(parList.get(position))) {
            // replaceAll strips every "questionnaireCode:" marker, so "questionnaireCode:Q12"
            // becomes the code "Q12" for ExaminationActivity; ordinary links pass through
            // unchanged.
            String jumpUrl = parList.get(position).replaceAll("questionnaireCode:", "");
            // The branch tests the raw string, not jumpUrl; an entry that is neither a
            // questionnaire nor a valid URL is ignored.
            if (parList.get(position).startsWith("questionnaireCode")) {
                //问卷调查
                ExaminationActivity.startActivity(requireActivity(), getString(R.string.questionnaire_survey), 0, null, null, 1, jumpUrl);
            } else if (isValidUrl(jumpUrl)) {
                Uri uri = Uri.parse(jumpUrl);
                Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(urlIntent);
            }
        }
    }

    public final void initViews() {
        loadingDialog = new LoadingPopup(getActivity());
        // 构造头部
        initHeader();
        //上拉加载下拉刷新
        binding.refreshLayout.recyclerView.setRefreshLayout(binding.refreshLayout.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is finished before the requests start, not when their
                // results come back.
                binding.refreshLayout.recyclerView.finishRefreshing();
                loadData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        binding.refreshLayout.recyclerView.scrollToTop();
    }

    /**
     * Replaces both lists. Both skip records with an empty image URL, so they share indexes.
     */
    @Override
    public void resultPoster(SaleForePosterBean posterBeans) {
        // Both lists are cleared and refilled in the same loop so they keep the same length and
        // indexes.
        banners.clear();
        posterImages.clear();
        for (SaleForeBannerBean record : posterBeans.getRecords()) {
            if (!TextUtils.isEmpty(record.getImageUrl())) {
                banners.add(record);
                posterImages.add(record.getImageUrl());
            }
        }
        // Refreshes the header's poster strip adapter; the category list is rebuilt only by
        // resultBattleCategory.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void resultBattleCategory(List<BattleCategoryBean> categoryBeans) {
        // The existing list object is refilled, and setupCategoryList then builds fresh adapters
        // over it, which also attaches the header.
        categories.clear();
        categories.addAll(categoryBeans);
        setupCategoryList();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Binding must exist before initViews, which reads binding.refreshLayout.
        binding = RefreshLayoutBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRootView();
    }
}
