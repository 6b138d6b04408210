/*
 * Shows the user's project groups as a list of cards, each with its devices, online status and
 * creation time, and lets the user filter, search, edit and delete them. The presenter answers
 * requests through the view callbacks: resultData orders the groups, keeps the full set in list,
 * and updateGroupList copies a selection into groups and rebuilds the adapter. EventBus filter and
 * search events narrow list into groups without a new request, while an empty search or null
 * filter reloads from the presenter. The card menu records selectedPosition, and the edit and
 * delete actions then read groups at that index. onResume also chains a version check into the
 * push-window popup.
 */
package com.calravex.ui.fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.calravex.base.BaseFragment;
import com.calravex.bean.DeviceBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.ToPoImageBean;
import com.calravex.bean.WindowBean;
import com.calravex.chart.optionsModel.activity.CreateProjectActivity;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.chart.optionsModel.activity.ProjectInfoActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ProJectDevicePre;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ListUtils;
import unnamed.CryptoUtils;
import unnamed.DateUtils;
import unnamed.DeletePopWindow;
import unnamed.DeviceTopologyAdapter;
import unnamed.FilterEvent;
import unnamed.FilterMenuPopup;
import unnamed.FragmentProjectDeviceBinding;
import unnamed.GsonUtils;
import unnamed.HeaderFooterAdapter;
import unnamed.ItemProjectDeviceBinding;
import unnamed.KeyValueStore;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.MorePopupWindow;
import unnamed.ProjectDeviceView;
import unnamed.QuestionnairePopup;
import unnamed.SearchEvent;
import unnamed.TabBadgeEvent;
import unnamed.ToastUtils;
import unnamed.VersionUpdatePopup;

public class ProJectDeviceFragment extends BaseFragment<ProJectDevicePre> implements ProjectDeviceView, View.OnClickListener {
    /**
     * Assigned in onCreateView before initViews runs, so every method that touches views relies on
     * that order.
     */
    public FragmentProjectDeviceBinding binding;

    /**
     * Anchors the popup on the recycler view, not on the clicked view, so its position stays the
     * same whichever control opens it.
     */
    private void showFilterMenu(View view) {
        new FilterMenuPopup(getActivity()).showAsDropDown(binding.autoLoadRecyclerView, 0, 0, Gravity.TOP );
    }

    private void showActionMenu(View view) {
        new FilterMenuPopup(getActivity()).showAsDropDown(binding.autoLoadRecyclerView, 0, 0, Gravity.TOP );
    }

    /**
     * The list currently on screen. GroupAdapter holds this same object, so selectedPosition and
     * adapter positions index into it.
     */
    public List<GroupBean> groups = new ArrayList<>();

    public static ProJectDeviceFragment newInstance() {
        ProJectDeviceFragment fragment = new ProJectDeviceFragment();
        return fragment;
    }

    @Override
    public ProJectDevicePre getPresenter() {
        // Each call builds a new presenter bound to this fragment as its view, so presenter
        // results come back through the callbacks below.
        return new ProJectDevicePre(getActivity(), this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    public LoadingPopup loadingDialog;
    public DeletePopWindow deleteDialog;
    public HeaderFooterAdapter adapter;
    public MorePopupWindow popupWindow;
    /**
     * Set by onMoreClick from the card's adapter position and read by the edit and delete actions
     * to pick the group from groups.
     */
    public int selectedPosition;
    /**
     * Full ordered result of the last resultData. The filter and search handlers read from here,
     * so narrowing the view never loses groups.
     */
    public List<GroupBean> list = new ArrayList<>();

    @Override
    public void updateMap(List<ToPoImageBean> list) {
        Gson gson = new Gson();
        // Removes the old entry first, then stores the topology images as pretty JSON under the
        // same key, so the stored value reflects only the latest list.
        KeyValueStore.remove( "saveToPoImageBean" );
        KeyValueStore.put("saveToPoImageBean", "ToPoImageBean", GsonUtils.toPrettyJson(list));
    }

    public final void initViews() {
        // Starts three independent presenter requests. Their results arrive later through the view
        // callbacks, such as resultEmployeeInfo and updateMap.
        mPresenter.getUploadInfo();
        mPresenter.getTopologicalGraph();
        mPresenter.getEmployeeInfo();

        binding.noAddProjectLayout.setOnClickListener( v ->  {
            showFilterMenu(v);
        });

        // showLoading and dismissLoading pass this popup to the base class helpers.
        loadingDialog = new LoadingPopup(getActivity());
        binding.autoLoadRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.addAnimation.setOnClickListener( v -> {
            showActionMenu(v);
        });

    }

    @Override
    public void resultData(List<GroupBean> groups) {
        // Splits groups into three buckets. The first holds groups with ID 665 that have a device
        // with total above 0, the second other groups with such a device, and the third groups
        // with none, including an empty device list. Example: A (ID 665, totals [2]), B (totals
        // [0]) and C (totals [0,3]) come out as A, C, B, each bucket newest first.
        List<GroupBean>getAlarm = new ArrayList<>();
        List<GroupBean>noAlarm = new ArrayList<>();
        List<GroupBean>noDevices = new ArrayList<>();
        for(int i=0; i<groups.size(); i++)    {
            int count = 0;
            for(int j=0; j<groups.get(i).getDevice().size(); j++)   {
                if(groups.get(i).getDevice().get(j).getTotal() > 0)   {
                    count ++;
                }
            }
            if(count > 0)   {
                if(groups.get(i).getID() == 665)   {
                    getAlarm.add(groups.get(i));
                }   else    {
                    noAlarm.add(groups.get(i));
                }
            }   else    {
                noDevices.add(groups.get(i));
            }
        }
        // Here groups is the parameter, which hides the field. It is refilled in bucket order and
        // then copied into list, so the field is only set through updateGroupList.
        groups.clear();
        groups.addAll( sortByCreatedAtDesc( getAlarm ) );
        groups.addAll( sortByCreatedAtDesc( noAlarm ) );
        groups.addAll( sortByCreatedAtDesc( noDevices ) );
        this.list.clear();
        this.list.addAll(groups);
        updateGroupList(list);
    }

    public List<GroupBean> sortByCreatedAtDesc(List<GroupBean> groups)    {
        // In-place bubble sort that swaps neighbours when the earlier createdAt is lower, giving
        // newest first. It uses String.compareTo, which matches time order only for same-format
        // ISO strings. Example: a group created in Y-1 and one created in Y end up with the Y
        // group first. Empty or single-item lists pass the outer loop untouched.
        for(int i=0; i<groups.size()-1; i++)    {
            for(int j=1; j<groups.size()-i; j++)    {
                GroupBean temp = null;
                if(groups.get(j-1).getCreatedAt().compareTo(groups.get(j).getCreatedAt()) < 0)   {
                    temp = groups.get( j-1 );
                    groups.set( j-1, groups.get( j ) );
                    groups.set( j, temp );
                }
            }
        }
        return groups;
    }

    @Override
    public void resultEmployeeInfo(EmployeeInfoBean employeeInfoBean) {
        // Only a non-empty email replaces SAVE_EMAIL, so an empty reply keeps whatever value was
        // stored before.
        if( !TextUtils.isEmpty( employeeInfoBean.getEmail() )) {
            ConfigServer.SAVE_EMAIL = employeeInfoBean.getEmail();
        }
    }

    public final void updateGroupList(List<GroupBean> list) {
        // Clears groups and then copies the argument. The argument must be a different list from
        // groups, or clearing would empty it first. Callers pass list or a freshly built filter
        // result.
        this.groups.clear();
        this.groups.addAll( list );

        // A new adapter is built on every call, so the old adapter and its row state are dropped.
        adapter = new HeaderFooterAdapter(
                new GroupAdapter(getActivity(), groups, this)
        );

        binding.autoLoadRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // The badge count posted is the number of groups now displayed, so a filter changes the
        // badge too. It goes to tab index 1 when IS_ARABIC is set, and to tab 0 otherwise.
        if( ConfigServer.IS_ARABIC )    {
            EventBus.getDefault().post(new TabBadgeEvent(1, groups == null ? 0 : groups.size()));
        }   else    {
            EventBus.getDefault().post(new TabBadgeEvent(0, groups == null ? 0 : groups.size()));
        }
        // An empty result hides the add button and shows the empty-state layout, whose click opens
        // the filter menu.
        if( groups.isEmpty() )   {
            binding.addAnimation.setVisibility( View.GONE );
            binding.noAddProjectLayout.setVisibility( View.VISIBLE );
        }   else    {
            binding.addAnimation.setVisibility( View.VISIBLE );
            binding.noAddProjectLayout.setVisibility( View.GONE );
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads groups on every resume, which clears any filter or search applied before and
        // shows the full ordered list again.
        mPresenter.getGroupList();

        String localVersion = "2.2.9";
        // The result arrives in onQueryVersion, which decides whether to request the push window
        // next.
        mPresenter.getQueryVersion( localVersion );
    }

    /**
     * 从事件总线上获取数据
     * @param eventTagMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(FilterEvent eventTagMessage){
        // Handles filter events on the main thread and acts only once the event reports it is
        // finished. The filter text is compared with localized labels. Alarm keeps getAlarm() ==
        // 1, no-alarm keeps every other value, and the year options compare the first four
        // characters of createdAt with the current year Y. A null filter reloads from the
        // presenter, and an unknown label leaves the display unchanged.
        String flag = eventTagMessage.getFilter();

        LogUtils.log("---EventTagMessage---:"+flag);

        if(  eventTagMessage.isFinished() ){
            // Y comes from the device clock. The "<" option keeps only Y, and the btree_year
            // option keeps Y-1 and Y-2.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);

            if ( flag != null ) {
                if (flag.equals(getString(R.string.alarm))) {
                    List<GroupBean> list = new ArrayList<>();
                    for(int i=0; i< this.list.size(); i++){
                        if( this.list.get(i).getAlarm() == 1 )    {
                            list.add(this.list.get(i));
                        }
                    }
                    updateGroupList(list);

                } else if( flag.equals(getString(R.string.no_alarm))  ){
                    List<GroupBean> list = new ArrayList<>();
                    for(int i=0; i< this.list.size(); i++){
                        if( this.list.get(i).getAlarm() != 1 )    {
                            list.add(this.list.get(i));
                        }
                    }
                    updateGroupList(list);
                } else if(flag.equals("<".concat(getString(R.string.one_year)))){

                    List<GroupBean> list = new ArrayList<>();
                    for(int i=0; i< this.list.size(); i++){
                        String time = this.list.get(i).getCreatedAt();
                        // Relies on createdAt starting with a four-digit year. Shorter or
                        // non-numeric text throws here.
                        int tmpYear = Integer.parseInt( time.substring(0,4) );
                        if( tmpYear == year ){
                            list.add(this.list.get(i));
                        }
                    }

                    updateGroupList(list);
                }  else if( flag.equals( getString(R.string.btree_year) ) ){

                    List<GroupBean> list = new ArrayList<>();
                    for(int i=0; i< this.list.size(); i++){
                        String time = this.list.get(i).getCreatedAt();
                        int tmpYear = Integer.parseInt( time.substring(0,4) );
                        if( tmpYear == year -1 || tmpYear == year - 2 ){
                            list.add(this.list.get(i));
                        }
                    }
                    updateGroupList(list);
                } else if( flag.equals( ">".concat(getString(R.string.two_year)) ) ){

                    List<GroupBean> list = new ArrayList<>();
                    for(int i=0; i< this.list.size(); i++){
                        String time = this.list.get(i).getCreatedAt();
                        int tmpYear = Integer.parseInt( time.substring(0,4) );
                        // Keeps Y-3 and earlier.
                        if( tmpYear < year - 2 ){
                            list.add(this.list.get(i));
                        }
                    }

                    updateGroupList(list);
                }
            }   else    {
                mPresenter.getGroupList();
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(SearchEvent eventTagMessage){
        // Handles search events only while searching. An empty keyword reloads from the presenter.
        // Any other keyword keeps groups whose name contains it, ignoring case in the default
        // locale. Example: "lab" matches "Main Lab" but not "Labrador" spelled with a different
        // script.
        String text = eventTagMessage.getKeyword();
        if( eventTagMessage.isSearching() ){
            if(text.equals(""))    {
                mPresenter.getGroupList();
            }   else    {
                List<GroupBean> list = new ArrayList<>();
                for (int i = 0; i < this.list.size(); i++) {
                    if (this.list.get(i).getName().toLowerCase(Locale.getDefault())
                            .contains(text.toLowerCase(Locale.getDefault()))) {
                        list.add(this.list.get(i));
                    }
                }
                updateGroupList(list);
            }
        }

    }

    @Override
    public void onWindow(WindowBean windowBean) {
        // A null window or an empty image URL shows nothing.
        if(windowBean == null)  return;
        if( !TextUtils.isEmpty( windowBean.getImgUrl() )) {
            QuestionnairePopup questionnairePopup = new QuestionnairePopup(getActivity(), windowBean.getImgUrl());
            questionnairePopup.showAtLocation(binding.autoLoadRecyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            questionnairePopup.setListener(() -> {
                if (!TextUtils.isEmpty(windowBean.getLinkUrl())) {

                    // A link starting with "questionnaireCode" opens the questionnaire screen. For
                    // example, "questionnaireCode:abc" becomes code "abc", because replaceAll
                    // strips every "questionnaireCode:" occurrence. Any other link opens in a
                    // viewer app only if isUrl accepts it, and is otherwise ignored.
                    if (windowBean.getLinkUrl().startsWith("questionnaireCode")) {

                        String questionnaireCode = windowBean.getLinkUrl().replaceAll("questionnaireCode:", "");

                        ExaminationActivity.startActivity(requireActivity(), getString(R.string.questionnaire_survey), 0, null, null, 1, questionnaireCode);
                    } else {
                        if (isUrl(windowBean.getLinkUrl())) {
                            Uri uri = Uri.parse(windowBean.getLinkUrl());
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onS3Key(Object data) {
        //解密 awsAccessKey，awsSecretKey 把加密数据解密后解析json
        if( data != null ) {
            String originData = null;
            try {
                originData = CryptoUtils.decrypt( String.valueOf( data ), "YOUR_S3_DECRYPT_KEY");
                if( originData != null ){
                    JSONObject jsonObject = new JSONObject(originData);
                    ConfigServer.AccessKey = jsonObject.get("awsAccessKey").toString();
                    ConfigServer.SecretKey = jsonObject.get("awsSecretKey").toString();
                    // Logs only a masked placeholder, never the key values themselves.
                    LogUtils.log("s3访问秘钥-------ConfigServer.AccessKey-----：***");
                    LogUtils.log("s3秘钥-------ConfigServer.SecretKey-----：***");

                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void onQueryVersion(QueryVersionBean queryVersionBean) {

        int tips = 1;

        if( queryVersionBean == null )  {
            // 无版本信息，获取推屏更新
            mPresenter.getWindow();
            return;
        }


        if ( (queryVersionBean.getIsWindow() == 0) && ( queryVersionBean.getIsUserWindow() == null || queryVersionBean.getIsUserWindow() == 1) )   {
            VersionUpdatePopup updatePopup  =  new VersionUpdatePopup( getActivity(),queryVersionBean.getVersionNo(), queryVersionBean.getUpdateContent() );
            updatePopup.showAtLocation(binding.autoLoadRecyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            updatePopup.setListener(() -> {
                String versionNo = queryVersionBean.getVersionNo();
                mPresenter.updateWindow(versionNo);
            });
        }   else    {
            tips = 0;
        }

        LogUtils.log("-----getWindow------:"+tips);
        if( tips == 0 ) {
            mPresenter.getWindow();
        }
    }

    @Override
    public void delProject(int id) {
        // Shows the success toast and reloads the list, then passes the id on to the presenter's
        // delProject, in that order.
        ToastUtils.showToast( getContext(), getString(R.string.delete_successful) );
        mPresenter.getGroupList();

        mPresenter.delProject(String.valueOf(id));

    }

    public final void showDeleteDialog(View view) {
        // Empty title, warning text, then cancel and confirm labels. DeleteClickListener receives
        // clicks from both buttons.
        deleteDialog = new DeletePopWindow(getActivity(),
                new DeleteClickListener(),
                "",
                getString(R.string.delete_project_tip),
                getString(R.string.cancel),
                getString(R.string.confirm));

        deleteDialog.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {

        if(v.getId() == R.id.root)  {
            GroupBean group = (GroupBean) v.getTag();
            ProjectInfoActivity.startActivity(getActivity(), group, 0, false);
        }
    }

    public class MenuClickListener implements View.OnClickListener {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {
            // Dismisses the menu before acting, so opening the edit screen or the delete dialog
            // never leaves it showing.
            popupWindow.dismiss();

            switch (v.getId())  {
                case R.id.edit:
                    GroupBean edit = groups.get(selectedPosition);
                    // Opens the project editor for the group at selectedPosition in the displayed
                    // list, passing its ID.
                    CreateProjectActivity.startActivity(getActivity(), false, edit.getID(), getString(R.string.edit_project_info), null );
                    break;
                case R.id.delete:
                    showDeleteDialog(v);
                    break;
                default:
                    break;
            }
        }
    }

    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog closes on either button, but only the confirm button deletes. The group
            // is taken from the displayed groups at selectedPosition, and its ID goes to
            // deleteGroup.
            deleteDialog.dismiss();

            if(v.getId() == R.id.btn_sure)   {

                GroupBean group = groups.get(selectedPosition);

                mPresenter.deleteGroup(group.getID());
            }
        }
    }

    /**
     * Binds one card per group. Its groups field is the fragment's groups object, so getItemCount
     * follows whatever updateGroupList copied in.
     */
    public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

        /**
         * Reassigned on every bind, so it holds only the device adapter of the most recently bound
         * card.
         */
        public HeaderFooterAdapter itemAdapter;
        public Context context;
        public List<GroupBean> groups;
        public View.OnClickListener itemClickListener;

        public GroupAdapter(Context context, List<GroupBean> groups, View.OnClickListener itemClickListener) {
            this.context = context;
            this.groups = groups;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_project_device_layout, parent, false);

            return new GroupViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GroupViewHolder holder, int position) {
            GroupBean group = groups.get(position);

            // Only groups with ID 665 show the top badge, the same test resultData uses for its
            // first bucket.
            if( group.getID() == 665 ){
                holder.binding.topBadge.setVisibility( View.VISIBLE );
            }   else    {
                holder.binding.topBadge.setVisibility( View.GONE );
            }

            holder.binding.nameText.setText(group.getName() );

            holder.binding.deviceInfoLayout.setVisibility( View.VISIBLE );
            holder.binding.expandLayout.setVisibility( View.GONE );

            // The label is followed by createdAt converted by DateUtils.isoToDateTime.
            holder.binding.creationTimeText.setText( context.getString( R.string.creation_time_to ).concat( DateUtils.isoToDateTime( group.getCreatedAt() ) ) );


            // Each bind sets a new horizontal layout manager on the nested device list.
            holder.binding.deviceRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            List<DeviceBean> devices = new ArrayList<>();
            int onlineCount = 0;
            // Two independent counts. Devices with total != 0 are listed, while any device with
            // online != 0 marks the card online, even one that is not listed. Example: totals
            // [0,2] with online [1,0] lists one device and shows online.
            for(int i=0;i<group.getDevice().size();i++){
                if( group.getDevice().get(i).getTotal() != 0 )    {
                    devices.add(group.getDevice().get(i));
                }
                if( group.getDevice().get(i).getOnline() != 0 )    {
                    onlineCount = onlineCount + 1;
                }
            }
            if (onlineCount == 0) {
                holder.binding.statusBackground.setBackgroundResource( R.mipmap.project_offline );
                holder.binding.statusText.setText( context.getResources().getString( R.string.offline ));
            } else {
                holder.binding.statusBackground.setBackgroundResource( R.mipmap.project_online );
                holder.binding.statusText.setText( context.getResources().getString( R.string.online ));
            }

            if ( devices.size() == 0) {
                holder.binding.deviceListLayout.setVisibility( View.GONE );
                holder.binding.noDeviceView.setVisibility( View.VISIBLE );
            } else {
                holder.binding.deviceListLayout.setVisibility( View.VISIBLE );
                holder.binding.noDeviceView.setVisibility( View.GONE );
            }

            // Wraps a copy of the listed devices. A tap on any device opens the whole group's
            // project info.
            itemAdapter = new HeaderFooterAdapter(
                    new DeviceTopologyAdapter(context, ListUtils.copyOf(devices), v -> {
                        onItemClick( group, v );
                    })
            );

            holder.binding.deviceRecycler.setAdapter(itemAdapter);

            holder.binding.moreButton.setOnClickListener(v -> {
                onMoreClick( holder, v );
            });

            // The fragment itself is the click listener, and it reads the group back from this
            // tag.
            holder.binding.itemRoot.setTag(group);
            holder.binding.itemRoot.setOnClickListener(itemClickListener);
        }

        private void onItemClick(GroupBean group, View v) {
            // Opens the same screen with the same arguments as a row click, ignoring which device
            // view was tapped.
            ProjectInfoActivity.startActivity(ProJectDeviceFragment.this.getActivity(), group, 0, false);
        }

        @Override
        public int getItemCount() {
            return groups.size();
        }

        public class GroupViewHolder extends RecyclerView.ViewHolder {
            public ItemProjectDeviceBinding binding;
            public GroupViewHolder(View itemView) {
                super(itemView);
                 binding = ItemProjectDeviceBinding.bind( itemView );
            }
        }

        private void onMoreClick(GroupViewHolder holder, View v) {
            // Each tap builds a new menu popup shown 75dp to the left of the anchor.
            // selectedPosition is recorded before the user can pick an action, so the menu
            // listener sees this card's position.
            popupWindow = new MorePopupWindow(context, new MenuClickListener(), 1);

            popupWindow.showAsDropDown( holder.binding.actionAnchor, dp2px(-75), 0);

            selectedPosition = holder.getAdapterPosition();
        }
    }

    public int dp2px(float dpValue) {
        // Converts dp to pixels by the screen density and adds 0.5 so positive values round. The
        // int cast truncates toward zero, so negatives differ. Example: density 2.0 and -75dp give
        // -149.5, which casts to -149, while +75dp gives 150.
        final float scale  = getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    public static boolean isUrl(String url){
        // The whole string must match: an http, https, ftp or file scheme, then "://", allowed URL
        // characters, and a last character that is not punctuation such as "." or ",". A link
        // ending in a period is rejected.
        String regex="^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        return Pattern.compile(regex).matcher(url).matches();
    }

    @Override
    public void onDestroy() {
        // Unregistering stops filter and search events from reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        binding.addAnimation.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The isRegistered guard matters because the view can be created again while the fragment
        // stays registered, and EventBus rejects registering the same subscriber twice.
        if( !EventBus.getDefault().isRegistered(this) ) {
            EventBus.getDefault().register(this);
        }

        // The binding must exist before initViews, which sets listeners and the layout manager on
        // these views.
        binding = FragmentProjectDeviceBinding.inflate( getLayoutInflater() );

        initViews();

        return binding.getRoot();
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
        }
    };
}
