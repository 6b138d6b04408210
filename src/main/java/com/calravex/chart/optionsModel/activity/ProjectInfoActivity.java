/*
 * Shows one project's network: a merged device topology tree, online and offline counts, client
 * and share counts, user and traffic charts, and a tool menu. Intent extras give the project and
 * its ownership type in initActionBar, and each onResume sends presenter requests whose answers
 * come back through the result callbacks. resultData rebuilds the tree in three passes:
 * getOnlineDevice, then dealTopoData/mergeTopoData, then addData. The device-details callbacks
 * store client_size, mesh_sn and the switch row state, and addData fills device_type.
 * resultUpgradeList then schedules showSheetMenuPop, which builds both tool grids from whatever
 * that shared state holds when it runs.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.Animal;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.InterfaceBean;
import com.calravex.bean.OnlineDevicesBean;
import com.calravex.bean.SharesSharedBean;
import com.calravex.bean.StatisticBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.bean.UpgradeListBean;
import com.calravex.chart.charTools.AAGradientColor;
import com.calravex.chart.charTools.AALinearGradientDirection;
import com.calravex.chart.chartCreator.AAChartModel;
import com.calravex.chart.chartCreator.AAChartView;
import com.calravex.chart.chartCreator.AASeriesElement;
import com.calravex.chart.optionsModel.AADataElement;
import com.calravex.chart.optionsModel.AAMarker;
import com.calravex.chart.optionsModel.AAMarkerHover;
import com.calravex.chart.optionsModel.AAMarkerStates;
import com.calravex.chart.optionsModel.AAOptions;
import com.calravex.chart.optionsModel.AAScrollablePlotArea;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ProjectInfoPre;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import unnamed.ActionSheetAdapter;
import unnamed.DateUtils;
import unnamed.FirmwareUpdatePopup;
import unnamed.GsonUtils;
import unnamed.GuideDialog;
import unnamed.Item;
import unnamed.KeyValueStore;
import unnamed.LineStyle;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.ProductImageUtil;
import unnamed.ProjectInfoBinding;
import unnamed.ProjectInfoView;
import unnamed.SerializableUtils;
import unnamed.SolidLineStyle;
import unnamed.ToastUtils;
import unnamed.TopoAdapter;
import unnamed.TreeLayoutManager;
import unnamed.TreeNode;
import unnamed.VerticalTreeLayoutManager;

/**
 * Acts as the view for ProjectInfoPre, which answers the requests made in onResume and initView
 * through the result and loading callbacks below.
 */
public class ProjectInfoActivity extends BaseActivity<ProjectInfoPre> implements View.OnClickListener, ProjectInfoView {
    /**
     * Read from the intent extra, and -1 when the extra is missing. Only 0 allows sharing, fetches
     * the share list and always permits the upgrade popup; any other value shows the sharer's
     * details instead.
     */
    private int type;
    private boolean is_touch = true;
    /**
     * client_size is the summed client count of non-CPE devices, passed on to the topology and
     * device list screens. id stays 0 when no groupBean arrives.
     */
    private int client_size = 0, id;
    /**
     * mesh_sn holds the serial of the first Mesh device and stays null until the Mesh details
     * arrive; when non-empty it adds the mesh-node tool and allows the mesh guide. report is only
     * handed to the report screen.
     */
    private String proName, mesh_sn = null, report;
    /**
     * Static, so one list is shared by every instance of this activity; setData replaces it with
     * the merged tree on each topology result.
     */
    private static List<TopoBean> animalList = new ArrayList<>();
    /**
     * is_mesh comes from the intent. is_device_upgrade is set in resultUpgradeList before the menu
     * is built, and is passed to both action sheet adapters.
     */
    private boolean is_mesh, is_device_upgrade = false;
    /**
     * Allocated by configureChartModel and filled by configureSeriesDataArray, so that allocation
     * must happen first.
     */
    private String[] userTime;//底部横坐标
    /**
     * Used only to post delayed work (menu build, mesh guide); onDestroy clears its queue.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    private LoadingPopup mLoadingUpView;
    private ActionSheetAdapter mActionSheetAdapter, mActionSheetAdapter2;
    /**
     * Holds the topology tree; it must exist before initView registers its item click listener.
     */
    private TopoAdapter adapter;
    private ProjectInfoBinding binding;
    private AAChartModel aaChartModel;//chart 数据
    private AAOptions aaOptions;
    /**
     * Null when the intent carried no groupBean; resultUpgradeList reads its permission for shared
     * projects.
     */
    private GroupBean groupBean;
    /**
     * Appended once per tree node in addData, including nested nodes, and cleared at the start of
     * resultData so counts do not pile up across refreshes.
     */
    private List<String> device_type = new ArrayList<>();
    private List<String> device_model = new ArrayList<>();
    /**
     * Filled recursively from the raw topology in getOnlineDevice and handed to the add-device
     * screen.
     */
    private List<OnlineDevicesBean> onlineDevicesBeans = new ArrayList<>();
    private boolean isPreventLoop = false;
    /**
     * Tab currently selected: 1 for the action sheet grid, 2 for the second panel;
     * resultUpgradeList reapplies it.
     */
    private int option = 1;
    private int indexG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any init method, since each one touches its views.
        binding = ProjectInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
        // Order matters: initActionBar sets id before initView requests statistics for it, and
        // initTopoWidgets creates adapter before initView attaches a click listener to it.
        initTopoWidgets();
        initView();

    }

    @SuppressLint("SetTextI18n")
    private void initActionBar() {
        // Unwraps the serialized extra; when it is null, proName stays null, id stays 0 and the
        // share labels keep their layout defaults.
        groupBean = (GroupBean) SerializableUtils.unwrap(getIntent().getSerializableExtra("groupBean"));
        LogUtils.log("-----groupBean----:" + GsonUtils.toPrettyJson(groupBean));
        if (groupBean != null) {
            proName = groupBean.getName();
            report = groupBean.getReport();
            id = groupBean.getID();
            if (!TextUtils.isEmpty(groupBean.getUsername()))
                binding.tvShareUserId.setText(groupBean.getUsername());
            if (!TextUtils.isEmpty(groupBean.getSharedAt()))
                binding.tvShareTime.setText(getString(R.string.share_) + groupBean.getSharedAt().substring(0, 10));
            if (!TextUtils.isEmpty(groupBean.getPermission())) {
                // Any permission other than "write" is shown as view-only.
                if (groupBean.getPermission().equals("write"))
                    binding.tvShareAuthority.setText(getString(R.string.edit_views));
                else binding.tvShareAuthority.setText(getString(R.string.only_view));
            }
        }
        type = getIntent().getIntExtra("type", -1);//类型 0：表示我创建的，1：共享给我的
        is_mesh = getIntent().getBooleanExtra("is_mesh", false);//是否为mesh跳转过来的，true：代表是mesh跳转，false：代表不是Mesh跳转
        TextView titleView = findViewById(R.id.tv_title_center);
        titleView.setText(proName);
        ImageView backView = findViewById(R.id.iv_title_left);
        backView.setOnClickListener(view -> {
            finish();
        });
        // Mirrors the back arrow horizontally for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) backView.setScaleX(-1);
        // Own projects hide the sharer block. Shared projects show it but hide the shared list,
        // which resultSharesShared never reveals because it is only requested when type is 0.
        if (type == 0) {
            binding.llShareUser.setVisibility(View.GONE);//我创建的项目不展示分享的用户
        } else {
            binding.llShareUser.setVisibility(View.VISIBLE);
            binding.sharedList.setVisibility(View.GONE);
        }
    }

    private void initTopoWidgets() {
        adapter = new TopoAdapter();
        // The tree uses a vertical layout joined by solid lines from getLine.
        TreeLayoutManager manager = getTreeLayoutManager();
        binding.treeView.setDragEnabled(true);
        binding.treeView.setAdapter(adapter);
        binding.treeView.setTreeLayoutManager(manager);
        // Recenters the tree view after the adapter and layout manager are attached.
        binding.treeView.getEditor()
                .recenter();
    }

    /**
     * Runs on every return to the screen, so the tree, inventory, Mesh and Switch details and the
     * upgrade list are all fetched again. The upgrade result is what finally rebuilds the tool
     * menu.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getTopologyGroup(id);//获取拓扑信息
        // The untyped request feeds the client-count branch of resultDeviceDetailsList; the typed
        // ones below feed its Mesh and Switch branches.
        mPresenter.getDeviceDetailsList(id);//获取设备盘点信息
        mPresenter.getDeviceDetailsList(id, "Mesh");//通过设备类型获取Mesh
        mPresenter.getDeviceDetailsList(id, "Switch");//通过设备类型获取交换机
        mPresenter.getUpgradeList(id);//获取当前项目下的可以升级的设备
        if (type == 0) {//我创建的，获取共享列表
            mPresenter.getSharesShared(id);
        }
    }

    /**
     * Wires the tab toggles, navigation rows, refresh and tool tabs; the listeners use id,
     * proName, type and client_size as they are at click time.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        //网络
        binding.tvDevice.setOnClickListener(view -> {
            // Selecting this tab shows the topology, terminal and share rows; the other tab hides
            // all four.
            binding.tvDevice.setTextColor(getResources().getColor(R.color.white));
            binding.tvInternet.setTextColor(getResources().getColor(R.color.black));
            binding.tvDevice.setBackgroundResource(R.mipmap.ellipse_background_green);
            binding.tvInternet.setBackgroundResource(R.color.color_00ffffff);
            binding.treeView.setVisibility(View.VISIBLE);
            binding.topologyLayout.setVisibility(View.VISIBLE);
            binding.wirelessTerminal.setVisibility(View.VISIBLE);
            binding.sharedList.setVisibility(View.VISIBLE);
        });
        //设备
        binding.tvInternet.setOnClickListener(view -> {
            binding.tvInternet.setTextColor(getResources().getColor(R.color.white));
            binding.tvDevice.setTextColor(getResources().getColor(R.color.black));
            binding.tvInternet.setBackgroundResource(R.mipmap.ellipse_background_green);
            binding.tvDevice.setBackgroundResource(R.color.color_00ffffff);
            binding.treeView.setVisibility(View.GONE);
            binding.topologyLayout.setVisibility(View.GONE);
            binding.wirelessTerminal.setVisibility(View.GONE);
            binding.sharedList.setVisibility(View.GONE);
        });

        // Placeholders of zero until setData writes the real counts.
        binding.online.setText(getString(R.string.online_devices) + 0);
        binding.offline.setText(getString(R.string.offline_devices) + 0);
        // Statistics are requested only here, once per creation, not on resume or refresh.
        mPresenter.getTopologyStatistic(id);//获取统计信息
        //跳转拓扑组界面
        binding.topologyLayout.setOnClickListener(view -> {
            TopologyActivity.startActivity(ProjectInfoActivity.this, id, proName, type, client_size);
        });
        //跳转设备列表界面
        adapter.setOnItemClickListener((view, model) -> {//type 0:我的，1：分享
            DeviceListActivity.startActivity(ProjectInfoActivity.this, id, model, type, client_size);
        });
        //刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getTopologyGroup(id);//获取拓扑信息
            mPresenter.getDeviceDetailsList(id);//获取设备盘点信息
        });
        //跳转到无线终端列表页
        binding.wirelessTerminal.setOnClickListener(view -> {
            ClientsListActivity.startActivity(this, id);
        });
        //共享好友列表
        binding.sharedList.setOnClickListener(view -> {
            SharedListActivity.startActivity(ProjectInfoActivity.this, id, proName);
        });
        //点击网络
        binding.btOption1.setOnClickListener(view -> {
            option(1);
        });
        //点击设备
        binding.btOption2.setOnClickListener(view -> {
            option(2);
        });
        //循环防护
        binding.llLoopPrevention.setOnClickListener(view -> LoopPreventionActivity.startActivity(ProjectInfoActivity.this, id, null, proName));

        binding.llSdLan.setOnClickListener(view -> SdLanActivity.startActivity(ProjectInfoActivity.this));
        // Picks right-side rounded backgrounds for the right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            binding.topologyLayout.setBackgroundResource(R.drawable.white_sold_sel15_right);
            binding.wirelessTerminal.setBackgroundResource(R.drawable.white_sold_sel15_right);
            binding.sharedList.setBackgroundResource(R.drawable.white_sold_sel15_right);
        } else {
            binding.topologyLayout.setBackgroundResource(R.drawable.white_sold_sel15);
            binding.wirelessTerminal.setBackgroundResource(R.drawable.white_sold_sel15);
            binding.sharedList.setBackgroundResource(R.drawable.white_sold_sel15);
        }
    }

    /**
     * Switches between the two tool tabs and stores the choice in option; position 1 selects the
     * first tab, and any other value selects the second.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void option(int position) {
        if (position == 1) {
            option = 1;
            binding.rvActionSheet.setVisibility(View.VISIBLE);
            binding.llOption2.setVisibility(View.GONE);
            binding.tvOption1.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvOption2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvOption1.setTextColor(getColor(R.color.color_3333));
            binding.tvOption2.setTextColor(getColor(R.color.color_6666));
            binding.imOption1.setVisibility(View.VISIBLE);
            binding.imOption2.setVisibility(View.INVISIBLE);
        } else {
            option = 2;
            binding.rvActionSheet.setVisibility(View.GONE);
            binding.llOption2.setVisibility(View.VISIBLE);
            binding.tvOption1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            binding.tvOption2.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvOption1.setTextColor(getColor(R.color.color_6666));
            binding.tvOption2.setTextColor(getColor(R.color.color_3333));
            binding.imOption1.setVisibility(View.INVISIBLE);
            binding.imOption2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Compares case-insensitively, so "ap" matches "AP"; a null bean type gives false, while
     * targetType must be non-null.
     */
    private static boolean lambdaMatchesType(String targetType, TopoBean bean) {
        return targetType.equalsIgnoreCase(bean.getType());
    }

    /**
     * The project goes in as an extra and is read back with getSerializableExtra. type is 0 for
     * own projects and 1 for shared ones; is_mesh marks arrival from the Mesh flow.
     */
    public static void startActivity(Context context, GroupBean groupBean, int type, boolean is_mesh) {
        Intent intent = new Intent(context, ProjectInfoActivity.class);
        intent.putExtra("groupBean", groupBean);
        intent.putExtra("type", type);
        intent.putExtra("is_mesh", is_mesh);
        context.startActivity(intent);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }

    private TreeLayoutManager getTreeLayoutManager() {
        return new VerticalTreeLayoutManager(this, 50, 20, getLine());
    }

    private LineStyle getLine() {
        return new SolidLineStyle(Color.parseColor("#88A3FF"), 2, 0);
    }

    /**
     * Updates counts and rebuilds the tree under a root Animal with ID 0.
     */
    private void setData(TopoInfoBean model) {
        binding.online.setText(getString(R.string.online_devices) + model.getOnline());
        binding.offline.setText(getString(R.string.offline_devices) + model.getOffline());
        Animal root = new Animal();
        root.setID(0);
        Item<Animal> parentItem = new Item<>(root);
        TreeNode<Animal> parentNode = new TreeNode<>(parentItem);
        // Must run on the raw device list before dealTopoData, because merging regroups nodes and
        // replaces children lists, which changes the structure it walks.
        getOnlineDevice(model.getDevice());
        Gson gson = new Gson();
        animalList = dealTopoData(model.getDevice());
        addData(parentItem, parentNode, animalList);
        adapter.setTreeModel(parentNode);
    }

    /**
     * Depth-first walk that adds every online device except those of type "Onvif"; every node's
     * type and children list must be non-null, or the walk throws.
     */
    private void getOnlineDevice(List<TopoBean> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isOnline() && !data.get(i).getType().equals("Onvif")) {
                OnlineDevicesBean onlineDevicesBean = new OnlineDevicesBean();
                onlineDevicesBean.setID(data.get(i).getID());
                onlineDevicesBean.setSn(data.get(i).getSn());
                onlineDevicesBean.setType(data.get(i).getType());
                onlineDevicesBean.setProduct(data.get(i).getProduct());
                onlineDevicesBean.setHostname(data.get(i).getHostname());
                onlineDevicesBeans.add(onlineDevicesBean);
            }
            getOnlineDevice(data.get(i).getChildren());
        }
    }

    //将接口数据进行转换为可以用的数据
    private List<TopoBean> dealTopoData(List<TopoBean> data) {
        if (data != null && data.size() != 0) {
            List<TopoBean> mergedTypeList = mergeTopoData(data);
            for (int i = 0; i < mergedTypeList.size(); i++) {
                if (mergedTypeList.get(i).getChildren() != null && mergedTypeList.get(i).getChildren().size() > 0) {
                    mergedTypeList.get(i).setChildren(dealTopoData(mergedTypeList.get(i).getChildren()));
                }//for循环
            }
            return mergedTypeList;
        }
        return new ArrayList<>();
    }

    //合并设备的type
    private List<TopoBean> mergeTopoData(List<TopoBean> originalTypeList) {
        List<TopoBean> mergedTypeList = new ArrayList<>();
        String[] types = {"Gateway", "Switch", "AP", "Mesh", "Cellular", "CPE", "IOT", "POL"};
        for (String type : types) {
            TopoBean currentTopo = new TopoBean();
            List<TopoBean> filteredTopos = originalTypeList.stream().filter(topo -> lambdaMatchesType(type, topo)).collect(Collectors.toList());
            // A type with no matches produces no node.
            if (filteredTopos.size() != 0) {
                // Several devices of one type become a new grouping bean, whose groupTopo lists
                // the members and whose children are all the members' children joined together.
                // Example: three APs with products A, A, B and two online give product "AP" (mixed
                // products), onlineNum 2 and a groupTopo of size 3.
                if (filteredTopos.size() > 1) {//表示有多个同类型的设备
                    Set<String> brand = new HashSet<>();//设备型号
                    int size = 0;
                    List<TopoBean> children = new ArrayList<>();
                    for (TopoBean topo : filteredTopos) {
                        brand.add(topo.getProduct());
                        if (topo.isOnline()) size++;
                        // Each member's children list must be non-null here.
                        children.addAll(topo.getChildren());
                        if (currentTopo.getGroupTopo() == null) {
                            List<TopoBean> firstBeans = new ArrayList<>();
                            firstBeans.add(topo);
                            currentTopo.setGroupTopo(firstBeans);
                        } else {
                            List<TopoBean> nextBeans = currentTopo.getGroupTopo();
                            nextBeans.add(topo);
                            currentTopo.setGroupTopo(nextBeans);
                        }
                    }//for 循环
                    currentTopo.setOnlineNum(size);//赋值在线设备
                    if (brand.size() > 1) {
                        currentTopo.setProduct(filteredTopos.get(0).getType());
                    } else currentTopo.setProduct(filteredTopos.get(0).getProduct());
                    currentTopo.setType(filteredTopos.get(0).getType());
                    currentTopo.setChildren(children);//添加子元素
                } else {
                    // A lone device is reused as-is; its groupTopo is a fixed-size list holding
                    // only itself, so adding to that list would throw.
                    currentTopo = filteredTopos.get(0);
                    currentTopo.setGroupTopo(Arrays.asList(currentTopo));
                    currentTopo.setOnlineNum(currentTopo.isOnline() ? 1 : 0);
                    currentTopo.setTotal(1);
                }
                mergedTypeList.add(currentTopo);
            }
        }//for 循环
        return mergedTypeList;
    }

    //赋值数据
    private void addData(Item<Animal> parentItem, TreeNode<Animal> parentNode, List<TopoBean> children) {
        Gson gson = new Gson();
        for (int i = 0; i < children.size(); i++) {
            Animal animal = new Animal();
            animal.setID(children.get(i).getID());
            // Falls back to the product when the hostname is empty.
            animal.setName(TextUtils.isEmpty(children.get(i).getHostname()) ? children.get(i).getProduct() : children.get(i).getHostname());
            animal.setSn(children.get(i).getSn());
            animal.setIP(children.get(i).getIP());
            animal.setMac(children.get(i).getMac());
            animal.setOnline(children.get(i).isOnline());
            animal.setType(children.get(i).getType());
            animal.setProduct(children.get(i).getProduct());
            animal.setOnlineNum(children.get(i).getOnlineNum());
            //为了首页图标显示
            String productUrl = ProductImageUtil.getProductImageUrl(ProjectInfoActivity.this, children.get(i).getProduct(), children.get(i).getType(), children.get(i).getHostname(), children.get(i).getSn());
            if (!TextUtils.isEmpty(productUrl)) {
                animal.setHeadId(productUrl);//设置印象的小头像
            }
            //为了详情页图标显示
            if (!children.get(i).getGroupTopo().isEmpty()) {
                String productUrl1 = ProductImageUtil.getProductImageUrl(ProjectInfoActivity.this, children.get(i).getGroupTopo().get(0).getProduct(), children.get(i).getGroupTopo().get(0).getType(), children.get(i).getGroupTopo().get(0).getHostname(), children.get(i).getGroupTopo().get(0).getSn());
                if (!TextUtils.isEmpty(productUrl1)) {
                    animal.setHeadId(productUrl1);//设置印象的小头像
                }
                animal.setTotal(children.get(i).getGroupTopo().size());//设置同类型设备数量
                animal.setGroupTopo(children.get(i).getGroupTopo());//设置组同类型设备信息
            }
            // Records one entry per node, so a merged group of three APs adds "AP" once;
            // showSheetMenuPop counts these entries.
            device_type.add(children.get(i).getType());
            device_model.add(children.get(i).getProduct());
            String deviceName = KeyValueStore.getString(children.get(i).getSn(), children.get(i).getSn());
            Item<Animal> item = new Item<>(animal);
            TreeNode<Animal> node = new TreeNode<>(item);
            // A node is attached only when the value stored under its serial is empty. Its
            // children are still built under it either way, so a skipped node drops its whole
            // subtree from the tree.
            if (TextUtils.isEmpty(deviceName))
                parentNode.addNode(parentItem, item);
            addData(item, node, children.get(i).getChildren());
        }
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
    }

    /**
     * Builds the two-series traffic chart. Each row is [timestamp, value], and the value is scaled
     * down by one million to two decimals, so "2500000" becomes 2.5. X-axis labels come only from
     * the upload timestamps, so both lists are expected to line up point by point.
     */
    public void showUploadData(AAChartView aaChartView, List<String[]> upload, List<String[]> download) {
        int size = upload.size();
        int downloadSize = download.size();
        AADataElement[] element1 = new AADataElement[size];
        AADataElement[] element2 = new AADataElement[downloadSize];
        for (int i = 0; i < size; i++) {
            String[] dataArr = upload.get(i);
            String xValue0 = dataArr[0];
            // Drops any fractional part of the timestamp, so "123.45" becomes "123".
            if (xValue0.contains("."))
                xValue0 = xValue0.substring(0, xValue0.indexOf("."));
            String yValue = dataArr[1];
            float divide = divide(Float.parseFloat(yValue), 1000 * 1000, 2);
            element1[i] = new AADataElement().y(divide).name(xValue0);
        }

        for (int i = 0; i < downloadSize; i++) {
            String[] dataArr = download.get(i);
            // Download points carry only a y value; their position comes from the shared
            // categories.
            String yValue = dataArr[1];
            float divide = divide(Float.parseFloat(yValue), 1000 * 1000, 2);
            element2[i] = new AADataElement().y(divide);
        }
        AASeriesElement seriesElement = new AASeriesElement()
                .name(getString(R.string.download_flow))
                .step(true)
                .type("spline")
                .color("#1478FE")
                .marker(new AAMarker()
                        .states(new AAMarkerStates()
                                .hover(new AAMarkerHover()
                                        .radius(3f)
                                        .lineWidth(1f))))
                .data(element2);
        AASeriesElement seriesElement1 = new AASeriesElement()
                .name(getString(R.string.upload_flow))
                .color("#F08519")
                .type("spline")
                .marker(new AAMarker()
                        .states(new AAMarkerStates()
                                .hover(new AAMarkerHover()
                                        .radius(3f)
                                        .lineWidth(1f))))
                .step(true)
                .data(element1);

        aaChartModel = new AAChartModel();
        // Download is listed first, so the two theme colors line up with the series order.
        aaChartModel.series(new AASeriesElement[]{seriesElement, seriesElement1})
                .animationType("easeOutQuart")
                .legendEnabled(true)
                .yAxisGridLineWidth(1f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(800)
                        .scrollPositionX(1f))
                .gradientColorEnable(true)
                .categories(userTime(upload))
                .colorsTheme(new String[]{"#1478FE", "#F08519"})
                .markerSymbol("circle")
                .markerRadius(0f)
                .markerSymbolStyle("innerBlank")
                .touchEventEnabled(true)
                .yAxisUnit(true);
        aaOptions = aaChartModel.aa_toAAOptions();
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }

    //用户数据
    public void showUserData(AAChartView aaChartView, List<String[]> chartDataList) {//绘图数据
        // The model is rebuilt on every call, but options are converted only when the aaOptions
        // field is null; otherwise the options already in that field, which showUploadData also
        // assigns, are drawn.
        aaChartModel = configureChartModel(chartDataList);
        if (aaOptions == null)
            aaOptions = aaChartModel.aa_toAAOptions();
        aaChartView.aa_drawChartWithChartOptions(aaOptions);
    }

    //MARK: ✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮ CHART VIEW DATA SOURCE ✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮✮
    private AAChartModel configureChartModel(List<String[]> chartDataList) {
        // Must be allocated before the series data is built, because configureSeriesDataArray
        // writes the labels into this array and the same array is then passed to categories.
        userTime = new String[chartDataList.size()];
        // Vertical fill from #C8DEFF at the top to #EAF3FF at the bottom for the area series.
        Map<String, Object> aaGradientColorDic = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "#C8DEFF",
                "#EAF3FF");

        return new AAChartModel()
                .chartType("area")
                .title("")//图表主标题
                .yAxisTitle("")
                .legendEnabled(false)
                .yAxisGridLineWidth(0f)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(800)
                        .scrollPositionX(1f))
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name(getString(R.string.user_experience))
                                .fillColor(aaGradientColorDic)
                                .marker(new AAMarker()
                                        .states(new AAMarkerStates()
                                                .hover(new AAMarkerHover()
                                                        .radius(3f)
                                                        .lineWidth(1f)
                                                )))
                                .data(configureSeriesDataArray(chartDataList))
                }).yAxisUnit(false)
        .animationType("easeOutQuart")//图形动画效果
                .legendEnabled(true)//是否显示图表下边的标签按钮
                .yAxisGridLineWidth(0.5f)
                .gradientColorEnable(true)
                .categories(userTime)
                .colorsTheme(new String[]{"#1478FE"})
                .markerSymbol("circle")
                .markerRadius(0f)//无数据点时不显示数据点
                .markerSymbolStyle("innerBlank");//Set symbol of point
    }


    /**
     * Parses each row's second entry as an unscaled y value and stores the formatted first entry
     * into userTime at the same index. Unlike userTime(List), it does not trim a fractional part
     * from the timestamp.
     */
    private AADataElement[] configureSeriesDataArray(List<String[]> yValueList) {
        int seriesDataPointSize = yValueList.size();
        AADataElement[] seriesDataArr = new AADataElement[seriesDataPointSize];
        for (int i = 0; i < seriesDataPointSize; i++) {
            String[] dataArr = yValueList.get(i);
            String xValue0 = dataArr[0];
            String formattedDate = DateUtils.formatUnixTime(xValue0, "");
            String yValue = dataArr[1];
            float y = Float.parseFloat(yValue);
            seriesDataArr[i] = new AADataElement().y(y);
            userTime[i] = formattedDate;
        }
        return seriesDataArr;
    }

    /**
     * Formats each row's timestamp after cutting it at the first '.', producing one label per row
     * in list order.
     */
    private String[] userTime(List<String[]> yValueList) {
        int seriesDataPointSize = yValueList.size();
        String[] strings = new String[seriesDataPointSize];
        for (int i = 0; i < seriesDataPointSize; i++) {
            String[] dataArr = yValueList.get(i);
            String xValue0 = dataArr[0];
            if (xValue0.contains("."))
                xValue0 = xValue0.substring(0, xValue0.indexOf("."));
            String formattedDate = DateUtils.formatUnixTime(xValue0, "");
            strings[i] = formattedDate;
        }
        return strings;
    }

    /**
     * 高精确度的除法运算
     */
    public static float divide(float dividend, float divisor, int scale) {
        if (divisor == 0) {
            throw new IllegalArgumentException("Denominator cannot be zero.");
        }
        BigDecimal dividendBD = new BigDecimal(dividend);
        BigDecimal divisorBD = new BigDecimal(divisor);
        return (float) dividendBD.divide(divisorBD, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    //弹出菜单
    private void showSheetMenuPop() {
        int is_switch = 0, is_ap = 0, is_cpe = 0;//表示存在一个类型的设备
        for (int t = 0; t < device_type.size(); t++) {
            LogUtils.log("------显示工具栏-----：" + device_type);
            if (device_type.get(t).equals("AP")) {
                is_ap++;
            }
            // "4G Router" counts with Gateway toward the SD-LAN row.
            if (device_type.get(t).equals("Gateway") || device_type.get(t).equals("4G Router")) {
                is_switch++;
            }
            if (device_type.get(t).equals("CPE")) {
                is_cpe++;
            }
        }
        for (int i = 0; i < onlineDevicesBeans.size(); i++) {
            // Online Mesh devices of one specific product whose serial contains "V2" also enable
            // the SD-LAN row.
            if (onlineDevicesBeans.get(i).getType().equals("Mesh") && onlineDevicesBeans.get(i).getProduct().equals("WI-AX1800M") && onlineDevicesBeans.get(i).getSn().contains("V2")) {
                is_switch++;
            }
        }
        // The main grid always holds add, share, upgrade and report entries, plus Wi-Fi
        // configuration when any AP exists; itemClick matches these same strings.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.add_device));
        titles.add(getString(R.string.share_projects));
        titles.add(getString(R.string.device_upgrade));
        if (is_ap != 0)
            titles.add(getString(R.string.wifi_configuration));
        titles.add(getString(R.string.project_report));
        mActionSheetAdapter = new ActionSheetAdapter(mContext, titles, is_device_upgrade);
        mActionSheetAdapter.setOnItemClickListener(this::itemClick);
        binding.rvActionSheet.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvActionSheet.setAdapter(mActionSheetAdapter);
        List<String> titles2 = new ArrayList<>();
        if (is_ap != 0) {
            titles2.add(getString(R.string.wireless_optimization));
            titles2.add(getString(R.string.roaming_optimization));
        }
        if (!TextUtils.isEmpty(mesh_sn))
            titles2.add(getString(R.string.add_mesh_node));
        if (is_ap != 0)
            titles2.add(getString(R.string.roaming_test));
        if (is_cpe > 0)
            titles2.add(getString(R.string.cpe_tool));

        mActionSheetAdapter2 = new ActionSheetAdapter(mContext, titles2, is_device_upgrade);
        mActionSheetAdapter2.setOnItemClickListener(this::itemClick);
        binding.rvWireless.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvWireless.setAdapter(mActionSheetAdapter2);
        binding.bottomView.setDraggable(false);
        LogUtils.log("----is_mesh---:" + is_mesh);
        // The mesh guide appears only when the screen was opened from Mesh, a Mesh serial is
        // known, and the stored flag is still false. Setting the flag makes it a one-time guide.
        if (is_mesh && !TextUtils.isEmpty(mesh_sn)) {
            boolean isMesh = KeyValueStore.getBoolean("KEY_GLOBAL_FILE", "is_mesh");
            LogUtils.log("----isMesh---:" + isMesh);
            if (!isMesh) {
                option(2);
                binding.bottomView.slideToTop();
                KeyValueStore.put("KEY_GLOBAL_FILE", "is_mesh", true);
                // Shown one second later on mHandler; onDestroy cancels it if the screen closes
                // first.
                mHandler.postDelayed(() -> new GuideDialog.Builder(this).setLayout(R.layout.activity_add_mesh).setDismissViewId(R.id.go).setCancelable(true).show(), 1000);
            }
        }

        if (is_switch != 0) {
            binding.llSdLan.setVisibility(View.VISIBLE);
        } else {
            binding.llSdLan.setVisibility(View.GONE);
        }
        // Hides the wireless block when no second-grid tool applies.
        if (titles2.isEmpty()) {
            binding.llWireless.setVisibility(View.GONE);
        } else binding.llWireless.setVisibility(View.VISIBLE);

        // The network block follows the SD-LAN row visibility.
        if (binding.llSdLan.getVisibility() == View.GONE) {
            binding.llNetwork.setVisibility(View.GONE);
        } else binding.llNetwork.setVisibility(View.VISIBLE);
    }

    //工具button，点击操作
    private void itemClick(String itemName) {
        if (itemName.equals(getString(R.string.add_device)))
            AddTypeDeviceActivity.startActivity(ProjectInfoActivity.this, id, onlineDevicesBeans);
        else if (itemName.equals(getString(R.string.share_projects))) {
            // Only projects created by the user can be shared; shared projects show a toast
            // instead.
            if (type == 0)
                ShareProjectActivity.startActivity(ProjectInfoActivity.this, id);
            else
                ToastUtils.showToast(ProjectInfoActivity.this, getString(R.string.the_shared_project_can_not_be_shared_again));
        } else if (itemName.equals(getString(R.string.device_upgrade))) {//设备升级
            UpgradeActivity.startActivity(ProjectInfoActivity.this, id);
        } else if (itemName.equals(getString(R.string.wifi_configuration))) {//wifi配置
            WifiConfigurationActivity.startActivity(this, id);
        } else if (itemName.equals(getString(R.string.project_report))) {//项目报告
            ProjectReportActivity.startActivity(ProjectInfoActivity.this, report);
        } else if (itemName.equals(getString(R.string.wireless_optimization))) {//无线电优化
            WirelessOptActivity.startActivity(ProjectInfoActivity.this, id);
        } else if (itemName.equals(getString(R.string.roaming_optimization))) {//漫游优化
            RoamingOptActivity.startActivity(ProjectInfoActivity.this, id);
        } else if (itemName.equals(getString(R.string.add_mesh_node))) {//添加节点
            MeshNetworkActivity.startActivity(ProjectInfoActivity.this, id, mesh_sn);
        } else if (itemName.equals(getString(R.string.roaming_test))) {//漫游测试
            RoamingTestEarlyStageActivity.startActivity(this);
        } else if (itemName.equals(getString(R.string.cpe_tool))) {
            CpeToolActivity.startActivity(this);
        }
    }

    @Override
    public ProjectInfoPre getPresenter() {
        return new ProjectInfoPre(ProjectInfoActivity.this, this);
    }

    @Override
    public void resultData(TopoInfoBean model) {
        device_type.clear();
        device_model.clear();
        onlineDevicesBeans.clear();
        binding.refreshLayout.finishRefresh();//关闭刷新
        // A null or empty result installs a bare root, so the previous tree does not linger.
        if (model != null && model.getDevice() != null && model.getDevice().size() > 0) {
            setData(model);
        } else {
            Animal root = new Animal();
            root.setID(0);
            Item<Animal> parentItem = new Item<>(root);
            TreeNode<Animal> parentNode = new TreeNode<>(parentItem);
            adapter.setTreeModel(parentNode);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBeans, String type) {
        // A null or empty list changes nothing, so client_size, mesh_sn and the switch row keep
        // their previous state.
        if (deviceDetailsListBeans != null && !deviceDetailsListBeans.isEmpty()) {
            // An empty type marks the full inventory request. Example: an AP with 3 clients, a CPE
            // with 2 and a Gateway with 4 give 7, because CPE clients are skipped.
            if (TextUtils.isEmpty(type)) {
                client_size = 0;
                for (int i = 0; i < deviceDetailsListBeans.size(); i++) {
                    if (!deviceDetailsListBeans.get(i).getType().equals("CPE")) {//如果不是CPE设备，则需要叠加客户端数量
                        if (deviceDetailsListBeans.get(i).getClient() != null) {
                            Gson gson = new Gson();
                            client_size = client_size + deviceDetailsListBeans.get(i).getClient().size();
                            LogUtils.log(client_size + "-----client_size----" + gson.toJson(deviceDetailsListBeans.get(i).getClient()));
                        }
                    }
                }
                binding.tvWirelessTerminal.setText(client_size + "");
            } else {
                if (type.equals("Mesh")) {
                    Gson gson = new Gson();
                    LogUtils.log("----Mesh设备----" + gson.toJson(deviceDetailsListBeans));
                    for (int i = 0; i < deviceDetailsListBeans.size(); i++) {
                        // mesh_sn takes the first Mesh device's serial.
                        if (i == 0) {
                            mesh_sn = deviceDetailsListBeans.get(i).getSn();//获取的是设备sn
                        }
                        // Writes the global gateway address for each Mesh device in turn,
                        // preferring the first LAN IP and otherwise the first WAN IP, so the last
                        // device with an address wins. getLan must be non-null.
                        if (!deviceDetailsListBeans.get(i).getLan().isEmpty()) {
                            ConfigServer.GATEWAY_ADDRESS = deviceDetailsListBeans.get(i).getLan().get(0).getIp();
                            LogUtils.log("----Mesh Ip地址----:" + ConfigServer.GATEWAY_ADDRESS);
                        } else if (!deviceDetailsListBeans.get(i).getWan().isEmpty()) {
                            ConfigServer.GATEWAY_ADDRESS = deviceDetailsListBeans.get(i).getWan().get(0).getIp();
                            LogUtils.log("----Mesh Ip地址----:" + ConfigServer.GATEWAY_ADDRESS);
                        }
                    }
                } else if (type.equals("Switch")) {
                    int switchSize = 0;
                    for (int i = 0; i < deviceDetailsListBeans.size(); i++) {
                        // The switch row is shown when at least one device's feature list contains
                        // 10.
                        if (deviceDetailsListBeans.get(i).getFeatures().contains(10)) {
                            switchSize++;
                        }
                    }
                    if (switchSize != 0)
                        binding.llSwitch.setVisibility(View.VISIBLE);
                    else binding.llSwitch.setVisibility(View.GONE);
                }
            }
        }
        LogUtils.log("----mesh_sn----" + mesh_sn);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultSharesShared(List<SharesSharedBean> list) {//获取共享给用户列表
        // Counts above 99 show "99+", so 120 displays as "99+".
        if (list != null && list.size() > 0) {
            binding.sharedList.setVisibility(View.VISIBLE);
            if (list.size() > 99)
                binding.tvSharedNumber.setText("99+");
            else
                binding.tvSharedNumber.setText(list.size() + "");
        } else {
            binding.sharedList.setVisibility(View.GONE);
        }
    }

    @Override
    public void resultStatisticData(StatisticBean statisticBean) {
        Gson gson1 = new Gson();
        LogUtils.log("-----statisticBean.getUser()-----" + gson1.toJson(statisticBean));
        if (statisticBean.getUser() != null && statisticBean.getUser().size() != 0) {
            showUserData(binding.chart, statisticBean.getUser());//用户数据
            binding.chartUserLayout.setVisibility(View.VISIBLE);
        } else binding.chartUserLayout.setVisibility(View.GONE);
        if (statisticBean.getUpload().size() != 0 && statisticBean.getDownload().size() != 0) {
            showUploadData(binding.chart1, statisticBean.getUpload(), statisticBean.getDownload());//流量数据
            binding.chartUploadLayout.setVisibility(View.VISIBLE);
        } else binding.chartUploadLayout.setVisibility(View.GONE);
    }

    @Override
    public void resultStatisticFail() {
        binding.chartUserLayout.setVisibility(View.GONE);
        binding.chartUploadLayout.setVisibility(View.GONE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultUpgradeList(List<UpgradeListBean> upgradeListBeans) {
        // Must be set before showSheetMenuPop runs, since both adapters receive it.
        is_device_upgrade = (upgradeListBeans != null && !upgradeListBeans.isEmpty());

        boolean isFirmwareUpgrade;//是否弹窗提示
        isFirmwareUpgrade = KeyValueStore.getBoolean("KEY_GLOBAL_FILE", "firmware_upgrade");
        // The popup appears only when upgrades exist and the stored "firmware_upgrade" flag is
        // false. Own projects always qualify; shared ones need write permission, and that branch
        // requires a non-null groupBean.
        if (is_device_upgrade && !isFirmwareUpgrade) {
            if (type == 0) {//我创建的项目
                FirmwareUpdatePopup popup = new FirmwareUpdatePopup(this);
                popup.showAtLocation(binding.bottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popup.setListener(() -> UpgradeActivity.startActivity(this, id));
            } else {
                if (!TextUtils.isEmpty(groupBean.getPermission()) && groupBean.getPermission().equals("write")) {
                    FirmwareUpdatePopup popup = new FirmwareUpdatePopup(this);
                    popup.showAtLocation(binding.bottomView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    popup.setListener(() -> UpgradeActivity.startActivity(this, id));
                }
            }
        }
        // Reapplies the saved tab, then builds the tool menu a second later. This is the only
        // place showSheetMenuPop is called, so the menu exists only after an upgrade result
        // arrives.
        option(option);
        mHandler.postDelayed(this::showSheetMenuPop, 1000);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void onDestroy() {
        // Drops pending menu and guide posts before the activity is torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
