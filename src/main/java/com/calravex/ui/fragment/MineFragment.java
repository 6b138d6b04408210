package com.calravex.ui.fragment;

import unnamed.GlideEngine;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.StyleUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.forward.androids.views.BitmapScrollPicker;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.calravex.base.BaseApplication;
import com.calravex.base.BaseFragment;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.UnreadNumBean;
import com.calravex.chart.optionsModel.activity.AccountSettingActivity;
import com.calravex.chart.optionsModel.activity.AddCompanyActivity;
import com.calravex.chart.optionsModel.activity.BindIdentityActivity;
import com.calravex.chart.optionsModel.activity.CameraBandwidthActivity;
import com.calravex.chart.optionsModel.activity.CpeToolActivity;
import com.calravex.chart.optionsModel.activity.EditPersonalInformationActivity;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.chart.optionsModel.activity.MyCompanyActivity;
import com.calravex.chart.optionsModel.activity.PoeCalculatorActivity;
import com.calravex.chart.optionsModel.activity.QuickStartGuideActivity;
import com.calravex.chart.optionsModel.activity.RoamingTestEarlyStageActivity;
import com.calravex.chart.optionsModel.activity.ScanCodeLoginActivity;
import com.calravex.chart.optionsModel.activity.SdLanActivity;
import com.calravex.chart.optionsModel.activity.TechSupportActivity;
import com.calravex.chart.optionsModel.activity.UpsWizardListActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.MinePre;

import com.yalantis.ucrop.UCropImageEngine;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.FileUploader;
import unnamed.FragmentMineBinding;
import unnamed.ImageLoader;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import unnamed.MessageEvent;
import unnamed.MineView;
import unnamed.StoragePermissionUtils;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 我的
 */
public class MineFragment extends BaseFragment<MinePre> implements MineView {

    public FragmentMineBinding binding;
    public EmployeeInfoBean employeeInfo;
    public PopupWindow popupWindow;
    public LoadingPopup loadingDialog;
    public PictureSelectorStyle pictureConfig;
    public int aspectRatioX = -1;
    public int aspectRatioY = -1;

    public File localImageFile;
    public int selectedSlot;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Scanned text is routed by prefix. "COMPANY_SCAN:" leads to adding or binding a company,
     * "questionnaireCode" opens a questionnaire, and any other text is passed whole to scan login.
     */
    public final ActivityResultLauncher<Intent> scanResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        // 获取扫描到的二维码内容
                        String qrCodeContent = intent.getStringExtra("resultText");
                        if (qrCodeContent.startsWith("COMPANY_SCAN:")) {
                            if (TextUtils.isEmpty(employeeInfo.getCompanyName()) && employeeInfo.getCompanyName() == null) {
                                AddCompanyActivity.startActivity(requireContext(), true);
                            } else {
                                BindIdentityActivity.startActivity(requireContext(), qrCodeContent, true);
                            }
                        } else if (qrCodeContent.startsWith("questionnaireCode")){
                            if (qrCodeContent.startsWith("questionnaireCode")) {
                                // replaceAll takes out every "questionnaireCode:" in the text, so
                                // "questionnaireCode:42" yields form ID "42".
                                String formID = qrCodeContent.replaceAll("questionnaireCode:","");
                                ExaminationActivity.startActivity(requireActivity(), getString(R.string.questionnaire_survey),
                                        0, null,
                                        null, 1, formID);
                            } else {
                                if (isUrl(qrCodeContent)) {
                                    Uri uri = Uri.parse(qrCodeContent);
                                    Intent intentWeb = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intentWeb);
                                }
                            }
                        } else {
                            ScanCodeLoginActivity.startActivity(requireContext(), qrCodeContent);
                        }
                    }
                }
            }
    );

    /**
     * The whole string must match: http, https, ftp or file scheme, then "://", and a last
     * character from the narrower final class. A string ending in a period, comma or semicolon
     * does not match.
     */
    public static boolean isUrl(String s){
        Pattern pattern = Pattern.compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        boolean isUrl = pattern.matcher(s).matches();
        return isUrl;
    }

    @Override
    public void showLoading() {
        showLoadingUpView(loadingDialog);
    }

    @Override
    public void dismissLoading() {
        dismissLoadingUpView(loadingDialog);
    }

    @Override
    public MinePre getPresenter() {
        return new MinePre(getActivity(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void helloEventBus(MessageEvent codeMessage) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Profile and unread count are fetched again each time the screen returns, so changes made in
     * the screens opened from here show up.
     */
    @Override
    public void onResume() {
        super.onResume();

        mPresenter.getEmployeeInfo();
        mPresenter.getUnreadNum();

        // Resets the uploader and installs this fragment's listener on every resume, so uploads
        // started here report back to this screen.
        registerUploadCallback();
    }

    @Override
    public void resultData(EmployeeInfoBean employeeInfoBean) {
        // Kept for onCompanyClick and for the scan handler, which both read it later. Before the
        // first result arrives it is null.
        employeeInfo = employeeInfoBean;

        if (!TextUtils.isEmpty(employeeInfoBean.getPhoto())) {
            updateHeader(employeeInfoBean.getPhoto());
            // The photo value is also kept in a shared static field, but only when it is
            // non-empty.
            ConfigServer.HEADER_URL = employeeInfoBean.getPhoto();
        }
        String companyName = employeeInfoBean.getCompanyName();
        if (!TextUtils.isEmpty(companyName) || companyName != null) {
            binding.tvCompanyName.setText(companyName);
            binding.ivRoleBadge.setVisibility(View.VISIBLE);
        } else {
            binding.tvCompanyName.setText(requireContext().getString(R.string.company_management));
            binding.ivRoleBadge.setVisibility(View.GONE);
        }

        // Role 1001 and 1002 show the manage label, 1003 the view label. Any other role shows the
        // add label and leaves the badge image as it was.
        int roleId = employeeInfoBean.getRoleId();
        if (1001 == roleId) {
            binding.ivRoleBadge.setImageResource(R.mipmap.boss_bg);
            binding.tvRoleAction.setText(requireContext().getString(R.string.manage));
        } else if (1002 == roleId) {
            binding.ivRoleBadge.setImageResource(R.mipmap.admin_bg);
            binding.tvRoleAction.setText(requireContext().getString(R.string.manage));
        } else if (1003 == roleId) {
            binding.ivRoleBadge.setImageResource(R.mipmap.employee_bg);
            binding.tvRoleAction.setText(requireContext().getString(R.string.view));
        } else {
            binding.tvRoleAction.setText(requireContext().getString(R.string.add));
        }

        // The null check comes first because comparing a null Integer with 2 would unbox it and
        // throw. Only status 2 shows the badge.
        if (employeeInfoBean.getAuthStatus() != null) {
            if (employeeInfoBean.getAuthStatus() == 2) {
                binding.ivAuthBadge.setVisibility(View.VISIBLE);
            } else {
                binding.ivAuthBadge.setVisibility(View.GONE);
            }
        } else {
            binding.ivAuthBadge.setVisibility(View.GONE);
        }
        // The badge image is set even when the badge is hidden, so it is ready if a later result
        // shows it.
        int type = employeeInfoBean.getType();
        if (2 == type) {
            binding.ivAuthBadge.setImageResource(R.mipmap.master_d_icon);
        } else if (1 == type) {
            binding.ivAuthBadge.setImageResource(R.mipmap.sub_d_icon);
        } else {
            binding.ivAuthBadge.setImageResource(R.mipmap.si_icon);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultUnreadNum(UnreadNumBean unreadNumBean) {
        // A null bean or a count of zero or less hides the badge. Counts above 999 are capped, so
        // 1200 shows "999+".
        if (unreadNumBean != null) {
            if (unreadNumBean.getNewMsg() > 0) {
                binding.tvUnreadNum.setVisibility(View.VISIBLE);
                if (unreadNumBean.getNewMsg() > 999) {
                    binding.tvUnreadNum.setText("999+");
                } else {
                    binding.tvUnreadNum.setText(unreadNumBean.getNewMsg() + "");
                }
            } else {
                binding.tvUnreadNum.setVisibility(View.GONE);
            }
        } else {
            binding.tvUnreadNum.setVisibility(View.GONE);
        }
    }

    public final void initViews() {
        // The reply arrives in resultQueryVersion and controls the version tip.
        mPresenter.getQueryVersion("2.2.9");
        loadingDialog   = new LoadingPopup(getActivity());
        
        pictureConfig = new PictureSelectorStyle();
        String phone = UserSessionStore.getAccount();
        if (!TextUtils.isEmpty(phone)) {
            binding.tvAccount.setText(phone);
        } else {
            binding.tvAccount.setText(getString(R.string.admin));
        }

        binding.ivAvatar.setOnClickListener(this::onAvatarPickerClick);
        binding.companyItem.setOnClickListener(this::onCompanyClick);
        binding.sdLanItem.setOnClickListener(this::onSdLanClick);
        binding.poeCalculatorItem.setOnClickListener(this::onPoeCalculatorClick);
        binding.cpeToolItem.setOnClickListener(this::onCpeToolClick);
        binding.cameraBandwidthItem.setOnClickListener(this::onCameraBandwidthClick);
        binding.storagePermissionItem.setOnClickListener(this::onStoragePermissionClick);
        binding.profileItem.setOnClickListener(this::onProfileClick);
        binding.accountItem.setOnClickListener(this::onAccountClick);
        binding.techSupportItem.setOnClickListener(this::onTechSupportClick);
        binding.quickStartItem.setOnClickListener(this::onQuickStartClick);
        binding.personalInfoItem.setOnClickListener(this::onPersonalInfoClick);
        binding.upsWizardItem.setOnClickListener(this::onUpsWizardClick);
        binding.roamingTestItem.setOnClickListener(this::onRoamingTestClick);

        // The cast needs both drawables to be animation lists. Any other drawable type throws
        // ClassCastException here.
        binding.ivUpsWizardGif.setImageResource(R.drawable.ups_wizard_gif);
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivUpsWizardGif.getDrawable();
        animationDrawable.start();
        binding.ivCpeToolGif.setImageResource(R.drawable.cpe_tool_gif);
        AnimationDrawable animationDrawable1 = (AnimationDrawable) binding.ivCpeToolGif.getDrawable();
        animationDrawable1.start();

        // Flipping the horizontal scale mirrors the two icons for right-to-left text.
        if (ConfigServer.IS_ARABIC) {
            binding.firstMirroredIcon.setScaleX(-1);
            binding.secondMirroredIcon.setScaleX(-1);
        }
    }

    private void onStoragePermissionClick(View view) {
        if (StoragePermissionUtils.isGranted(requireContext())) {
            StoragePermissionUtils.handleGranted(requireContext());
        } else {
            StoragePermissionUtils.requestPermission(requireContext());
        }
    }

    private void onCameraBandwidthClick(View view) {
        CameraBandwidthActivity.startActivity(requireContext());
    }

    private void onCpeToolClick(View view) {
        CpeToolActivity.startActivity(requireContext());
    }

    private void onPoeCalculatorClick(View view) {
        PoeCalculatorActivity.startActivity(requireContext());
    }

    private void onSdLanClick(View view) {
        SdLanActivity.startActivity(requireContext());
    }

    private void onRoamingTestClick(View view) {
        RoamingTestEarlyStageActivity.startActivity(requireContext());
    }

    private void onUpsWizardClick(View view) {
        UpsWizardListActivity.startActivity(requireContext());
    }

    private void onPersonalInfoClick(View view) {
        EditPersonalInformationActivity.startActivity(requireContext());
    }

    private void onQuickStartClick(View view) {
        QuickStartGuideActivity.startActivity(requireContext());
    }

    /**
     * Does nothing until employee info has loaded. A null company name leads to adding a company.
     * Any non-null name, even an empty one, opens the company screen.
     */
    private void onCompanyClick(View view) {
        if (employeeInfo != null) {
            if (employeeInfo.getCompanyName() == null) {
                AddCompanyActivity.startActivity(requireContext(), false);
            } else {
                MyCompanyActivity.startActivity(requireContext(), employeeInfo);
            }
        }
    }

    private void onTechSupportClick(View view) {
        TechSupportActivity.startActivity(requireContext());
    }

    private void onAccountClick(View view) {
        AccountSettingActivity.startActivity(requireContext());
    }

    private void onProfileClick(View view) {
        AccountSettingActivity.startActivity(requireContext());
    }

    private void onAvatarPickerClick(View view) {
        showAvatarPicker();
    }

    public final void registerUploadCallback() {
        FileUploader.reset();
        FileUploader.setUploadType(requireContext(), 0);
        FileUploader.setUploadListener(new FileUploader.UploadListener() {
            @Override
            public void uploadProgress(long totalSize) {

            }

            @Override
            public void uploadSuccess(String url) {
                LogUtils.log("----头像上传成功----：" + url);
                // A finished upload only changes the stored avatar through the presenter. The
                // image shown was already set from the local file when the upload started.
                updateAvatar(url);
            }

            @Override
            public void uploadFailed() {
                // Runs on the uploader's failure report and needs the fragment to still be
                // attached, because requireContext throws otherwise.
                ToastUtils.showToast(requireContext(), getString(R.string.upload_failed));
            }

            @Override
            public void downloadSuccess(File imageFileOnLocal) {
                ImageLoader.loadFileWithSignature(BaseApplication.getAppContext(), imageFileOnLocal, binding.ivAvatar);
            }

            @Override
            public void downloadFailed() {

            }

            @Override
            public void uploadChatProgress(long totalSize, int msgId) {

            }

            @Override
            public void uploadChatSuccess(String messageJsonStr, File imageFile, int messageId, String sn) { }

            @Override
            public void uploadChatFailed(int msgId) {

            }
        });
    }

    public final void updateAvatar(String url) {
        if (!TextUtils.isEmpty(url)) {
            mPresenter.updateEmployeeAvatar(url);
        }
    }

    /**
     * Builds the uCrop screen from the options in createCropOptions and loads its images with
     * Glide.
     */
    public class CropStarter implements CropFileEngine {
        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            com.yalantis.ucrop.UCrop.Options options = createCropOptions();
            com.yalantis.ucrop.UCrop uCrop = com.yalantis.ucrop.UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails are requested at 180 by 180 pixels.
                    com.bumptech.glide.Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, final UCropImageEngine.Callback<Bitmap> call) {
                    com.bumptech.glide.Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onResult(resource);
                                    }
                                }

                                // A cleared load reports a null bitmap, so the callback must
                                // accept null.
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    if (call != null) {
                                        call.onResult(null);
                                    }
                                }
                            });
                }
            });
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Compression results are passed back through ImageCompressCallback.
     */
    private void compressImages(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener listener) {
        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new ImageCompressCallback(this, listener)).launch();
    }

    // 创建一个CropStarter实例
    public final CropStarter createCropStarter() {
        return new CropStarter();
    }

    public final String[] getCropPermissions() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    // 打开相册方法
    public final void openAlbum() {
        PictureSelector.create(MineFragment.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call) -> compressImages(context, source, call))
                .setCropEngine(createCropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // loading image and upload
                        localImageFile = new File(result.get(0).getAvailablePath());
                        // Shows the chosen file at once. The stored avatar is only updated after
                        // uploadSuccess.
                        ImageLoader.loadFileWithSignature(BaseApplication.getAppContext(), localImageFile, binding.ivAvatar);
                        FileUploader.uploadFile(localImageFile);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final com.yalantis.ucrop.UCrop.Options createCropOptions() {
        com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
        options.h(false);
        options.g(true);
        options.j(false);
        options.k(false);
        options.f(true);
        options.p(aspectRatioX, aspectRatioY);
        options.b(false);
        options.l(getCropPermissions());
        options.d(true);
        options.e(false);
        options.i(100F);
        // When the shared picture style has a non-zero value in the statusBarColor field, the crop
        // screen reuses its status bar flag and colors. Otherwise it falls back to grey bars and a
        // white title.
        if (pictureConfig != null && pictureConfig.getSelectMainStyle().getStatusBarColor() != 0) {
            // 裁剪页面使用共用的样式
            SelectMainStyle selectMainStyle = pictureConfig.getSelectMainStyle();
            boolean isDarkStatusBarBlack = selectMainStyle.isDarkStatusBarBlack();
            int statusBarColor = selectMainStyle.getStatusBarColor();
            options.c(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.m(statusBarColor);
                options.n(statusBarColor);
            } else {
                options.m(ContextCompat.getColor(requireContext(), R.color.ps_color_grey));
                options.n(ContextCompat.getColor(requireContext(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = pictureConfig.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.o(titleBarStyle.getTitleTextColor());
            } else {
                options.o(ContextCompat.getColor(requireContext(), R.color.white));
            }
        } else {
            options.m(ContextCompat.getColor(requireContext(), R.color.ps_color_grey));
            options.n(ContextCompat.getColor(requireContext(), R.color.ps_color_grey));
            options.o(ContextCompat.getColor(requireContext(), R.color.white));
        }
        return options;
    }

    // 显示头像选择器
    public final void showAvatarPicker() {
        final CopyOnWriteArrayList<Bitmap> slotBitmaps = new CopyOnWriteArrayList<>();
        // Starts on the upload position so that pressing the button without scrolling opens the
        // photo source sheet instead of sending a preset.
        selectedSlot = 5;
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_01));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_02));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_03));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_04));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_05));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_06));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_07));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_08));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_09));
        slotBitmaps.add(BitmapFactory.decodeResource(getResources(), R.mipmap.slot_10));
        BottomDialog   bindDialog = BottomDialog.build().setCustomView(new OnBindView<BottomDialog>(R.layout.layout_select_avatar_view) {
            @Override
            public void onBind(final BottomDialog dialog, View v) {
                BitmapScrollPicker pickerView = v.findViewById(R.id.picker_horizontal);
                TextView
                                 selectTipView = v.findViewById(R.id.select_tip);
                TextView
                                 uploadTextView = v.findViewById(R.id.upload);
                TextView
                                 cancelTextView = v.findViewById(R.id.cancel);
                pickerView.setData(slotBitmaps);
                // The tip and the button label follow the position: upload text on position 5,
                // confirm text on every preset.
                pickerView.setOnSelectedListener((pickerView1, position) -> {
                    selectedSlot = position;
                    if (5 == selectedSlot) {
                        selectTipView.setVisibility(View.VISIBLE);
                        uploadTextView.setText(getString(R.string.upload_photo));
                    } else {
                        selectTipView.setVisibility(View.INVISIBLE);
                        uploadTextView.setText(getString(R.string.confirm));
                    }
                });

                // 第6个位置为上传照片，其后的预设图编号比位置小1
                uploadTextView.setOnClickListener(v13 -> {
                    dialog.dismiss();
                    if (selectedSlot == 0) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_01);
                        updateAvatar("sampleGraph:" + (selectedSlot + 1));
                    } else if (1 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_02);
                        updateAvatar("sampleGraph:" + (selectedSlot + 1));
                    } else if (2 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_03);
                        updateAvatar("sampleGraph:" + (selectedSlot + 1));
                    } else if (3 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_04);
                        updateAvatar("sampleGraph:" + (selectedSlot + 1));
                    } else if (4 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_05);
                        updateAvatar("sampleGraph:" + (selectedSlot + 1));
                    } else if (5 == selectedSlot) {
                        showBottomDialog();
                    } else if (6 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_07);
                        updateAvatar("sampleGraph:" + selectedSlot);
                    } else if (7 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_08);
                        updateAvatar("sampleGraph:" + selectedSlot);
                    } else if (8 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_09);
                        updateAvatar("sampleGraph:" + selectedSlot);
                    } else if (9 == selectedSlot) {
                        binding.ivAvatar.setImageResource(R.mipmap.slot_10);
                        updateAvatar("sampleGraph:" + selectedSlot);
                    }
                });
                cancelTextView.setOnClickListener(v1 -> dialog.dismiss());
            }
        });

        bindDialog.show();
    }

    /**
     * show bottom dialog
     */
    public final void showBottomDialog() {
        @SuppressLint("InflateParams")
        View
                contentView = View.inflate(requireContext(), R.layout.layout_bottom_dialog, null);
        LinearLayout albumLayout = contentView.findViewById(R.id.album);
        LinearLayout cameraLayout = contentView.findViewById(R.id.camera);
        TextView
                            cancelTextView = contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background together with outside touch and focus lets a tap outside or the back key
        // close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the activity window while the sheet is open. The dismiss listener puts alpha back
        // to 1, so every way of closing the sheet undoes the dimming.
        lp.alpha = 0.5f;
        final Window window = getActivity().getWindow();
        window.setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });

        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        // 弹出窗口
        popupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
        // 控件点击监听
        View.OnClickListener itemsOnClick = new View.OnClickListener() {
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.album) {
                    openAlbum();
                } else if (id == R.id.camera) {
                    openCamera();
                }
                // Runs after either choice and also for cancel, which has no other action.
                dismissBottomDialog();
            }
        };
        // 为控件添加事件

        albumLayout.setOnClickListener(itemsOnClick);
        cameraLayout.setOnClickListener(itemsOnClick);
        cancelTextView.setOnClickListener(itemsOnClick);
    }

    /**
     * dismiss dialog
     */
    public void dismissBottomDialog() {
        // Clears the field only when this method closes a showing popup. A popup closed by an
        // outside tap keeps its reference.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * open camera of phone
     */
    public final void openCamera() {
        PictureSelector.create(MineFragment.this)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(2)
                .setCompressEngine(new CompressFileEngine() {
                    @Override
                    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
                        // Same forwarding as ImageCompressCallback: compressed path on success,
                        // null on error.
                        Luban.with(context).load(source).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (call != null) {
                                    call.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (call != null) {
                                    call.onCallback(source, null);
                                }
                            }
                        }).launch();
                    }
                })
                .setCropEngine(createCropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // loading image and upload
                        localImageFile = new File(result.get(0).getAvailablePath());
                        ImageLoader.loadFileWithSignature(BaseApplication.getAppContext(), localImageFile, binding.ivAvatar);
                        FileUploader.uploadFile(localImageFile);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public final void updateHeader(String photoUrl) {
        // An address starting with "https" is loaded directly. Anything else is split at its first
        // colon to find a preset key.
        if (!TextUtils.isEmpty(photoUrl)) {
            if (photoUrl.startsWith("https")) {
                ImageLoader.loadImageWithSignature(BaseApplication.getAppContext(), photoUrl, binding.ivAvatar);
            } else {
                int index = photoUrl.indexOf(":");
                String key = photoUrl.substring(0, index);
                // Only the part before the first colon is the key, so "sampleGraph:7" gives key
                // "sampleGraph" and number "7". Any other key, such as "http", is handed to the
                // image loader as an address.
                if ("sampleGraph".equals(key)) {
                    // 预设图编号 6 到 9 对应 slot_07 到 slot_10
                    String number = photoUrl.substring(photoUrl.indexOf(":") + 1);
                    // Numbers outside "1" to "9" match no case and leave the avatar as it was. The
                    // switch must stay in step with the numbers sent from showAvatarPicker.
                    switch (number) {
                        case "1":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_01);
                            break;
                        case "2":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_02);
                            break;
                        case "3":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_03);
                            break;
                        case "4":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_04);
                            break;
                        case "5":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_05);
                            break;
                        case "6":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_07);
                            break;
                        case "7":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_08);
                            break;
                        case "8":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_09);
                            break;
                        case "9":
                            binding.ivAvatar.setImageResource(R.mipmap.slot_10);
                            break;
                        default:
                            break;
                    }
                } else {
                    ImageLoader.loadImageWithSignature(BaseApplication.getAppContext(), photoUrl, binding.ivAvatar);
                }
            }
        }
    }

    @Override
    public void resultBoxCount(Double aDouble) {

    }

    @Override
    public void resultQueryVersion(QueryVersionBean bean) {
        // A null reply leaves the tip as it is. Otherwise a window value of 0 shows the tip and
        // any other value hides it.
        if (bean == null)
            return;
        if (bean.getIsWindow() == 0) {
            binding.versionTip.setVisibility(View.VISIBLE);
        } else {
            binding.versionTip.setVisibility(View.GONE);
        }
    }
}
