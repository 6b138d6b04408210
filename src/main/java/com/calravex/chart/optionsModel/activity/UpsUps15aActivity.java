/*
 * Runs a four-step installation checklist for a UPS unit. The int "type" extra picks the title,
 * the battery picture and, in step 2, an extra section shown for any type other than 0. The step
 * field and five check flags hold the state. step_state redraws the layout for a step and
 * re-applies the button state from the stored flags. onClick moves between steps and toggles the
 * flags. After step 4 a dialog closes the page and can open cloud management.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.ActivityUpsUps15aBinding;
import unnamed.BasePresenter;
import unnamed.ConfirmationDialog;
import unnamed.SharePopupWindow;
import unnamed.ZoomPicturePopup;

/**
 * Des 安装向导-ups306gf-ups/ups 15a
 */
public class UpsUps15aActivity extends BaseActivity implements View.OnClickListener{
    private ActivityUpsUps15aBinding binding;
    private View image;
    private boolean isChecked1 = false;
    private boolean isChecked2 = false;
    private boolean isChecked3 = false;
    private boolean isChecked4 = false;
    private boolean isChecked5 = false;
    /**
     * The current step, from 1 to 4. onClick and the back arrow branch on this field, so it must
     * be set together with each step_state call.
     */
    private int step = 1;
    private int type = 0;
    private SharePopupWindow popWindow;

    private void initActionBar() {
        // A missing extra gives -1, which takes the else branch and shows the 15A title and
        // picture.
        type = getIntent().getIntExtra("type",-1);
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        if(type == 0){
            tv_title_center.setText(getString(R.string.wi_ups306gf_ups));
            binding.imSolarPanelBattery.setImageResource(R.mipmap.install_solar_panel_battery);
        }else{
            tv_title_center.setText(getString(R.string.wi_ups306gf_ups_15a));
            binding.imSolarPanelBattery.setImageResource(R.mipmap.install_solar_panel_battery_15a);
        }
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        // Steps back one page. From step 1 it closes the screen, the same as the Previous button
        // does in onClick.
        iv_title_left.setOnClickListener(v -> {
            if(step == 1){
                finish();
            }else if(step == 2){
                step = 1;
                step_state(1);
            }else if(step == 3){
                step = 2;
                step_state(2);
            }else if(step == 4){
                step = 3;
                step_state(3);
            }
        });
        if(ConfigServer.IS_ARABIC) iv_title_left.setScaleX(-1);
    }

    //初始化页面参数
    private void initView(){
        // Starts at step 1 on each creation. The step and the check flags are not saved across
        // recreation.
        step = 1;
        step_state(1);
        binding.llCheck1.setOnClickListener(this);
        binding.llCheck2.setOnClickListener(this);
        binding.llCheck3.setOnClickListener(this);
        binding.llCheck4.setOnClickListener(this);
        binding.llCheck5.setOnClickListener(this);
        binding.imCheck1.setOnClickListener(this);
        binding.imCheck2.setOnClickListener(this);
        binding.imCheck3.setOnClickListener(this);
        binding.imCheck4.setOnClickListener(this);
        binding.imCheck5.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        binding.btNexts.setOnClickListener(this);
        binding.btPrevious.setOnClickListener(this);
        binding.stripTheInsulation.setOnClickListener(this);
        binding.imDipSwitchList.setOnClickListener(this);
        binding.imAmplify.setOnClickListener(this);
        // Colours the text in two parts around the first "...". The text before it is dark grey,
        // and the dots plus everything after are blue and bold. For "abc...def", indexOf is 3, so
        // indices 0–2 are grey and 3–8 are blue. The text must contain "...", because indexOf
        // returns -1 otherwise and setSpan rejects a negative start.
        String string = getString(R.string.strip_the_insulation_layer_of_the_cable_of_the_photovoltaic);
        SpannableString spannableString = new SpannableString(string);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, string.indexOf("..."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_0a408e)), string.indexOf("..."),string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, string.indexOf("..."), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.stripTheInsulation.setText(spannableString);
    }

    /**
     * The step 1 button, btNexts, is enabled only when checks 1 and 2 are both ticked.
     */
    private void isEnabled(){
        binding.btNexts.setEnabled(isChecked1&&isChecked2);
    }

    private void showConfirmDialog(){
        // Cannot be cancelled, so the user must pick a button. Both buttons close the wizard, and
        // "yes" also opens cloud management.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, null, getString(R.string.do_you_need_guidance_on_how_to_cloud_management), getString(R.string.no_thanks), getString(R.string.yes_go),0);
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onNegativeButtonClick() {
                finish();
            }

            @Override
            public void onPositiveButtonClick() {
                // finish does not return early, so cloudManagement still starts the next screen
                // from this closing activity.
                finish();
                cloudManagement();
            }
        });
    }

    private void showMoreDialog(){
        // A tip with only an OK button. Its listener adds no action.
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, getString(R.string.tip), getString(R.string.it_is_recommended_to_use_copper_core_with_cross_sectional), null, getString(R.string.ok),0);
        confirmationDialog.setCancelable(false);
        confirmationDialog.show();
        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onNegativeButtonClick() {

            }

            @Override
            public void onPositiveButtonClick() {

            }
        });
    }

    private void showZoomPictureHorizontalDialog(View view, String name){
        ZoomPicturePopup zoomPictureWindow = new ZoomPicturePopup(this, name);
        // Shows the enlarged picture named by the string, anchored at the bottom centre with no
        // offset.
        zoomPictureWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public static void startActivity(Context context, int type){
        Intent intent = new Intent(context, UpsUps15aActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * The parameter shadows the step field and sets only the visuals. Callers update the field
     * first. For step n, markers and labels 1..n turn orange, and dotted lines before n turn
     * orange.
     */
    private void step_state(int step){
        switch (step) {
            case 1:
                binding.btNext.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.llStep1.setVisibility(View.VISIBLE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.GONE);
                binding.imDottedLine1.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.imDottedLine2.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.imDottedLine3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepMarker1.setEnabled(true);
                binding.stepMarker2.setEnabled(false);
                binding.stepMarker3.setEnabled(false);
                binding.stepMarker4.setEnabled(false);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_6666));
                binding.tvStep3.setTextColor(getColor(R.color.color_6666));
                binding.tvStep4.setTextColor(getColor(R.color.color_6666));
                binding.llStepBar.setVisibility(View.VISIBLE);
                // Step 1 uses btNexts, gated by checks 1 and 2. Steps 2 to 4 use btNext in the
                // Previous/Next row, gated by checks 3, 4 and 5.
                binding.btNexts.setText(R.string.next);
                binding.btNexts.setVisibility(View.VISIBLE);
                binding.llPreviousNext.setVisibility(View.GONE);
                isEnabled();
                break;
            case 2:
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.VISIBLE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.GONE);
                binding.imDottedLine1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.imDottedLine2.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.imDottedLine3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepMarker1.setEnabled(true);
                binding.stepMarker2.setEnabled(true);
                binding.stepMarker3.setEnabled(false);
                binding.stepMarker4.setEnabled(false);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep3.setTextColor(getColor(R.color.color_6666));
                binding.tvStep4.setTextColor(getColor(R.color.color_6666));
                binding.llStepBar.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.btNexts.setVisibility(View.GONE);
                binding.llPreviousNext.setVisibility(View.VISIBLE);
                // The type-specific part of step 2 is hidden for type 0 and shown for every other
                // type.
                if(type == 0){
                    binding.llStep2Type15a.setVisibility(View.GONE);
                }else{
                    binding.llStep2Type15a.setVisibility(View.VISIBLE);
                }

                // Re-applies the saved check 3 flag, so coming back to this step restores the
                // button state.
                binding.btNext.setEnabled(isChecked3);
                break;
            case 3:
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.VISIBLE);
                binding.llStep4.setVisibility(View.GONE);
                binding.imDottedLine1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.imDottedLine2.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.imDottedLine3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepMarker1.setEnabled(true);
                binding.stepMarker2.setEnabled(true);
                binding.stepMarker3.setEnabled(true);
                binding.stepMarker4.setEnabled(false);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep3.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep4.setTextColor(getColor(R.color.color_6666));
                binding.llStepBar.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.btNexts.setVisibility(View.GONE);
                binding.llPreviousNext.setVisibility(View.VISIBLE);
                binding.btNext.setEnabled(isChecked4);
                break;
            case 4:
                binding.llStep1.setVisibility(View.GONE);
                binding.llStep2.setVisibility(View.GONE);
                binding.llStep3.setVisibility(View.GONE);
                binding.llStep4.setVisibility(View.VISIBLE);
                binding.imDottedLine1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.imDottedLine2.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.imDottedLine3.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.stepMarker1.setEnabled(true);
                binding.stepMarker2.setEnabled(true);
                binding.stepMarker3.setEnabled(true);
                binding.stepMarker4.setEnabled(true);
                binding.tvStep1.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep2.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep3.setTextColor(getColor(R.color.color_ff8217));
                binding.tvStep4.setTextColor(getColor(R.color.color_ff8217));
                binding.llStepBar.setVisibility(View.VISIBLE);
                // On the last step the Next button reads "finish" and opens the confirm dialog
                // instead of moving on.
                binding.btNext.setText(R.string.finishs);
                binding.btNexts.setVisibility(View.GONE);
                binding.llPreviousNext.setVisibility(View.VISIBLE);
                binding.btNext.setEnabled(isChecked5);
                break;
        }
    }

    /**
     * The switch on R.id values triggers the NonConstantResourceId lint warning, which is
     * suppressed here.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_previous:
                if(step == 1){
                    finish();
                }else if(step == 2){
                    step = 1;
                    step_state(1);
                }else if(step == 3){
                    step = 2;
                    step_state(2);
                }else if(step == 4){
                    step = 3;
                    step_state(3);
                }
                break;
            // At step 1 this button does nothing, since step 1 advances through btNexts.
            case R.id.bt_next:
                if(step == 2){
                    step = 3;
                    step_state(3);
                }else if(step == 3){
                    step = 4;
                    step_state(4);
                }else if(step == 4){
                    showConfirmDialog();
                }
                break;
            // Always goes to step 2. It is shown only on step 1.
            case R.id.bt_nexts:
                step = 2;
                step_state(2);
                break;
            // The row and its icon toggle the same flag. Checks 1 and 2 feed isEnabled, because
            // both are needed on step 1.
            case R.id.ll_check1:
            case R.id.im_check1:
                if(isChecked1){
                    isChecked1 = false;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_default_square_6666);
                }else{
                    isChecked1 = true;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
                break;
            case R.id.ll_check2:
            case R.id.im_check2:
                if(isChecked2){
                    isChecked2 = false;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_default_square_6666);
                }else{
                    isChecked2 = true;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
                break;
            case R.id.ll_check3:
            case R.id.im_check3:
                if(isChecked3){
                    isChecked3 = false;
                    binding.imCheck3.setImageResource(R.mipmap.check_btn_default_square_6666);
                }else{
                    isChecked3 = true;
                    binding.imCheck3.setImageResource(R.mipmap.check_btn_state_square);
                }
                // Checks 3 to 5 set btNext directly, matching how step_state gates steps 2, 3 and
                // 4.
                binding.btNext.setEnabled(isChecked3);
                break;
            case R.id.ll_check4:
            case R.id.im_check4:
                if(isChecked4){
                    isChecked4 = false;
                    binding.imCheck4.setImageResource(R.mipmap.check_btn_default_square_6666);
                }else{
                    isChecked4 = true;
                    binding.imCheck4.setImageResource(R.mipmap.check_btn_state_square);
                }
                binding.btNext.setEnabled(isChecked4);
                break;
            case R.id.ll_check5:
            case R.id.im_check5:
                if(isChecked5){
                    isChecked5 = false;
                    binding.imCheck5.setImageResource(R.mipmap.check_btn_default_square_6666);
                }else{
                    isChecked5 = true;
                    binding.imCheck5.setImageResource(R.mipmap.check_btn_state_square);
                }
                binding.btNext.setEnabled(isChecked5);
                break;
            case R.id.im_dip_switch_list://放大拨动开关
            case R.id.im_amplify:
                // Both the DIP switch picture and the zoom icon open the same "dip_switch1"
                // picture, anchored to the picture view.
                showZoomPictureHorizontalDialog(binding.imDipSwitchList, "dip_switch1");
                break;
            case R.id.strip_the_insulation:
                showMoreDialog();
                break;
        }
    }

    private void cloudManagement(){
        CloudManagementActivity.startActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        binding = ActivityUpsUps15aBinding.inflate(getLayoutInflater());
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
