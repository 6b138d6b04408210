/*
 * Shows one question of an exam paper, picked by the position in its arguments, and writes the
 * user's answer straight into the question list held by ExaminationActivity. onCreateView inflates
 * the layout, registers for refresh events and wires the text and button listeners. initData then
 * reads the arguments, takes the activity's list and fills the type label, question text, image,
 * tips and both option lists. Option taps go from the adapters into toggleOption or
 * checkAllOptionsSelected, which set ans_state on options and que_state on the question.
 * updateQuestionStatus then tells the activity whether the question counts as answered, so the
 * fragment and activity share that list's state.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calravex.base.BaseFragment;
import com.calravex.bean.PaperBean;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.cloud.R;
import com.calravex.presenter.ExamPaperNoAnswerDetailPre;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ExamPaperAdapter;
import unnamed.ExamPaperMultiAdapter;
import unnamed.ExamPaperNoAnswerDetailBinding;
import unnamed.ExamPaperNoAnswerDetailView;
import unnamed.ExamRefreshEvent;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;

/**
 * 答卷-答题
 */
public class ExamPaperNoAnswerDetailFragment extends BaseFragment<ExamPaperNoAnswerDetailPre> implements ExamPaperNoAnswerDetailView {


    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before inflation.
     */
    public ExamPaperNoAnswerDetailBinding binding;
    public ExamPaperAdapter optionAdapter;
    public ExamPaperMultiAdapter multiAdapter;
    public boolean enabled = true;
    /**
     * Replaced in initData by the list the activity returns, so lookups here and writes through
     * the activity reach the same question entries.
     */
    public List<PaperBean> paperBeans = new ArrayList<>();
    /**
     * Index of this fragment's question in the shared list; every lookup and write in this class
     * uses it.
     */
    public int parentPosition;
    public int parentType;
    public String parentTips;
    public String parentTitle;

    /**
     * Stores the values under the keys initData reads back; a key renamed on one side only would
     * be read as 0 or an empty string.
     */
    public static ExamPaperNoAnswerDetailFragment newInstance(int position, int type, String tips, String title) {
        Bundle args = new Bundle();
        args.putInt("ParentPosition", position);
        args.putInt("ParentType", type);
        args.putString("ParentTips", tips);
        args.putString("ParentTitle", title);
        ExamPaperNoAnswerDetailFragment fragment = new ExamPaperNoAnswerDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ExamPaperNoAnswerDetailPre getPresenter() {
        // Passes the hosting activity and this fragment, as the view the presenter reports to.
        return new ExamPaperNoAnswerDetailPre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = ExamPaperNoAnswerDetailBinding.inflate(getLayoutInflater());
        // EventBus throws if a subscriber registers twice, so the check keeps a re-created view
        // from failing; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Both calls need the binding assigned just above.
        initListeners();
        initData();
        return binding.getRoot();
    }

    public final void initData() {
        // The arguments must be present, so the fragment has to be built through newInstance for
        // these reads to work.
        parentPosition = getArguments().getInt("ParentPosition");
        parentType = getArguments().getInt("ParentType");
        parentTips = getArguments().getString("ParentTips", "");
        parentTitle = getArguments().getString("ParentTitle", "");
        // The host is cast to ExaminationActivity, so this fragment only works inside that
        // activity; elsewhere the cast throws ClassCastException.
        paperBeans = ((ExaminationActivity) getActivity()).getQuestionList();
        LogUtils.log(parentPosition + "----paperBeans.size()----:" + paperBeans.size());
        // An empty list leaves every view in its layout default state.
        if (paperBeans == null || paperBeans.isEmpty()) return;
        // parentPosition must lie inside the list; an index past its end throws.
        int type = paperBeans.get(parentPosition).getType();
        String title = paperBeans.get(parentPosition).getTitle();
        String serialNo = paperBeans.get(parentPosition).getSerialNo();
        List<PaperBean.OptionsBean> optionsBeans = paperBeans.get(parentPosition).getOptions();
        initQuestion(type, title, serialNo);
        initSingleOptions(optionsBeans);
        initMultiOptions(optionsBeans);
        // An isText of 0 hides the 'other' entry; any other value shows it.
        if (paperBeans.get(parentPosition).getIsText() == 0) {
            binding.tvOther.setVisibility(View.GONE);
        } else {
            binding.tvOther.setVisibility(View.VISIBLE);
        }
        // The picture card appears only when the question has an image URL; null and empty both
        // hide it.
        if (!TextUtils.isEmpty(paperBeans.get(parentPosition).getImgUrl())) {
            binding.cvPic.setVisibility(View.VISIBLE);
            ImageLoader.loadImageNoOptions(requireActivity(), paperBeans.get(parentPosition).getImgUrl(), binding.imgPicture);
        } else {
            binding.cvPic.setVisibility(View.GONE);
        }
        // Tips and paper title are set only on the first question, where the tips row is shown
        // only when parentType is 1; on later questions the row is hidden. Empty tips or title
        // keep the layout text.
        if (parentPosition == 0) {
            if (parentType == 1) {
                binding.llTips.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(parentTips)) {
                binding.tvTips.setText(parentTips);
            }
            if (!TextUtils.isEmpty(parentTitle)) {
                binding.tvTitle.setText(parentTitle);
            }
        } else {
            binding.llTips.setVisibility(View.GONE);
        }
    }

    // Shows the type label, the required mark and the question text
    @SuppressLint("SetTextI18n")
    public final void initQuestion(int type, String title, String serialNo) {
        // The type decides which answer controls are visible before the question text is set.
        showTypeLabel(type);
        if (!TextUtils.isEmpty(title)) {
            // A missing isRequired counts as required, so the mark shows for null and 1 and hides
            // for any other value.
            if (paperBeans.get(parentPosition).getIsRequired() == null || paperBeans.get(parentPosition).getIsRequired() == 1) {
                binding.tvTip.setVisibility(View.VISIBLE);
            } else {
                binding.tvTip.setVisibility(View.GONE);
            }
            // For serial number 3 and title Colour the text becomes "3. Colour".
            binding.tvQuestion.setText(serialNo + ". " + title);
        } else {
            // An empty title shows a placeholder and leaves the required mark at its layout
            // visibility.
            binding.tvQuestion.setText("--");
        }
    }

    // Option list for single and multiple choice questions
    @SuppressLint("NotifyDataSetChanged")
    public final void initSingleOptions(List<PaperBean.OptionsBean> optionsBeans) {
        // Nested scrolling is off so the list moves with the outer scroll view instead of
        // scrolling on its own.
        binding.rvOption.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvOption.setNestedScrollingEnabled(false);
        // The adapter gets this question's index and its options; toggleOption reads optionsBeans
        // but writes the new states through the activity's list.
        optionAdapter = new ExamPaperAdapter(getContext(), parentPosition, optionsBeans);
        binding.rvOption.setAdapter(optionAdapter);
        // The adapter reports the question index, the tapped option index and the option, received
        // as pos, position and optionsBean.
        optionAdapter.setOptionClickListener((position, optionPosition, pair) -> {
            toggleOption(optionsBeans, position, optionPosition, pair);
        });
    }

    // Option list shown for type 4 questions
    @SuppressLint("NotifyDataSetChanged")
    public final void initMultiOptions(List<PaperBean.OptionsBean> optionsBeans) {
        binding.rvMultiOption.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvMultiOption.setNestedScrollingEnabled(false);
        // Built the same way as the single list, but it is shown only for type 4 questions.
        multiAdapter = new ExamPaperMultiAdapter(getContext(), parentPosition, optionsBeans);
        binding.rvMultiOption.setAdapter(multiAdapter);
        // Taps in this list go to checkAllOptionsSelected, whose rule for an answered question
        // differs from the single and multiple choice one.
        multiAdapter.setOptionClickListener((position, optionPosition, optionList) -> {
                    checkAllOptionsSelected(position, optionPosition, optionList);
                }
        );
    }


    /**
     * 选项点击
     */
    private void toggleOption(List<PaperBean.OptionsBean> optionsBeans, int pos, int position, PaperBean.OptionsBean optionsBean) {
        //单选
        if (((ExaminationActivity) getActivity()).getQuestionList().get(pos).getType() == 1) {
            //选中单选
            ((ExaminationActivity) getActivity()).getQuestionList().get(pos).setAnswerContent("");
            // Choosing a single choice option drops any typed 'other' text; emptying the field
            // also fires its watcher, which sets que_state to 0 until updateQuestionStatus sets it
            // again below.
            binding.etInput.setVisibility(View.GONE);
            binding.etInput.setText("");
            LogUtils.log("单选--------position----------:" + ((ExaminationActivity) getActivity()).getQuestionList().get(pos).getAnswerContent());
            // Every option but the tapped one is cleared, and the tapped one is set only if it was
            // unset, so tapping a selected option keeps it. Example: options 0 to 2 with 1
            // selected, tapping 2 leaves only 2 selected.
            for (int i = 0; i < optionsBeans.size(); i++) {
                if (i == position) {
                    if (optionsBeans.get(position).ans_state == 0) {
                        ((ExaminationActivity) getActivity()).getQuestionList().get(pos).getOptions().get(i).ans_state = 1;
                    }
                } else {
                    ((ExaminationActivity) getActivity()).getQuestionList().get(pos).getOptions().get(i).ans_state = 0;
                }
            }
        } else {
            //多选
            if (optionsBeans.get(position).ans_state == 0) {
                ((ExaminationActivity) getActivity()).getQuestionList().get(pos).getOptions().get(position).ans_state = 1;
            } else {
                ((ExaminationActivity) getActivity()).getQuestionList().get(pos).getOptions().get(position).ans_state = 0;
            }
        }
        // Recounts selections so que_state and the activity's scroll and prompt state follow the
        // change; in the multiple choice branch, unselecting the last chosen option makes the
        // question unanswered again.
        updateQuestionStatus(pos);
        // Redraws every row so the previously selected row also loses its mark.
        optionAdapter.notifyDataSetChanged();
    }

    /**
     * The question counts as answered only when every option is selected.
     */
    private void checkAllOptionsSelected(int pos, int position, List<PaperBean.OptionsBean> optionsBeans) {
        // Counts the entries with ans_state 1 in the list the multi adapter passes in.
        int selectedCount = 0;
        for (int i = 0; i < optionsBeans.size(); i++) {
            if (optionsBeans.get(i).ans_state == 1) {
                selectedCount++;
            }
        }
        // Example: 4 options with 3 selected gives 3 against 4, so que_state becomes 0; an empty
        // list gives 0 against 0 and counts as answered.
        if (selectedCount == optionsBeans.size()) {
            ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 1;
            // updateQuestionStatus recounts from the activity's list and also sets the activity's
            // scroll and prompt state; the other branch leaves that state as it was.
            updateQuestionStatus(parentPosition);
        } else {
            ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 0;
        }
        optionAdapter.notifyDataSetChanged();
    }

    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public final void initListeners() {
        if (parentType == 0) {
            binding.tvOther.setVisibility(View.GONE);
        } else {
            binding.tvOther.setVisibility(View.VISIBLE);
        }
        //清除该题已选答案
        binding.tvReset.setOnClickListener(this::clearAnswer);
        //选择文本填写答案方式
        binding.btnAnswer.setOnClickListener(this::focusAnswerInput);
        //单选选“其他”，填写文本
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                ((ExaminationActivity) getActivity()).getQuestionList()
                        .get(parentPosition)
                        .setAnswerContent(binding.etInput.getText().toString());
                // Each edit replaces the answer content with the field text; any non-empty text
                // marks the question answered whatever the options hold, and clearing it marks it
                // unanswered.
                if (binding.etInput.getText().length() > 0) {
                    ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 1;
                } else {
                    ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 0;
                }
            }
        });
        //文本方式填写答案文本
        binding.inputAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 1000, e.g. 25 characters reads
                // "25/1000".
                binding.tvLength.setText(binding.inputAnswer.getText().length() + "/1000");
                ((ExaminationActivity) getActivity()).getQuestionList()
                        .get(parentPosition)
                        .setAnswerContent(binding.inputAnswer.getText().toString());
                // Answered as soon as the text is non-empty; this watcher and the one above write
                // the same answer content field.
                if (binding.inputAnswer.getText().length() > 0) {
                    ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 1;
                } else {
                    ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 0;
                }
            }
        });
    }

    /**
     * 1:单选、2:多选、3:文本填写，按类型显示对应的答题控件
     */
    public final void showTypeLabel(int type) {
        // Types 1 and 2 share the option list and differ only in their label; type 3 shows only
        // the text answer button, type 4 only the multi list, and any other value leaves
        // visibilities unchanged.
        LogUtils.log("--------type----------:" + type);
        if (type == 1) {
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText(getString(R.string.single_choice));
            binding.btnAnswer.setVisibility(View.GONE);
            binding.rvOption.setVisibility(View.VISIBLE);
            binding.rvMultiOption.setVisibility(View.GONE);
        } else if (type == 2) {
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText(getString(R.string.multiple_choice));
            binding.btnAnswer.setVisibility(View.GONE);
            binding.rvOption.setVisibility(View.VISIBLE);
            binding.rvMultiOption.setVisibility(View.GONE);
        } else if (type == 3) {
            binding.tvType.setVisibility(View.GONE);
            binding.btnAnswer.setVisibility(View.VISIBLE);
            binding.rvOption.setVisibility(View.GONE);
            binding.rvMultiOption.setVisibility(View.GONE);
        } else if (type == 4) {
            binding.tvType.setVisibility(View.GONE);
            binding.btnAnswer.setVisibility(View.GONE);
            binding.rvOption.setVisibility(View.GONE);
            binding.rvMultiOption.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 文本框填写答案
     */
    private void focusAnswerInput(View v) {
        // Focus in touch mode is enabled first so requestFocus is not refused, then the keyboard
        // opens on the field.
        binding.inputAnswer.setFocusableInTouchMode(true);
        binding.inputAnswer.setFocusable(true);
        binding.inputAnswer.requestFocus();
        KeyboardUtils.showKeyboard(binding.inputAnswer, getContext());
    }

    /**
     * 清除答案
     */
    private void clearAnswer(View v) {
        ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).que_state = 0;
        // Only single choice options are reset; for other types the selections stay, so
        // updateQuestionStatus below can mark the question answered again.
        if (paperBeans.get(parentPosition).getType() == 1) {
            for (int i = 0; i < paperBeans.get(parentPosition).getOptions().size(); i++) {
                ((ExaminationActivity) getActivity()).getQuestionList().get(parentPosition).getOptions().get(i).ans_state = 0;
            }
        }
        // For type 1 nothing is selected after the reset, so the question ends unanswered and the
        // activity's scroll and prompt state is switched off.
        updateQuestionStatus(parentPosition);
        optionAdapter.notifyDataSetChanged();
        // The same button toggles the 'other' input: a visible field is hidden with its text kept,
        // a hidden one is shown, focused and given the keyboard.
        if (binding.etInput.getVisibility() == View.VISIBLE) {
            binding.etInput.setVisibility(View.GONE);
        } else {
            binding.etInput.setVisibility(View.VISIBLE);
            binding.etInput.setFocusableInTouchMode(true);
            binding.etInput.setFocusable(true);
            binding.etInput.requestFocus();
            KeyboardUtils.showKeyboard(binding.etInput, getContext());
        }
    }

    /**
     * 检查当前问题状态
     */
    public final void updateQuestionStatus(int i) {
        // A question counts as answered when at least one option has ans_state 1; e.g. states 0,
        // 1, 0 give a count of 1 and set que_state to 1, and the activity's scrollable and
        // please_select get the same true or false.
        int selectedCountStatus = 0;
        for (PaperBean.OptionsBean option : ((ExaminationActivity) getActivity()).getQuestionList()
                .get(i)
                .getOptions()) {
            if (option.ans_state == 1) {
                selectedCountStatus++;
            }
        }
        if (selectedCountStatus > 0) {
            ((ExaminationActivity) getActivity()).getQuestionList().get(i).que_state = 1;
            ((ExaminationActivity) getActivity()).scrollable(true);
            ((ExaminationActivity) getActivity()).please_select(true);
        } else {
            ((ExaminationActivity) getActivity()).getQuestionList().get(i).que_state = 0;
            ((ExaminationActivity) getActivity()).scrollable(false);
            ((ExaminationActivity) getActivity()).please_select(false);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void scrollToTop() {
        // Moves the outer scroll view back to its top-left corner.
        binding.scrollView.scrollTo(0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(ExamRefreshEvent event) {
        scrollToTop();
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, pairing the register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
