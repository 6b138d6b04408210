/*
 * Shows a network group's devices as a tree, plus a grid of device counts by type. onCreate reads
 * the group id and type from the intent and sets up the tree view and the layout toggle; onResume
 * and the refresh icon ask the presenter for the topology and group list, and the replies come
 * back through the TopologyView callbacks. A topology reply first collects the SNs of client CPE
 * nodes and requests each one's device info, whose clients fill clientBeanList; one second later
 * the tree is built, attaching a matching client to each client node by MAC. Tapping a device node
 * opens a menu that leads to a type-specific info screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calravex.base.BaseActivity;
import com.calravex.bean.Animal;
import com.calravex.bean.ClientBean;
import com.calravex.bean.DeviceBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.RadioBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.TopologyPre;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.RightTreeLayoutManager;
import unnamed.GsonUtils;
import unnamed.LineStyle;
import unnamed.SolidLineStyle;
import unnamed.ProductImageUtil;
import unnamed.ListUtils;
import unnamed.DeviceMenuPopup;
import unnamed.TopologyBinding;
import unnamed.TreeLayoutManager;
import unnamed.TreeNode;
import unnamed.Item;
import unnamed.DeviceStatisticsAdapter;
import unnamed.TopologyTreeAdapter;
import unnamed.TopologyView;
import unnamed.VerticalTreeLayoutManager;
import unnamed.LoadingPopup;
import unnamed.LogUtils;

public class TopologyActivity extends BaseActivity<TopologyPre> implements TopologyView {

    private TopologyBinding binding;

    /**
     * Group id from the intent, or -1 when absent; it goes into every topology request and is
     * passed on to the menu and the info screens.
     */
    private int id;
    /**
     * A value of 0 selects the group list request; any other value selects the shared group list.
     * The value is also forwarded to DeviceInfoActivity.
     */
    private int type;
    private int client_size;
    private String hostName;
    /**
     * Starts false, matching the vertical layout set in initTopoWidgets; it is true while the
     * right-growing layout is shown.
     */
    private boolean isVertical;
    private TopologyTreeAdapter adapter;
    private final List<GroupBean> groupBeanList = new ArrayList<>();
    /**
     * Devices of the current group whose total is nonzero; the statistics grid shows these.
     */
    private final List<DeviceBean> deviceBean = new ArrayList<>();
    /**
     * Clients gathered from device-info replies. setData clears it before sending new requests,
     * and addData reads it when matching MACs.
     */
    private final List<ClientBean> clientBeanList = new ArrayList<>();
    private LoadingPopup mLoadingUpView;

    /**
     * The activity only posts the delayed tree build here and sends no messages, so handleMessage
     * stays empty; onDestroy clears anything pending.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", 0);
        hostName = getIntent().getStringExtra("host_name");
        client_size = getIntent().getIntExtra("client_size", -1);

        TextView tv_title = findViewById(R.id.tv_title_center);
        tv_title.setText(TextUtils.isEmpty(hostName) ? getString(R.string.topology) : hostName);
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());

        if (ConfigServer.IS_ARABIC) {
            iv_title_left.setScaleX(-1.0F);
        }

        ImageView iv_title_right_right = findViewById(R.id.iv_title_right_right);
        iv_title_right_right.setImageResource(R.mipmap.refresh);
        iv_title_right_right.setVisibility(View.VISIBLE);
        // Refresh repeats the same requests that onResume sends.
        iv_title_right_right.setOnClickListener(v -> {
            mPresenter.getTopologyGroup(id);
            if (type == 0) {
                mPresenter.getGroupList();
            } else {
                mPresenter.getShareGroupList();
            }
        });
    }

    private void initTopoWidgets() {

        adapter = new TopologyTreeAdapter(this);

        binding.treeView.setDragEnabled(false);
        binding.treeView.setAdapter(adapter);

        TreeLayoutManager manager = getVerticalTreeLayoutManager();
        binding.treeView.setTreeLayoutManager(manager);

        // This recenter runs before the adapter has any tree model; the locate button repeats it
        // once the tree is filled.
        binding.treeView.getEditor().recenter();
    }

    private LineStyle getLine() {
        return new SolidLineStyle(Color.parseColor("#1478FE"), 2, 1);
    }

    private TreeLayoutManager getRightTreeLayoutManager() {
        // Both layouts use 50 between depth levels and 20 between siblings, so toggling changes
        // only the direction of the tree.
        int depthSpace = 50;
        int siblingSpace = 20;
        return new RightTreeLayoutManager(this, depthSpace, siblingSpace, getLine());
    }

    private TreeLayoutManager getVerticalTreeLayoutManager() {
        int depthSpace = 50;
        int siblingSpace = 20;
        return new VerticalTreeLayoutManager(this, depthSpace, siblingSpace, getLine());
    }


    private void initView() {

        mLoadingUpView = new LoadingPopup(this);

        // The placeholder root has ID 0, so the nonzero ID check stops it from opening the menu;
        // nodes without an SN are ignored as well.
        adapter.setListener((view, node) -> {
            Animal animal = node.getValue();
            if (animal.getID() != 0 && !TextUtils.isEmpty(animal.getSn())) {
                showSheetMenuPop(animal);
            }
        });

        binding.locateButton.setOnClickListener(v -> binding.treeView.getEditor().recenter());
        // From the vertical layout (isVertical false), a tap switches to the right layout and
        // hides the adapter's connecting lines; a second tap restores both.
        binding.switchLayoutButton.setOnClickListener(v -> {
            if (isVertical) {
                TreeLayoutManager manager = getVerticalTreeLayoutManager();
                binding.treeView.setTreeLayoutManager(manager);
                if (adapter != null) {
                    adapter.setShowConnectingLine(true);
                    adapter.notifyDataChanged();
                }
                isVertical = false;
            } else {
                TreeLayoutManager manager = getRightTreeLayoutManager();
                binding.treeView.setTreeLayoutManager(manager);
                if (adapter != null) {
                    adapter.setShowConnectingLine(false);
                    adapter.notifyDataChanged();
                }
                isVertical = true;
            }
        });
    }

    private void showSheetMenuPop(Animal animal) {
        // The popup gets the group id along with the node; only its device-info action is handled
        // here.
        DeviceMenuPopup popup = new DeviceMenuPopup(this, animal, id);
        popup.setOnDeviceInfoClick(() -> {
            // The node type picks the target. "Custom" opens the generic info screen without an
            // SN, "Onvif" opens the Onvif screen, and any other type opens the full device screen.
            if ("Custom".equals(animal.getType())) {
                OtherDeviceInfoActivity.startActivity(
                        TopologyActivity.this,
                        animal.getName(),
                        id,
                        animal.getID(),
                        animal.getMac(),
                        animal.getIP(),
                        animal.getProduct()
                );
            } else if ("Onvif".equals(animal.getType())) {
                OnvifDeviceInfoActivity.startActivity(
                        TopologyActivity.this,
                        animal.getName(),
                        id,
                        animal.getSn(),
                        animal.getID(),
                        animal.getMac(),
                        animal.getIP(),
                        animal.getProduct()
                );
            } else {
                // The boolean passed here is whether the product's fourth character is "P"; for
                // example, product "ABCP12" gives substring(3,4) = "P", which is true.
                DeviceInfoActivity.startActivity(
                        TopologyActivity.this,
                        animal.getName(),
                        id,
                        animal.getSn(),
                        animal.getHeadId(),
                        animal.getIP(),
                        animal.getProduct().substring(3, 4).equals("P"),
                        animal.isOnline(),
                        type,
                        client_size
                );
            }
        });
        popup.show(binding.anchorView);
    }

    /**
     * A set, so an SN that appears at several nodes is requested only once; sns_list gives the SNs
     * an indexable order for the request loop.
     */
    private final Set<String> sns = new HashSet<>();
    private final List<String> sns_list = new ArrayList<>();

    private void setData(TopoInfoBean bean) {
        // The root item is a placeholder with ID 0, and the top-level devices hang under it.
        Animal animal = new Animal();
        animal.setID(0);
        Item<Animal> root = new Item<>(animal);
        TreeNode<Animal> treeNode = new TreeNode<>(root);

        List<TopoBean> topoBeanList = bean.getDevice();

        // Both SN collections are cleared so that a refresh does not request devices from an
        // earlier reply.
        sns.clear();
        sns_list.clear();
        cpe_count(topoBeanList);
        LogUtils.log("-----sns----" + GsonUtils.toPrettyJson(sns));
        sns_list.addAll(sns);
        // Cleared before the requests, so addData sees only clients from this round's replies.
        clientBeanList.clear();

        for (int j = 0; j < sns_list.size(); j++) {
            mPresenter.getDeviceInfo(sns_list.get(j));
        }

        // addData reads clientBeanList, which fills as resultDeviceInfo replies come in; the build
        // waits a fixed second and matches against whatever has arrived by then.
        mHandler.postDelayed(() -> {
            addData(root, treeNode, topoBeanList);
            adapter.setTreeModel(treeNode);
        }, 1000);
    }

    // Recursively collects the SNs of all nodes whose CPE type is "client"
    private void cpe_count(List<TopoBean> topoBeanList) {
        // Walks the tree depth-first. The children of every node are visited even when the node
        // itself is not a client, so nested clients are found too.
        for (int i = 0; i < topoBeanList.size(); i++) {
            LogUtils.log("-----topoBeanList.get(i).getCpetype()----:" + topoBeanList.get(i).getCpetype() + "-------topoBeanList.get(i).getSn():" + topoBeanList.get(i).getSn());
            // The isEmpty check keeps a null type away from equals; the comparison with "client"
            // is case-sensitive.
            if (!TextUtils.isEmpty(topoBeanList.get(i).getCpetype()) && topoBeanList.get(i).getCpetype().equals("client")) {
                LogUtils.log("-----sns----:" + topoBeanList.get(i).getSn());
                sns.add(topoBeanList.get(i).getSn());
            }
            cpe_count(topoBeanList.get(i).getChildren());
        }
    }

    /**
     * Turns each TopoBean into an Animal item attached under item, then recurses with the new item
     * as the parent of its children.
     */
    private void addData(Item<Animal> item, TreeNode<Animal> root, List<TopoBean> topoBeanList) {
        for (int i = 0; i < topoBeanList.size(); i++) {
            Animal animal = new Animal();
            ClientBean clientBean = new ClientBean();
            animal.setID(topoBeanList.get(i).getID());
            // The display name falls back to the product when the hostname is empty.
            animal.setName(TextUtils.isEmpty(topoBeanList.get(i).getHostname()) ? topoBeanList.get(i).getProduct() : topoBeanList.get(i).getHostname());
            animal.setSn(topoBeanList.get(i).getSn());
            animal.setMac(topoBeanList.get(i).getMac());
            animal.setIP(topoBeanList.get(i).getIP());
            animal.setOnline(topoBeanList.get(i).isOnline());
            animal.setType(topoBeanList.get(i).getType());
            animal.setProduct(topoBeanList.get(i).getProduct());
            String imageUrl = ProductImageUtil.getProductImageUrl(this, topoBeanList.get(i).getProduct(), topoBeanList.get(i).getType(), topoBeanList.get(i).getHostname(), topoBeanList.get(i).getSn());
            // The head image is set only when a URL is found; otherwise Animal keeps its default.
            if (!TextUtils.isEmpty(imageUrl)) {
                animal.setHeadId(imageUrl);
            }
            // A client matches when both MACs are longer than 2 characters, agree from index 2 on
            // ignoring case, and the node is a client CPE. For example, "AA:11:22:33:44:55" and
            // "bb:11:22:33:44:55" both give ":11:22:33:44:55" and match. When several clients
            // match, the last one in clientBeanList wins.
            for (int j = 0; j < clientBeanList.size(); j++) {
                if (!TextUtils.isEmpty(topoBeanList.get(i).getMac()) &&
                        !TextUtils.isEmpty(clientBeanList.get(j).getMac()) &&
                        topoBeanList.get(i).getMac().length() > 2 &&
                        clientBeanList.get(j).getMac().length() > 2 &&
                        topoBeanList.get(i).getMac().substring(2).equalsIgnoreCase(clientBeanList.get(j).getMac().substring(2)) &&
                        !TextUtils.isEmpty(topoBeanList.get(i).getCpetype()) &&
                        topoBeanList.get(i).getCpetype().equals("client")) {
                    animal.setClient(clientBeanList.get(j));
                }
            }
            Item<Animal> item_new = new Item<>(animal);
            root.addNode(item, item_new);

            addData(item_new, new TreeNode<>(item_new), topoBeanList.get(i).getChildren());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TopologyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initTopoWidgets();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed tree build so that it cannot run after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (adapter != null)
            adapter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the topology and the statistics reload after
        // visiting an info screen.
        mPresenter.getTopologyGroup(id);

        if (type == 0) {
            mPresenter.getGroupList();
        } else {
            mPresenter.getShareGroupList();
        }
    }

    /**
     * These extras keys must match the ones read in initActionBar.
     */
    public static void startActivity(Context mContext, int id, String host_name, int type, int client_size) {
        Intent intent = new Intent(mContext, TopologyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("host_name", host_name);
        intent.putExtra("type", type);
        intent.putExtra("client_size", client_size);
        mContext.startActivity(intent);
    }

    @Override
    public void resultData(TopoInfoBean bean) {

        // A null bean, or a missing or empty device list, leads to an empty tree holding only the
        // placeholder root, which replaces any earlier tree.
        if (bean != null && bean.getDevice() != null && bean.getDevice().size() > 0) {
            setData(bean);
        } else {
            Animal animal = new Animal();
            animal.setID(0);
            Item<Animal> root = new Item<>(animal);
            TreeNode<Animal> treeNode = new TreeNode<>(root);
            adapter.setTreeModel(treeNode);
        }
    }

    @Override
    public void resultShareGroupList(List<GroupBean> list) {

        // Both lists are rebuilt from scratch on each reply.
        deviceBean.clear();
        groupBeanList.clear();
        groupBeanList.addAll(list);
        for (int i = 0; i < groupBeanList.size(); i++) {
            LogUtils.log(id + "-----resultShareGroupList-------" + groupBeanList.get(i).getID());
            // Only the group matching this screen's id contributes, and its devices with a total
            // of 0 are left out of the grid.
            if (id == groupBeanList.get(i).getID()) {
                GroupBean groupBean = groupBeanList.get(i);
                for (int j = 0; j < groupBean.getDevice().size(); j++) {
                    if (groupBean.getDevice().get(j).getTotal() != 0) {
                        deviceBean.add(groupBean.getDevice().get(j));
                    }
                }
            }
        }
        deviceStatistics();
    }

    private void deviceStatistics() {
        // A three-column grid; a new adapter is set on each call, with the list passed through
        // ListUtils.copyOf.
        binding.rvDeviceStatistics.setLayoutManager(new GridLayoutManager(this, 3));
        DeviceStatisticsAdapter deviceStatisticsAdapter = new DeviceStatisticsAdapter(TopologyActivity.this, ListUtils.copyOf(deviceBean));
        binding.rvDeviceStatistics.setAdapter(deviceStatisticsAdapter);
    }

    @Override
    public void resultDeviceInfo(DeviceInfoBean bean) {
        if (bean != null && bean.getClient() != null) {
            // Clients without a MAC are skipped, since addData matches clients by MAC.
            for (int i = 0; i < bean.getClient().size(); i++) {
                if (!TextUtils.isEmpty(bean.getClient().get(i).getMac())) {
                    clientBeanList.add(bean.getClient().get(i));
                    // Each kept client takes the channel of the reply's first radio entry when a
                    // radio list is present.
                    if (bean.getRadio() != null) {
                        clientBeanList.get(clientBeanList.size() - 1).setChannel(bean.getRadio().get(0).getChannel());
                    }
                }
            }
        }
    }

    @Override
    public TopologyPre getPresenter() {
        return new TopologyPre(this, this);
    }

    @Override
    public void showLoading() {
        showLoadingUpView(mLoadingUpView);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(mLoadingUpView);
    }
}
