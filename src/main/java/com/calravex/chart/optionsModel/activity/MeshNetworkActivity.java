package com.calravex.chart.optionsModel.activity;

import com.gyf.immersionbar.ImmersionBar;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.base.BaseActivity;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.BindDeviceBean;
import com.calravex.bean.EwebBean;
import com.calravex.bean.MeshClientBean;
import com.calravex.bean.MeshListBean;
import com.calravex.bean.MeshMateBean;
import com.calravex.bean.ProjectInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MeshNetworkPre;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.MeshListItemBinding;
import unnamed.MeshNetworkBinding;
import unnamed.MeshResultCallbacks;
import unnamed.SpanTextBuilder;

/**
 * Two-step flow for adding mesh clients to a group. Step 1 shows the confirmations. Step 2 runs a
 * 3-minute detection and polls for clients. It ends by binding the found serials to the group.
 */
public class MeshNetworkActivity extends BaseActivity<MeshNetworkPre> implements MeshResultCallbacks {

    private MeshNetworkBinding binding;
    private boolean isChecked1 = false;
    private boolean isChecked2 = false;
    private MeshListAdapters meshListAdapters;
    private final int IS_ALLOCATION = 120;

    private final int DETECTION_TIME = 3000;  //轮询配对结果的间隔（毫秒）

    private boolean is_matching = false;  //是否正在配对中
    private int id;
    private String mesh_sn = null;
    private int step;   //当前第几步
    private CountDownTimer mTimer;
    private LoadingDialog loadingDialog;
    private String webPass = null;

    private TextView title;

    private String eweb_address = null;


    private int mesh_type = 1;  //0：loginEweb 登录成功，1：loginEweb2 登录成功（默认）

    private List<MeshClientBean> meshClientBeans = new ArrayList<>();


    private static final OkHttpClient okHttpClient;

    private Call mCall;
    private Request mRequest;

    private RequestBody mFormBody;

    private String loadUrl;

    static {
        // Built once and shared by every instance; both timed settings are 15 * 1000 = 15000 ms.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .build();
    }

    private void bindGroups() {
        AutoDeviceBean bindGroupsBean;
        List<BindDeviceBean> deviceBeans = new ArrayList<>();
        bindGroupsBean = new AutoDeviceBean();
        BindDeviceBean deviceBean;
        // One BindDeviceBean per found client, carrying only its sn; with no clients the group is
        // sent an empty device list.
        for (int i = 0; i < meshClientBeans.size(); i++) {
            deviceBean = new BindDeviceBean();
            deviceBean.setSn(meshClientBeans.get(i).getSn());
            deviceBeans.add(deviceBean);
        }

        bindGroupsBean.setID(id);
        bindGroupsBean.setApmode("cloud");
        bindGroupsBean.setDevice(deviceBeans);


        mPresenter.bindGroup(bindGroupsBean);
    }

    private void check_state() {
        if (isChecked1) {
            isChecked1 = false;
            binding.checkBox1.setImageResource(R.mipmap.check_btn_default_square_6666);
        } else {
            isChecked1 = true;
            binding.checkBox1.setImageResource(R.mipmap.check_btn_state_square);
        }
        isEnabled();
    }

    private void check_state2() {
        if (isChecked2) {
            isChecked2 = false;
            binding.checkBox2.setImageResource(R.mipmap.check_btn_default_square_6666);
        } else {
            isChecked2 = true;
            binding.checkBox2.setImageResource(R.mipmap.check_btn_state_square);
        }
        isEnabled();
    }

    private void initActionBar() {
        title = findViewById(R.id.tv_title_center);
        title.setText(getString(R.string.add_mesh_network));
        ImageView leftIv = findViewById(R.id.iv_title_left);
        leftIv.setOnClickListener(v -> {
            // In step 2 the back arrow returns to step 1 and stops the countdown instead of
            // leaving the screen.
            if (step == 2) {
                step = 1;
                step_state(step);

                clearTimer();
            } else {
                finish();
            }

        });
        //适配阿拉伯
        if (ConfigServer.IS_ARABIC) {
            leftIv.setScaleX(-1);
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);
        // Missing extra gives -1, which is still passed on to getGroupInfo.
        id = getIntent().getIntExtra("id", -1);
        mesh_sn = getIntent().getStringExtra("mesh_sn");

        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show(getString(R.string.loading));
        }
        mPresenter.getGroupInfo(id);

        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        meshListAdapters = new MeshListAdapters(this);
        binding.recyclerView.setAdapter(meshListAdapters);




        binding.checkLayout1.setOnClickListener(v -> check_state());
        binding.checkBox1.setOnClickListener(v -> check_state());

        binding.checkLayout2.setOnClickListener(v -> check_state2());
        binding.checkBox2.setOnClickListener(v -> check_state2());

        binding.nextButton.setOnClickListener(v -> {
            // In step 1 this starts detection. In step 2 it binds the current clients and closes.
            // The timer is cleared first so no tick touches the finishing screen.
            if (step == 1) {
                step = 2;
                step_state(step);
            } else {
                clearTimer();
                bindGroups();
                finish();
            }
        });

        binding.cancelButton.setOnClickListener(v -> {
            finish();
        });
        // Goes straight to detection without requiring both boxes to be ticked.
        binding.skipButton.setOnClickListener(v -> {
            step = 2;
            step_state(step);
        });

        binding.tipText.setText(SpanTextBuilder.from(this, getString(R.string.easy_mesh_only_apply_to_wi_ap717mp_v2_wi_ap718mp_v2)).setLeadingMargin(dp2px(27),0).build());
    }

    /**
     * Next is usable in step 1 only when both confirmations are ticked.
     */
    private void isEnabled() {
        binding.nextButton.setEnabled(isChecked1&&isChecked2);
    }

    /**
     * While matching the client list is shown; otherwise the empty view replaces it.
     */
    private void scanning() {
        if (is_matching) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            binding.loadingView.start();
        } else {
            binding.loadingView.stop();
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        binding = MeshNetworkBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        initActionBar();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first so a poll message that is still delivered stops without posting the next
        // one.
        is_matching = false;
        clearTimer();

        mHandler.removeCallbacksAndMessages(IS_ALLOCATION);
        mHandler.removeMessages(IS_ALLOCATION);
        binding.loadingView.release();
    }

    public static void startActivity(Context context, int id, String mesh_sn) {
        Intent intent = new Intent(context, MeshNetworkActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mesh_sn", mesh_sn);
        context.startActivity(intent);
    }

    /**
     * 操作步骤回显
     */
    private void step_state(int step) {
        // Step 1 resets progress to 0% and ends matching. Step 2 starts the countdown and the
        // first pairing request. Polling begins in the start callbacks.
        switch (step) {
            case 1:
                binding.startLayout.setVisibility(View.VISIBLE);
                binding.matchingLayout.setVisibility(View.GONE);

                binding.nextButton.setText(getString(R.string.auto_detect));
                binding.contentLayout.setBackgroundColor(getColor(R.color.color_f6f7f7));

                binding.progressText.setText("0%");

                isEnabled();

                is_matching = false;
                scanning();

                binding.nextButton.setVisibility(View.VISIBLE);

                title.setText(getString(R.string.add_mesh_network));
                // The picture and tip follow whichever login succeeded last.
                if (mesh_type == 0) {
                    binding.meshImage.setImageResource(R.mipmap.mesh_network);
                    binding.meshTip.setVisibility(View.GONE);
                } else {
                    binding.meshImage.setImageResource(R.mipmap.mesh_network2);
                    binding.meshTip.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                is_matching = true;

                binding.startLayout.setVisibility(View.GONE);
                binding.matchingLayout.setVisibility(View.VISIBLE);

                binding.loadingView.start();
                binding.loadingView.setSpeed(1);

                binding.nextButton.setText(getString(R.string.finishs));
                binding.nextButton.setVisibility(View.GONE);
                binding.contentLayout.setBackgroundColor(getColor(R.color.white));


                scanning();

                countDownInterval();

                title.setText(getString(R.string.auto_detect));

                LogUtils.log("--------mesh_type------:"+mesh_type);
                if (mesh_type == 0) {
                    mPresenter.getStartMatching();
                } else {
                    mPresenter.setMeshMate();
                }

                break;
        }
    }

    /**
     * 清除3分钟的定时器
     */
    public void clearTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }


    /**
     * 3分钟倒计时
     */
    @SuppressLint("SetTextI18n")
    public void countDownInterval() {
        // Cancels any earlier countdown so only one timer ever updates the progress text.
        clearTimer();


        //倒计时3分钟，间隔为950毫秒
        mTimer = new CountDownTimer(1000 * 60 * 3, 950) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 180000 ms total gives 100 per 1800 ms. At 180000 left it shows 100 - 100 = 0%.
                // At 90000 left it shows 100 - 50 = 50%. Below 1800 left, integer division gives
                // 0, so 100%.
                String text = 100 - (millisUntilFinished / 10 / 180) + "%";
                binding.progressText.setText(text);
            }

            @Override
            public void onFinish() {
                // Time is up: polling stops by clearing is_matching, whatever pairing has found so
                // far.
                binding.progressText.setText("100%");

                is_matching = false;
                mHandler.removeCallbacksAndMessages(IS_ALLOCATION);
                mHandler.removeMessages(IS_ALLOCATION);

                clearTimer();
                binding.loadingView.stop();

                // Found clients stay listed; only an empty result switches to the empty view.
                if (meshClientBeans.isEmpty()) {
                    scanning();
                }

            }

        }.start();
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IS_ALLOCATION:
                    if (is_matching) {
                        // Re-posted before the request so polling keeps running every
                        // DETECTION_TIME until is_matching turns false.
                        mHandler.sendEmptyMessageDelayed(IS_ALLOCATION, DETECTION_TIME);
                        if (mesh_type == 0) {
                            mPresenter.getMatchingStatus();
                        } else {
                            mPresenter.getMeshMate();
                        }
                    }
                    break;

            }
        }
    };

    /**
     * 请求出错时关闭加载框
     */
    @Override
    public void resultError() {
        // Only the loading dialog is closed; the step and polling state are left as they are.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public MeshNetworkPre getPresenter() {
        return new MeshNetworkPre(this,this);
    }

    @Override
    public void resultData(ProjectInfoBean infoBean) {
        if (infoBean != null) {
            webPass = infoBean.getWebpass();
            // Without a mesh_sn the eweb flow is never started.
            if (!TextUtils.isEmpty(mesh_sn)) {
                mPresenter.deviceEnterWeb(mesh_sn,true);
            }
        }
    }

    @Override
    public void deviceEnterWeb(EwebBean ewebBean) {
        if (ewebBean == null) {
            // No answer: retry after 1 s while the screen is open.
            mHandler.postDelayed(() -> {
                if (!TextUtils.isEmpty(mesh_sn) && !isFinishing()) {
                    mPresenter.deviceEnterWeb(mesh_sn,true);
                }
            },1000);
            return;
        }
        LogUtils.log("----ewebBean.getEweb()------:"+ewebBean.getEweb());
        // An empty status ends the flow here with no retry.
        if (TextUtils.isEmpty(ewebBean.getStatus())) {
            return;
        }
        if (ewebBean.getStatus().equals("ok")) {
            if (!TextUtils.isEmpty(ewebBean.getEweb())) {

                // Stored globally before either login request is made.
                ConfigServer.getEwebUrl = ewebBean.getEweb();

                // Both logins are tried. Each success callback sets mesh_type, so if both succeed
                // the one arriving last decides.
                mPresenter.loginEweb(webPass);
                mPresenter.loginEweb2(webPass);
            }
        } else {
            mHandler.postDelayed(() -> {
                if (!TextUtils.isEmpty(mesh_sn) && !isFinishing()) {
                    mPresenter.deviceEnterWeb(mesh_sn,true);
                }
            },1000);

        }

    }


    /**
     * loginEweb 登录成功，按 mesh_type 为 0 处理
     */
    @Override
    public void resultLoginEweb(Object dataBean) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        mesh_type = 0;
        step = 1;
        step_state(step);
    }

    /**
     * loginEweb2 登录成功，按 mesh_type 为 1 处理
     */
    @Override
    public void resultMeshLogin2(Object dataBean) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        mesh_type = 1;
        step = 1;
        step_state(step);
    }

    /**
     * 开始配对
     */
    @Override
    public void resultStartMatching(Object dataBean) {
        // First status read right away; later reads come from the handler every DETECTION_TIME.
        mPresenter.getMatchingStatus();
        mHandler.sendEmptyMessageDelayed(IS_ALLOCATION,DETECTION_TIME);
    }

    /**
     * 获取配对结果（mesh_type 为 0）
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultMatchingStatus(MeshListBean dataBean) {
        // The list is replaced on every poll; dataBean and its client list must be non-null here.
        meshClientBeans.clear();
        meshClientBeans.addAll(dataBean.getClient());
        if (meshListAdapters != null) {
            meshListAdapters.notifyDataSetChanged();
        }
        // Next appears once any client is found and is not hidden again by a later empty poll.
        if (!meshClientBeans.isEmpty()) {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setEnabled(true);
        }

    }

    /**
     * 开始配对（mesh_type 为 1）
     */
    @Override
    public void resultStartMeshMate(Object dataBean) {
        // First read right away; the handler then repeats it every DETECTION_TIME.
        mPresenter.getMeshMate();
        mHandler.sendEmptyMessageDelayed(IS_ALLOCATION,DETECTION_TIME);
    }

    /**
     * 获取配对结果（mesh_type 为 1）
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultMeshMate(MeshMateBean dataBean) {
        meshClientBeans.clear();
        MeshClientBean meshClientBean;

        // A null result clears the list; otherwise sn, mac, hostname and time are copied into new
        // beans.
        if (dataBean != null) {
            for (int i = 0; i < dataBean.getClient().size(); i++) {
                meshClientBean = new MeshClientBean();
                meshClientBean.setSn(dataBean.getClient().get(i).getSn());
                meshClientBean.setMac(dataBean.getClient().get(i).getMac());
                meshClientBean.setHostname(dataBean.getClient().get(i).getHostname());
                meshClientBean.setTime(dataBean.getClient().get(i).getTime());

                meshClientBeans.add(meshClientBean);
            }
        }

        if (meshListAdapters != null) {
            meshListAdapters.notifyDataSetChanged();
        }
        if (!meshClientBeans.isEmpty()) {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setEnabled(true);
        }
    }


    public class MeshListAdapters extends RecyclerView.Adapter<MeshListAdapters.ViewHolder> {

        private Context context;
        public MeshListAdapters(Context context) {
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return meshClientBeans.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            final MeshClientBean meshClientBean = meshClientBeans.get(position);

            // An empty sn or mac leaves that text view untouched.
            if (!TextUtils.isEmpty(meshClientBean.getSn())) {
                holder.binding.snText.setText(getString(R.string.sns)+meshClientBean.getSn());
            }

            if (!TextUtils.isEmpty(meshClientBean.getMac())) {
                holder.binding.macText.setText(getString(R.string.mac_) + meshClientBean.getMac());
            }

        }

        @Override
        public MeshListAdapters.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mesh_list,parent,false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder{

            private MeshListItemBinding binding;

            public ViewHolder(View itemView) {
                super(itemView);
                binding = MeshListItemBinding.bind(itemView);
            }
        }

    }

}
