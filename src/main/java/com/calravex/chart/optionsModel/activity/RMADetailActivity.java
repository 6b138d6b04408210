/*
 * Shows one RMA request, looked up by an integer id, and lets the user cancel or edit it depending
 * on its status. The static starter puts the id into the intent, initActionBar reads it back, and
 * every onResume asks the presenter for the details. Results come back through the RMADetailView
 * callbacks: resultRmaDetails fills the screen and records the status in state, and
 * resultRmaCancel loads the details again. The cancel and edit handlers read state and
 * rmaDetailsBean, so they act on whatever the last loaded result set. Attachments go into a list
 * that is shared with the adapter and refilled in place on each load.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AttachmentsBean;
import com.calravex.bean.RmaDetailsBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RMADetailPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRmaDetailBinding;
import unnamed.AttachmentAdapter;
import unnamed.ConfirmationDialog;
import unnamed.DateUtils;
import unnamed.FileTypeUtils;
import unnamed.HtmlTextLoader;
import unnamed.LogUtils;
import unnamed.NumberFormatter;
import unnamed.RMADetailView;
import unnamed.ToastUtils;
import unnamed.ZoomPicturePopup;

/**
 * @Content：RMA详情
 */
public class RMADetailActivity extends BaseActivity<RMADetailPre> implements RMADetailView {

    /**
     * 开始RMA详情Activity
     *
     * @param context
     * @param id      ID
     */
    public static void startActivity(Context context, int id) {
        // The extra key "id" must match the key read in initActionBar, or the screen loads id 0.
        Intent intent = new Intent(context, RMADetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private ActivityRmaDetailBinding binding;
    private int id;//ID
    private RmaDetailsBean rmaDetailsBean; //RMA详情
    /**
     * This list is handed to the adapter when it is built and is then cleared and refilled on each
     * load, never replaced.
     */
    private final List<AttachmentsBean> attachmentsBeans = new ArrayList<>();
    private AttachmentAdapter imageListAdapter;
    /**
     * Mirrors bean.getRmaStatus() from the last load. It starts at 0, so until the first result
     * arrives the cancel and edit handlers act as they would for a pending RMA.
     */
    private int state = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before super.onCreate, and the content does not fit system
        // windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = ActivityRmaDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initActionBar must run here because it sets id, and onResume, which runs after onCreate,
        // sends id to the presenter.
        initActionBar();
        initView();
    }

    @Override
    public void onResume() {
        // Loading in onResume rather than onCreate means the details are fetched again when the
        // user returns, for example from the edit screen.
        super.onResume();
        //获取RMA详情
        mPresenter.getRmaDetails(id);
    }

    private void initActionBar() {
        // A missing extra gives 0, which is then sent to the presenter as is.
        id = getIntent().getIntExtra("id", 0);
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.rma_detail));
        ImageView lelt = findViewById(R.id.iv_title_left);
        lelt.setOnClickListener(view -> finish());
        // Flips the back arrow horizontally so it points the right way in a right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            lelt.setScaleX(-1f);
        }
    }

    private void initView() {
        // Both panels start hidden, and resultRmaDetails decides whether to show them.
        binding.layoutReply.setVisibility(View.GONE);
        binding.layoutIssueAnalysis.setVisibility(View.GONE);
        //取消
        binding.btnCancel.setOnClickListener(view -> {
            // Only a pending RMA (status 0) can be cancelled; any other status shows a toast
            // instead.
            if (state == 0) { //待审核时的取消
                showConfirmDialog();
            } else {
                ToastUtils.showToast(this, getString(R.string.the_rma_has_been_processed_and_cannot_be_cancelled));
            }
        });
        //编辑
        binding.btnEdit.setOnClickListener(view -> {
            LogUtils.log("-----state---:" + state);
            // Editing is allowed when the RMA is pending (0) or rejected (2). The current bean is
            // passed along with mode 1.
            if (state == 0 || state == 2) {
                RequestTechSupportActivity.startActivity(this, 1, rmaDetailsBean);
            } else {
                ToastUtils.showToast(this, getString(R.string.the_rma_has_been_processed_and_cannot_be_edited));
            }
        });
        // The RecyclerView's views are cleared before the horizontal layout manager and adapter
        // are attached.
        binding.rvAttachments.removeAllViews();
        binding.rvAttachments.removeAllViewsInLayout();
        binding.rvAttachments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        imageListAdapter = new AttachmentAdapter(this, attachmentsBeans, 1);
        imageListAdapter.setListener(new AttachmentAdapter.AttachmentListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void check(String url, int position) {
                // A position argument of 0 opens the picture zoom popup, and any other value plays
                // the URL as a video.
                if (position == 0) {
                    showZoomPictureDialog(binding.rvAttachments, url);
                } else {
                    LogUtils.log("----播放视频----：" + url);
                    playVideo(url);
                }
            }
        });
        binding.rvAttachments.setAdapter(imageListAdapter);
    }

    /**
     * 播放视频
     */
    private void playVideo(String url) {
        LogUtils.log("----播放视频----："+url);
        // Playback happens in another activity, which is given the attachment URL.
        VideoChatActivity.startActivity(this, url); //播放视频
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public RMADetailPre getPresenter() {
        // Builds the presenter with this activity as both the context and the view that receives
        // results.
        return new RMADetailPre(this, this);
    }

    @Override
    public void resultRmaCancel(Object data) {
        //获取RMA详情
        mPresenter.getRmaDetails(id);
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void resultRmaDetails(RmaDetailsBean bean) {
        // A null result returns early and leaves the previous screen contents unchanged.
        if (bean == null) return;
        this.rmaDetailsBean = bean;
        // For example, rmaNo "A100" shows as the rmas string followed by " #A100".
        binding.tvRmaNo.setText(getString(R.string.rmas) + " " + "#" + bean.getRmaNo());
        if (!TextUtils.isEmpty(bean.getFaultPhenomenon())) {
            binding.tvFaultPhenomenon.setText(getString(R.string.fault_phenomenon) + ": " + bean.getFaultPhenomenon());
        }
        // Stored so the cancel and edit click handlers can check the latest status.
        state = bean.getRmaStatus(); //0：待审核，1：已同意，2：已拒绝，3：已发货，4：已完成，5：已取消，6：未发货
        // The cancel button gets the active style only when the RMA is pending, which matches the
        // check in its click handler.
        if (state == 0) {
            binding.btnCancel.setBackgroundResource(R.drawable.button_shape_e9e9ea_22);
            binding.btnCancel.setTextColor(getColor(R.color.color_ff8217));
        } else {
            binding.btnCancel.setBackgroundResource(R.drawable.button_shape_eff0f0_22);
            binding.btnCancel.setTextColor(getColor(R.color.color_fbbc87));
        }
        //待审核或已拒绝时可编辑
        if (state == 0 || state == 2) {
            binding.btnEdit.setBackgroundResource(R.drawable.button_shape_ff8217_22);
        } else {
            binding.btnEdit.setBackgroundResource(R.drawable.button_shape_7c_22);
        }
        // The status badge, the approval label and the progress label all get the same text.
        // Status values outside 0–6 leave the previous text and background in place.
        switch (bean.getRmaStatus()) {
            case 0: //待审核
                binding.tvStatus.setText(getString(R.string.pending));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_ff8217_4);
                binding.tvApprovalStatus.setText(getString(R.string.pending));
                binding.tvProgressStatus.setText(getString(R.string.pending));
                break;
            case 1: //已同意
                binding.tvStatus.setText(getString(R.string.approved));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_3db54c_4);
                binding.tvApprovalStatus.setText(getString(R.string.approved));
                binding.tvProgressStatus.setText(getString(R.string.approved));
                break;
            case 2: //已拒绝
                binding.tvStatus.setText(getString(R.string.rejected));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_3586ff_4);
                binding.tvApprovalStatus.setText(getString(R.string.rejected));
                binding.tvProgressStatus.setText(getString(R.string.rejected));
                break;
            case 3: //已发货
                binding.tvStatus.setText(getString(R.string.shipped));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_3db54c_4);
                binding.tvApprovalStatus.setText(getString(R.string.shipped));
                binding.tvProgressStatus.setText(getString(R.string.shipped));
                break;
            case 4: //已完成
                binding.tvStatus.setText(getString(R.string.completeds));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_c1c1c1_4);
                binding.tvApprovalStatus.setText(getString(R.string.completeds));
                binding.tvProgressStatus.setText(getString(R.string.completeds));
                break;
            case 5: //已取消
                binding.tvStatus.setText(getString(R.string.canceled));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_c1c1c1_4);
                binding.tvApprovalStatus.setText(getString(R.string.canceled));
                binding.tvProgressStatus.setText(getString(R.string.canceled));
                break;
            case 6: //未发货
                binding.tvStatus.setText(getString(R.string.unshipped));
                binding.tvStatus.setBackgroundResource(R.drawable.button_shape_ff8217_4);
                binding.tvApprovalStatus.setText(getString(R.string.unshipped));
                binding.tvProgressStatus.setText(getString(R.string.unshipped));
                break;
            default:
                break;
        }
        // Text fields are only written when the value is non-empty, so an empty value on reload
        // keeps the text shown before.
        if (!TextUtils.isEmpty(bean.getCreateTime())) {
            binding.tvCreateTime.setText(DateUtils.isoToDateTime(bean.getCreateTime()));
        }
        // The contact name set here may be replaced by the sales name further down.
        if (!TextUtils.isEmpty(bean.getTechnicalSupportName())) {
            binding.tvContactName.setText(bean.getTechnicalSupportName());
            binding.tvTechnicalSupport.setText(bean.getTechnicalSupportName());
        } else {
            binding.tvContactName.setText("--");
            binding.tvTechnicalSupport.setText("--");
        }
        // Both parts must be present. For example, category "Inverter" and model "X1" show as
        // "Inverter > X1".
        if (!TextUtils.isEmpty(bean.getProductModel()) && !TextUtils.isEmpty(bean.getProductCategoryName())) {
            binding.tvProductModel.setText(bean.getProductCategoryName() + " > " + bean.getProductModel());
        }
        if (!TextUtils.isEmpty(bean.getProductSn())) {
            // Serial numbers separated by commas are shown one per line, so "S1,S2" becomes "S1"
            // and "S2" on two lines.
            binding.tvProductSn.setText(bean.getProductSn().replaceAll(",","\n"));
        }
        // 0 means the product is under warranty, and any other value shows it as out of warranty.
        if (bean.getWarrantyStatus() == 0) {
            binding.tvWarrantyStatus.setText(getString(R.string.warranty_period));
        } else {
            binding.tvWarrantyStatus.setText(getString(R.string.beyond_warranty_period));
        }
        if (!TextUtils.isEmpty(bean.getDescribeContent())) {
            // Plain text is set directly. Content detected as HTML is loaded through
            // HtmlTextLoader, and the link movement method makes its links clickable.
            if (!NumberFormatter.containsHtml(bean.getDescribeContent())) {
                binding.tvDescribeContent.setText(bean.getDescribeContent());
            } else {
                binding.tvDescribeContent.setMovementMethod(LinkMovementMethod.getInstance());
                HtmlTextLoader.from(bean.getDescribeContent()).into(binding.tvDescribeContent);
            }
        } else {
            binding.tvDescribeContent.setText("--");
        }
        //处理附件
        if (!TextUtils.isEmpty(bean.getFiles())) {
            binding.layoutAttachments.setVisibility(View.VISIBLE);
            attachmentsBeans.clear();
            LogUtils.log("-----bean.getFiles()-----:" + bean.getFiles());
            String[] files = bean.getFiles().split(",");
            for (String path : files) {
                AttachmentsBean attachmentsBean = new AttachmentsBean();
                attachmentsBean.setFileUrl(path);
                if (FileTypeUtils.getFileType(path) == 1) {
                    attachmentsBean.setType(1);
                } else if (FileTypeUtils.getFileType(path) == 2) {
                    attachmentsBean.setType(0);
                }
                attachmentsBeans.add(attachmentsBean);
            }
            // The list is changed in place, so the adapter has to be told to redraw it.
            if (imageListAdapter != null) {
                imageListAdapter.notifyDataSetChanged();
            }
        } else {
            binding.layoutAttachments.setVisibility(View.GONE);
        }
        //处理备注的显示
        if (TextUtils.isEmpty(bean.getIssueReason()) && TextUtils.isEmpty(bean.getReplacementSolution()) && TextUtils.isEmpty(bean.getRemark())) { //问题分析
            binding.layoutIssueAnalysis.setVisibility(View.GONE);
        } else {
            binding.layoutIssueAnalysis.setVisibility(View.VISIBLE);
        }
        // The remark is shown in both the reply and the analysis sections, with the "no remark"
        // placeholder hidden. The approver branch below may override these settings.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            binding.tvRemark.setText(bean.getRemark());
            binding.layoutReplyRemark.setVisibility(View.VISIBLE); //备注
            binding.layoutAnalysisRemark.setVisibility(View.VISIBLE); //备注
            binding.tvNoRemark.setVisibility(View.GONE); //备注-暂无
        } else {
            binding.layoutAnalysisRemark.setVisibility(View.GONE);
            binding.layoutReplyRemark.setVisibility(View.GONE); //备注
            binding.tvNoRemark.setVisibility(View.VISIBLE); //备注-暂无
        }
        if (!TextUtils.isEmpty(bean.getIssueReason())) {
            binding.tvIssueReason.setText(bean.getIssueReason());
        }
        if (!TextUtils.isEmpty(bean.getReplacementSolution())) {
            binding.tvReplacementSolution.setText(bean.getReplacementSolution());
        }
        if (!TextUtils.isEmpty(bean.getConfirmSn())) {
            binding.tvConfirmSn.setText(bean.getConfirmSn());
        }
        //审批人
        if (!TextUtils.isEmpty(bean.getSalesName())) { //显示审批人
            binding.tvContactName.setText(bean.getSalesName());
            binding.tvSalesName.setText(bean.getSalesName());
            binding.tvApprovalStatus.setText(getString(R.string.approved));
            binding.layoutAnalysisRemark.setVisibility(View.GONE);
            binding.tvNoRemark.setVisibility(View.VISIBLE); //备注-暂无
            if (!TextUtils.isEmpty(bean.getUpdateTime())) {
                binding.tvUpdateTime.setText(DateUtils.isoToDateTime(bean.getUpdateTime()));
            }
            // For any status other than shipped (3), the reply panel shows the remark and is
            // hidden when there is none.
            if (bean.getRmaStatus() != 3) { //显示备注
                if (!TextUtils.isEmpty(bean.getRemark())) {
                    binding.layoutReplyRemark.setVisibility(View.VISIBLE); //备注
                    binding.layoutShippingInfo.setVisibility(View.GONE);
                    binding.layoutReply.setVisibility(View.VISIBLE);
                    binding.tvReplyRemark.setText(bean.getRemark());
                } else {
                    binding.layoutReply.setVisibility(View.GONE);
                }
            } else { //隐藏备注
                // For a shipped RMA, the reply panel shows shipping details instead of the remark.
                binding.layoutReply.setVisibility(View.VISIBLE);
                binding.layoutReplyRemark.setVisibility(View.GONE); //备注
                binding.layoutShippingInfo.setVisibility(View.VISIBLE);
                // The shipping mode may be null. Values 0–3 map to fixed English labels, and any
                // other value leaves the previous text.
                if (bean.getShippingMode() != null) { //0：海运，1：空运，2：快运，3：陆路
                    switch (bean.getShippingMode()) {
                        case 0:
                            binding.tvShippingMode.setText("Sea");
                            break;
                        case 1:
                            binding.tvShippingMode.setText("Air");
                            break;
                        case 2:
                            binding.tvShippingMode.setText("Express");
                            break;
                        case 3:
                            binding.tvShippingMode.setText("Land Carriage");
                            break;
                        default:
                            break;
                    }
                }
                if (!TextUtils.isEmpty(bean.getTrackingNumber())) {
                    binding.tvTrackingNumber.setText(bean.getTrackingNumber());
                }
            }
        } else { //还没有审批
            // With no approver, the whole reply panel stays hidden.
            binding.layoutReply.setVisibility(View.GONE);
        }
    }

    /**
     * 取消RMA确认弹窗
     */
    private void showConfirmDialog() {
        // Uses "no" as the negative button text and "yes" as the positive one.
        ConfirmationDialog dialog = new ConfirmationDialog(this, null, getString(R.string.are_you_sure_you_want_to_cancel_your_rma_application), getString(R.string.no), getString(R.string.yes), 0);
        dialog.show();
        // The listener is attached right after show(); it is in place before any button click can
        // be handled.
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {

            @Override
            public void onPositiveButtonClick() {
                // The result of the cancel comes back through resultRmaCancel, which loads the
                // details again.
                mPresenter.rmaCancel(id); //取消rma
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    private void showZoomPictureDialog(View view, String imageUrl) {
        // The zoom popup is anchored to the attachment list and shown at the bottom centre of the
        // window.
        new ZoomPicturePopup(this, imageUrl,0).showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


}
