/*
 * Shows one client's radio, rate and signal details and, when one is attached, the device it is
 * connected to. The client arrives as a serializable intent extra keyed by the ClientBean class
 * name and is restored through SerializableUtils. initView then fills the text fields from it and
 * loads the device's product image. The list and loading callbacks required by ClientsListView are
 * empty here, so presenter results do not change this screen.
 */
package com.calravex.chart.optionsModel.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.ClientBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ClientsListPre;

import java.util.List;

import unnamed.ClientsDetailBinding;
import unnamed.ClientsListView;
import unnamed.ImageLoader;
import unnamed.ProductImageUtil;
import unnamed.RemarkDialog;
import unnamed.SerializableUtils;

public class ClientsDetailActivity extends BaseActivity<ClientsListPre> implements ClientsListView {

    private ClientsDetailBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    public void resultDeviceDetailsList(List<DeviceDetailsListBean> deviceDetailsListBeans) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Read from the intent in initActionBar, or -1 when the extra is missing.
     */
    private int id;
    private int position;
    private String sn;
    public static void startActivity(Context context, int id, ClientBean bean) {
        Intent intent = new Intent(context, ClientsDetailActivity.class);
        intent.putExtra("id", id);
        // initView reads the extra back under this same key, so both sides must keep using the
        // class name.
        intent.putExtra(ClientBean.class.getName(), bean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClientsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    private void initActionBar() {
        id = getIntent().getIntExtra("id", -1);

        TextView titleCenter = findViewById(R.id.tv_title_center);
        titleCenter.setText(getString(R.string.clients_detail));

        ImageView leftBack = findViewById(R.id.iv_title_left);
        //标题的左侧按钮
        leftBack.setOnClickListener(v -> finish());
        if (ConfigServer.IS_ARABIC) {
            leftBack.setScaleX(-1f);
        }
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // A null result skips the whole fill-in, so the layout's default texts remain.
        ClientBean object = (ClientBean) SerializableUtils.deserialize(getIntent().getSerializableExtra(ClientBean.class.getName()));
        if (object != null) {
            binding.tvMac.setText(getString(R.string.mac)+": "+object.getMac());
            binding.tvRadio.setText(getString(R.string.radio)+": "+object.getBand());
            binding.tvTransmitRate.setText(getString(R.string.transmit_rate)+": "+object.getTxrate());
            binding.tvReceiveRate.setText(getString(R.string.receive_rate)+": "+object.getRxrate());
            binding.tvSignal.setText(getString(R.string.signal)+": "+object.getSignal());
            binding.tvNoise.setText(getString(R.string.noise)+": "+object.getNoise());
            binding.tvSnr.setText(getString(R.string.snr)+": "+object.getSnr());

            // ClientsListActivity links each client to its device before launch; without that link
            // the device section keeps its layout defaults.
            if (object.getDeviceDetailsListBeans() != null) {
                binding.tvHostname.setText(object.getDeviceDetailsListBeans().getHostname());
                binding.tvDeviceMac.setText(getString(R.string.mac)+": "+object.getDeviceDetailsListBeans().getMac());
                binding.tvSn.setText(getString(R.string.sn_)+": "+object.getDeviceDetailsListBeans().getSn());
                // Loads is the number of clients on the parent device.
                binding.tvLoads.setText(getString(R.string.loads)+": "+object.getDeviceDetailsListBeans().getClient().size());
                String productUrl = ProductImageUtil.getProductImageUrl(this, object.getDeviceDetailsListBeans().getProduct(), object.getDeviceDetailsListBeans().getType(), object.getDeviceDetailsListBeans().getHostname(), object.getDeviceDetailsListBeans().getSn());
                // The image is loaded only for a non-empty URL; otherwise ivProduct keeps whatever
                // the layout sets.
                if (!TextUtils.isEmpty(productUrl)) {
                    ImageLoader.loadImageNoOptions(this, productUrl, binding.ivProduct);
                }
            }
        }

    }

    @Override
    public ClientsListPre getPresenter() {
        return new ClientsListPre(this,this);
    }

    /**
     * Opens the shared RemarkDialog with devicename passed in; the click listener is attached
     * after show is called.
     */
    private void showSettingDeviceNameDialog(String devicename) {
        // 获取RemarkDialog单例对象
        RemarkDialog remark = RemarkDialog.getInstance();
        RemarkDialog.show(this, getString(R.string.modify_device_name),
                null, devicename, getString(R.string.cancel), getString(R.string.ok));
        // 对话框点击事件监听
        remark.setListener(new RemarkDialog.RemarkDialogListener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog, String name) {
                // An empty name leaves the dialog open; a non-empty name only closes it, and
                // nothing else is done with the name.
                if (!TextUtils.isEmpty(name)) {
                    // 关闭Dialog
                    dialog.dismiss();
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };
}
