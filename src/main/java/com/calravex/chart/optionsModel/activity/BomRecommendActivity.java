/*
 * Shows one recommended BOM whose id arrives in the intent. On create it asks the presenter for
 * the BOM details, and `resultData` then fills the header (name, scenario image, client-type
 * summary, horizontal chip list) and builds a two-tab pager of main-level and high-level fragments
 * from the same response. Product lists posted as `ProductEvent` on EventBus replace
 * `mBomProductList`, which the edit button forwards to the edit screen. Export asks the presenter
 * for a file URL, and a dialog then offers a download (with a storage-permission check below API
 * 29) or a copy to the clipboard.
 */
package com.calravex.chart.optionsModel.activity;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AiParameterBean;
import com.calravex.bean.BomWithProductsBean;
import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.RecoBomHeaderBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.BomRecommendedPre;
import com.calravex.ui.fragment.BomHighLevelFragment;
import com.calravex.ui.fragment.BomMainLevelFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityBomRecommendBinding;
import com.kongzue.dialogx.interfaces.OnBindView;
import unnamed.BomHeaderAdapter;
import unnamed.BomRecommendedView;
import unnamed.ClickUtils;
import unnamed.ClipboardUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import unnamed.DensityUtils;
import unnamed.EmptyEvent;
import unnamed.FileDownloader;
import androidx.fragment.app.FragmentPagerAdapter;
import unnamed.LoadingPopup;
import unnamed.ProductEvent;
import unnamed.RecyclerViewUtils;
import unnamed.ToastUtils;

/**
 * @Description BOM 推荐机型
 */
public class BomRecommendActivity extends BaseActivity<BomRecommendedPre>
    implements BomRecommendedView {
  /**
   * Set in onCreate and cleared in onDestroy only while it still points at that same activity, so
   * an older instance being destroyed cannot null out a newer one.
   */
  public static BomRecommendActivity instance;
  /**
   * Becomes true in onResume and false in onDestroy.
   */
  private boolean activityIsRunning;
  /**
   * Read from the "bom_id" extra, or -1 when missing, and passed to both presenter calls, both
   * fragments and the edit screen.
   */
  private int bomId;
  /**
   * Export URL kept for the dialog's copy and download actions and for the download resumed after
   * the permission prompt; reset to "" when the presenter returns no URL.
   */
  private String mFileUrl;
  private String mFileName;
  private long mRequestId;

  /**
   * Parsed from the response's JSON string in initDataHeader; when Gson yields null the
   * client-type text and chip list are left as they were.
   */
  private AiParameterBean aiParameter;
  /**
   * Filled with two titles in initView; its size is the pager's page count, and its order pairs
   * position 0 with the main level and position 1 with the high level.
   */
  private List<String> tabList = new ArrayList<>();

  private LoadingPopup mLoadingUpView;
  private BomHeaderAdapter bomHeaderAdapter;
  /**
   * The same list instance is handed to BomHeaderAdapter, so it is cleared and refilled in place,
   * not reassigned, and the adapter is then notified.
   */
  private List<RecoBomHeaderBean> mRecoBomHeaderList = new ArrayList<>();
  /**
   * Reused as a scratch variable; each chip added to the list is a freshly built bean.
   */
  private RecoBomHeaderBean mRecoBomHeaderBean = new RecoBomHeaderBean();

  private BomLevelTabAdapter bomLevelTabAdapter;

  /**
   * Latest details response; BomLevelTabAdapter.getItem reads it when it builds each fragment, so
   * it must be set before the adapter is attached.
   */
  private ManyBomWithManyKindsProductBean mManyBomWithManyKindsProductBean;

  /**
   * Contents of the last ProductEvent; stays empty if none has arrived.
   */
  private List<BomWithProductsBean> mBomProductList = new ArrayList<>();
  private ActivityBomRecommendBinding binding;

  /**
   * Stores the id under "bom_id", the key initData reads back.
   */
  public static void startActivity(Context context, int bomId) {
    Intent intent = new Intent(context, BomRecommendActivity.class);
    intent.putExtra("bom_id", bomId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    instance = this;
    // Paired with the unregister in onDestroy; until then both helloEventBus methods receive
    // events on the main thread.
    EventBus.getDefault().register(this);
    // The binding must be the content view before initActionBar looks up title views and before
    // initView and initHeader touch binding fields.
    binding = ActivityBomRecommendBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initActionBar();
    // Starts the details request; the answer comes back through resultData.
    initData();
    initView();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void helloEventBus(EmptyEvent hello) {
  }

  /**
   * Replaces the list's contents but keeps the same list object; a null event changes nothing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void helloEventBus(ProductEvent event) {
    if (event != null) {
      mBomProductList.clear();
      mBomProductList.addAll(event.getProducts());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    activityIsRunning = false;
    // Guards against a newer instance having already replaced the static reference.
    if (instance == this) {
      instance = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    activityIsRunning = true;
  }

  private void initActionBar() {
    ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.recommended_bom));
    ImageView iv_title_left = findViewById(R.id.iv_title_left);
    iv_title_left.setOnClickListener(v -> {
      finish();
    });
    // Flips the back arrow horizontally with scaleX -1 so it points the other way in the Arabic
    // configuration.
    if (ConfigServer.IS_ARABIC) {
      iv_title_left.setScaleX(-1);
    }
  }

  private void initData() {
    // A missing extra gives -1, which is still sent to the presenter.
    bomId = getIntent().getIntExtra("bom_id", -1);
    mPresenter.getBomDetails(bomId);
  }

  @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
  private void initDataHeader(ManyBomWithManyKindsProductBean manyBomWithManyKindsProductBean) {
    //解析AiParameter
    Gson gson = new Gson();
    aiParameter = gson.fromJson(manyBomWithManyKindsProductBean.getAiParameter(),
        AiParameterBean.class);
    if (aiParameter != null) {
      // flag means the request carries WLAN needs; it is false when WlanNumReqVO is null, or when
      // all four area and client counts are 0 and all three names are empty. For example, counts
      // all 0 with a non-empty single room name still leaves flag true.
      boolean flag = true;
      if (aiParameter.getWlanNumReqVO() == null) {
        flag = false;
      } else if (aiParameter.getWlanNumReqVO().getOutdoorAreaNum() == 0
          && aiParameter.getWlanNumReqVO().getOutdoorAreaClientsNum() == 0
          && aiParameter.getWlanNumReqVO().getIndoorOpenAreaNum() == 0
          && aiParameter.getWlanNumReqVO().getIndoorOpenClientsNum() == 0
          && TextUtils.isEmpty(aiParameter.getWlanNumReqVO().getIndoorOpenAreaName())
          && TextUtils.isEmpty(aiParameter.getWlanNumReqVO().getSingleRoomName())
          && TextUtils.isEmpty(aiParameter.getWlanNumReqVO().getOutdoorAreaString())
      ) {
        flag = false;
      }

      // The eight branches cover every mix of wired > 0 or == 0, camera > 0 or == 0, and flag. A
      // negative count matches none and leaves the old text. Example: wired 3, camera 0, flag true
      // gives "Wired | WLAN".
      if (aiParameter.getWiredNum() > 0
          && aiParameter.getIpCameraNum() > 0
          && flag
      ) {
        binding.header.tvClientType.setText("Wired | IP-camera | WLAN");
      } else if (aiParameter.getWiredNum() > 0
          && aiParameter.getIpCameraNum() > 0
          && !flag
      ) {
        binding.header.tvClientType.setText("Wired | IP-camera");
      } else if (aiParameter.getWiredNum() > 0
          && aiParameter.getIpCameraNum() == 0
          && flag
      ) {
        binding.header.tvClientType.setText("Wired | WLAN");
      } else if (aiParameter.getWiredNum() > 0
          && aiParameter.getIpCameraNum() == 0
          && !flag
      ) {
        binding.header.tvClientType.setText("Wired");
      } else if (aiParameter.getWiredNum() == 0
          && aiParameter.getIpCameraNum() > 0
          && flag
      ) {
        binding.header.tvClientType.setText("IP-camera | WLAN");
      } else if (aiParameter.getWiredNum() == 0
          && aiParameter.getIpCameraNum() > 0
          && !flag
      ) {
        binding.header.tvClientType.setText("IP-camera");
      } else if (aiParameter.getWiredNum() == 0
          && aiParameter.getIpCameraNum() == 0
          && flag
      ) {
        binding.header.tvClientType.setText("WLAN");
      } else if (aiParameter.getWiredNum() == 0
          && aiParameter.getIpCameraNum() == 0
          && !flag
      ) {
        binding.header.tvClientType.setText("--");
      }
      // Rebuilt in the order wired, camera, single room, indoor, outdoor; each count of 0 drops
      // its chip.
      mRecoBomHeaderList.clear();
      if (aiParameter.getWiredNum() != 0) {
        mRecoBomHeaderBean = new RecoBomHeaderBean("Wired Clients",
            String.valueOf(aiParameter.getWiredNum()));
        mRecoBomHeaderList.add(mRecoBomHeaderBean);
      }
      if (aiParameter.getIpCameraNum() != 0) {
        mRecoBomHeaderBean = new RecoBomHeaderBean("IP-Camera",
            String.valueOf(aiParameter.getIpCameraNum()));
        mRecoBomHeaderList.add(mRecoBomHeaderBean);
      }
      if (aiParameter.getWlanNumReqVO() != null) {
        // Keyed on the single-room count, while flag looks only at the single-room name, so WLAN
        // can show with no Single Room chip.
        if (aiParameter.getWlanNumReqVO().getSingleRoomNum() != 0) {
          mRecoBomHeaderBean = new RecoBomHeaderBean("Single Room",
              String.valueOf(aiParameter.getWlanNumReqVO().getSingleRoomNum()));
          mRecoBomHeaderList.add(mRecoBomHeaderBean);
        }
        // Both the area count and the client count must be nonzero. Example: 2 areas with 15
        // clients gives the label "2 Indoor Area" and the value "15 Clients/ Area".
        if (aiParameter.getWlanNumReqVO().getIndoorOpenAreaNum() != 0
            && aiParameter.getWlanNumReqVO().getIndoorOpenClientsNum() != 0) {
          mRecoBomHeaderBean = new RecoBomHeaderBean(
              String.valueOf(aiParameter.getWlanNumReqVO().getIndoorOpenAreaNum())
                  .concat(" ").concat("Indoor Area"),
              String.valueOf(aiParameter.getWlanNumReqVO().getIndoorOpenClientsNum())
                  .concat(" ").concat("Clients/ Area"));
          mRecoBomHeaderList.add(mRecoBomHeaderBean);
        }
        if (aiParameter.getWlanNumReqVO().getOutdoorAreaNum() != 0
            && aiParameter.getWlanNumReqVO().getOutdoorAreaClientsNum() != 0) {
          mRecoBomHeaderBean = new RecoBomHeaderBean(
              String.valueOf(aiParameter.getWlanNumReqVO().getOutdoorAreaNum())
                  .concat(" ").concat("Outdoor Area"),
              String.valueOf(aiParameter.getWlanNumReqVO().getOutdoorAreaClientsNum())
                  .concat(" ").concat("Clients/ Area"));
          mRecoBomHeaderList.add(mRecoBomHeaderBean);
        }
      }
      // The adapter is null only if this runs before initHeader has created it.
      if (bomHeaderAdapter != null) {
        bomHeaderAdapter.notifyDataSetChanged();
      }
    }
  }

  private void initHeader() {
    // Chips scroll horizontally inside 24dp of padding on every side, converted to pixels by
    // DensityUtils.
    binding.header.rvHeader.setLayoutManager(new LinearLayoutManager(this,
        RecyclerView.HORIZONTAL, false));
    bomHeaderAdapter = new BomHeaderAdapter(this, mRecoBomHeaderList);
    binding.header.rvHeader.setAdapter(bomHeaderAdapter);
    RecyclerViewUtils.setPadding(binding.header.rvHeader,
        DensityUtils.dpToPx(24),
        DensityUtils.dpToPx(24),
        DensityUtils.dpToPx(24),
        DensityUtils.dpToPx(24)
    );
  }

  private void initView() {
    mLoadingUpView = new LoadingPopup(this);
    tabList.add(getString(R.string.main_level));
    tabList.add(getString(R.string.high_level));
    binding.btnEdit.setOnClickListener(v -> {
          // isFastClick, keyed by this tag, returning true drops a repeated tap so only one edit
          // screen opens.
          if (ClickUtils.isFastClick("RecommendBomEditActivity")) {
            return;
          } else {
            // Passes whatever the last ProductEvent delivered, or an empty list.
            RecommendBomEditActivity.startActivity(BomRecommendActivity.this, bomId, mBomProductList);
          }
        }
    );
    // The presenter's reply arrives in getBomExcelUrlSuccessful.
    binding.btnExport.setOnClickListener(v -> mPresenter.getBomExcelUrl(bomId));
    initHeader();
  }

  @Override
  public void getBomExcelUrlSuccessful(String url) {
    // A null or empty URL clears mFileUrl and shows a toast instead of the dialog.
    if (TextUtils.isEmpty(url)) {
      mFileUrl = "";
      showToast(getString(R.string.download_url_not_found));
    } else {
      mFileUrl = url;
      showExportDialog();
    }
  }

  private void showExportDialog() {
    // The dialog cannot be cancelled from outside, so one of the three bound actions must close
    // it; each one dismisses it before doing its work.
    CustomDialog.build()
        .setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
          @Override
          public void onBind(CustomDialog dialog, View v) {
            LinearLayout closeLayout = v.findViewById(R.id.close_layout);
            LinearLayout download = v.findViewById(R.id.download);
            LinearLayout copy = v.findViewById(R.id.copy);

            closeLayout.setOnClickListener(v_ -> {
              dialog.dismiss();
            });

            download.setOnClickListener(v_ -> {
              dialog.dismiss();
              requestDownload();
            });

            copy.setOnClickListener(v_ -> {
              dialog.dismiss();
              ClipboardUtils.copyText(BomRecommendActivity.this, mFileUrl);
              ToastUtils.showToast(BomRecommendActivity.this,
                  BomRecommendActivity.this.getString(R.string.copy_successful));
            });
          }
        })
        .setCancelable(false)
        .show();
  }

  private void requestDownload() {
    // Only below API 29 is WRITE_EXTERNAL_STORAGE checked. When it is missing the request uses
    // code 0 and returns, and the download continues in onRequestPermissionsResult.
    if (Build.VERSION.SDK_INT < 29) {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        return;
      }
    }
    FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 0 matches the request in requestDownload; the download reuses the mFileUrl stored
    // before the dialog opened.
    if (requestCode == 0) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
      } else {
        ToastUtils.showToast(this, "You denied the permission and could not save the picture!");
      }
    }
  }

  @Override
  public void resultData(ManyBomWithManyKindsProductBean data) {
    if (data != null) {
      // Stored before the pager adapter is made, because getItem reads it.
      mManyBomWithManyKindsProductBean = data;
      //BOM名称
      binding.header.tvBomName.setText(data.getBomName());

      // A new adapter is built for each response, and the pager's existing views are removed
      // before it is attached.
      bomLevelTabAdapter = new BomLevelTabAdapter(getSupportFragmentManager(), tabList);
      binding.viewPager.removeAllViews();
      binding.viewPager.removeAllViewsInLayout();
      binding.viewPager.setAdapter(bomLevelTabAdapter);
      binding.tabLayout.setViewPager(binding.viewPager);
      //主方案和高级方案，也就是第几个
      if (mManyBomWithManyKindsProductBean.getAiRecommendType() != null
          && mManyBomWithManyKindsProductBean.getAiRecommendType() == 1) {
        binding.tabLayout.setCurrentTab(1);
      } else {
        binding.tabLayout.setCurrentTab(0);
      }
      // Codes 0 to 8 each pick an image and a label; any other code leaves the previous image and
      // text.
      int scenarlo = mManyBomWithManyKindsProductBean.getScenarlo();
      if (scenarlo == 0) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_universal).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.universal));
      } else if (1 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_office).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.office));
      } else if (2 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_villa).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.villa));
      } else if (3 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_retail_shop).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.retail_shop));
      } else if (4 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_hotel).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.hotel));
      } else if (5 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_restaurant).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.restaurant));
      } else if (6 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_warehouse).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.warehouse));
      } else if (7 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_factory).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.factory));
      } else if (8 == scenarlo) {
        Glide.with(BomRecommendActivity.this).load(R.mipmap.bom_school).circleCrop()
            .into(binding.header.ivScenario);
        binding.header.tvScenario.setText(getString(R.string.school));
      }

      //数据解析
      initDataHeader(mManyBomWithManyKindsProductBean);
    }
  }

  /**
   * An inner class, so getItem can read the activity's bomId and the stored response when building
   * each page.
   */
  public class BomLevelTabAdapter extends FragmentPagerAdapter {
    private List<String> tabList;

    public BomLevelTabAdapter(FragmentManager supportFragmentManager, List<String> tabList) {
      super(supportFragmentManager);
      this.tabList = tabList;
    }

    @Override
    public int getCount() {
      return tabList.size();
    }

    @Override
    public Fragment getItem(int position) {
      // A null recommend type is passed to both fragments as 0.
      Integer aiRecommendType = mManyBomWithManyKindsProductBean.getAiRecommendType();
      if (position == 0) {
        return BomMainLevelFragment.newInstance(bomId,
            mManyBomWithManyKindsProductBean.getProList(),
            aiRecommendType != null ? aiRecommendType : 0,
            position);
      } else if (position == 1) {
        return BomHighLevelFragment.newInstance(bomId,
            mManyBomWithManyKindsProductBean.getProList(),
            aiRecommendType != null ? aiRecommendType : 0,
            position);
      }
      // Positions past 1 return null; getCount matches tabList, which initView fills with exactly
      // two titles.
      return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
      // Titles come from the same list that sets the page count, so positions and titles stay
      // aligned.
      return tabList.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      super.setPrimaryItem(container, position, object);
    }
  }

  @Override
  public BomRecommendedPre getPresenter() {
    // Creates the presenter with this activity passed as both arguments.
    return new BomRecommendedPre(this, this);
  }

  @Override
  public void showLoading() {
    // Shows and hides the single popup created in initView.
    showLoadingUpView(mLoadingUpView);
  }

  @Override
  public void dismissLoading() {
    dismissLoadingUpView(mLoadingUpView);
  }
}
