/*
 * Shows a hub with three entries. Choosing a model opens step one of the CPE selection, quick
 * install opens the install screen, and cloud management only shows a not-yet-open toast. When the
 * stored language is English, or none is stored, it colours parts of each entry's description by
 * finding marker words inside the localized strings. In Arabic mode it mirrors the back button and
 * the entry arrows. Each time the screen resumes it resets ConfigServer.CPE_SELECTION_ID to 0.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.CpeToolBinding;
import unnamed.KeyValueStore;
import unnamed.ToastUtils;

public class CpeToolActivity extends BaseActivity {
    private CpeToolBinding binding;
    /**
     * Defaults to true, so the coloured descriptions are applied when no language has been stored.
     */
    private boolean isEnglish = true;
    private void initActionBar() {
        TextView tvTitle = findViewById(R.id.tv_title_center);
        tvTitle.setText(getString(R.string.cpe_tool));
        ImageView back = findViewById(R.id.iv_title_left);
        back.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            binding.noButtonImage.setScaleX(-1); // 关键：水平翻转
            back.setScaleX(-1); // 关键：水平翻转
        }
    }
    private void initView() {
        if (ConfigServer.IS_ARABIC){
            binding.chooseModelImage.setScaleX(-1);
            binding.installQuicklyImage.setScaleX(-1);
            binding.cloudManagementImage.setScaleX(-1);
        }
        binding.chooseModelLayout.setOnClickListener(v -> {
            CpeSelectionActivity1.startActivity(this);
        });
        binding.installQuicklyLayout.setOnClickListener(v -> {
            CpeInstallActivity.startActivity(this);
        });
        binding.cloudManagementLayout.setOnClickListener(v ->{
            ToastUtils.showToast(this,getString(R.string.not_yet_open_stay_tuned));
        });


        // Only an exact, case-sensitive "English" keeps the spans. Any other non-empty value turns
        // them off, and an empty or missing value keeps the default.
        String isEnglishStr = KeyValueStore.get("CurrentLanguage", "CurrentLanguageName");
        if (!TextUtils.isEmpty(isEnglishStr)){
            isEnglish = isEnglishStr.equals("English");
        }
        if (isEnglish){
            String chooseModelText_1 = getString(R.string.tell_you_how_to_choose_the_model);
            SpannableString chooseModelText_2 = new SpannableString(chooseModelText_1);
            // indexOf finds the first occurrence and returns -1 when the word is missing, which
            // would make setSpan throw. The English string must therefore contain "to", "choose"
            // and "the", with "the" after "choose". Text between "to" and "choose" gets no span.
            chooseModelText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, chooseModelText_1.indexOf("to"),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            chooseModelText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), chooseModelText_1.indexOf("choose"), chooseModelText_1.indexOf("the"),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //区间是左闭右开
            chooseModelText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), chooseModelText_1.indexOf("the"), chooseModelText_1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.chooseModelText.setText(chooseModelText_2);
            String installQuicklyText_1 = getString(R.string.tell_you_how_to_install_quickly_by_height);
            SpannableString installQuicklyText_2 = new SpannableString(installQuicklyText_1);
            installQuicklyText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, installQuicklyText_1.indexOf("by"),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Here the orange run ends at the first ".", so "height" must appear before the first
            // full stop. Text between "by" and "height" keeps its default colour.
            installQuicklyText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), installQuicklyText_1.indexOf("height"), installQuicklyText_1.indexOf("."),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //区间是左闭右开
            installQuicklyText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), installQuicklyText_1.indexOf("."), installQuicklyText_1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.installQuicklyText.setText(installQuicklyText_2);
            String cloudManagementText_1 = getString(R.string.tell_you_how_to_connect_quickly_by_angle_alignment);
            SpannableString cloudManagementText_2 = new SpannableString(cloudManagementText_1);
            cloudManagementText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, cloudManagementText_1.indexOf("by"),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The search is case-sensitive, so the string must contain "Angle" with a capital A,
            // placed before the first ".".
            cloudManagementText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), cloudManagementText_1.indexOf("Angle"), cloudManagementText_1.indexOf("."),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //区间是左闭右开
            cloudManagementText_2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), cloudManagementText_1.indexOf("."), cloudManagementText_1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.cloudManagementText.setText(cloudManagementText_2);
        }
    }
    public static void startActivity(Context context){
        Intent intent = new Intent(context,CpeToolActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = CpeToolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        initActionBar();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including after the selection flow started from
        // this screen is closed, so that flow always starts again from ID 0.
        ConfigServer.CPE_SELECTION_ID = 0;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
