/*
 * Loads either an exam paper or a questionnaire through the presenter and shows one fragment page
 * per question in a ViewPager. The activity and its pages share questionList. Submit reads
 * que_state and each option's ans_state from that list, so whatever the pages write there is what
 * gets sent. Moving forward is gated on the answered flag: the pages set it through scrollable,
 * and showPosition resets it from que_state whenever a page is selected. Submit stops at the first
 * required unanswered question, then sends every answer to the questionnaire or the test endpoint.
 * The presenter's reply either closes the screen with a thank-you toast or replaces it with the
 * report.
 */
package com.calravex.chart.optionsModel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ExaminationResultBean;
import com.calravex.bean.PaperBean;
import com.calravex.bean.QuestionsBean;
import com.calravex.bean.SubmitQuestionnaireBean;
import com.calravex.bean.TestResultBean;
import com.calravex.cloud.R;
import com.calravex.presenter.ExaminationPre;
import com.calravex.ui.fragment.ExamPaperNoAnswerDetailFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.ActivityExaminationBinding;
import unnamed.ExaminationView;
import unnamed.ToastUtils;

/**
 * Takes an exam paper (type 0: the questions of a certification category, id) or a questionnaire
 * (type 1: the form code), one question a page. Each page writes its answer into getQuestionList();
 * the last page submits them all. A finished exam opens its report.
 */
public class ExaminationActivity extends BaseActivity<ExaminationPre> implements ExaminationView {
    private ActivityExaminationBinding binding;
    /**
     * Final and refilled in place, so the adapter's getCount and every caller of getQuestionList()
     * always hold the same list object.
     */
    private final List<PaperBean> questionList = new ArrayList<>();
    private String categoryName;
    /**
     * Certification category id, 0 when the extra is absent; it is copied into every
     * TestResultBean, questionnaire answers included.
     */
    private int id;
    private int type;
    private String questionnaireCode;
    /**
     * Raw position extra; it is parsed and clamped only in showQuestions.
     */
    private String startPosition;
    /**
     * Set only for questionnaires; its id becomes the submitted paper id.
     */
    private QuestionsBean questionnaire;
    /**
     * Captured once in onCreate as device-local time in yyyy-MM-dd HH:mm:ss and sent as the
     * questionnaire begin time.
     */
    private String beginTime;
    /** Whether the current question has an answer, reported by its page. */
    private boolean answered;

    /**
     * bean is the results being re-taken from the report; position, when given, is the question to
     * open first.
     */
    public static void startActivity(Context context, String categoryName, int id, List<ExaminationResultBean> bean,
                                     String position, int type, String questionnaireCode) {
        Intent intent = new Intent(context, ExaminationActivity.class);
        intent.putExtra("categoryName", categoryName);
        intent.putExtra("id", id);
        // Copied into an ArrayList, which is Serializable, so any List implementation can be
        // passed.
        intent.putExtra("bean", bean == null ? null : new ArrayList<>(bean));
        intent.putExtra("position", position);
        intent.putExtra("type", type);
        intent.putExtra("questionnaireCode", questionnaireCode);
        context.startActivity(intent);
    }

    @Override
    public ExaminationPre getPresenter() {
        return new ExaminationPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExaminationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        categoryName = getIntent().getStringExtra("categoryName");
        id = getIntent().getIntExtra("id", 0);
        // Defaults to 0, and every check in this class tests only for 1, so any other value is
        // treated as an exam.
        type = getIntent().getIntExtra("type", 0);
        questionnaireCode = getIntent().getStringExtra("questionnaireCode");
        startPosition = getIntent().getStringExtra("position");
        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        binding.tvTitleCenter.setText(categoryName);
        binding.ivTitleLeft.setOnClickListener(v -> finish());
        // showPosition hides this button on page 0, so it only moves back from page 1 onward.
        binding.tvPrevious.setOnClickListener(v -> binding.viewPagerExam.setCurrentItem(binding.viewPagerExam.getCurrentItem() - 1));
        binding.next.setOnClickListener(v -> {
            // current is null before the questions load, and the check below then treats the
            // question as required.
            PaperBean current = questionList.isEmpty() ? null : questionList.get(binding.viewPagerExam.getCurrentItem());
            // Exams always need an answer; a questionnaire question needs one only when isRequired
            // is exactly 1. For example, type 1 with isRequired null gives required false, so next
            // moves on even without an answer.
            boolean required = type != 1 || current == null || (current.getIsRequired() != null && current.getIsRequired() == 1);
            if (!answered && required) {
                ToastUtils.showToast(this, getString(R.string.please_select));
                return;
            }
            // showPosition hides next on the last page, so from there submit is the way forward.
            binding.viewPagerExam.setCurrentItem(binding.viewPagerExam.getCurrentItem() + 1);
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
        binding.viewPagerExam.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Only type 1 loads a questionnaire by its code; any other type loads the paper for the
        // category id.
        if (type == 1) {
            mPresenter.getQuestionnaire(questionnaireCode);
        } else {
            mPresenter.getPaper(id);
        }
    }

    /**
     * Returned without copying, so pages work on the same question objects that submit reads.
     */
    public List<PaperBean> getQuestionList() {
        return questionList;
    }

    /** Called by a page when its question gains or loses its answer. */
    public void scrollable(boolean answered) {
        // Overwritten by showPosition each time a page is selected.
        this.answered = answered;
    }

    /** Called by a page: the hint to answer shows only while its question has no answer. */
    public void please_select(boolean answered) {
        // Dims next and submit to half opacity while unanswered; they stay clickable, and their
        // click handlers do their own checks.
        binding.next.setAlpha(answered ? 1f : 0.5f);
        binding.tvSubmit.setAlpha(answered ? 1f : 0.5f);
    }

    private void showQuestions(List<PaperBean> list, String tips, String title) {
        // Cleared and refilled rather than replaced, because the adapter and the pages hold this
        // same list.
        questionList.clear();
        if (list != null) {
            questionList.addAll(list);
        }
        // A new adapter per load; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible
        // page.
        binding.viewPagerExam.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A page gets only its index, the type and the header texts, not the question
                // object.
                return ExamPaperNoAnswerDetailFragment.newInstance(position, type, tips, title);
            }

            @Override
            public int getCount() {
                return questionList.size();
            }
        });
        // The start page from the extra is clamped to the last page. With 5 questions and "9",
        // first = min(9, 4) = 4; an empty list gives 0. A non-digit or empty extra keeps 0, and
        // isDigitsOnly rejects "-1".
        int first = 0;
        if (!TextUtils.isEmpty(startPosition) && TextUtils.isDigitsOnly(startPosition)) {
            first = Math.min(Integer.parseInt(startPosition), Math.max(questionList.size() - 1, 0));
        }
        binding.viewPagerExam.setCurrentItem(first, false);
        // Called directly so the progress and buttons are set even when the page does not change,
        // as when first is 0.
        showPosition(first);
    }

    private void showPosition(int position) {
        int count = questionList.size();
        // Progress is 1-based: index 2 of 7 shows 3/7.
        binding.tvProgress.setText(count == 0 ? "" : (position + 1) + "/" + count);
        binding.tvPrevious.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        // With count 0, last is true (0 >= -1), so next is gone while submit stays hidden.
        boolean last = position >= count - 1;
        binding.next.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.tvSubmit.setVisibility(last && count > 0 ? View.VISIBLE : View.GONE);
        // Resetting from the stored state lets next pass again when the user returns to a page
        // that is already answered.
        answered = count > 0 && questionList.get(position).que_state == 1;
    }

    /** Every question needs an answer, except questionnaire questions not marked required. */
    private void submit() {
        List<TestResultBean> answers = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            PaperBean question = questionList.get(i);
            boolean required = type != 1 || (question.getIsRequired() != null && question.getIsRequired() == 1);
            // Jumps to the first required unanswered question and returns, so nothing is sent
            // until every required question is answered.
            if (question.que_state != 1 && required) {
                binding.viewPagerExam.setCurrentItem(i);
                ToastUtils.showToast(this, getString(R.string.please_select));
                return;
            }
            // Selected options are those with ans_state 1, and their ids are joined with commas:
            // ids 3 and 7 give "3,7", and none gives an empty string.
            List<String> optionIds = new ArrayList<>();
            if (question.getOptions() != null) {
                for (PaperBean.OptionsBean option : question.getOptions()) {
                    if (option.ans_state == 1) {
                        optionIds.add(String.valueOf(option.getId()));
                    }
                }
            }
            TestResultBean answer = new TestResultBean();
            answer.setCertCategoryId(id);
            answer.setQuestionId(question.getId());
            answer.setQuestionOptionId(TextUtils.join(",", optionIds));
            // Free-text content is sent alongside any option ids.
            answer.setAnswerContent(question.getAnswerContent());
            answers.add(answer);
        }
        if (type == 1) {
            SubmitQuestionnaireBean bean = new SubmitQuestionnaireBean();
            // Null when the questionnaire has not loaded.
            bean.setPaperId(questionnaire == null ? null : questionnaire.getId());
            bean.setBeginTime(beginTime);
            bean.setTestResultBean(answers);
            mPresenter.submitQuestionnaire(bean);
        } else {
            mPresenter.submitTest(answers);
        }
    }

    @Override
    public void resultPaper(List<PaperBean> result) {
        // Exams have no tips; the category name serves as the page title.
        showQuestions(result, "", categoryName);
    }

    @Override
    public void resultQuestionnaire(QuestionsBean result) {
        // Kept so its id is available at submit time.
        questionnaire = result;
        binding.tvTitleCenter.setText(result.getTitle());
        showQuestions(result.getQuestions(), result.getTips(), result.getTitle());
    }

    @Override
    public void resultsubmitQuestionnaire(Object result) {
        ToastUtils.showToast(this, getString(R.string.submit_successfully_thank_you_for_your_feedback));
        finish();
    }

    @Override
    public void resultSubmitTest(Object result) {
        // The report replaces this screen, so going back from the report does not return to the
        // finished exam.
        ExamReportActivity.startActivity(this, id, categoryName);
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
