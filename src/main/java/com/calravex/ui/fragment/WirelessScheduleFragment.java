/*
 * Lets the user edit one wireless scan schedule and submit it. A factory packs the schedule id and
 * an optional existing scan bean into the fragment arguments. When the view is created, those
 * arguments fill in the start time, scan mode, sync option and weekday boxes. Clicks on the mode
 * buttons, the weekday boxes and labels, and the time row update the fields scanMode, syncOption
 * and startTime and the matching widgets, and the sync spinner is rebuilt whenever the mode
 * changes. Save rebuilds the day list from the boxes, nests everything in beans and hands them
 * with the id to the presenter.
 */
package com.calravex.ui.fragment;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AutorAdioBean;
import com.calravex.bean.AutorScanBean;
import com.calravex.bean.CronBean;
import com.calravex.bean.CustomBean;
import com.calravex.cloud.R;
import com.calravex.presenter.WirelessSchedulePre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.FragmentWirelessScheduleBinding;
import unnamed.LoadingPopup;
import unnamed.Refreshable;
import unnamed.ToastUtils;

/**
 * Serves as the view for WirelessSchedulePre and as its own click and time-set listener, so a
 * single onClick handles every widget registered in setClickListeners.
 */
public class WirelessScheduleFragment extends BaseFragment<WirelessSchedulePre> implements Refreshable, TimePickerDialog.OnTimeSetListener, View.OnClickListener {

    /**
     * Assigned in onCreateView; every method that touches a widget relies on it being set first.
     */
    public FragmentWirelessScheduleBinding binding;

    /**
     * Start time as "HH:mm" text, taken from the bean's cron or from onTimeSet; it stays null
     * until one of them sets it, and savePlan sends whatever it holds.
     */
    public String startTime;
    /**
     * Weekday numbers copied from the bean on load; savePlan builds its own list from the
     * checkboxes and does not read this one.
     */
    public List<Integer> days = new ArrayList<>();
    /**
     * Holds "deep" or "general" and decides how many sync choices the spinner offers.
     */
    public String scanMode;
    /**
     * Sync choice stored as a spinner position from 0 to 3; the two-entry general list only allows
     * 0 or 1.
     */
    public int syncOption;
    public LoadingPopup loadingDialog;
    /**
     * Read from the "id" argument and passed back to the presenter unchanged on save.
     */
    public int scheduleId;


    /**
     * Writes the schedule under the key "id" and the bean under its class name, the same keys
     * populateFromArguments reads; a null bean is allowed and leaves the screen on its defaults.
     */
    public static WirelessScheduleFragment newInstance(int scheduleId, AutorScanBean autorScanBean) {
        WirelessScheduleFragment fragment = new WirelessScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", scheduleId);
        bundle.putSerializable(AutorScanBean.class.getName(), autorScanBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void refresh() {
        // Refreshable callback: shows the saved message and then closes the host activity, so it
        // needs the fragment to still be attached.
        ToastUtils.showToast(getActivity(), getString(R.string.saved_successfully));
        getActivity().finish();
    }
    
    @Override
    public WirelessSchedulePre getPresenter() {
        // Builds a new presenter bound to the current activity and to this fragment as its view
        // each time it is called.
        return new WirelessSchedulePre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflates with the fragment's own inflater and no parent; the binding has to exist before
        // initViews, which writes into its widgets.
        binding = FragmentWirelessScheduleBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    public final void initViews() {
        // Created before anything else so showLoading and dismissLoading have a popup once a save
        // starts.
        loadingDialog = new LoadingPopup(getActivity());
        // Widgets are filled before listeners are attached, so setting the initial checks and
        // selections triggers none of the click handling.
        populateFromArguments();
        setClickListeners();
    }

    public final void populateFromArguments() {
        // Assumes the arguments were set by newInstance; a missing "id" key yields 0 from the
        // bundle.
        scheduleId = getArguments().getInt("id");

        AutorScanBean data = (AutorScanBean) getArguments().getSerializable(AutorScanBean.class.getName());
        if (data != null) {
            String mode = data.getMode();

            // A stored sync value too large for the chosen mode is reset later in
            // setupSyncSpinner.
            syncOption = data.getSyncap();
            startTime = data.getCron().getStime();
            binding.startTimeText.setText(startTime);
            // Only the exact text "deep" selects deep scan; any other non-empty mode selects
            // general, and a null or empty mode falls back to deep.
            if (!TextUtils.isEmpty(mode)) {
                if (mode.equals("deep")) {
                    scanMode = "deep";
                    binding.deepScanRadio.setSelected(true);
                    binding.genericScanRadio.setSelected(false);
                } else {
                    scanMode = "general";
                    binding.deepScanRadio.setSelected(false);
                    binding.genericScanRadio.setSelected(true);
                }
            } else {
                scanMode = "deep";
                binding.deepScanRadio.setSelected(true);
                binding.genericScanRadio.setSelected(false);
            }

            // Cleared first so the list holds exactly the bean's days and nothing left from an
            // earlier call.
            days.clear();
            days.addAll(data.getCron().getAday());
            if (days.size() > 0) {

                for (int i = 0; i < days.size(); i++) {
                    // Values 1 to 6 check Monday to Saturday and any other value checks Sunday;
                    // for example [1, 0] checks Monday and Sunday and turns both labels to the
                    // highlight color, while days not listed keep their layout state.
                    if (days.get(i) == 1) {
                        binding.mondayCheck.setChecked(true);
                        binding.mondayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    } else if (days.get(i) == 2) {
                        binding.tuesdayCheck.setChecked(true);
                        binding.tuesdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    } else if (days.get(i) == 3) {
                        binding.wednesdayCheck.setChecked(true);
                        binding.wednesdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    } else if (days.get(i) == 4) {
                        binding.thursdayCheck.setChecked(true);
                        binding.thursdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    } else if (days.get(i) == 5) {
                        binding.fridayCheck.setChecked(true);
                        binding.fridayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    } else if (days.get(i) == 6) {
                        binding.saturdayCheck.setChecked(true);
                        binding.saturdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    } else {
                        binding.sundayCheck.setChecked(true);
                        binding.sundayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                    }
                }
            }
        } else {
            //默认深度扫描
            scanMode = "deep";
            binding.deepScanRadio.setSelected(true);
            binding.genericScanRadio.setSelected(false);
        }
        // Runs in both branches after scanMode is decided, because the spinner's choices depend on
        // the mode.
        setupSyncSpinner();


    }

    /**
     * Each weekday has both its label and its checkbox registered, and onClick treats the two the
     * same.
     */
    public final void setClickListeners() {
        binding.deepScanRadio.setOnClickListener(this);
        binding.genericScanRadio.setOnClickListener(this);
        binding.timeLayout.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);
        binding.mondayLabel.setOnClickListener(this);
        binding.tuesdayLabel.setOnClickListener(this);
        binding.wednesdayLabel.setOnClickListener(this);
        binding.thursdayLabel.setOnClickListener(this);
        binding.fridayLabel.setOnClickListener(this);
        binding.saturdayLabel.setOnClickListener(this);
        binding.sundayLabel.setOnClickListener(this);
        binding.mondayCheck.setOnClickListener(this);
        binding.tuesdayCheck.setOnClickListener(this);
        binding.wednesdayCheck.setOnClickListener(this);
        binding.thursdayCheck.setOnClickListener(this);
        binding.fridayCheck.setOnClickListener(this);
        binding.saturdayCheck.setOnClickListener(this);
        binding.sundayCheck.setOnClickListener(this);
    }

    public final void setupSyncSpinner() {
        final String[] timezones;
        // Deep scan offers four choices (disable plus three sync kinds); general offers only
        // disable and channel sync, so positions 2 and 3 do not exist there.
        if (scanMode == "deep") {
            timezones = new String[]{getString(R.string.disable), getString(R.string.sync_channel), getString(R.string.sync_channel_both), getString(R.string.sync_txpower)};

        } else {
            timezones = new String[]{getString(R.string.disable), getString(R.string.sync_channel)};

        }
        // The adapter is rebuilt from scratch on every call, so switching mode replaces the whole
        // list rather than appending to it.
        ArrayAdapter<String> timezoneAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_share_layout);
        timezoneAdapter.setDropDownViewResource(R.layout.spinner_item);
        timezoneAdapter.addAll(timezones);
        binding.syncSpinner.setAdapter(timezoneAdapter);
        timezoneAdapter.notifyDataSetChanged();

        // Keeps the selection inside the new list: a stored value of 3 with the two-entry general
        // list becomes 0, and switching back to deep does not restore it.
        if (syncOption >= timezones.length) {
            syncOption = 0;
        }
        binding.syncSpinner.setSelection(syncOption);
        binding.syncSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the chosen label back to its number; since both arrays list the labels in
                // the same order, the result equals the position, e.g. "sync_channel" at position
                // 1 gives 1.
                String timezone = timezones[i];
                if (timezone.equals(getString(R.string.disable))) {
                    syncOption = 0;
                } else if (timezone.equals(getString(R.string.sync_channel))) {
                    syncOption = 1;
                } else if (timezone.equals(getString(R.string.sync_channel_both))) {
                    syncOption = 2;
                } else if (timezone.equals(getString(R.string.sync_txpower))) {
                    syncOption = 3;
                } else {
                    syncOption = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // Pads hour and minute to two digits, so 9 and 5 become "09:05"; the dialog is opened in
        // 24-hour mode, so hours run 0 to 23.
        String mHour = hour + "";
        if (mHour.length() == 1) {
            mHour = "0" + mHour;
        }
        String mMinute = minute + "";
        if (mMinute.length() == 1) {
            mMinute = "0" + mMinute;
        }
        startTime = mHour + ":" + mMinute;
        binding.startTimeText.setText(startTime);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CheckBox) {
            // A tapped box has already toggled itself; undo that so the case below toggles once.
            ((CheckBox) v).toggle();
        }
        // After the toggle is undone, a tap on a box or on its label goes through the same case
        // and flips the box once.
        switch (v.getId()) {
            case R.id.save:
                savePlan();
                break;
            case R.id.check_monday:
            case R.id.tv_monday:
                // Checking turns the label to the highlight color and unchecking back to the plain
                // color, matching what populateFromArguments sets for loaded days.
                if (binding.mondayCheck.isChecked()) {
                    binding.mondayCheck.setChecked(false);
                    binding.mondayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.mondayCheck.setChecked(true);
                    binding.mondayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }
                break;
            case R.id.check_tuesday:
            case R.id.tv_tuesday:
                if (binding.tuesdayCheck.isChecked()) {
                    binding.tuesdayCheck.setChecked(false);
                    binding.tuesdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.tuesdayCheck.setChecked(true);
                    binding.tuesdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }
                break;
            case R.id.check_wednesday:
            case R.id.tv_wednesday:
                if (binding.wednesdayCheck.isChecked()) {
                    binding.wednesdayCheck.setChecked(false);
                    binding.wednesdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.wednesdayCheck.setChecked(true);
                    binding.wednesdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }

                break;
            case R.id.check_thursday:
            case R.id.tv_thursday:
                if (binding.thursdayCheck.isChecked()) {
                    binding.thursdayCheck.setChecked(false);
                    binding.thursdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.thursdayCheck.setChecked(true);
                    binding.thursdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }

                break;
            case R.id.check_friday:
            case R.id.tv_friday:
                if (binding.fridayCheck.isChecked()) {
                    binding.fridayCheck.setChecked(false);
                    binding.fridayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.fridayCheck.setChecked(true);
                    binding.fridayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }

                break;
            case R.id.check_saturday:
            case R.id.tv_saturday:
                if (binding.saturdayCheck.isChecked()) {
                    binding.saturdayCheck.setChecked(false);
                    binding.saturdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.saturdayCheck.setChecked(true);
                    binding.saturdayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }

                break;
            case R.id.check_sunday:
            case R.id.tv_sunday:
                if (binding.sundayCheck.isChecked()) {
                    binding.sundayCheck.setChecked(false);
                    binding.sundayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3333));
                } else {
                    binding.sundayCheck.setChecked(true);
                    binding.sundayLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_085));
                }

                break;
            case R.id.time_layout:
                // The picker starts at the current clock time, not at the stored startTime.
                Calendar mCalendar = Calendar.getInstance();

                TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(),R.style.MyDatePickerDialogTheme, this,
                        mCalendar.get(Calendar.HOUR_OF_DAY),
                        mCalendar.get(Calendar.MINUTE), true);
                timePickerDialog.show();
                break;
            case R.id.deep_scan:
                scanMode = "deep";
                binding.deepScanRadio.setSelected(true);
                binding.genericScanRadio.setSelected(false);
                // Rebuilding the spinner after a mode change re-applies the range check on
                // syncOption.
                setupSyncSpinner();
                break;
            case R.id.generic_scan:
                scanMode = "general";
                binding.deepScanRadio.setSelected(false);
                binding.genericScanRadio.setSelected(true);
                setupSyncSpinner();
                break;


        }
    }

    public final void savePlan() {

        AutorAdioBean autorAdioBean = new AutorAdioBean();
        // Channel allocation is always requested and the custom section always disabled; only the
        // scan section carries the user's choices.
        autorAdioBean.setAllocatechannel(true);

        AutorScanBean scanBean = new AutorScanBean();

        CronBean cronBean = new CronBean();
        cronBean.setStime(startTime);

        // A local list that hides the field of the same name; it is filled in Monday-to-Sunday
        // order from the boxes alone.
        List<Integer> days = new ArrayList<>();
        if (binding.mondayCheck.isChecked()) {
            days.add(1);
        }
        if (binding.tuesdayCheck.isChecked()) {
            days.add(2);
        }
        if (binding.wednesdayCheck.isChecked()) {
            days.add(3);
        }
        if (binding.thursdayCheck.isChecked()) {
            days.add(4);
        }
        if (binding.fridayCheck.isChecked()) {
            days.add(5);
        }
        if (binding.saturdayCheck.isChecked()) {
            days.add(6);
        }
        if (binding.sundayCheck.isChecked()) {
            // Sunday is written as 0, unlike the 1-to-6 numbering of the other days; checking
            // Monday and Sunday gives [1, 0], and no checked box gives an empty list, which is
            // sent as is.
            days.add(0);
        }

        cronBean.setAday(days);

        scanBean.setCron(cronBean);
        // The trigger is always "custom"; the mode is "deep" or "general" and syncap is the
        // spinner position.
        scanBean.setTrigger("custom");
        scanBean.setMode(scanMode);
        scanBean.setSyncap(syncOption);

        autorAdioBean.setScan(scanBean);

        CustomBean channelBean = new CustomBean();
        channelBean.setEnabled(false);
        autorAdioBean.setCustom(channelBean);

        // Hands the schedule id and the assembled bean to the presenter; this method itself shows
        // no message and does not close the screen.
        mPresenter.settingRadioPlan(scheduleId, autorAdioBean);


    }

    @Override
    public void showLoading() {
        // Both loading methods pass the popup created in initViews to the base class helpers.
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }
}
