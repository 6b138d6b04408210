/*
 * Shows a paged two-column poster gallery filtered by sub-category tags. loadArguments asks the
 * presenter for the sub-categories of the argument id. resultCategory fills the tag row and
 * selects the first one, and refresh or load-more requests fetch posters for the current
 * categoryId, which resultPosterList replaces (page type 100) or appends (101). Tapping an image
 * opens a copy/save popup and records the tap through the presenter, and tapping share opens a
 * dialog that copies the image URL. Saving snapshots a view into the gallery, asking for storage
 * write permission first below Android Q.
 */
package com.calravex.ui.fragment;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.ImageCategoryBean;
import com.calravex.bean.SaleForeBannerBean;
import com.calravex.bean.SaleForePosterBean;
import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.presenter.PosterPre;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.CategoryTagAdapter;
import unnamed.ClipboardUtils;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.DensityUtils;
import unnamed.ImageUtils;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.LongPressPopup;
import unnamed.PosterAdapter;
import unnamed.PosterBinding;
import unnamed.PosterView;
import unnamed.RecyclerViewUtils;
import unnamed.ToastUtils;

public class PosterFragment extends BaseFragment<PosterPre> implements PosterView, View.OnClickListener {
    public LoadingPopup loadingDialog;

    public PosterBinding binding;

    /**
     * Handed to PosterAdapter in initViews; resultPosterList clears or appends to this same list
     * and then notifies the adapter.
     */
    public List<SaleForeBannerBean> banners = new ArrayList<>();
    /**
     * Parallel to categoryNames, so tag index i maps to categories.get(i).
     */
    public List<ImageCategoryBean> categories = new ArrayList<>();
    public List<String> categoryNames = new ArrayList<>();
    public PosterAdapter posterAdapter;
    public CategoryTagAdapter tagAdapter;
    /**
     * lastPosition only grows, holding the highest last-visible item index seen while scrolling.
     */
    public int position, lastPosition;
    /**
     * Starts as the argument id, then is replaced by the first sub-category in resultCategory and
     * by tag clicks; every poster request uses it.
     */
    public int categoryId;

    public static PosterFragment newInstance(int id, int position) {
        PosterFragment fragment = new PosterFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PosterPre getPresenter() {
        return new PosterPre(getActivity(), this);
    }

    /**
     * Runs before initViews, so resultCategory, which uses tagAdapter and the tag row, must be
     * called only after initViews has created them.
     */
    public final void loadArguments() {
        Bundle args = getArguments();
        position = args.getInt("position");
        categoryId = args.getInt("id");
        mPresenter.getImageSubCategory(categoryId);
    }

    /**
     * The adapter wraps categoryNames, which is empty until resultCategory fills it, and marks the
     * first tag as selected.
     */
    public final void initTagAdapter() {
        tagAdapter = new CategoryTagAdapter(getContext(), categoryNames);
        binding.tagFlowLayout.setAdapter(tagAdapter);
        tagAdapter.setSelectedPosition(0);
        binding.tagFlowLayout.setOnTagClickListener(this::onTagClick);
    }

    /**
     * Only changes categoryId and scrolls to the top; the next refresh or load-more request uses
     * the new id.
     */
    private boolean onTagClick(View view, int i, FlowLayout flowLayout) {
        if (categories != null && categories.size() > 0) {
            categoryId = categories.get(i).getId();
            binding.content.recyclerView.scrollToTop();
        }
        return false;
    }

    public final void initViews() {
        loadingDialog = new LoadingPopup(getActivity());

        // Item animations are off for this grid.
        binding.content.recyclerView.setItemAnimator(null);
        binding.content.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        posterAdapter = new PosterAdapter(getContext(), banners,this);
        binding.content.recyclerView.setAdapter(posterAdapter);
        posterAdapter.setOnClickListener(this::onSaveClick);
        // Sets 24 dp of padding on all four sides.
        RecyclerViewUtils.setPadding(binding.content.recyclerView, DensityUtils.dpToPx(24), DensityUtils.dpToPx(24), DensityUtils.dpToPx(24), DensityUtils.dpToPx(24));

        initTagAdapter();

        // Page type 100 means refresh, which clears the list in resultPosterList. Page type 101 means
        // load more, which appends.
        binding.content.recyclerView.setRefreshLayout(binding.content.refreshLayout, new AutoLoadRecyclerView.LoadListener() {
            @Override
            public void onLoadMore() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getPosterList(categoryId, 101);
            }

            @Override
            public void onRefresh() {
                binding.content.recyclerView.finishRefreshing();
                mPresenter.getPosterList(categoryId, 100);
            }
        });
        binding.content.recyclerView.scrollToTop();
        binding.content.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                for (int position : lastPositions) {
                    lastPosition = Math.max(lastPosition, position);
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Remembers the view to save while a permission request is pending, so onPermissionResult can
     * save it.
     */
    public View pressedView;

    /**
     * Below Android Q, saving needs WRITE_EXTERNAL_STORAGE. Without it, the view is stored and the
     * request is launched, and the save finishes in onPermissionResult. From Q on, the check is
     * skipped, and a null view saves nothing.
     */
    private void onSaveClick(View view) {
        LogUtils.log("------view-----" + view);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                pressedView = view;
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        if (view != null) {
            ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(view));
            showToast(getString(R.string.saved_successfully));
        }
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is created.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::onPermissionResult);

    /**
     * On grant, saves the view stored by whichever save path asked for permission; on denial, only
     * shows a toast.
     */
    private void onPermissionResult(Boolean allGranted) {
        if (allGranted) {
            if (pressedView != null) {
                ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(pressedView));
                showToast(getString(R.string.saved_successfully));
            }
        } else {
            ToastUtils.showToast(getContext(), "You denied the permission and could not save the picture!");
        }
    }

    public LongPressPopup longPressPopup;
    /**
     * Shows the popup at the bottom centre of the anchor's window. Copy puts imageUrl on the
     * clipboard, and save follows the same permission path as onSaveClick.
     */
    public final void showCopyPopup(View anchor, String imageUrl) {
        longPressPopup = new LongPressPopup(getActivity(), new LongPressPopup.LongPressListener() {
            @Override
            public void onCopy() {
                ClipboardUtils.copy(getContext(), imageUrl);
                ToastUtils.showToast(getContext(), getString(R.string.copy_successful));
            }

            @Override
            public void onSave(View view) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        pressedView = view;
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        return;
                    }
                }
                ImageUtils.saveBitmapToGallery(getContext(), ImageUtils.snapshotView(view));
                showToast(getString(R.string.saved_successfully));
            }
        }, imageUrl);
        longPressPopup.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //分享弹框
    public final void showShareDialog(String imageUrl) {
        // The download row is hidden and the dialog cannot be cancelled, so it closes only through
        // the close row or the copy row.
        CustomDialog.build()
                .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {

                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        LinearLayout closeLayout = v.findViewById(R.id.close_layout);
                        LinearLayout download = v.findViewById(R.id.download);
                        LinearLayout copy = v.findViewById(R.id.copy);
                        download.setVisibility(View.GONE);

                        closeLayout.setOnClickListener(e -> {
                            dialog.dismiss();
                        });
                        copy.setOnClickListener((e)->{copyText(dialog,imageUrl,e);});
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void copyText(CustomDialog dialog,String text,View view) {
        // Closes the dialog before copying and showing the toast.
        dialog.dismiss();
        ClipboardUtils.copy(getContext(), text); //复制到粘贴板
        ToastUtils.showToast(getContext(), getString(R.string.copy_successful));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = PosterBinding.inflate(getLayoutInflater());

        loadArguments();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 0, logging on a grant and showing a toast otherwise.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.log("------请求权限后的结果回调-------");
            } else {
                // 用户拒绝授权
                ToastUtils.showToast(getContext(), "You denied the permission and could not save the picture!");
            }
        }
    }

    @Override
    public void resultCategory(List<ImageCategoryBean> categoryBeans) {
        if (categoryBeans != null && categoryBeans.size() > 0) {
            categoryNames.clear();
            categories.clear();
            categories.addAll(categoryBeans);
            for (int i = 0; i < categoryBeans.size(); i++) {
                categoryNames.add(categoryBeans.get(i).getCategoryName());
            }
            categoryId = categories.get(0).getId();
            tagAdapter.notifyDataChanged();
            binding.tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tagFlowLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void resultPosterList(int pageType, SaleForePosterBean saleForePosterBean) {
        // Page type 100 clears the list before appending.
        if (pageType == 100) {
            banners.clear();
        }
        banners.addAll(saleForePosterBean.getRecords());
        // Load-more stays on only when the page brought at least 20 records; 20 records keep it
        // on, while 13 turn it off.
        boolean isLoadMore = saleForePosterBean.getRecords().size() >= 20;
        binding.content.recyclerView.setLoadMoreEnabled(isLoadMore);
        posterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each clickable item view carries its SaleForeBannerBean as its tag.
        SaleForeBannerBean bannerBean = (SaleForeBannerBean) v.getTag();
        int id = v.getId();
        // An image tap opens the copy/save popup and records the banner's id and name; a share tap
        // opens the share dialog.
        if (id == R.id.iv_img) {
            showCopyPopup(v, bannerBean.getImageUrl());
            mPresenter.addRecord(bannerBean.getId(), bannerBean.getName());
        } else if (id == R.id.share) {
            showShareDialog(bannerBean.getImageUrl());
        }
    }
}
