/*
 * Reads the device serial and the VLAN list from its arguments, shows the list with a count, and
 * keeps a single form hidden until add or edit opens it. save checks the id, refuses a duplicate
 * when adding, and hands a new VlansBean to the presenter's configDeviceVlan. delete asks for
 * confirmation first and then sends only the id. Both success callbacks close the hosting
 * activity, so the list here is never refreshed in place.
 */
package com.calravex.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.VlansBean;
import com.calravex.cloud.R;
import com.calravex.presenter.VLanListPre;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmationDialog;
import unnamed.LoadingPopup;
import unnamed.SerializableUtils;
import unnamed.ToastUtils;
import unnamed.VLanListView;
import unnamed.VlanItemBinding;
import unnamed.VlanListBinding;

/**
 * The VLAN tab of VLanConfigActivity: the device's VLANs, a form to add one or edit a
 * description, and delete for VLANs that carry no ports. Type 0 adds, 1 edits, 2 deletes.
 */
public class VLanListFragment extends BaseFragment<VLanListPre> implements VLanListView {
    public String sn;
    /**
     * Starts as an empty list, so the count and the adapter still work when the arguments carry no
     * list.
     */
    public List<VlansBean> vlans = new ArrayList<>();
    public VlanListBinding binding;
    public LoadingPopup loadingDialog;
    /** The VLAN being edited, or null while the form adds a new one. */
    private VlansBean editing;

    /**
     * The list is cast to Serializable when stored, so the List passed in must be a Serializable
     * implementation or the cast throws.
     */
    public static VLanListFragment newInstance(String sn, List<VlansBean> vlans) {
        VLanListFragment fragment = new VLanListFragment();
        Bundle args = new Bundle();
        args.putString("sn", sn);
        args.putSerializable(VlansBean.class.getName(), (Serializable) vlans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VLanListPre getPresenter() {
        // Builds a presenter that reports back through this fragment's VLanListView methods.
        return new VLanListPre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = VlanListBinding.inflate(getLayoutInflater());
        loadingDialog = new LoadingPopup(getActivity());
        sn = getArguments().getString("sn");
        // Reads the list back under the same key newInstance used. A null result leaves the empty
        // list in place.
        List<VlansBean> list = (List<VlansBean>) SerializableUtils.deserialize(getArguments().getSerializable(VlansBean.class.getName()));
        if (list != null) {
            vlans = list;
        }
        // save also reuses this label as its out-of-range toast, so its text must keep showing the
        // valid range.
        binding.range.setText("1-4094");
        binding.compileLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new VlanAdapter());
        // The count is set once. The list never changes while this screen is open, because each
        // success closes it.
        binding.vlanNumber.setText(String.valueOf(vlans.size()));
        // null puts the form in add mode.
        binding.add.setOnClickListener(v -> openForm(null));
        // Cancel only hides the form. The fields and editing keep their values until the next
        // openForm resets them.
        binding.cancel.setOnClickListener(v -> binding.compileLayout.setVisibility(View.GONE));
        binding.save.setOnClickListener(v -> save());
        return binding.getRoot();
    }

    private void openForm(VlansBean bean) {
        editing = bean;
        // The id cannot be changed while editing, since it identifies the VLAN. Adding starts with
        // blank fields.
        binding.vlanId.setEnabled(bean == null);
        binding.vlanId.setText(bean == null ? "" : String.valueOf(bean.getVlan()));
        binding.description.setText(bean == null ? "" : bean.getDesc());
        binding.compileLayout.setVisibility(View.VISIBLE);
    }

    private void save() {
        String id = binding.vlanId.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(getContext(), getString(R.string.add_vlan_id));
            return;
        }
        int vlan;
        try {
            vlan = Integer.parseInt(id);
        } catch (NumberFormatException e) {
            vlan = 0;
        }
        // Accepts 1 to 4094 inclusive: 4094 passes, while 0 and 4095 are rejected.
        if (vlan < 1 || vlan > 4094) {
            ToastUtils.showToast(getContext(), binding.range.getText().toString());
            return;
        }
        // The duplicate check runs only when adding. An edited VLAN keeps its own id, which is
        // already in the list.
        if (editing == null) {
            for (VlansBean bean : vlans) {
                if (bean.getVlan() == vlan) {
                    ToastUtils.showToast(getContext(), getString(R.string.the_vlan_id_already_exists));
                    return;
                }
            }
        }
        // Sends a fresh bean instead of changing the listed one. An edit copies the existing ports
        // so the VLAN keeps its port membership; an add leaves ports unset.
        VlansBean bean = new VlansBean();
        bean.setVlan(vlan);
        bean.setDesc(binding.description.getText().toString().trim());
        if (editing != null) {
            bean.setPorts(editing.getPorts());
        }
        mPresenter.configDeviceVlan(sn, bean, editing == null ? 0 : 1);
    }

    /**
     * Only rows with no ports show the delete action, so this runs only for VLANs that carry no
     * ports.
     */
    private void delete(int vlan) {
        ConfirmationDialog dialog = new ConfirmationDialog(getContext(), null,
                getString(R.string.are_you_sure_you_want_to_delete_this_vlan_id),
                getString(R.string.cancel), getString(R.string.confirm), 0);
        dialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                VlansBean bean = new VlansBean();
                bean.setVlan(vlan);
                bean.setDesc("");
                // The delete request carries only the id, with a blank description and null ports.
                bean.setPorts(null);
                mPresenter.configDeviceVlan(sn, bean, 2);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
        dialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    /**
     * Like PortSettingFragment, a change closes the hosting screen; it shows the new state when
     * opened again.
     */
    @Override
    public void vlanSettingSuccessful() {
        ToastUtils.showToast(getContext(), getString(R.string.vlan_set_successful));
        // Closing the screen means its list will show the new state when it is opened again.
        getActivity().finish();
    }

    @Override
    public void deleteSuccessful() {
        ToastUtils.showToast(getContext(), getString(R.string.delete_successful));
        // Same as after a save: the screen closes and shows the new list when opened again.
        getActivity().finish();
    }

    private class VlanAdapter extends RecyclerView.Adapter<VlanAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vlan_configuration, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows are bound from vlans by position. getItemCount reads the same list, so the two
            // always agree.
            VlansBean bean = vlans.get(position);
            holder.binding.vlanIdText.setText(bean.getVlan() + "");
            holder.binding.taggedPortsText.setText(TextUtils.isEmpty(bean.getTag()) ? "-" : bean.getTag());
            holder.binding.untaggedPortsText.setText(TextUtils.isEmpty(bean.getUtag()) ? "-" : bean.getUtag());
            holder.binding.descriptionText.setText(TextUtils.isEmpty(bean.getDesc()) ? "-" : bean.getDesc());
            // A VLAN is free when it has neither tagged nor untagged ports. Only then is
            // deleteText shown; otherwise deletesText takes its place.
            boolean free = TextUtils.isEmpty(bean.getTag()) && TextUtils.isEmpty(bean.getUtag());
            holder.binding.deleteText.setVisibility(free ? View.VISIBLE : View.GONE);
            holder.binding.deletesText.setVisibility(free ? View.GONE : View.VISIBLE);
            // Edit opens the form with this row's bean, captured when the row is bound.
            holder.binding.editText.setOnClickListener(v -> openForm(bean));
            holder.binding.deleteText.setOnClickListener(v -> delete(bean.getVlan()));
        }

        @Override
        public int getItemCount() {
            return vlans.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final VlanItemBinding binding;

            ViewHolder(View itemView) {
                super(itemView);
                binding = VlanItemBinding.bind(itemView);
            }
        }
    }
}
