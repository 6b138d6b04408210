/*
 * Runs a two-tab project screen whose child pages are ProJectDeviceFragment and
 * ProJectShareFragment, plus a header with badges, search, filter drop-downs and a code scanner.
 * onCreateView registers the fragment on the default EventBus, inflates the binding and calls
 * initViews, which builds the tabs and wires every click handler. onResume asks the
 * RequestMessagePre presenter for counts and messages, and the presenter answers through the
 * result* callbacks, which update badges or post UnreadMessageEvent. Search and filter choices are
 * not applied here: they are posted as SearchEvent and FilterEvent with a flag for whether tab 0
 * is selected. A scan goes from the camera permission to CaptureActivity through scanLauncher, and
 * then to onScanResult, which routes the text by its prefix.
 */
package com.calravex.ui.fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Dimension;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.activity.CaptureActivity;
import com.calravex.base.BaseFragment;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.chart.optionsModel.activity.BindSuperiorMasterDActivity;
import com.calravex.chart.optionsModel.activity.ExamReportActivity;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.chart.optionsModel.activity.MessageCenterActivity;
import com.calravex.chart.optionsModel.activity.ProjectMapActivity;
import com.calravex.chart.optionsModel.activity.ScanAddDeviceActivity;
import com.calravex.chart.optionsModel.activity.ScanCodeLoginActivity;
import com.calravex.chart.optionsModel.activity.TechSupportActivity;
import com.calravex.chart.optionsModel.activity.ToolkitActivity;
import com.calravex.chart.optionsModel.activity.WtcnaExamActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.RequestMessagePre;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DropDownPopup;
import unnamed.KeyboardUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.RxSchedulers;
import unnamed.SpanTextBuilder;
import unnamed.TabPagerAdapter2;
import unnamed.RequestMessageView;
import unnamed.FilterEvent;
import unnamed.UnreadMessageEvent;
import unnamed.SearchEvent;
import unnamed.TabBadgeEvent;
import unnamed.ConfirmationDialog;
import unnamed.LogUtils;
import unnamed.FragmentProJectBinding;

public class ProJectFragment extends BaseFragment<RequestMessagePre> implements RequestMessageView {
    /**
     * Assigned in onCreateView just before initViews runs, and every handler below reads views
     * through it.
     */
    public FragmentProJectBinding binding;
    public TabPagerAdapter2 pagerAdapter;
    public List<Fragment> fragments;
    /**
     * Written only by the tab-selected listener added in initViews and passed to
     * ProjectMapActivity. That listener is attached after the first setCurrentItem, so the value
     * stays 1 until the user changes tabs.
     */
    public int selectedTabPosition = 1;
    /**
     * Receives the answer to the getEmployeeInfo request made at the start of initViews.
     */
    public EmployeeInfoBean employeeInfo;
    /**
     * Stays null until the first toggleDropDown call, which creates it. Later calls either dismiss
     * it or replace it with a popup for the tapped position.
     */
    public DropDownPopup dropDownPopup;
    /**
     * Set from a "certPaperCode:" scan before the presenter request. resultTestInfoByQrCode later
     * forwards it to WtcnaExamActivity, because the presenter answer does not carry it.
     */
    public String certPaperCode = null;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Every scanner result is routed to onScanResult.
     */
    public final ActivityResultLauncher<Intent> scanLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> onScanResult(o));


    public static ProJectFragment newInstance() {
        return new ProJectFragment();
    }

    @Override
    public RequestMessagePre getPresenter() {
        // Builds the presenter with the host activity and this fragment as its view, so the
        // presenter's answers arrive in the result* methods of this class.
        return new RequestMessagePre(getActivity(), this);
    }

    /**
     * Called from onScanClick only after the camera permission is granted. The scanned text comes
     * back through scanLauncher.
     */
    public void openCaptureScanner() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        scanLauncher.launch(intent);
    }

    public static boolean isWebUrl(String url) {
        String webUrlPattern = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        return Pattern.compile(webUrlPattern).matcher(url).matches();
    }

    /**
     * Runs on the main thread because it edits tab views. It rewrites the title of the tab at the
     * event's position with the count appended. For example, count 5 at position 0 gives
     * "my_project 5" normally and "share_project 5" when ConfigServer.IS_ARABIC is set, because
     * that mode reverses the tab order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(TabBadgeEvent event) {
        if (event != null) {
            int number = event.getCount();
            int position = event.getTabPosition();
            View customView = binding.tabLayout.getTabAt(position).getCustomView();
            TextView textview = customView.findViewById(R.id.textview);
            if (ConfigServer.IS_ARABIC) {
                if (position == 0) {
                    textview.setText(SpanTextBuilder.create(getContext(),
                            getString(R.string.share_project)).append(" " + number).setRelativeSize(1.0f).build());
                } else {
                    textview.setText(SpanTextBuilder.create(getContext(),
                            getString(R.string.my_project)).append(" " + number).setRelativeSize(1.0f).build());
                }

            } else {
                if (position == 0) {
                    textview.setText(SpanTextBuilder.create(getContext(),
                            getString(R.string.my_project)).append(" " + number).setRelativeSize(1.0f).build());
                } else {
                    textview.setText(SpanTextBuilder.create(getContext(),
                            getString(R.string.share_project)).append(" " + number).setRelativeSize(1.0f).build());
                }
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    public final void initViews() {
        // Starts the request whose answer arrives in resultEmployeeInfo.
        mPresenter.getEmployeeInfo();
        binding.alarmBadge.setVisibility(View.GONE);
        // This default title order matches the non-IS_ARABIC fragment order below. The IS_ARABIC
        // branch replaces both lists together so titles and pages stay paired.
        String[] titles = new String[]{getString(R.string.my_project), getString(R.string.share_project)};
        List<Integer> strCount = new ArrayList<>();
        fragments = new ArrayList<>();
        if (ConfigServer.IS_ARABIC) {
            fragments.add(ProJectShareFragment.newInstance());
            fragments.add(ProJectDeviceFragment.newInstance());
            titles = new String[]{getString(R.string.share_project), getString(R.string.my_project)};
        } else {
            fragments.add(ProJectDeviceFragment.newInstance());
            fragments.add(ProJectShareFragment.newInstance());
        }
        pagerAdapter = new TabPagerAdapter2(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // With IS_ARABIC the ProJectDeviceFragment page sits at index 1, so both branches open on
        // that same page.
        if (ConfigServer.IS_ARABIC) {
            binding.viewPager.setCurrentItem(1, false);
        } else {
            binding.viewPager.setCurrentItem(0, false);
        }
        // Each tab gets a custom view from the adapter with a count of 0, and strCount holds one
        // zero per tab. The count text is later replaced by helloEventBus.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            strCount.add(0);
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabItemView(i, getContext(), strCount.get(i)));
            }
        }
        // Styles the initially current tab as selected. TextView.setTextSize(float) uses SP, so
        // this 18 matches the 18 SP set by the listener.
        View customview = binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getCustomView();
        if (customview != null && customview instanceof LinearLayout) {
            TextView textView = ((LinearLayout) customview).findViewById(R.id.textview);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
            textView.setTextSize(18f);
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembered for onProjectMapClick.
                selectedTabPosition = tab.getPosition();
                tab.getCustomView().setSelected(true);
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(Dimension.SP, 18f);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                textView.invalidate();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().setSelected(false);
                TextView textView = tab.getCustomView().findViewById(R.id.textview);
                textView.setTextSize(Dimension.SP, 14f);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8888));
                textView.invalidate();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        this.binding.projectMapButton.setOnClickListener(this::onProjectMapClick);
        this.binding.messageCenterButton.setOnClickListener(this::onMessageCenterClick);
        this.binding.searchEditText.setOnEditorActionListener(this::onSearchAction);
        this.binding.firstDropDownButton.setOnClickListener(this::onFirstDropDownClick);
        this.binding.secondDropDownButton.setOnClickListener(this::onSecondDropDownClick);
        this.binding.extraPanelToggle.setOnClickListener(this::toggleExtraPanel);
        this.binding.scanButton.setOnClickListener(this::onScanClick);
        this.binding.toolkitButton.setOnClickListener(this::onToolkitClick);
        this.binding.techSupportButton.setOnClickListener(this::onTechSupportClick);
    }

    private void onProjectMapClick(View view) {
        ProjectMapActivity.startActivity(getContext(), selectedTabPosition);
    }

    private void onMessageCenterClick(View view) {
        MessageCenterActivity.startActivity(getContext());
    }


    /**
     * Only the IME search action is consumed, which returns true. Any other action returns false
     * so default editor handling continues. The keyword, which may be empty, is posted with true
     * when tab 0 is selected, so whichever page sits at tab 0 treats the search as its own.
     */
    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(this.binding.searchEditText, getContext());
            String keyword = this.binding.searchEditText.getText().toString();
            EventBus.getDefault().post(new SearchEvent(keyword, this.binding.tabLayout.getSelectedTabPosition() == 0));
            return true;
        }
        return false;
    }

    private void onFirstDropDownClick(View view) {
        toggleDropDown(0);
    }

    private void onSecondDropDownClick(View view) {
        toggleDropDown(1);
    }

    private void toggleExtraPanel(View view) {
        // Flips between VISIBLE and GONE. A panel that is INVISIBLE counts as not GONE and is
        // hidden.
        if (this.binding.extraPanel.getVisibility() == View.GONE) {
            this.binding.extraPanel.setVisibility(View.VISIBLE);
        } else {
            this.binding.extraPanel.setVisibility(View.GONE);
        }
    }

    private void onScanClick(View view) {
        // The grant result arrives asynchronously as a Boolean after the system permission dialog,
        // or at once if the permission is already decided.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA)
                .compose(RxSchedulers.<Boolean>transformer())
                .subscribe(aBoolean -> {
                    // Without camera permission, send the user to the app's settings page
                    if (!aBoolean) {
                        // Opens this app's system details page; the package URI built below
                        // selects the app.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        // Reached only when the camera permission is granted.
                        openCaptureScanner();
                    }
                });
    }

    private void onToolkitClick(View view) {
        ToolkitActivity.startActivity(getContext());
    }

    private void onTechSupportClick(View view) {
        TechSupportActivity.startActivity(getContext());
    }

    private void onScanResult(ActivityResult result) {
        // Any result other than RESULT_OK, such as a cancelled scan, is ignored, as is an empty
        // text.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String text = data.getStringExtra("resultText");
            // The scanned code's prefix decides which screen handles it
            if (!TextUtils.isEmpty(text)) {
                if (text.startsWith("COMPANY_SCAN:")) {
                    // replaceAll treats the pattern as a regex, which is harmless here because it
                    // has no special characters. It removes every occurrence of the prefix, not
                    // just the leading one.
                    BindSuperiorMasterDActivity.startActivity(getContext(), text.replaceAll("COMPANY_SCAN:", ""));
                } else if (text.startsWith("questionnaireCode") || isWebUrl(text)) {
                    if (text.startsWith("questionnaireCode")) {
                        String qcode = text.replaceAll("questionnaireCode:", "");
                        ExaminationActivity.startActivity(
                                requireActivity(),
                                getString(R.string.questionnaire_survey),
                                0,
                                null,
                                null,
                                1,
                                qcode
                        );
                    } else if (isWebUrl(text)) {
                        Uri uri = Uri.parse(text);
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }

                } else if (text.startsWith("scanLogin:")) {
                    ScanCodeLoginActivity.startActivity(getContext(), text);

                } else if (text.startsWith("certPaperCode:")) {
                    // String.replace is literal and also removes every occurrence. The code is
                    // kept in the field so resultTestInfoByQrCode can pass it on.
                    certPaperCode = text.replace("certPaperCode:", "");
                    mPresenter.getTestInfoByQrCode(certPaperCode);

                } else {
                    ScanAddDeviceActivity.startActivity(getContext(), text);
                }
            }
        }
    }

    /**
     * Restores the down arrow on the first arrow view for position 0 and on the second for any
     * other position. It is used as the dismiss callback when a popup is rebuilt.
     */
    private void resetArrowIcon(int position) {
        if (position == 0) {
            this.binding.firstArrow.setImageResource(R.mipmap.drop_down_333);
        } else {
            this.binding.secondArrow.setImageResource(R.mipmap.drop_down_333);
        }
    }

    /**
     * Same restore as resetArrowIcon. It is installed as the dismiss callback for the first popup
     * that toggleDropDown creates.
     */
    private void resetArrowIconAfterShow(int position) {
        if (position == 0) {
            this.binding.firstArrow.setImageResource(R.mipmap.drop_down_333);
        } else {
            this.binding.secondArrow.setImageResource(R.mipmap.drop_down_333);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The isRegistered check avoids the exception EventBus throws on a second registration of
        // the same subscriber when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The binding must be assigned before initViews, which dereferences it throughout.
        binding = FragmentProJectBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, including on return from screens opened here. The
        // three answers arrive in resultBoxCount, resultData and resultUnreadNum.
        mPresenter.getLetterBoxCount();
        mPresenter.getRequestMessage();
        mPresenter.getUnreadNum();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultAlarmTotal(Object bean) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(bean.toString());
            String TotalStr = jsonObject.getString("Total");
            double count = 0;
            if (!TextUtils.isEmpty(TotalStr)) {
                count = Double.parseDouble(TotalStr);
            }
            if (count > 0) {
                binding.alarmBadge.setVisibility(View.VISIBLE);
                if (count > 99) {
                    binding.alarmBadge.setText("99+");
                } else {
                    binding.alarmBadge.setText((int) count + "");
                }
            } else {
                binding.alarmBadge.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resultBoxCount(Double t) {
        // Any positive count posts a single UnreadMessageEvent, and a zero count posts nothing.
        // This method never hides anything.
        if (t > 0) {
            EventBus.getDefault().post(new UnreadMessageEvent());
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultUnreadNum(UnreadNumBean bean) {
        // New messages are capped for display, so 1200 shows "999+" and 7 shows "7". Zero or a
        // null bean hides the container.
        if (bean != null) {
            if (bean.getNewMsg() > 0) {
                binding.unreadContainer.setVisibility(View.VISIBLE);
                if (bean.getNewMsg() > 999) {
                    binding.unreadCountText.setText("999+");
                } else {
                    binding.unreadCountText.setText(bean.getNewMsg() + "");
                }

            } else {
                binding.unreadContainer.setVisibility(View.GONE);
            }

        } else {
            binding.unreadContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public void resultData(RequestMessageBean bean) {
        // At most one UnreadMessageEvent is posted: received items are scanned first, then sent
        // items, and the method returns at the first status of 0. If both lists are empty the
        // alarm badge is hidden. If they are non-empty without a status of 0, nothing changes.
        if (bean != null) {
            if (bean.getRecv().size() > 0 || bean.getSend().size() > 0) {
                for (int i = 0; i < bean.getRecv().size(); i++) {
                    if (bean.getRecv().get(i).getStatus() == 0) {
                        EventBus.getDefault().post(new UnreadMessageEvent());
                        return;
                    }
                }

                for (int i = 0; i < bean.getSend().size(); i++) {
                    if (bean.getSend().get(i).getStatus() == 0) {
                        EventBus.getDefault().post(new UnreadMessageEvent());
                        return;
                    }
                }
            } else {
                binding.alarmBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void resultEmployeeInfo(EmployeeInfoBean bean) {
        employeeInfo = bean;
    }

    @Override
    public void resultTestInfoByQrCode(TestInfoByQrCodeBean bean) {
        // The two ConfigServer values are static, shared state. They are overwritten only when the
        // new value is non-empty, so otherwise earlier values remain. A non-null score leads to
        // the report dialog; otherwise the exam screen starts.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getLevelName())) {
                ConfigServer.CERTIFICATE_NAME = bean.getLevelName();
            }
            if (!TextUtils.isEmpty(bean.getCategoryName())) {
                // Takes the second dash-separated segment, so "X-Y-Z" gives "Y". A name without a
                // dash is used whole.
                String[] categoryParts = bean.getCategoryName().split("-");
                // A name without a dash, such as "X", splits into one part, so it is used whole.
                ConfigServer.CERTIFICATE_TYPE = categoryParts.length > 1 ? categoryParts[1] : bean.getCategoryName();
            }
            if (bean.getScore() != null) {
                showExamConfirmDialog(bean.getId(), bean.getCategoryName());
            } else {
                // The defaults of null and 0 stand when the bean has no test name or paper id.
                String testName = null;
                int userPaperId = 0;
                if (bean.getTestName() != null) {
                    testName = String.valueOf(bean.getTestName());
                }
                if (bean.getUserPaperId() != 0) {
                    userPaperId = bean.getUserPaperId();
                }
                // certPaperCode comes from the scan that triggered this request.
                WtcnaExamActivity.startActivity(
                        getContext(),
                        bean.getCategoryName(),
                        bean.getId(),
                        testName,
                        userPaperId,
                        certPaperCode
                );
            }
        }
    }

    /**
     * Every click first dismisses the popup. Reset posts a null value, and ok posts the clicked
     * view's tag as the value. Both carry true when tab 0 is selected, and clicks on any other id
     * only dismiss the popup.
     */
    public class FilterClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dropDownPopup.dismiss();
            int id = v.getId();
            if (id == R.id.reset) {
                EventBus.getDefault().post(new FilterEvent(
                        binding.tabLayout.getSelectedTabPosition() == 0, null
                ));
            } else if (id == R.id.ok) {
                String value = (String) v.getTag();
                EventBus.getDefault().post(new FilterEvent(
                        binding.tabLayout.getSelectedTabPosition() == 0, value
                ));
            }
        }
    }

    /**
     * There are three cases. With no popup yet, it creates and shows one for this position and
     * points that arrow up. With a popup showing, it only dismisses it, and the dismiss callback
     * restores the arrow. With a hidden popup, it builds a fresh one for this position. For
     * example, tapping the second button while the first popup is open just closes it, and a
     * second tap then opens the second filter.
     */
    public final void toggleDropDown(int position) {
        if (dropDownPopup == null) {
            dropDownPopup = new DropDownPopup(getActivity(), new FilterClickListener(), position);
            dropDownPopup.showAsDropDown(binding.dropDownAnchor, 0,
                    0, Gravity.BOTTOM);
            LogUtils.log("00----showAsDropDown---");
            if (position == 0) {
                this.binding.firstArrow.setImageResource(R.mipmap.drop_up_333);
            } else {
                this.binding.secondArrow.setImageResource(R.mipmap.drop_up_333);
            }
            dropDownPopup.setOnDropDownDismissListener(() -> resetArrowIconAfterShow(position));
        } else if (dropDownPopup.isShowing()) {
            dropDownPopup.dismiss();
        } else {
            if (dropDownPopup.isShowing()) {
                dropDownPopup.dismiss();
            }
            dropDownPopup = new DropDownPopup(getActivity(), new FilterClickListener(), position);
            dropDownPopup.showAsDropDown(binding.dropDownAnchor, 0,
                    0, Gravity.BOTTOM);
            if (position == 0) {
                this.binding.firstArrow.setImageResource(R.mipmap.drop_up_333);
            } else {
                this.binding.secondArrow.setImageResource(R.mipmap.drop_up_333);
            }
            dropDownPopup.setOnDropDownDismissListener(() -> resetArrowIcon(position));
        }
    }

    public final void showExamConfirmDialog(int qid, String categoryName) {
        // Asks with R.string.taken_this_exam. The positive button opens the exam report for the
        // same id and category, and the negative button does nothing beyond what the dialog itself
        // does.
        ConfirmationDialog dialog = new ConfirmationDialog(
                getContext(), null,
                getString(R.string.taken_this_exam),
                getString(R.string.no), getString(R.string.yes), 0);
        dialog.show();
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                openExamReport(qid, categoryName);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });
    }

    public final void openExamReport(int qid, String categoryName) {
        // Opens ExamReportActivity with the exam id and category name that showExamConfirmDialog
        // received from the presenter answer.
        ExamReportActivity.startActivity(getContext(), qid, categoryName);
    }
}
