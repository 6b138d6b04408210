/*
 * Shows the user's shared project groups in a list, with search and filter, and per-row edit and
 * delete menus. The presenter loads the list on every resume and returns it through resultData.
 * resultData keeps the full result in groupList. refreshGroups orders a chosen subset into
 * copyGroupList, which the row adapter reads directly. Search and filter events from EventBus
 * narrow groupList without changing it. The more button records selectedPosition, which the edit
 * and delete listeners later use to pick their group from copyGroupList.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseFragment;
import com.calravex.bean.DeviceBean;
import com.calravex.bean.GroupBean;
import com.calravex.chart.optionsModel.activity.CreateProjectActivity;
import com.calravex.chart.optionsModel.activity.ProjectInfoActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.dao.view.EmptyView;
import com.calravex.presenter.ProJectSharePre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DeletePopWindow;
import unnamed.ListUtils;
import unnamed.DeviceTopologyAdapter;
import unnamed.FilterEvent;
import unnamed.GroupDeleteView;
import unnamed.HeaderFooterAdapter;
import unnamed.KeyValueStore;
import unnamed.LoadingPopup;
import unnamed.MorePopupWindow;
import unnamed.ItemProjectDeviceBinding;
import unnamed.ProjectShareBinding;
import unnamed.SearchEvent;
import unnamed.TabBadgeEvent;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;

public class ProJectShareFragment extends BaseFragment<ProJectSharePre> implements GroupDeleteView, View.OnClickListener {

    /**
     * Full, unfiltered result of the last load, in reversed server order; search and filter always
     * start from this list.
     */
    public List<GroupBean> groupList = new ArrayList<>();
    //实时更新的组列表数据
    public List<GroupBean> copyGroupList = new ArrayList<>();

    public EmptyView emptyView;

    public LoadingPopup loadingDialog;
    public DeletePopWindow deletePopupWindow;
    public MorePopupWindow menuPopupWindow;

    public HeaderFooterAdapter groupAdapter;

    /**
     * Adapter position of the row whose more button was tapped last; both the edit and delete menu
     * actions index copyGroupList with it.
     */
    public int selectedPosition;

    public ProjectShareBinding binding;

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
        }
    };

    public static ProJectShareFragment newInstance() {
        return new ProJectShareFragment();
    }

    @Override
    public ProJectSharePre getPresenter() {
        // Passes this fragment in as the GroupDeleteView, whose callbacks below receive the
        // presenter's loading state and results.
        return new ProJectSharePre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The guard matters because onCreateView can run again on the same instance when its view
        // is rebuilt, while unregistering only happens in onDestroy; EventBus throws if a
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = ProjectShareBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means that returning from the project info or edit screens
        // shows fresh data.
        mPresenter.getShareGroupList();
    }


    public final void initViews() {
        emptyView = new EmptyView(getActivity());
        emptyView.setEmptyContent(R.mipmap.bg_no_project, getString(R.string.no_project));
        loadingDialog = new LoadingPopup(getActivity());
        binding.autoLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAdapter = new HeaderFooterAdapter(new ShareGroupAdapter(getActivity(), copyGroupList, this));
        binding.autoLoadRecyclerView.setAdapter(groupAdapter);
        // 未删除过 ID 为 665 的项目时请求示例项目
        if (!KeyValueStore.getBooleanValueFromSP("KEY_GLOBAL_FILE", UserSessionStore.getAccount())) {
            mPresenter.getShareGroupDemo();
        }
    }

    @Override
    public void onClick(View view) {
        GroupBean groupBean;
        switch (view.getId()) {
            case R.id.root:
                // The tag is the GroupBean that onBindViewHolder puts on the row's menu button;
                // clicks on any view whose id is not root are ignored.
                groupBean = (GroupBean) view.getTag();
                ProjectInfoActivity.startActivity(getActivity(), groupBean, 1, false);
                break;
        }
    }

    @Override
    public void deleteSuccessful() {
        ToastUtils.showToast(getContext(), getString(R.string.delete_successful));
        // Refetches the whole list rather than removing the row locally, so ordering and the tab
        // badge are rebuilt by refreshGroups.
        mPresenter.getShareGroupList();
    }

    @Override
    public void resultData(List<GroupBean> lists) {
        // Reverses the caller's list in place. The later sorts only swap on a strict difference,
        // so groups with equal createdAt end up in reverse server order.
        Collections.reverse(lists);
        groupList.clear();
        groupList.addAll(lists);
        refreshGroups(groupList);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshGroups(List<GroupBean> lists) {
        List<GroupBean> list1 = new ArrayList<>();
        List<GroupBean> list2 = new ArrayList<>();
        List<GroupBean> list3 = new ArrayList<>();

        // 按是否含有设备分组，含设备且 ID 为 665 的项目排在最前
        for (int i = 0; i < lists.size(); i++) {
            // Counts the devices whose total is above zero; a group with no such device goes to
            // list2 whatever its ID.
            int offlineDeviceSize = 0;
            for (int i1 = 0; i1 < lists.get(i).getDevice().size(); i1++) {
                if (lists.get(i).getDevice().get(i1).getTotal() > 0) {
                    offlineDeviceSize++;
                }
            }

            if (offlineDeviceSize > 0) {
                // For example, group 665 with one device of total 3 goes to list3 and is shown
                // first; the same group with every total at 0 goes to list2 and is shown last.
                if (lists.get(i).getID() == 665) {
                    list3.add(lists.get(i));
                } else {
                    list1.add(lists.get(i));
                }
            } else {
                list2.add(lists.get(i));
            }
        }

        // 清空显示列表并按创建时间排序重新添加
        copyGroupList.clear();
        copyGroupList.addAll(sortByCreatedAt(list3));
        copyGroupList.addAll(sortByCreatedAt(list1));
        copyGroupList.addAll(sortByCreatedAt(list2));

        // 更新 UI
        groupAdapter.setEmptyView(emptyView);
        groupAdapter.notifyDataSetChanged();

        // 发布事件更新数量
        if (ConfigServer.IS_ARABIC) {
            // The badge goes to tab index 0 in the Arabic layout and to index 1 otherwise. It
            // carries the shown count, which after a search or filter is the narrowed count.
            EventBus.getDefault().post(new TabBadgeEvent(0, copyGroupList == null ? 0 : copyGroupList.size()));
        } else {
            EventBus.getDefault().post(new TabBadgeEvent(1, copyGroupList == null ? 0 : copyGroupList.size()));
        }
    }

    // 按创建时间降序排序
    public List<GroupBean> sortByCreatedAt(List<GroupBean> groups) {
        // Bubble sort on the createdAt strings, done in place on the list passed in, which is also
        // the list returned. A list of zero or one element skips the loop.
        for (int i = 0; i < groups.size() - 1; i++) {
            for (int j = 1; j < groups.size() - i; j++) {
                // Swaps when the earlier string compares smaller, which moves larger strings
                // forward; ordering is by character comparison, not by parsed time.
                if (groups.get(j - 1).getCreatedAt().compareTo(groups.get(j).getCreatedAt()) < 0) {
                    GroupBean temp = groups.get(j - 1);
                    groups.set(j - 1, groups.get(j));
                    groups.set(j, temp);
                }
            }
        }
        return groups;
    }

    /**
     * Binds one card per group from the fragment's copyGroupList, with a horizontal strip of that
     * group's devices inside each card.
     */
    public class ShareGroupAdapter extends RecyclerView.Adapter<ShareGroupAdapter.ShareGroupViewHolder> {
        public List<GroupBean> groupBeans;
        public Context context;
        public HeaderFooterAdapter deviceAdapter;

        public class ShareGroupViewHolder extends RecyclerView.ViewHolder {
            public ItemProjectDeviceBinding binding;

            public ShareGroupViewHolder(View v) {
                super(v);
                binding = ItemProjectDeviceBinding.bind(v);
            }
        }

        public View.OnClickListener itemClickListener;

        public ShareGroupAdapter(Context context, List<GroupBean> groupBeans, View.OnClickListener itemClickListener) {
            this.context = context;
            this.groupBeans = groupBeans;
            this.itemClickListener = itemClickListener;
        }

        @NonNull
        @Override
        public ShareGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_device_layout, parent, false);
            return new ShareGroupViewHolder(v);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ShareGroupViewHolder holder, int position) {
            GroupBean groupBean = groupBeans.get(position);
            holder.binding.nameText.setText(groupBean.getName());

            // Only the group with ID 665 shows the shared badge.
            if (groupBean.getID() == 665) {
                holder.binding.sharedBadge.setVisibility(View.VISIBLE);
            } else {
                holder.binding.sharedBadge.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(groupBean.getUsername())) {
                holder.binding.usernameText.setText(groupBean.getUsername());
            } else {
                holder.binding.usernameText.setText("");
            }
            if (!TextUtils.isEmpty(groupBean.getSharedAt())) {
                // Keeps the first ten characters of sharedAt after the localized prefix; a
                // non-empty sharedAt needs at least ten characters or substring throws.
                holder.binding.sharedDateText.setText(context.getResources().getString(R.string.share_) + groupBean.getSharedAt().substring(0, 10));
            } else {
                holder.binding.sharedDateText.setText("");
            }

            // These visibilities are set on every bind because recycled holders may keep values
            // from another row.
            holder.binding.extraInfo.setVisibility(View.GONE);
            holder.binding.detailRow.setVisibility(View.VISIBLE);

            holder.binding.deviceRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            List<DeviceBean> deviceBeanList = new ArrayList<>();
            int deviceStatus = 0;
            // One pass does two counts. Devices with a nonzero total go to the strip. Devices with
            // a nonzero online value make the card show online, even if their total is zero.
            for (int j = 0; j < groupBean.getDevice().size(); j++) {
                if (groupBean.getDevice().get(j).getTotal() != 0) {
                    deviceBeanList.add(groupBean.getDevice().get(j));
                }

                if (groupBean.getDevice().get(j).getOnline() != 0) {
                    deviceStatus += 1;
                }
            }

            if (deviceStatus == 0) {
                holder.binding.statusBackground.setBackgroundResource(R.mipmap.project_offline);
                holder.binding.statusText.setText(context.getString(R.string.offline));
            } else {
                holder.binding.statusBackground.setBackgroundResource(R.mipmap.project_online);
                holder.binding.statusText.setText(context.getString(R.string.online));
            }

            if (deviceBeanList.isEmpty()) {
                holder.binding.deviceContainer.setVisibility(View.GONE);
                holder.binding.emptyDeviceText.setVisibility(View.VISIBLE);
            } else {
                holder.binding.deviceContainer.setVisibility(View.VISIBLE);
                holder.binding.emptyDeviceText.setVisibility(View.GONE);
            }

            // The strip adapter gets its own copy of the filtered device list.
            List<DeviceBean> newDeviceBeanList = ListUtils.copyOf(deviceBeanList);
            // This field is replaced on every bind, so it only holds the adapter of the row bound
            // last. Tapping a device opens the same project info screen as tapping the card.
            deviceAdapter = new HeaderFooterAdapter(new DeviceTopologyAdapter(context, newDeviceBeanList, (v) -> {
                openProjectInfo(groupBean, v);
            }));
            holder.binding.deviceRecyclerView.setAdapter(deviceAdapter);

            holder.binding.moreButton.setOnClickListener(v -> showMoreMenu(holder, v));

            holder.binding.menuButton.setTag(groupBean);
            holder.binding.menuButton.setOnClickListener(itemClickListener);
        }

        private void openProjectInfo(GroupBean groupBean, View view) {
            // Mode 1 and false are the same arguments used for a card tap in the fragment's
            // onClick.
            ProjectInfoActivity.startActivity(getActivity(), groupBean, 1, false);
        }

        private void showMoreMenu(ShareGroupViewHolder holder, View view) {
            menuPopupWindow = new MorePopupWindow(context, new MenuClickListener(), 0);
            // Opens the menu below menuAnchor, moved 75 dp left through dpToPx.
            menuPopupWindow.showAsDropDown(holder.binding.menuAnchor, dpToPx(-75), 0);
            // Recorded after the popup is shown, before the user can pick edit or delete, both of
            // which read it.
            selectedPosition = holder.getAdapterPosition();
        }

        @Override
        public int getItemCount() {
            return groupBeans.size();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(SearchEvent searchEvent) {
        String keyword = searchEvent.getKeyword();

        boolean isFinish = searchEvent.isFinished();
        // Events marked finished are ignored entirely.
        if (!isFinish) {
            if (keyword.equals("")) {
                // An empty keyword clears the search by reloading from the server, which also
                // resets groupList.
                mPresenter.getShareGroupList();
            } else {
                List<GroupBean> gList = new ArrayList<>();
                for (int i = 0; i < groupList.size(); i++) {
                    // The matches go to refreshGroups, so results still follow the three-bucket
                    // order and the badge shows the match count.
                    if (groupList.get(i).getName().toLowerCase(Locale.getDefault()).contains(keyword.toLowerCase(Locale.getDefault()))) {
                        gList.add(groupList.get(i));
                    }
                }
                // groupList keeps the full list, so the next keyword searches all of it again.
                // Matching is a case-insensitive substring test on the name in the default locale.
                refreshGroups(gList);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FilterEvent filterEvent) {
        String keyword = filterEvent.getFilter();
        boolean isFinish = filterEvent.isFinished();
        if (!isFinish) {
            //今年
            String lastYear;
            //这两年
            String theseYears;
            //超两年
            String moreYears;

            Calendar calendar = Calendar.getInstance();
            // The three year strings are rebuilt from the device clock on every event.
            int year = calendar.get(Calendar.YEAR);
            // With current year Y, "this year" keeps Y, "these years" keeps Y-1 and Y-2, and "more
            // than two years" keeps anything created before Y-2.
            lastYear = year + "";
            theseYears = (year - 1) + "," + (year - 2);
            moreYears = (year - 2) + "";

            if (keyword != null) {
                // The filter text must equal one of these localized strings exactly, including the
                // "<" and ">" prefixes; any other non-null text leaves the list as it is.
                if (keyword.equals(getString(R.string.alarm))) {
                    List<GroupBean> gList = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        // A group counts as alarmed only when getAlarm is exactly 1; every other
                        // value falls under no alarm.
                        if (groupList.get(i).getAlarm() == 1) {
                            gList.add(groupList.get(i));
                        }
                    }
                    refreshGroups(gList);
                } else if (keyword.equals(getString(R.string.no_alarm))) {
                    List<GroupBean> gList = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        if (groupList.get(i).getAlarm() != 1) {
                            gList.add(groupList.get(i));
                        }
                    }
                    refreshGroups(gList);
                } else if (keyword.equals("<" + getString(R.string.one_year))) {
                    List<GroupBean> gList = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        // Reads the year as the first four characters of createdAt, so createdAt
                        // must start with a four-digit year or parseInt throws.
                        if (Integer.parseInt(groupList.get(i).getCreatedAt().substring(0, 4)) == Integer.parseInt(lastYear)) {
                            gList.add(groupList.get(i));
                        }
                    }
                    refreshGroups(gList);
                } else if (keyword.equals(getString(R.string.btree_year))) {
                    List<GroupBean> gList = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        if (Integer.parseInt(groupList.get(i).getCreatedAt().substring(0, 4)) == Integer.parseInt(theseYears.split(",")[0]) ||
                                Integer.parseInt(groupList.get(i).getCreatedAt().substring(0, 4)) == Integer.parseInt(theseYears.split(",")[1])) {
                            gList.add(groupList.get(i));
                        }
                    }
                    refreshGroups(gList);
                } else if (keyword.equals(">" + getString(R.string.two_year))) {
                    List<GroupBean> gList = new ArrayList<>();
                    for (int i = 0; i < groupList.size(); i++) {
                        if (Integer.parseInt(groupList.get(i).getCreatedAt().substring(0, 4)) < Integer.parseInt(moreYears)) {
                            gList.add(groupList.get(i));
                        }
                    }
                    refreshGroups(gList);
                }
            } else {
                // A null filter clears filtering by reloading the full list.
                mPresenter.getShareGroupList();
            }
        }
    }


    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }


    public final void showDeleteDialog(View view) {
        // Confirm and cancel both go to DeleteConfirmListener, which dismisses the popup before
        // acting on the button's id.
        deletePopupWindow = new DeletePopWindow(getActivity(), new DeleteConfirmListener(), "", getString(R.string.delete_project_tip), getString(R.string.cancel), getString(R.string.confirm));
        deletePopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public class DeleteConfirmListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            deletePopupWindow.dismiss();
            switch (view.getId()) {
                // Only the confirm button acts; cancel just closes the popup.
                case R.id.btn_sure:
                    // Deletes by share ID, not group ID. selectedPosition must still point to the
                    // same row in copyGroupList, so the list must not change between the menu tap
                    // and this confirm. On success, deleteSuccessful refetches the list.
                    mPresenter.deleteShareGroup(copyGroupList.get(selectedPosition).getShareID());
                    // 记录已删除 ID 为 665 的项目，之后不再请求示例项目
                    if (665 == copyGroupList.get(selectedPosition).getID()) {
                        // Saving this flag stops initViews from requesting the demo project again
                        // for this account.
                        KeyValueStore.saveBooleanToSp("KEY_GLOBAL_FILE", UserSessionStore.getAccount(), true);
                    }
                    break;
            }
        }
    }

    public class MenuClickListener implements View.OnClickListener {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View view) {
            menuPopupWindow.dismiss();
            switch (view.getId()) {
                case R.id.edit:
                    // Opens the edit screen for the selected group's ID; onResume reloads the list
                    // on return.
                    CreateProjectActivity.startActivity(getActivity(), false, copyGroupList.get(selectedPosition).getID(), getString(R.string.edit_project_info), null);
                    break;
                case R.id.delete:
                    // The tapped menu item view becomes the parent view for the bottom-anchored
                    // delete popup.
                    showDeleteDialog(view);
                    break;
            }
        }
    }

    public int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adds 0.5 and then truncates toward zero. For -75 dp at density 2.0 this gives -150 + 0.5
        // = -149.5, which becomes -149.
        return (int) (dp * scale + 0.5f);
    }
}
