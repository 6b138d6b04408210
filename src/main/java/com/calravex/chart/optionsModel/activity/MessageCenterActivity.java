package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RequestMessagePre;
import com.calravex.util.BadgeView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageCenterBinding;
import unnamed.RequestMessageView;

/**
 * Hub listing request, alarm and partnership messages with their unread markers.
 */
public class MessageCenterActivity extends BaseActivity<RequestMessagePre> implements RequestMessageView {

    private MessageCenterBinding binding;

    private RequestMessageBean messageBean;

    private void initActionBar() {
        TextView title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.message_center));
        ImageView leftIv = findViewById(R.id.iv_title_left);
        leftIv.setOnClickListener(v -> finish());
        //适配阿拉伯
        if (ConfigServer.IS_ARABIC) {
            leftIv.setScaleX(-1);
        }

    }


    private void initView() {
        binding.requestLayout.setOnClickListener(v -> {
            // messageBean is null until the first resultData arrives.
            RequestMessageActivity.startActivity(this,messageBean);
        });

        binding.alarmLayout.setOnClickListener(v -> {
            AlarmMessageActivity.startActivity(this);
        });
        binding.partnershipLayout.setOnClickListener(v -> PartnershipMessageActivity.startActivity(this));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //设置顶部栏
        initActionBar();
        initView();
    }

    @Override

    public void onResume() {

        super.onResume();

        // Refreshed on every resume so counts and the dot reflect changes made in the opened
        // sub-screens.
        mPresenter.getLetterBoxCount();

        mPresenter.getRequestMessage();

    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }




    /**
     * A new badge is attached on each call; the count is truncated, so 3.7 shows 3.
     */
    private void updateCount(Double num, TextView typeBadgeView) {
        BadgeView badgeView = new BadgeView(this);
        badgeView.setBadgeCount(num.intValue());

        badgeView.setTargetView(typeBadgeView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }



    @Override
    public RequestMessagePre getPresenter() {
        return new RequestMessagePre(this, this);
    }

    @Override
    public void resultUnreadNum(UnreadNumBean dataBean) {

    }

    /**
     * 获取数据解析
     */
    @Override
    public void resultData(RequestMessageBean messageBean) {
        if (messageBean != null) {

            this.messageBean = messageBean;

            // The dot shows when any received or sent message has status 0; send is scanned only
            // if no unread receive was found.
            if (messageBean.getRecv().size() > 0 || messageBean.getSend().size() > 0) {
                boolean is_status = false;

                for (int i = 0; i < this.messageBean.getRecv().size(); i++) {
                    if (this.messageBean.getRecv().get(i).getStatus() == 0) {
                        is_status = true;
                        break;
                    }
                }

                if (!is_status) {
                    for (int i = 0; i < this.messageBean.getSend().size(); i++) {
                        if (this.messageBean.getSend().get(i).getStatus() == 0) {
                            is_status = true;
                            break;
                        }
                    }
                }
                if (is_status) {
                    binding.dotView.setVisibility(View.VISIBLE);
                } else {
                    binding.dotView.setVisibility(View.GONE);
                }

            } else {
                //没有消息时隐藏圆点
                binding.dotView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resultTestInfoByQrCode(TestInfoByQrCodeBean dataBean) {

    }

    @Override
    public void resultEmployeeInfo(EmployeeInfoBean dataBean) {

    }

    /**
     * 获取信箱数量
     */
    @Override
    public void resultBoxCount(Double letterBoxBean) {

        // letterBoxBean must be non-null; it is truncated, so 0.9 hides the count.
        if (letterBoxBean.intValue() > 0) {

            binding.boxCountText.setText(String.valueOf(letterBoxBean.intValue()));
            binding.boxCountText.setVisibility(View.VISIBLE);
        } else {
            binding.boxCountText.setVisibility(View.GONE);
        }
    }


    @Override
    public void resultAlarmTotal(Object data) {
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            // Total is read as a string and parsed as a number. Invalid JSON or a missing Total is
            // printed, and the badge is left as it was.
            updateCount(Double.parseDouble(jsonObject.getString("Total")), binding.alarmBadgeView);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
