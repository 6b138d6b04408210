/*
 * Collects the candidate's name before an exam in one certificate category, then starts the exam
 * once the presenter has saved it. On open it reads the category, the ids, an optional prefilled
 * name and a QR code from the intent, takes the e-mail from the stored session and asks the
 * presenter for the paper details. The start button is enabled only while the name field is
 * non-empty. A click validates the name and calls savePaperInfo, and resultSavePaperInfo then
 * replaces this screen with the exam screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import java.math.BigDecimal;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.PaperInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.WtcnaExamPre;

import unnamed.LetterOrNumberFilter;
import unnamed.NumberFormatter;
import unnamed.UserSessionStore;
import unnamed.ToastUtils;
import unnamed.WtcnaExamBinding;
import unnamed.WtcnaExamView;

public class WtcnaExamActivity extends BaseActivity<WtcnaExamPre> implements WtcnaExamView {
    private WtcnaExamBinding binding;
    private String categoryName;
    private int certCategoryId;
    /**
     * name and qrCode come from the intent and may be null; e_mail is the stored session account.
     */
    private String name = null, e_mail = null,qrCode=null;
    private int id;

    @SuppressLint("SetTextI18n")
    private void initActionBar(){
        // Must be present, because it is split below and later passed to the exam screen.
        categoryName = getIntent().getStringExtra("categoryName");
        TextView tv_title_center = findViewById(R.id.tv_title_center);
        // Only the part before the first hyphen is kept, so a category "A-B" shows "A" followed by
        // the exam word; a name without a hyphen is used whole.
        tv_title_center.setText(categoryName.split("-")[0] +" "+ getString(R.string.exam));

        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(p -> finish());
        if (ConfigServer.IS_ARABIC){
            iv_title_left.setScaleX(-1);
        }
    }

    private void initView() {
        // certCategoryId and id default to 0 when the extras are absent.
        certCategoryId = getIntent().getIntExtra("certCategoryId", 0);
        name = getIntent().getStringExtra("name");
        id=getIntent().getIntExtra("id",0);
        qrCode=getIntent().getStringExtra("qrCode");
        binding.btnStart.setEnabled(false);
        e_mail = UserSessionStore.getAccount();
        mPresenter.getPaperInfo(certCategoryId);
        // The prefilled name is set before the watcher is added, so the button has to be enabled
        // here by hand.
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
            binding.btnStart.setEnabled(true);
        }
        if (!TextUtils.isEmpty(e_mail)) {
            binding.tvEMail.setText(e_mail);
        }
        // Added after the prefilled text is set, so that text does not pass through the filter;
        // only later edits do.
        InputFilter[] filters = {new LetterOrNumberFilter()};
        binding.etName.setFilters(filters);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks only whether the field is empty; the content is validated on click.
                if (s.length() == 0) {
                    binding.btnStart.setEnabled(false);
                } else {
                    binding.btnStart.setEnabled(true);
                }
            }
        });
        binding.btnStart.setOnClickListener(p->{
            // Validates the current field text rather than the prefilled value, and sends it
            // together with the session e-mail, the id and the QR code.
            if (NumberFormatter.isValid(binding.etName.getText().toString())) {
                mPresenter.savePaperInfo(certCategoryId, binding.etName.getText().toString(), e_mail,id,qrCode);
            } else {
                toast();
            }
        });
    }

    /**
     * Supplies every extra that initActionBar and initView read.
     */
    public static void startActivity(Context context, String categoryName, int certCategoryId, String name, int id,String qrCode) {
        Intent intent = new Intent(context, WtcnaExamActivity.class);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("certCategoryId", certCategoryId);
        intent.putExtra("name", name);
        intent.putExtra("id",id);
        intent.putExtra("qrCode",qrCode);
        context.startActivity(intent);
    }

    private void toast() {
        ToastUtils.showResourceToast(this, R.string.please_enter_letter_or_number);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=WtcnaExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
    }

    @Override
    public WtcnaExamPre getPresenter() {
        return new WtcnaExamPre(this,this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultPaperInfo(PaperInfoBean paperInfoBean) {
        // A fractional passing score is shown as is, so 69.9 is shown as 69.9 and 70.0 as 70.
        String score=new BigDecimal(String.valueOf(paperInfoBean.getPassingScore())).stripTrailingZeros().toPlainString();
        // toPlainString avoids exponent form for whole scores: 100.0 becomes 1E+2 after
        // stripTrailingZeros and then "100".
        binding.tvExamInfo.setText(getString(R.string.the_exam_lasts_60_minutes)+" "+score+" "+getString(R.string.or_more_will_be_awarded_the_relevant_certificate));
    }

    @Override
    public void resultSavePaperInfo(Object o) {
        // Finishing first takes this form off the back stack, so leaving the exam does not return
        // here. The exam gets only the category name and id, with the other arguments null or 0.
        finish();
        ExaminationActivity.startActivity(this, categoryName, certCategoryId,null,null,0,null);
    }
}
