/*
 * Shows cable test results. The LinestateBean list from the intent is deserialized and given to a
 * CableTestAdapter in a vertical list, under a title bar with a back arrow and a tips text whose
 * opening characters are bold.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.LinestateBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import java.io.Serializable;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.CableTestAdapter;
import unnamed.CableTestResultBinding;
import unnamed.SerializableUtils;

public class CableTestResultActivity extends BaseActivity {
    private CableTestResultBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CableTestResultBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        initActionBar();

    }

    private void initActionBar() {
        // Besides the title bar, this method also builds the result list and the tips text; the
        // extra key matches the one startActivity uses.
        List<LinestateBean> linestateBeans = (List<LinestateBean>) SerializableUtils.deserialize(getIntent().getSerializableExtra(LinestateBean.class.getName()));

        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.cable_test));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1f);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CableTestAdapter cableTestAdapter = new CableTestAdapter(this,linestateBeans);
        binding.recyclerView.setAdapter(cableTestAdapter);



        // backView closes the screen just like the title back arrow.
        binding.backView.setOnClickListener(v -> finish());
        // Bold the first five characters of the tips text
        String textOne = getString(R.string.cable_test_tips);
        SpannableString spannableString = new SpannableString(textOne);
        StyleSpan font = new StyleSpan(Typeface.BOLD);
        // The span covers indices 0 to 4, so the tips string must be at least five characters long
        // or setSpan throws IndexOutOfBoundsException.
        spannableString.setSpan(font,0,5,0);
        binding.tipsView.setText(spannableString);
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public static void startActivity(Context context,List<LinestateBean> linestateBeans) {
        Intent intent = new Intent(context, CableTestResultActivity.class);
        // The cast requires a Serializable List implementation, otherwise a ClassCastException is
        // thrown.
        intent.putExtra(LinestateBean.class.getName(), (Serializable) linestateBeans);
        context.startActivity(intent);
    }

}
