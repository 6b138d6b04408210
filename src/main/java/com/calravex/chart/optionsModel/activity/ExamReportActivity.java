/*
 * Shows the outcome of a finished exam: the score, a pass or fail state, a five-column answer
 * sheet, and a certificate that can be saved to the gallery. On each resume it asks the presenter
 * for the paper info and the graded answers, which come back through resultPaperInfo and
 * resultExaminationResult. The answers set the score and schedule initView on mHandler 500 ms
 * later. The paper info replaces the default pass mark and full score, and if the answers are
 * already in, it redraws at once. The answer list, category name and id are static so the nested
 * static adapter can read them when it relaunches ExaminationActivity.
 */
package com.calravex.chart.optionsModel.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.gyf.immersionbar.ImmersionBar;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ExaminationResultBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.bean.PaperInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ExamReportPre;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityExamReportBinding;
import unnamed.CertificateDialog;
import unnamed.ExamReportView;
import unnamed.ImageUtils;
import unnamed.ItemAnswerSheetBinding;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.ToastUtils;

public class ExamReportActivity extends BaseActivity<ExamReportPre> implements ExamReportView {
    private ActivityExamReportBinding binding;
    /**
     * Static and shared with AnswerSheetAdapter. Each result callback replaces it, and it outlives
     * any single activity instance.
     */
    private static List<ExaminationResultBean> examinationResultBean = new ArrayList<>();
    private static String categoryName;
    /**
     * Sum of the scores of correctly answered questions, recomputed on each result.
     */
    private int fraction;
    private static int id;
    private View image;
    /**
     * Defaults of 80 and 100 hold until resultPaperInfo supplies the paper's values.
     */
    private double passingScore = 80;
    private int grossScore = 100;
    private boolean isFullScore;
    private String url;
    /**
     * Held as one instance so removeCallbacks cancels exactly the runnable that was posted.
     */
    private final Runnable initViewRunnable = this::initView;
    /**
     * True from the arrival of the answers until the next pause; it tells resultPaperInfo whether
     * a redraw is needed now.
     */
    private boolean resultArrived;

    /**
     * Runs on every initView, so the old views are cleared and a fresh adapter reads the current
     * static answer list.
     */
    private void answerSheet() {
        binding.rvAnswerSheet.removeAllViews();
        binding.rvAnswerSheet.removeAllViewsInLayout();
        GridLayoutManager manager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        binding.rvAnswerSheet.setLayoutManager(manager);
        AnswerSheetAdapter answerSheetAdapter = new AnswerSheetAdapter(this);
        binding.rvAnswerSheet.setAdapter(answerSheetAdapter);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        categoryName = getIntent().getStringExtra("categoryName");
        // With a pass mark of 80, a score of 85 passes and the button offers a retest of wrong
        // questions. A score of 100 against a full score of 100 also hits the inner branch, so the
        // button returns instead.
        if (fraction >= passingScore) {
            binding.tvBackToLearn.setVisibility(View.GONE);
            isFullScore = false;
            binding.ivResult.setImageResource(R.mipmap.im_exam_success);
            binding.tvResultMessage.setText(getString(R.string.congratulations_you_passed) + " " + ConfigServer.CERTIFICATE_NAME + "-" + ConfigServer.CERTIFICATE_TYPE + ".");
            binding.btnAction.setText(R.string.re_test_the_wrong_questions);
            binding.btnAction.setTextColor(getColor(R.color.white));
            // Medals are requested only on a pass, so url is set only then, for the certificate
            // dialog opened from the result image.
            mPresenter.getMyMedal();
            binding.ivResult.setOnClickListener(view -> {
                showCertificateDialog();
            });
            if (fraction >= grossScore) {
                isFullScore = true;
                binding.btnAction.setText(R.string.back_to_certified_learning);
                binding.btnAction.setTextColor(getColor(R.color.color_ff8217));
                binding.btnAction.setBackgroundResource(R.drawable.button_shape_f8);
            }
        } else {
            binding.tvBackToLearn.setVisibility(View.VISIBLE);
            isFullScore = false;
            binding.ivResult.setImageResource(R.mipmap.im_exam_failure);
            binding.tvResultMessage.setText(getString(R.string.sorry_you_did_not_pass) + " " + ConfigServer.CERTIFICATE_NAME + "-" + ConfigServer.CERTIFICATE_TYPE + "." + getString(R.string.watch_the_videos_to_keep_learning));
            binding.btnAction.setText(R.string.re_test_the_wrong_questions);
        }
        binding.tvScore.setText(fraction + "");
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvBackToLearn.setOnClickListener(view -> finish());
        if (ConfigServer.IS_ARABIC) {
            binding.ivBack.setScaleX(-1f);
        }
        // A full score closes the screen. Otherwise the exam is relaunched with the whole result
        // list and a null question index, whereas the adapter passes the tapped index.
        binding.btnAction.setOnClickListener(view -> {
            if (isFullScore) {
                finish();
            } else {
                ExaminationActivity.startActivity(ExamReportActivity.this, categoryName, id, examinationResultBean, null, 0,null);
            }
        });
        answerSheet();
    }

    private void showCertificateDialog() {
        CertificateDialog dialog = new CertificateDialog(this, url);
        dialog.show();
        dialog.setOnButtonClickListener(new CertificateDialog.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(View view) {
                image = view;
                // Below API 29 the save needs WRITE_EXTERNAL_STORAGE. When it is missing, the
                // launcher asks for it and saves on grant, which is why the dialog view is kept in
                // image for the later snapshot.
                if (Build.VERSION.SDK_INT < 29){
                    if (ContextCompat.checkSelfPermission(ExamReportActivity.this.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }else {
                        ImageUtils.saveBitmapToGallery(ExamReportActivity.this.getApplicationContext(), ImageUtils.snapshotView(image));
                        ToastUtils.showToast(ExamReportActivity.this.getApplicationContext(), ExamReportActivity.this.getString(R.string.saved_successfully));
                    }
                } else {
                    ImageUtils.saveBitmapToGallery(ExamReportActivity.this.getApplicationContext(), ImageUtils.snapshotView(image));
                    ToastUtils.showToast(ExamReportActivity.this.getApplicationContext(), ExamReportActivity.this.getString(R.string.saved_successfully));
                }
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted){
            ImageUtils.saveBitmapToGallery(ExamReportActivity.this.getApplicationContext(), ImageUtils.snapshotView(image));
            ToastUtils.showToast(ExamReportActivity.this.getApplicationContext(), ExamReportActivity.this.getString(R.string.saved_successfully));
        }else{
            ToastUtils.showToast(ExamReportActivity.this.getApplicationContext(), "You denied the permission and could not save the picture!");
        }
    });

    /**
     * id is read in onCreate and categoryName in initView.
     */
    public static void startActivity(Context context, int id, String categoryName) {
        Intent intent = new Intent(context, ExamReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("categoryName", categoryName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar is set up before super.onCreate and before the content view is inflated.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
        super.onCreate(savedInstanceState);
        binding = ActivityExamReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Stored in the static field so the adapter can pass it when relaunching the exam.
        id = getIntent().getIntExtra("id",0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests repeat on every resume, so returning from a retest shows fresh results.
        mPresenter.getPaperInfo(id);
        mPresenter.getExaminationResult(id);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending redraw so initView does not run while paused. Clearing the flag keeps
        // late paper info from redrawing until fresh answers arrive.
        mHandler.removeCallbacks(initViewRunnable);
        resultArrived = false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    public static class AnswerSheetAdapter extends RecyclerView.Adapter<AnswerSheetAdapter.ViewHolder> {
        private Context context;

        public AnswerSheetAdapter(Context context) {
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemAnswerSheetBinding binding;

            public ViewHolder(View v) {
                super(v);
                binding = ItemAnswerSheetBinding.bind(v);
            }
        }

        @Override
        public int getItemCount() {
            // A null list gives an empty sheet instead of a crash.
            return examinationResultBean != null ? examinationResultBean.size() : 0;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            ExaminationResultBean resultBean = examinationResultBean.get(position);
            holder.binding.tvNumber.setText((position + 1) + "");
            // 1 marks a right answer and gets the highlighted shape; any other value gets the
            // plain one.
            if (resultBean.getIsRightAnswer() == 1){
                holder.binding.tvNumber.setBackgroundResource(R.drawable.button_shape_669ff9);
            }else {
                holder.binding.tvNumber.setBackgroundResource(R.drawable.shape);
            }
            holder.binding.layoutItem.setOnClickListener(v -> {
                // The question index is sent as a string, which opens the exam at the tapped
                // question.
                ExaminationActivity.startActivity(context,categoryName,id,examinationResultBean,position + "",0,null);
            });
        }

        @Override
        public AnswerSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_answer_sheet, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }
    }

    @Override
    public void resultPaperInfo(PaperInfoBean bean) {
        // A null gross score keeps the current value, 100 by default.
        passingScore = bean.getPassingScore();
        if (bean.getGrossScore() != null)
            grossScore = bean.getGrossScore();
        // For example, answers arrive at 0 ms and paper info at 200 ms: the pending post is
        // cancelled and initView runs now with the paper's marks. If the paper info comes first,
        // the later post simply uses these values.
        if (resultArrived) {
            mHandler.removeCallbacks(initViewRunnable);
            initView();
        }
    }

    @Override
    public void resultExaminationResult(List<ExaminationResultBean> bean) {
        // Reset before summing so a repeated callback does not add to the old total. Scores 5, 5
        // and 10 with right flags 1, 0 and 1 give 15.
        fraction = 0;
        examinationResultBean = bean;
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getIsRightAnswer() == 1) {
                fraction += bean.get(i).getScore();
            }
        }
        // initView runs 500 ms later. If resultPaperInfo arrives after the results, it runs
        // initView again with the paper's pass and full score.
        resultArrived = true;
        mHandler.postDelayed(initViewRunnable, 500);
    }

    @Override
    public void resultMyMedal(List<MyMedalBean> bean) {
        // When several medals match the category, the last one's certificate URL is kept.
        for (int i = 0; i < bean.size(); i++) {
            if (bean.get(i).getCategoryName().equals(categoryName)){
                url = bean.get(i).getCertificateUrl();
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public ExamReportPre getPresenter() {
        // The activity serves as both the context and the view for the presenter.
        return new ExamReportPre(this, this);
    }
}
