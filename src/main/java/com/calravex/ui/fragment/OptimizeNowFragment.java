/*
 * Lets the user pick an optimization mode, "deep" or "general", plus a sync option index syncap,
 * and sends both as a RadioPlanBean through the presenter. onCreateView inflates the binding, then
 * initArguments reads the id and creates the loading popup, then initViews seeds mode and syncap
 * from the AutorScanBean argument and wires the buttons. Each mode button rebuilds the spinner,
 * because the two modes offer different option lists. Save calls applyRadioPlan with the current
 * fields. The presenter's startRadioPlan callback posts a RadioPlanEvent on the default EventBus,
 * and showLoading and dismissLoading drive the popup.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.base.BaseFragment;
import com.calravex.bean.AutorScanBean;
import com.calravex.bean.RadioPlanBean;
import com.calravex.cloud.R;
import com.calravex.presenter.OptimizeNowPre;

import unnamed.LoadingPopup;
import unnamed.OptimizeNowBinding;
import unnamed.OptimizeNowView;
import unnamed.RadioPlanEvent;

public class OptimizeNowFragment extends BaseFragment<OptimizeNowPre> implements OptimizeNowView {
    public OptimizeNowBinding binding;
    /**
     * Read from the arguments in initArguments and sent with every radioPlan request.
     */
    public int id;
    /**
     * Always ends up as one of the literals "deep" or "general" before setupSpinner runs.
     */
    public String mode;
    /**
     * Sync option index: 0 disable, 1 sync channel, 2 sync channel both, 3 sync txpower; it is
     * updated from the spinner's selected title.
     */
    public int syncap;

    /**
     * Switching mode keeps the current syncap and rebuilds the spinner with the new option list.
     */
    private void selectDeep(View view){
        mode = "deep";
        binding.deepButton.setSelected(true);
        binding.generalButton.setSelected(false);
        setupSpinner();
    }

    private void selectGeneral(View view){
        mode = "general";
        binding.deepButton.setSelected(false);
        binding.generalButton.setSelected(true);
        setupSpinner();
    }

    private void onSave(View view){
        applyRadioPlan();
    }

    public static OptimizeNowFragment newInstance(int id, AutorScanBean bean) {
        OptimizeNowFragment fragment = new OptimizeNowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putSerializable(AutorScanBean.class.getName(), bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public OptimizeNowPre getPresenter() {
        return new OptimizeNowPre(getActivity(), this);
    }

    public LoadingPopup loadingView;
    public final void initArguments() {
        id = getArguments().getInt("id");
        loadingView = new LoadingPopup(getActivity());
    }

    public final void restoreSelection() {
        // Mode handling: a null bean or an empty mode gives "deep", exactly "deep" stays deep, and
        // any other text becomes "general". syncap is taken from the bean only when the bean is
        // present, and otherwise stays at its default of 0.
        AutorScanBean bean = (AutorScanBean) getArguments().getSerializable(AutorScanBean.class.getName());
        if (bean != null) {
            mode = bean.getMode();
            syncap = bean.getSyncap();
            if (!TextUtils.isEmpty(mode)) {
                if (mode.equals("deep")) {
                    mode = "deep";
                    binding.deepButton.setSelected(true);
                    binding.generalButton.setSelected(false);
                } else {
                    mode = "general";
                    binding.deepButton.setSelected(false);
                    binding.generalButton.setSelected(true);
                }
            } else {
                mode = "deep";
                binding.deepButton.setSelected(true);
                binding.generalButton.setSelected(false);
            }
        } else {
            mode = "deep";
            binding.deepButton.setSelected(true);
            binding.generalButton.setSelected(false);
        }

        setupSpinner();
    }

    public final void setupSpinner() {
        String[] titleList;
        // Compares by reference, which matches because every assignment that reaches here stores
        // the literal "deep" or "general".
        if (mode == "deep") {
            // Deep mode offers all four sync options, indices 0 to 3.
            titleList = new String[]{
                    getString(R.string.disable),
                    getString(R.string.sync_channel),
                    getString(R.string.sync_channel_both),
                    getString(R.string.sync_txpower)
            };
        } else {
            // General mode offers only the first two options, indices 0 and 1.
            titleList = new String[]{
                    getString(R.string.disable),
                    getString(R.string.sync_channel),
            };
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_share_layout);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        adapter.addAll(titleList);
        binding.syncSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Preselects the entry at position syncap, so the stored index must fall within the list
        // just built.
        binding.syncSpinner.setSelection(syncap);
        binding.syncSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The title text, not the position, chooses syncap; since both lists follow the
                // same order, position 1 maps to sync channel and gives 1.
                String title = titleList[position];
                if (title.equals(getString(R.string.disable))) {
                    syncap = 0;
                } else if (title.equals(getString(R.string.sync_channel))) {
                    syncap = 1;
                } else if (title.equals(getString(R.string.sync_channel_both))) {
                    syncap = 2;
                } else if (title.equals(getString(R.string.sync_txpower))) {
                    syncap = 3;
                } else {
                    syncap = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void applyRadioPlan() {
        // Sends whatever mode and syncap are current; nothing is validated here.
        RadioPlanBean bean = new RadioPlanBean();
        bean.setMode(mode);
        bean.setSyncap(syncap);
        mPresenter.radioPlan(id, bean);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingView);
    }

    public final void initViews() {
        // restoreSelection must run after the binding is inflated, because it sets the buttons'
        // selected state.
        restoreSelection();
        binding.deepButton.setOnClickListener(view -> selectDeep(view));
        binding.generalButton.setOnClickListener(view -> selectGeneral(view));
        binding.saveButton.setOnClickListener(view -> onSave(view));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = OptimizeNowBinding.inflate(getLayoutInflater());
        // loadingView is created here, before any presenter call can trigger showLoading.
        initArguments();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingView);
    }

    @Override
    public void startRadioPlan() {
        // The event carries no data; listeners are told only that the radio plan has started.
        EventBus.getDefault().post(new RadioPlanEvent());
    }
}
