/*
 * Shows one event-registration application and lets the user accept or reject it. The header
 * (title, time, status, read flag, record id) comes from intent extras written by startActivity.
 * The applicant's details are fetched through ApplicationReviewPre using the callbackId extra and
 * arrive in resultApplyDetail. Accept and reject record the chosen outcome in state before calling
 * updateLetterBox, and updateLetterSuccessful redraws the status label from that field once the
 * presenter reports success.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.base.BaseApplication;
import com.calravex.bean.ApplyDetailBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ApplicationReviewPre;

import unnamed.ActivityApplicationReviewBinding;
import unnamed.ApplicationReviewView;
import unnamed.DateUtils;
import unnamed.ImageLoader;
import unnamed.ZoomPicturePopup;

public class ApplicationReviewActivity extends BaseActivity<ApplicationReviewPre> implements ApplicationReviewView {

    private ActivityApplicationReviewBinding binding;
    /**
     * Business card image URLs, set only by resultApplyDetail. They stay null until a non-empty
     * value arrives, and the card click handlers pass them to the zoom popup.
     */
    private String main_side_url = null;
    private String other_side_url = null;
    /**
     * Last outcome requested from this screen: 0 means none yet, 1 means accepted, 2 means
     * rejected. Read by updateLetterSuccessful.
     */
    private int state = 0;
    private String callbackId;

    private void initActionBar() {
        TextView textTitleCenter = findViewById(R.id.tv_title_center);
        textTitleCenter.setText(getString(R.string.event_registration));
        ImageView imageViewLeft = findViewById(R.id.iv_title_left);
        imageViewLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            imageViewLeft.setScaleX(-1);
        }
    }

    /**
     * Reads the header extras under the same keys that startActivity writes. Missing int extras
     * default to 0, which shows the record as pending with the action buttons visible.
     */
    private void initView() {
        String title = getIntent().getStringExtra("title");
        String time = getIntent().getStringExtra("time");
        int status = getIntent().getIntExtra("status", 0);
        int readStatus = getIntent().getIntExtra("readStatus", 0);
        int id = getIntent().getIntExtra("id", 0);

        binding.titleText.setText(title);
        binding.timeText.setText(DateUtils.isoToDateTime(time));
        // Status mapping: 0 shows the pending view, 1 shows green "accepted", and any other value
        // shows red "rejected".
        if (status == 0) {
            binding.pendingView.setVisibility(View.VISIBLE);
            binding.statusText.setVisibility(View.GONE);
        } else if (1 == status) {
            binding.pendingView.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(getResources().getColor(R.color.color_0ab20c));
            binding.statusText.setText(getString(R.string.accepted));
        } else {
            binding.pendingView.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(getResources().getColor(R.color.color_fe04));
            binding.statusText.setText(getString(R.string.rejected));
        }

        // The accept and reject buttons are shown only while readStatus is 0.
        if (readStatus == 0){
            binding.actionLayout.setVisibility(View.VISIBLE);
        }else {
            binding.actionLayout.setVisibility(View.GONE);
        }

        binding.mainCardLayout.setOnClickListener(view -> {
            showZoomPictureDialog(binding.mainCardLayout, main_side_url);
        });
        binding.otherCardLayout.setOnClickListener(view -> {
            showZoomPictureDialog(binding.otherCardLayout, other_side_url);
        });
        // state is set before the request so the success callback knows which label to draw.
        binding.acceptButton.setOnClickListener(v -> {
            state = 1;
            mPresenter.updateLetterBox(id,1);
        });
        binding.rejectButton.setOnClickListener(view -> {
            state = 2;
            mPresenter.updateLetterBox(id,2);
        });
    }

    private void loadData() {
        // The callbackId extra is kept in a field and passed to the presenter to load the
        // applicant details.
        callbackId = getIntent().getStringExtra("callbackId");
        mPresenter.getApplyDetail(callbackId);
    }

    /**
     * Opens a full-size view of the given card URL, anchored at the bottom centre of the tapped
     * card layout.
     */
    private void showZoomPictureDialog(View root, String path) {
        ZoomPicturePopup zoomPicturePopup = new ZoomPicturePopup(ApplicationReviewActivity.this, path, 0);
        zoomPicturePopup.showAtLocation(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplicationReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        loadData();
        // initView runs 500 ms after the detail request is sent. Until then the header fields are
        // unset and the card, accept and reject views have no click listeners.
        mHandler.postDelayed( this::initView, 500);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void resultApplyDetail(ApplyDetailBean bean) {
        if (!TextUtils.isEmpty(bean.getName()))
            binding.nameText.setText(bean.getName());
        if (!TextUtils.isEmpty(bean.getPhone()))
            binding.phoneText.setText(bean.getPhone());
        if (!TextUtils.isEmpty(bean.getCompany()))
            binding.companyText.setText(bean.getCompany());
        if (!TextUtils.isEmpty(bean.getTitle()))
            binding.positionText.setText(bean.getTitle());
        if (!TextUtils.isEmpty(bean.getWorkEmail()))
            binding.emailText.setText(bean.getWorkEmail());
        // A card URL is stored for the zoom popup and loaded into its thumbnail only when present.
        if (!TextUtils.isEmpty(bean.getBusinessCardOne())) {
            main_side_url = bean.getBusinessCardOne();
            ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), main_side_url, binding.mainCardImage);
        }
        if (!TextUtils.isEmpty(bean.getBusinessCardTwo())) {
            other_side_url = bean.getBusinessCardTwo();
            ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), other_side_url, binding.otherCardImage);
        }
    }

    @Override
    public ApplicationReviewPre getPresenter() {
        return new ApplicationReviewPre(this, this);
    }

    /**
     * Packs every value the screen reads. The keys must stay in step with initView and loadData.
     */
    public static void startActivity(Context context, String callbackId, String title, String time, int status, int readStatus, int id) {
        Intent intent = new Intent(context, ApplicationReviewActivity.class);
        intent.putExtra("callbackId", callbackId);
        intent.putExtra("title", title);
        intent.putExtra("time", time);
        intent.putExtra("status", status);
        intent.putExtra("readStatus", readStatus);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void updateLetterSuccessful() {
        if(state ==0){
            binding.pendingView.setVisibility(View.VISIBLE);
            binding.statusText.setVisibility(View.GONE);
        }else if (1 == state){
            binding.pendingView.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(getResources().getColor(R.color.color_0ab20c));
            binding.statusText.setText(getString(R.string.accepted));
        }else{
            binding.pendingView.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setTextColor(getResources().getColor(R.color.color_fe04));
            binding.statusText.setText(getString(R.string.rejected));
        }
    }

}
