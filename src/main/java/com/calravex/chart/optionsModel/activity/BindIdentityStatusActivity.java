/*
 * Shows the result page after identity verification or binding, using the title, type and route
 * type read from the launching intent. A type of 0 shows the approved text and asks the presenter
 * for company info, which comes back through resultData into the info text. Any other type shows
 * fixed bind-success texts. The back arrow's behavior depends on the route type. The
 * three-argument startActivity leaves route_type unset, so it reads as 0 and back only closes this
 * page.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BindIdentityStatusPre;

import unnamed.ActivityBindIdentityStatusBinding;
import unnamed.ActivityUtils;
import unnamed.BindIdentityStatusView;

/**
 * 账号验证通过或者扫描成功
 * 0：审核通过
 * !0：绑定成功
 * */
public class BindIdentityStatusActivity extends BaseActivity<BindIdentityStatusPre> implements BindIdentityStatusView {
    private ActivityBindIdentityStatusBinding binding;
    private int type;

    /**
     * 路由类型：1 同时关闭 BindIdentityActivity，2 返回 MainActivity，其它仅关闭当前页
     */
    private int routeType;

    private void initActionBar() {
        String str =
                getIntent().getStringExtra("title");
        // A missing extra gives -1, which initView treats like any non-zero type and shows the
        // bind-success texts.
        type = getIntent().getIntExtra("type", -1);
        routeType = getIntent().getIntExtra("route_type", 0);
        TextView titleBar = findViewById(R.id.tv_title_center);
        titleBar.setText(str);
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(view -> {
            if (1 == routeType) {
                // BindIdentityActivity.instance is a static reference, so it is checked for
                // liveness before being finished.
                if (ActivityUtils.isAlive(BindIdentityActivity.instance)) {
                    BindIdentityActivity.instance.finish();
                }
                finish();
            } else if (2 == routeType) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("count", 2);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        });
        if (ConfigServer.IS_ARABIC) {
            // Mirrors the back arrow horizontally so it points the right way in right-to-left
            // Arabic layouts.
            back.setScaleX(-1);
        }
    }

    private void initView() {
        if (type == 0) {
            binding.tvStatus.setText(getString(R.string.approved));
            mPresenter.getCompanyInfo();
        } else {
            binding.tvStatus.setText(getString(R.string.bind_successful));
            binding.tvInfo.setText(getString(R.string.bind_information));
        }
    }

    public static void startActivity(Context context, String title, int type, int routeType) {
        Intent intent = new Intent(context, BindIdentityStatusActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("route_type", routeType);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String title, int type) {
        Intent intent = new Intent(context, BindIdentityStatusActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBindIdentityStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initActionBar must run before initView because it is what fills type from the intent.
        initActionBar();
        initView();
    }

    @Override
    public BindIdentityStatusPre getPresenter() {
        return new BindIdentityStatusPre(this, this);
    }

    @Override
    public void resultData(String msg) {
        binding.tvInfo.setText(msg);
    }
}
