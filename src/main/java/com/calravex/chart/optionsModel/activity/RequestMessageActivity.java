/*
 * Reads the request bean from the intent and splits it into received and sent lists, replacing
 * null with an empty list. It builds one fragment for each list and shows them in a tab pager
 * linked to the layout's tab layout.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calravex.bean.MessageBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.ui.fragment.ReceivedRequestFragment;
import com.calravex.ui.fragment.SentRequestFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRequestMessageBinding;
import unnamed.BasePresenter;
import unnamed.SerializableUtils;
import unnamed.TabPagerAdapter2;

/**
 * The requests of the message center in two tabs, received and sent, each a fragment over the
 * list the message center loaded; a missing bean gives two empty lists.
 */
public class RequestMessageActivity extends BaseActivity {
    private ActivityRequestMessageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRequestMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.request_message));
        ImageView titleLeft = findViewById(R.id.iv_title_left);
        titleLeft.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            titleLeft.setScaleX(-1);
        }

        RequestMessageBean bean = SerializableUtils.cast(getIntent().getSerializableExtra(RequestMessageBean.class.getName()));
        // Either list can be null inside a bean that exists, so each one falls back on its own.
        List<MessageBean> received = bean == null || bean.getRecv() == null ? new ArrayList<>() : bean.getRecv();
        List<MessageBean> sent = bean == null || bean.getSend() == null ? new ArrayList<>() : bean.getSend();
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match the titles array: index 0 is received and index 1 is sent.
        fragments.add(ReceivedRequestFragment.newInstance(received));
        fragments.add(SentRequestFragment.newInstanceWithMessages(sent));
        String[] titles = {getString(R.string.received_requests), getString(R.string.sent_requests)};
        binding.viewPager.setAdapter(new TabPagerAdapter2(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager takes the tab labels from the adapter's page titles, so the tabs
        // follow the titles array above.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public static void startActivity(Context context, RequestMessageBean messageBean) {
        Intent intent = new Intent(context, RequestMessageActivity.class);
        // Keyed by the class name, the same key onCreate reads it back with.
        intent.putExtra(RequestMessageBean.class.getName(), messageBean);
        context.startActivity(intent);
    }
}
