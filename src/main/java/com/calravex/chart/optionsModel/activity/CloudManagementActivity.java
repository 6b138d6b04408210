/*
 * Walks the user through a three-step guide, showing one layout per step through step_state. The
 * step counter is the state the whole screen shares. Next moves it forward and closes the screen
 * after step 3. The title bar's back arrow moves it back and closes the screen from step 1. Six
 * check flags enable Next in pairs: boxes 1 and 2 on step 1, boxes 3 and 4 on the first tab of
 * step 2, and boxes 5 and 6 on the second tab, which option selects. When the stored language is
 * English or unset, the network tip gets colored and bold spans.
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
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import unnamed.BasePresenter;
import unnamed.CloudManagementBinding;
import unnamed.KeyValueStore;

/**
 * Acts as the single click listener for every check row, check icon, tab button and the Next
 * button, and onClick dispatches on the view id.
 */
public class CloudManagementActivity extends BaseActivity implements View.OnClickListener {

    private CloudManagementBinding binding;

    /**
     * Current step, 1 to 3. Every change goes through step_state, so the visible layout and the
     * button label follow it.
     */
    private int step = 1;//第几步

    /**
     * Checked state of each box. The flags are kept across step changes, so moving between steps
     * rebuilds Next's enabled state from them.
     */
    private boolean isChecked1 = false;
    private boolean isChecked2 = false;
    private boolean isChecked3 = false;
    private boolean isChecked4 = false;
    private boolean isChecked5 = false;
    private boolean isChecked6 = false;

    /**
     * Defaults to true, so the tip is styled when no language name has been stored.
     */
    private boolean isEnglish = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        // The binding is inflated before initActionBar and initView, because initView reads its
        // views.
        binding = CloudManagementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public BasePresenter getPresenter() {
        // Returns null, and this screen never uses a presenter itself.
        return null;
    }

    private void initActionBar() {
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText(getString(R.string.how_to_cloud_management));

        ImageView ivBack = findViewById(R.id.iv_title_left);
        // Back mirrors Next in reverse: step 3 goes to 2 and step 2 goes to 1. Only step 1 leaves
        // the screen.
        ivBack.setOnClickListener(v -> {
            if (step == 1) {
                finish();
            } else if (step == 2) {
                step = 1;
                step_state(step);
            } else if (step == 3) {
                step = 2;
                step_state(step);
            }
        });
        // Mirrors the arrow horizontally for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC)
            ivBack.setScaleX(-1);
    }

    private void initView() {
        // Starting at step 1 disables Next until boxes 1 and 2 are checked, since every flag
        // starts false.
        step = 1;
        step_state(step);

        // A box's row and its icon share one case in onClick, so tapping either toggles the same
        // flag.
        binding.llCheck1.setOnClickListener(this);
        binding.llCheck2.setOnClickListener(this);
        binding.llCheck3.setOnClickListener(this);
        binding.llCheck4.setOnClickListener(this);
        binding.llCheck5.setOnClickListener(this);
        binding.llCheck6.setOnClickListener(this);

        binding.imCheck1.setOnClickListener(this);
        binding.imCheck2.setOnClickListener(this);
        binding.imCheck3.setOnClickListener(this);
        binding.imCheck4.setOnClickListener(this);
        binding.imCheck5.setOnClickListener(this);
        binding.imCheck6.setOnClickListener(this);

        binding.btNext.setOnClickListener(this);

        binding.llOption1.setOnClickListener(this);
        binding.llOption2.setOnClickListener(this);

        binding.btOption1.setOnClickListener(this);
        binding.btOption2.setOnClickListener(this);

        // Only the exact name "English" keeps isEnglish true; any other non-empty stored name
        // turns the styling off.
        String currentLanguageName = KeyValueStore.get("CurrentLanguage", "CurrentLanguageName");
        if (!TextUtils.isEmpty(currentLanguageName)) {
            isEnglish = currentLanguageName.equals("English");
        }
        if (isEnglish) {
            String string = getString(R.string.make_sure_your_controller_is_networked_);
            SpannableString spannableString = new SpannableString(string);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            // Spans are set by substring position. Text before the first "Enter" is dark. From the
            // first "https" up to the first "in" it is orange and bold. From that "in" to the end
            // it is dark again. Each marker must occur in the English string, because a missing
            // one makes indexOf return -1 and setSpan rejects that range.
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), 0, string.indexOf("Enter"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_ff8217)), string.indexOf("https"), string.indexOf("in"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_3333)), string.indexOf("in"), string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(boldSpan, string.indexOf("https"), string.indexOf("in"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvNetworkTip.setText(spannableString);
        }
    }

    /**
     * Next gate for step 1: enabled only when boxes 1 and 2 are both checked.
     */
    private void isEnabled() {
        binding.btNext.setEnabled(isChecked1 && isChecked2);
    }

    /**
     * Next gate for the first tab of step 2, using boxes 3 and 4.
     */
    private void isEnabled1() {
        binding.btNext.setEnabled(isChecked3 && isChecked4);
    }

    /**
     * Next gate for the second tab of step 2, using boxes 5 and 6.
     */
    private void isEnabled2() {
        binding.btNext.setEnabled(isChecked5 && isChecked6);
    }

    /**
     * Switches step 2 between its tabs: 0 selects the first tab and any other value the second.
     * The chosen title becomes bold with color_3333 and the other becomes normal with color_6666.
     * Next is then gated by the chosen tab's own pair, so switching tabs can disable Next even
     * when the other pair is complete.
     */
    private void option(int position) {
        if (position == 0) {
            binding.llOption1.setVisibility(View.VISIBLE);
            binding.llOption2.setVisibility(View.GONE);
            binding.tvOption1.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvOption2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvOption1.setTextColor(getColor(R.color.color_3333));
            binding.tvOption2.setTextColor(getColor(R.color.color_6666));

            // INVISIBLE, unlike GONE, keeps the hidden content's space in the layout.
            binding.contentOption1.setVisibility(View.VISIBLE);
            binding.contentOption2.setVisibility(View.INVISIBLE);

            isEnabled1();
        } else {
            binding.llOption1.setVisibility(View.GONE);
            binding.llOption2.setVisibility(View.VISIBLE);
            binding.tvOption1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvOption2.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvOption1.setTextColor(getColor(R.color.color_6666));
            binding.tvOption2.setTextColor(getColor(R.color.color_3333));

            binding.contentOption1.setVisibility(View.INVISIBLE);
            binding.contentOption2.setVisibility(View.VISIBLE);

            isEnabled2();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_option1:
                option(0);
                break;
            case R.id.bt_option2:
                option(1);
                break;
            case R.id.ll_check1:
            case R.id.im_check1:
                // Toggles the flag, swaps the icon between the default and checked square images,
                // then re-gates Next with this pair's check method; the five cases below follow
                // the same pattern.
                if (isChecked1) {
                    isChecked1 = false;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked1 = true;
                    binding.imCheck1.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
                break;
            case R.id.ll_check2:
            case R.id.im_check2:
                if (isChecked2) {
                    isChecked2 = false;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked2 = true;
                    binding.imCheck2.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled();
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
                isEnabled1();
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
                isEnabled1();
                break;
            case R.id.ll_check5:
            case R.id.im_check5:
                if (isChecked5) {
                    isChecked5 = false;
                    binding.imCheck5.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked5 = true;
                    binding.imCheck5.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled2();
                break;
            case R.id.ll_check6:
            case R.id.im_check6:
                if (isChecked6) {
                    isChecked6 = false;
                    binding.imCheck6.setImageResource(R.mipmap.check_btn_default_square_6666);
                } else {
                    isChecked6 = true;
                    binding.imCheck6.setImageResource(R.mipmap.check_btn_state_square);
                }
                isEnabled2();
                break;
            // Next can only be clicked while it is enabled, so each advance needs the current pair
            // checked. From step 3 it closes the screen.
            case R.id.bt_next:
                if (step == 1) {
                    step = 2;
                    step_state(step);
                } else if (step == 2) {
                    step = 3;
                    step_state(step);
                } else if (step == 3) {
                    finish();
                }
                break;
        }
    }

    /**
     * Shows exactly one step layout and sets the Next label: next, finishs or back. Steps 1 and 2
     * recompute whether Next is enabled, while step 3 leaves it unchanged.
     */
    private void step_state(int step) {
        switch (step) {
            case 1:
                binding.btNext.setVisibility(View.VISIBLE);
                binding.btNext.setText(R.string.next);
                binding.stepOneLayout.setVisibility(View.VISIBLE);
                binding.stepTwoLayout.setVisibility(View.GONE);
                binding.stepThreeLayout.setVisibility(View.GONE);
                binding.btNext.setText(R.string.next);
                isEnabled();
                break;
            case 2:
                binding.stepOneLayout.setVisibility(View.GONE);
                binding.stepTwoLayout.setVisibility(View.VISIBLE);
                binding.stepThreeLayout.setVisibility(View.GONE);
                binding.btNext.setText(R.string.finishs);
                // Entering step 2, whether from step 1 or back from step 3, always resets to the
                // first tab.
                option(0);
                break;
            case 3:
                binding.stepOneLayout.setVisibility(View.GONE);
                binding.stepTwoLayout.setVisibility(View.GONE);
                binding.stepThreeLayout.setVisibility(View.VISIBLE);
                // Step 3 is reached only by pressing an enabled Next, so Next stays enabled here
                // and closes the screen.
                binding.btNext.setText(R.string.back);
                break;
        }
    }

    /**
     * Launches the guide with no extras.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, CloudManagementActivity.class));
    }
}
