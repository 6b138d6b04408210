/*
 * Serves as the UPS wizard menu with three entries: the install wizard, a UPS model selection
 * dialog and cloud management. In the Arabic layout the header, back arrow and row arrows are
 * mirrored. When the saved language is English, or none is saved, three labels are recoloured by
 * finding keywords in the translated text.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.app.Dialog;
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

import unnamed.ActivityUpsWizardListBinding;
import unnamed.BasePresenter;
import unnamed.KeyValueStore;
import unnamed.SelectUpsModelDialog;

/**
 * Des UPS向导页面
 */
public class UpsWizardListActivity extends BaseActivity {
    private ActivityUpsWizardListBinding binding;
    //是否是英文
    private boolean isEnglish = true;
    private void initActionBar() {
        TextView tv_title_center = findViewById( R.id.tv_title_center );
        tv_title_center.setText(getString(R.string.ups_wizard));
        ImageView iv_title_left = findViewById( R.id.iv_title_left );
        iv_title_left.setOnClickListener(v -> finish());
        if(ConfigServer.IS_ARABIC) {
            binding.ivHeader.setScaleX(-1);
            iv_title_left.setScaleX(-1);
        }
    }

    //初始化页面参数
    private void initView(){
       if(ConfigServer.IS_ARABIC){
           binding.ivArrow1.setScaleX(-1);
           binding.ivArrow3.setScaleX(-1);
           binding.ivArrow2.setScaleX(-1);
       }
       binding.llUpsWizard.setOnClickListener(view -> {
           UpsWizardActivity.startActivity(this);
       });
        binding.llSelectUpsModel.setOnClickListener(view -> {
            showSelectUPSModelDialog();
        });
        binding.llCloudManagement.setOnClickListener(view -> {
            CloudManagementActivity.startActivity(this);
        });

        String language = KeyValueStore.getString("CurrentLanguage", "CurrentLanguageName");
        // Only the exact value "English" keeps highlighting. Any other saved language turns it
        // off, and the labels keep their plain text.
        if (!TextUtils.isEmpty(language)) isEnglish = language.equals( "English") ;
        if(isEnglish){
            // Each span boundary is the first match of a word. For a text such as "how to choose
            // the model", "to" is at 4, "choose" at 7 and "the" at 14. Indices 0–3 are grey, 7–13
            // are orange and 14 onward is grey, and "to " keeps the default colour. Each word must
            // be present, or indexOf returns -1 and setSpan throws.
            String string = getString(R.string.tell_you_how_to_choose_the_model);
            SpannableString spannableString = new SpannableString(string);
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, string.indexOf("to"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), string.indexOf("choose"), string.indexOf("the"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), string.indexOf("the"), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvChooseModel.setText(spannableString);
            String string1 = getString(R.string.tell_you_how_to_install_quickly);
            SpannableString spannableString1 = new SpannableString(string1);
            spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, string1.indexOf("to"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), string1.indexOf("install"), string1.indexOf("quickly"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), string1.indexOf("quickly"), string1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvInstallQuickly.setText(spannableString1);
            String string2 = getString(R.string.tell_you_how_to_cloud_management);
            SpannableString spannableString2 = new SpannableString(string2);
            spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, string2.indexOf("to"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The cloud label has no closing grey span. Everything from "cloud" to the end is
            // orange.
            spannableString2.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), string2.indexOf("cloud"), string2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvCloudManagement.setText(spannableString2);
        }
    }

    private void showSelectUPSModelDialog(){
        Dialog dialog = new SelectUpsModelDialog(this);
        // Can be dismissed by back or by tapping outside, unlike the wizard's confirm dialog.
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void startActivity(Context context){
        context.startActivity(new Intent(context, UpsWizardListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        binding = ActivityUpsWizardListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public BasePresenter getPresenter() {
        // This screen uses no presenter.
        return null;
    }
}
