/*
 * Walks the user through a four-step screen where each step has its own layout and a checkbox that
 * must be ticked before moving on. The field step holds the current step. Every navigation path
 * changes it and then calls step_state: the back arrow, the previous button, the next button and
 * step 1's own forward button. step_state redraws the layouts, progress lines, circles and labels,
 * and sets the next button's enabled state from that step's checkbox flag. The four checkbox flags
 * last for the whole activity, so earlier ticks survive moving back and forward. Two image buttons
 * open a zoomable picture popup.
 */
package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.ActivityUpsiBinding;
import unnamed.BasePresenter;
import unnamed.ZoomPicturePopup;

/**
 * All registered views share the single onClick handler. binding must be inflated in onCreate
 * before either init method runs.
 */
public class UpsiActivity extends BaseActivity implements View.OnClickListener {

    private ActivityUpsiBinding binding;
    /**
     * Current step, 1 to 4. Only the click handlers change it, and each change is followed by
     * step_state so the screen matches the value.
     */
    private int step = 1;
    /**
     * Tick state of each step's checkbox, numbered like the steps. All start false and keep their
     * value while the user moves between steps, so step_state can restore the next button's
     * enabled state for the step being entered.
     */
    private boolean isChecked1 = false;
    private boolean isChecked2 = false;
    private boolean isChecked3 = false;
    private boolean isChecked4 = false;

    /**
     * The back arrow goes back one step instead of always closing. Only at step 1 does it finish
     * the activity; at step 3, for example, a tap sets step 2 and redraws.
     */
    private void initActionBar() {
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        tv_title_center.setText(getString(R.string.wi_ups306gf_ups_i));

        ImageView ivTitleLeft = findViewById(R.id.iv_title_left);
        ivTitleLeft.setOnClickListener(view1 -> {
            if (step == 1) {
                this.finish();
            } else if (step == 2) {
                step = 1;
                step_state(step);
            } else if (step == 3) {
                step = 2;
                step_state(step);
            } else if (step == 4) {
                step = 3;
                step_state(step);
            }
        });
        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) {
            ivTitleLeft.setScaleX(-1);
        }
    }

    /**
     * Starts at step 1 and routes every interactive view to onClick. Both the row and the icon of
     * each checkbox are registered, so a tap on either toggles the same flag.
     */
    private void initView() {
        step = 1;
        step_state(step);
        binding.llCheck1.setOnClickListener(this);
        binding.llCheck2.setOnClickListener(this);
        binding.llCheck3.setOnClickListener(this);
        binding.llCheck4.setOnClickListener(this);
        binding.imCheck1.setOnClickListener(this);
        binding.imCheck2.setOnClickListener(this);
        binding.imCheck3.setOnClickListener(this);
        binding.imCheck4.setOnClickListener(this);
        binding.btNext.setOnClickListener(this);
        binding.btNexts.setOnClickListener(this);
        binding.btPrevious.setOnClickListener(this);
        binding.imAmplify.setOnClickListener(this);
        binding.imDipSwitchList.setOnClickListener(this);
    }

    /**
     * The popup is placed at the bottom centre of the window holding view, with zero offset; type
     * selects what the popup shows.
     */
    private void showZoomPictureHorizontalDialog(View view, String type) {
        new ZoomPicturePopup(this, type).showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Entry point for callers; the activity reads no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UpsiActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the views of the given step (1 to 4).
     *
     * @param s step number
     */
    private void step_state(int s) {
        // Each case shows only that step's layout and turns the first s-1 dotted lines orange and
        // the rest grey. It also enables circles 1 to s and colours labels 1 to s orange. For
        // example, s = 3 shows layoutStep3, colours dottedLine1 and dottedLine2 orange and enables
        // circles 1 to 3. A value outside 1 to 4 changes nothing.
        switch (s) {
            case 1:
                binding.btNext.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.layoutStep1.setVisibility(View.VISIBLE);
                binding.layoutStep2.setVisibility(View.GONE);
                binding.layoutStep3.setVisibility(View.GONE);
                binding.layoutStep4.setVisibility(View.GONE);
                binding.dottedLine1.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.dottedLine2.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.dottedLine3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepCircle1.setEnabled(true);
                binding.stepCircle2.setEnabled(false);
                binding.stepCircle3.setEnabled(false);
                binding.stepCircle4.setEnabled(false);
                binding.stepText1.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText2.setTextColor(getColor(R.color.color_6666));
                binding.stepText3.setTextColor(getColor(R.color.color_6666));
                binding.stepText4.setTextColor(getColor(R.color.color_6666));
                // Step 1 moves forward through btNexts and hides bottomLayout, unlike steps 2 to
                // 4, which hide btNexts and show bottomLayout.
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btNexts.setText(R.string.next);
                binding.btNexts.setVisibility(View.VISIBLE);
                binding.bottomLayout.setVisibility(View.GONE);
                // The next button's enabled state comes from this step's flag, so a step whose box
                // was ticked earlier opens with the button already enabled.
                binding.btNext.setEnabled(isChecked1);
                break;
            case 2:
                binding.layoutStep1.setVisibility(View.GONE);
                binding.layoutStep2.setVisibility(View.VISIBLE);
                binding.layoutStep3.setVisibility(View.GONE);
                binding.layoutStep4.setVisibility(View.GONE);
                binding.dottedLine1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.dottedLine2.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.dottedLine3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepCircle1.setEnabled(true);
                binding.stepCircle2.setEnabled(true);
                binding.stepCircle3.setEnabled(false);
                binding.stepCircle4.setEnabled(false);
                binding.stepText1.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText2.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText3.setTextColor(getColor(R.color.color_6666));
                binding.stepText4.setTextColor(getColor(R.color.color_6666));
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.btNexts.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.btNext.setEnabled(isChecked2);
                break;
            case 3:
                binding.layoutStep1.setVisibility(View.GONE);
                binding.layoutStep2.setVisibility(View.GONE);
                binding.layoutStep3.setVisibility(View.VISIBLE);
                binding.layoutStep4.setVisibility(View.GONE);
                binding.dottedLine1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.dottedLine2.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.dottedLine3.setImageResource(R.mipmap.dotted_short_line_c3c3c3);
                binding.stepCircle1.setEnabled(true);
                binding.stepCircle2.setEnabled(true);
                binding.stepCircle3.setEnabled(true);
                binding.stepCircle4.setEnabled(false);
                binding.stepText1.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText2.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText3.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText4.setTextColor(getColor(R.color.color_6666));
                binding.bottomBar.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.btNexts.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.btNext.setEnabled(isChecked3);
                break;
            case 4:
                binding.layoutStep1.setVisibility(View.GONE);
                binding.layoutStep2.setVisibility(View.GONE);
                binding.layoutStep3.setVisibility(View.GONE);
                binding.layoutStep4.setVisibility(View.VISIBLE);
                binding.dottedLine1.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.dottedLine2.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.dottedLine3.setImageResource(R.mipmap.dotted_short_line_ff8217);
                binding.stepCircle1.setEnabled(true);
                binding.stepCircle2.setEnabled(true);
                binding.stepCircle3.setEnabled(true);
                binding.stepCircle4.setEnabled(true);
                binding.stepText1.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText2.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText3.setTextColor(getColor(R.color.color_ff8217));
                binding.stepText4.setTextColor(getColor(R.color.color_ff8217));
                binding.bottomBar.setVisibility(View.VISIBLE);
                // At the last step the same button shows the finish text, and onClick then closes
                // the activity.
                binding.btNext.setText(R.string.finishs);
                binding.btNexts.setVisibility(View.GONE);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.btNext.setEnabled(isChecked4);
                break;
        }
    }

    /**
     * One handler for every registered view, switched on the view id; the lint suppression covers
     * using R.id values as switch cases.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the list image and the zoom icon open the same picture, anchored at the zoom
            // icon.
            case R.id.im_dip_switch_list:
            case R.id.im_amplify:
                showZoomPictureHorizontalDialog(binding.imAmplify,"dip_switch3");
                break;
            // Step 1's own forward button always moves to step 2; the first checkbox below sets
            // whether it is enabled.
            case R.id.bt_nexts:
                step = 2;
                step_state(step);
                break;
            // Advances from step 2 to 3 and from 3 to 4, and finishes at step 4. At step 1 a tap
            // here changes nothing, since step 1 moves on through bt_nexts.
            case R.id.bt_next:
                if (step == 2) {
                    step = 3;
                    step_state(step);
                } else if (step == 3) {
                    step = 4;
                    step_state(step);
                } else if (step == 4) {
                    finish();
                }
                break;
            // Same back-one-step logic as the title bar arrow: it finishes only from step 1.
            case R.id.bt_previous:
                if (step == 1) {
                    this.finish();
                } else if (step == 2) {
                    step = 1;
                    step_state(step);
                } else if (step == 3) {
                    step = 2;
                    step_state(step);
                } else if (step == 4) {
                    step = 3;
                    step_state(step);
                }
                break;
            // Toggles the first flag and its icon, then enables btNexts only while the box is
            // ticked: ticking enables it, and unticking again disables it.
            case R.id.ll_check1:
            case R.id.im_check1:
                if (isChecked1) {
                    isChecked1 = false;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked1 = true;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_state_square);
                }
                binding.btNexts.setEnabled(isChecked1);
                break;
            // Checkboxes 2 to 4 all drive the shared btNext, so the button follows whichever box
            // was toggled last. step_state re-syncs it from the current step's flag on every step
            // change.
            case R.id.ll_check2:
            case R.id.im_check2:
                if (isChecked2) {
                    isChecked2 = false;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked2 = true;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_state_square);
                }
                binding.btNext.setEnabled(isChecked2);
                break;
            case R.id.ll_check3:
            case R.id.im_check3:
                if (isChecked3) {
                    isChecked3 = false;
                    binding.imCheck3.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked3 = true;
                    binding.imCheck3.setImageResource(R.mipmap.check_btn_state_square);
                }
                binding.btNext.setEnabled(isChecked3);
                break;
            case R.id.ll_check4:
            case R.id.im_check4:
                if (isChecked4) {
                    isChecked4 = false;
                    binding.imCheck4.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked4 = true;
                    binding.imCheck4.setImageResource(R.mipmap.check_btn_state_square);
                }
                binding.btNext.setEnabled(isChecked4);
                break;
        }
    }

    /**
     * The status bar is set up before super.onCreate. The binding must be the content view before
     * initActionBar looks up title views by id and before initView uses binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        binding = ActivityUpsiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    /**
     * This screen runs without a presenter.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
