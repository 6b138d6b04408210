/*
 * Runs an event sign-up screen that shows either a form or the current application status, chosen
 * by a status code passed in the launch intent. The form is prefilled from cached session values,
 * or from a server request through the presenter when every cached value is empty. Each of the two
 * business-card images is picked from the gallery or camera, then compressed, cropped, previewed
 * and uploaded through FileUploader. The uploader's listener writes the returned URL into
 * main_side_url or other_side_url, depending on the shared isImage flag. Submitting checks that
 * all five text fields and both URLs are present and that the email matches a pattern, then asks
 * the presenter to apply; presenter callbacks switch the view between form, waiting and success
 * states.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.GlideEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.calravex.base.BaseActivity;
import com.calravex.base.BaseApplication;
import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.EventSignUpPre;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ClickUtils;
import com.yalantis.ucrop.UCropImageEngine;
import top.zibin.luban.OnNewCompressListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;
import unnamed.UserSessionStore;
import unnamed.ConfirmDialog;
import unnamed.ImageLoader;
import unnamed.FileUploader;
import com.luck.picture.lib.utils.StyleUtils;
import top.zibin.luban.Luban;
import com.bumptech.glide.request.target.CustomTarget;
import unnamed.EventSignUpBinding;
import unnamed.ToastUtils;
import com.luck.picture.lib.config.SelectMimeType;
import unnamed.EventSignUpView;
import unnamed.ActivityUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.engine.CropFileEngine;
import unnamed.LoadingPopup;
import unnamed.LogUtils;

/**
 * Implements EventSignUpView so the presenter created in getPresenter can deliver apply, cancel
 * and user-info results back to this screen; mPresenter is inherited from BaseActivity.
 */
public class EventSignUpActivity extends BaseActivity<EventSignUpPre> implements EventSignUpView {

    /**
     * True from the moment a picked image starts uploading until uploadSuccess or uploadFailed
     * runs; while it is set, taps on either card image only show a toast, which keeps isImage and
     * imageView fixed for the running upload.
     */
    private boolean isLoading = false;
    /**
     * Kept so onDestroy can tell whether FileUploader still holds this screen's listener before
     * clearing it.
     */
    private FileUploader.UploadListener uploadListener;
    /**
     * The photo-source popup currently shown, or null once closePopupWindow has dismissed it.
     */
    private PopupWindow pop;
    /**
     * True when the main-side card was tapped last and false for the other side; the upload
     * callbacks read it to decide which URL field, delete button and placeholder to update.
     */
    private boolean isImage;
    /**
     * Uploaded or cached URLs of the two card images; submission requires both to be non-empty,
     * and the delete buttons reset them to null.
     */
    private String main_side_url = null, other_side_url = null;
    private LoadingPopup mLoadingUpView;
    private EventSignUpBinding binding;
    /**
     * Both values come from the launch intent in initView. getIsHaveApply is the application
     * status: 0 shows the form, 1 the waiting state, and any other value the success state.
     */
    private int activityId, getIsHaveApply;
    /**
     * Form values; they are filled from the session cache or the server, then overwritten from the
     * edit texts on each submit.
     */
    private String name = null, phone_number = null, company_name = null, title = null, work_e_mail = null;
    private PictureSelectorStyle selectorStyle;
    /**
     * The last picked image file, previewed locally and then handed to FileUploader.
     */
    private File file;
    /**
     * Preview target for a picked file and for downloadSuccess; each card tap handler points it at
     * the tapped image.
     */
    private ImageView imageView;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * Launches this screen; the extra keys must match the ones read back in initView, and a
     * missing extra reads as 0, which shows the sign-up form.
     */
    public static void startActivity(Context context, int activityId, int getIsHaveApply) {
        Intent i = new Intent(context, EventSignUpActivity.class);
        i.putExtra("activityId", activityId);
        i.putExtra("getIsHaveApply", getIsHaveApply);
        context.startActivity(i);
    }

    @Override
    public EventSignUpPre getPresenter() {
        return new EventSignUpPre(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initActionBar, which looks up the title views with
        // findViewById.
        binding = EventSignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        initActionBar();
        // Registered before any view is wired, so an upload started from the form always has a
        // listener.
        initAWS();
        // Form setup runs 500 ms later, so until then the intent extras are unread, no click
        // listeners exist and the cached values are not shown.
        mHandler.postDelayed(() -> initView(), 500);
    }

    private UCrop.Options buildOptions() {
        UCrop.Options basisConfig = new UCrop.Options();
        basisConfig.h(false);//是否显示底部工具
        basisConfig.g(true);//圆形裁减框是否可移动
        basisConfig.j(false);//是否显示裁减框
        basisConfig.k(false);//是否需要裁减框
        basisConfig.p(-1, -1);//手动设置裁减框宽高
        basisConfig.b(false);//是否显示裁减对话框
        basisConfig.l(getNotSupportCrop());//设置不支持裁减操作的格式
        basisConfig.d(true);//裁减状态栏是否与ui主题同色
        basisConfig.e(false);//裁减工具条是否与ui主题同色
        basisConfig.i(100f);//设置裁减原左右比例

        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBar = mainStyle.isDarkStatusBarBlack();
            int numComplete = mainStyle.getStatusBarColor();
            basisConfig.c(isDarkStatusBar);//是否改变状态栏字体,默认不改变
            if (StyleUtils.checkStyleValidity(numComplete)) {
                // 状态栏背景色和导航栏背景色
                basisConfig.m(numComplete);
                basisConfig.n(numComplete);
            } else {
                basisConfig.m(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
                basisConfig.n(ContextCompat.getColor(BaseDialog.getContext(),  R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleBackgroundColor())) {
                basisConfig.o(titleBarStyle.getTitleBackgroundColor());// 标题栏背景色
            } else {
                basisConfig.o(ContextCompat.getColor(BaseDialog.getContext(),  R.color.white));
            }
        } else {
            basisConfig.m(ContextCompat.getColor(BaseDialog.getContext(),  R.color.ps_color_grey));
            basisConfig.n(ContextCompat.getColor(BaseDialog.getContext(),  R.color.ps_color_grey));
            basisConfig.o(ContextCompat.getColor(BaseDialog.getContext(),  R.color.white));
        }
        return basisConfig;
    }

    /**
     * Returns a fresh crop engine for each picker call; the engine keeps no state of its own.
     */
    private ImageFileCropEngine getCropFileEngine() {
        return new ImageFileCropEngine();

    }

    /**
     * Crop engine handed to PictureSelector; it starts UCrop on the picker's fragment and lets
     * Glide load the images for the crop screen.
     */
    public class ImageFileCropEngine implements CropFileEngine {
        private ImageFileCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            // Options are rebuilt for each crop so they follow the current selectorStyle.
            UCrop.Options options = buildOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
                    // Skips loading when ActivityUtils reports the context as unusable, so Glide
                    // is not started with that context.
                    if (!ActivityUtils.isValidContext(context)) {
                        return;
                    }
                    // Thumbnails are fixed at 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight, UCropImageEngine.Callback<Bitmap> call) {

                    // Decodes the image as a Bitmap no larger than the bounds UCrop asks for and
                    // hands it to UCrop's callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    // A cleared load reports null to UCrop.
                                    if (call != null) {
                                        call.onResult(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onResult(resource);
                                    }
                                }
                            });
                }
            });
            // The crop result returns to the picker fragment with the request code the picker
            // supplied.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 配置不裁剪的图片码
     */
    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    private void initActionBar() {
        TextView textView = findViewById(R.id.tv_title_center);
        textView.setText(getString(R.string.sign_ups));
        ImageView iv_title_left = findViewById(R.id.iv_title_left);
        iv_title_left.setOnClickListener(v -> finish());
        // Mirrors the back arrow for the right-to-left Arabic layout.
        if (ConfigServer.IS_ARABIC) iv_title_left.setScaleX(-1f);
    }

    private void initAWS() {
        // Initialises the uploader and registers one listener for both card images; the field
        // keeps a reference for onDestroy.
        FileUploader.init();
        FileUploader.setUploadListener(uploadListener = new FileUploader.UploadListener() {
            @Override
            public void uploadProgress(long progress) {

            }

            @Override
            public void uploadSuccess(String url) {
                LogUtils.log(isImage + "-------图片准备上传---------：" + url);
                // isImage still holds the value set by the tap that started this upload, because
                // isLoading blocks further card taps until this callback runs.
                if (isImage) {
                    main_side_url = url;
                    binding.deleteMainSide.setVisibility(View.VISIBLE);
                } else {
                    other_side_url = url;
                    binding.deleteOtherSide.setVisibility(View.VISIBLE);
                }
                // Clearing isLoading here and in uploadFailed is what re-enables the card taps.
                isLoading = false;
                dismissLoadingUpView(mLoadingUpView);
            }

            @Override
            public void uploadFailed() {
                isLoading = false;
                dismissLoadingUpView(mLoadingUpView);
                showToast(getString(R.string.upload_failed));
                // On failure the tapped side is reset to its placeholder and its URL cleared, so
                // submit rejects the form until a new upload succeeds.
                if (isImage) {
                    binding.ivMainSide.setImageResource(R.mipmap.img_main_side);
                    binding.deleteMainSide.setVisibility(View.GONE);
                    main_side_url = null;
                } else {
                    binding.ivOtherSide.setImageResource(R.mipmap.img_other_side);
                    binding.deleteOtherSide.setVisibility(View.GONE);
                    other_side_url = null;
                }
            }

            @Override
            public void downloadSuccess(File file) {
                // Shows a downloaded file in whichever card image was tapped last.
                ImageLoader.loadFileWithSignature(BaseApplication.getAppContext(), file, imageView);
            }

            @Override
            public void downloadFailed() {

            }

            @Override
            public void uploadChatProgress(long progress, int type) {

            }

            @Override
            public void uploadChatSuccess(String url, File file, int type, String file_name) {

            }

            @Override
            public void uploadChatFailed(int type) {

            }
        });
    }

    /**
     * Reads the launch extras, sets the status view, prefills the form and wires every click
     * listener; it runs once, 500 ms after onCreate.
     */
    private void initView() {
        //图片选择器初始化选择主题
        selectorStyle = new PictureSelectorStyle();
        getIsHaveApply = getIntent().getIntExtra("getIsHaveApply", 0);
        activityId = getIntent().getIntExtra("activityId", 0);
        // The status must be read from the intent before this call, which picks the visible layout
        // from it.
        getIsHaveApply();
        get_local_user_information();
        //我的邀请函
        binding.tvApplyAction.setOnClickListener(v -> {
            if (!ClickUtils.isValidClick()) return;
            // In the waiting state the action button cancels the application; in any other state
            // it opens the invitation letter screen.
            if (getIsHaveApply == 1) {
                showHandoverDialog();
            } else {
                MyInvitationLetterActivity.startActivity(this);
            }

        });
        //主面
        binding.ivMainSide.setOnClickListener(v -> {
            if (!ClickUtils.isValidClick()) return;
            // Blocks picking a new image while an upload is running, because changing isImage now
            // would redirect the running upload's callbacks to the other side.
            if (isLoading) {
                showToast(getString(R.string.please_try_again_in_three_seconds));
                return;
            }
            isImage = true;
            imageView = binding.ivMainSide;
            // Upload type is 0 for the main side and 1 for the other side. The flag and imageView
            // are set before the popup opens, so the later upload callbacks target this image.
            FileUploader.setUploadType(BaseDialog.getContext(), 0);
            showSelectAvatarPop();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        //副面
        binding.ivOtherSide.setOnClickListener(v -> {
            if (!ClickUtils.isValidClick()) return;
            if (isLoading) {
                showToast(getString(R.string.please_try_again_in_three_seconds));
                return;
            }
            isImage = false;
            // Same flow as the main side, using type 1 and the other image view.
            imageView = binding.ivOtherSide;
            FileUploader.setUploadType(BaseDialog.getContext(), 1);
            showSelectAvatarPop();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        });
        //取消选择主面
        binding.deleteMainSide.setOnClickListener(v -> {
            if (!ClickUtils.isValidClick()) return;
            // Only local state is reset and no request is sent; submit now fails until a new image
            // is uploaded.
            main_side_url = null;
            binding.ivMainSide.setImageResource(R.mipmap.img_main_side);
            binding.deleteMainSide.setVisibility(View.GONE);
        });
        //取消选择副面
        binding.deleteOtherSide.setOnClickListener(v -> {
            if (!ClickUtils.isValidClick()) return;
            other_side_url = null;
            binding.ivOtherSide.setImageResource(R.mipmap.img_other_side);
            binding.deleteOtherSide.setVisibility(View.GONE);
        });
        //提交申请
        binding.btnSubmit.setOnClickListener(v -> {
            if (!ClickUtils.isValidClick()) return;
            // Values are re-read from the fields at each submit, so any edits made after prefill
            // are what get sent.
            name = binding.etName.getText().toString();
            phone_number = binding.etPhoneNumber.getText().toString();
            company_name = binding.etCompanyName.getText().toString();
            title = binding.etTitle.getText().toString();
            work_e_mail = binding.etWorkEmail.getText().toString();
            // Any empty text field or missing uploaded URL stops here. For example, a filled form
            // whose other-side upload failed has other_side_url null and shows the fill-in hint.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone_number) || TextUtils.isEmpty(company_name) || TextUtils.isEmpty(title) ||
                    TextUtils.isEmpty(work_e_mail) || TextUtils.isEmpty(main_side_url) || TextUtils.isEmpty(other_side_url)) {
                ToastUtils.showResourceToast(this, R.string.fill_information_hint);
                return;
            }
            // The email format is checked only after every field is present.
            if (!isEmail(work_e_mail)) {
                ToastUtils.showResourceToast(this, R.string.mailbox_format_error);
                return;
            }
            // The loading popup stays up until resultApplyActivity dismisses it.
            mPresenter.applyActivity(name, phone_number, company_name, title, work_e_mail, main_side_url, other_side_url, activityId);
            showLoadingUpView(mLoadingUpView);
        });
    }

    /**
     * Maps the status code to the layout. 0 shows the form; 1 shows the waiting image and text
     * with a cancel action; any other value shows success with the hint and an invitation letter
     * action.
     */
    private void getIsHaveApply() {
        LogUtils.log("----活动报名状态---：" + getIsHaveApply);
        //是否有报名活动，1：审核中   2：审核通过
        if (getIsHaveApply == 0) {
            binding.layoutSignUpForm.setVisibility(View.VISIBLE);
            binding.layoutApplyStatus.setVisibility(View.GONE);
        } else if (getIsHaveApply == 1) {
            binding.layoutSignUpForm.setVisibility(View.GONE);
            binding.layoutApplyStatus.setVisibility(View.VISIBLE);
            binding.ivApplyStatus.setImageResource(R.mipmap.waiting_bg);
            binding.tvApplyStatus.setText(R.string.waiting_for_approval);
            binding.successHint.setVisibility(View.GONE);
            binding.tvApplyAction.setText(R.string.cancel_application);
        } else {
            binding.layoutSignUpForm.setVisibility(View.GONE);
            binding.layoutApplyStatus.setVisibility(View.VISIBLE);
            binding.ivApplyStatus.setImageResource(R.mipmap.success_bg);
            binding.tvApplyStatus.setText(R.string.registration_success);
            binding.successHint.setVisibility(View.VISIBLE);
            binding.tvApplyAction.setText(R.string.my_invitation_letter);
        }
    }

    /**
     * Prefills the form from session values stored under fixed keys; each stored card URL is
     * loaded without cache and gets its delete button shown. The server is asked only when all
     * seven values are empty, so a single non-empty cached value is enough to skip the request.
     */
    private void get_local_user_information() {
        name = UserSessionStore.getPersonalInfo("username");
        phone_number = UserSessionStore.getPersonalInfo("phone_number");
        company_name = UserSessionStore.getPersonalInfo("company_names");
        title = UserSessionStore.getPersonalInfo("title");
        work_e_mail = UserSessionStore.getPersonalInfo("work_e_mail");
        main_side_url = UserSessionStore.getPersonalInfo("main_side_url");
        other_side_url = UserSessionStore.getPersonalInfo("other_side_url");
        binding.etName.setText(name);
        binding.etPhoneNumber.setText(phone_number);
        binding.etCompanyName.setText(company_name);
        binding.etTitle.setText(title);
        binding.etWorkEmail.setText(work_e_mail);
        if (!TextUtils.isEmpty(main_side_url)) {
            ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), main_side_url, binding.ivMainSide);
            binding.deleteMainSide.setVisibility(View.VISIBLE);
        } else {
            binding.deleteMainSide.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(other_side_url)) {
            ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), other_side_url, binding.ivOtherSide);
            binding.deleteOtherSide.setVisibility(View.VISIBLE);
        } else {
            binding.deleteOtherSide.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(name) &&
                TextUtils.isEmpty(phone_number) &&
                TextUtils.isEmpty(company_name) &&
                TextUtils.isEmpty(title) &&
                TextUtils.isEmpty(work_e_mail) &&
                TextUtils.isEmpty(main_side_url) &&
                TextUtils.isEmpty(other_side_url)) {
            loadData();
        }
    }

    private void loadData() {
        // The result arrives in resultUserInfo.
        mPresenter.getUserInfo();
    }

    /**
     * Opens the gallery for one image; Luban compresses it and the crop engine crops it, then the
     * first result is previewed in imageView and uploaded.
     */
    private void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {}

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
                        }).launch())
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used, and it is previewed before the
                        // upload starts.
                        file = new File(result.get(0).getAvailablePath());
                        LogUtils.log("------拿到本地照片url--------");
                        ImageLoader.loadFile(BaseApplication.getAppContext(), file, imageView);
                        // isLoading and the loading popup stay on until one of the upload
                        // callbacks clears them.
                        isLoading = true;
                        showLoadingUpView(mLoadingUpView);
                        FileUploader.uploadFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Asks the user to confirm the cancellation. On confirm, the form is shown at once and the
     * cancel request is sent; cancelApplyActivity later resets the status to 0.
     */
    private void showHandoverDialog() {
        ConfirmDialog confirmDialog = ConfirmDialog.getInstance();
        ConfirmDialog.show(this, "", getString(R.string.cancel_application_hint), getString(R.string.no), getString(R.string.confirm));
        // The listener is attached to the instance from getInstance after show has been called.
        confirmDialog.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onPositiveButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
                binding.layoutSignUpForm.setVisibility(View.VISIBLE);
                binding.layoutApplyStatus.setVisibility(View.GONE);
                mPresenter.cancelApplyActivity(activityId);
            }

            @Override
            public void onNegativeButtonClick(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Shows a bottom popup with album, camera and cancel choices and dims the window to half
     * opacity while it is open.
     */
    private void showSelectAvatarPop() {
        View popupView = View.inflate(BaseDialog.getContext(), R.layout.layout_bottom_dialog, null);
        LinearLayout album = popupView.findViewById(R.id.album);
        LinearLayout camera = popupView.findViewById(R.id.camera);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps dismiss the popup, and the dismiss listener then restores full opacity.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        /**设置屏幕透明度**/
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        Window window = getWindow();
        window.setAttributes(lp);
        // Every dismissal, whether from closePopupWindow or an outside tap, restores alpha to 1.0.
        pop.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = window.getAttributes();
            lp1.alpha = 1.0f;
            window.setAttributes(lp1);
        });
        //设置显示动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        /**在底部显示**/
        pop.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);

        /**三个按钮的点击监听**/
        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == R.id.album) {
                selectPhoto();//相册图片
            } else if (id == R.id.camera) {
                takePhoto();//拍照
            }
            closePopupWindow();
        };
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Same compress, crop and upload flow as selectPhoto, but starts the camera for one image.
     */
    private void takePhoto() {
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setOfAllCameraType(2)
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context).load(source).ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {}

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
                        }).launch())
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        file = new File(result.get(0).getAvailablePath());
                        ImageLoader.loadFile(BaseApplication.getAppContext(), file, imageView);
                        isLoading = true;
                        showLoadingUpView(mLoadingUpView);
                        FileUploader.uploadFile(file);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Dismissing also fires the popup's dismiss listener, which restores window alpha; pop is set
     * to null so a second call does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /*判断邮箱是否合法*/
    public boolean isEmail(String email) {
        Pattern p = Pattern.compile("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$");//复杂匹配
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Progress for this screen is shown through mLoadingUpView rather than through these view
     * callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Called after a successful apply: switches the screen to the waiting state and closes the
     * loading popup that submit opened.
     */
    @Override
    public void resultApplyActivity(ApplyActivityBean bean) {
        binding.layoutSignUpForm.setVisibility(View.GONE);
        binding.layoutApplyStatus.setVisibility(View.VISIBLE);
        getIsHaveApply = 1;
        getIsHaveApply();
        dismissLoadingUpView(mLoadingUpView);

    }

    /**
     * Called after a cancel request succeeds: the status returns to 0 so the form is shown again.
     */
    @Override
    public void cancelApplyActivity(ApplyActivityBean bean) {
        binding.layoutSignUpForm.setVisibility(View.VISIBLE);
        binding.layoutApplyStatus.setVisibility(View.GONE);
        getIsHaveApply = 0;
        getIsHaveApply();
    }

    @Override
    public void resultUserInfo(UserInfoBean userInfo) {
        if (!TextUtils.isEmpty(userInfo.getName())) {
            binding.etName.setText(userInfo.getName());
            name = userInfo.getName();
        }
        if (!TextUtils.isEmpty(userInfo.getPhone())) {
            binding.etPhoneNumber.setText(userInfo.getPhone());
            phone_number = userInfo.getPhone();
        }
        if (!TextUtils.isEmpty(userInfo.getCompany())) {
            binding.etCompanyName.setText(userInfo.getCompany());
            company_name = userInfo.getCompany();
        }
        if (!TextUtils.isEmpty(userInfo.getTitle())) {
            binding.etTitle.setText(userInfo.getTitle());
            title = userInfo.getTitle();
        }
        if (!TextUtils.isEmpty(userInfo.getWorkEmail())) {
            binding.etWorkEmail.setText(userInfo.getWorkEmail());
            work_e_mail = userInfo.getWorkEmail();
        }
        if (!TextUtils.isEmpty(userInfo.getBusinessCardOne())) {
            main_side_url = userInfo.getBusinessCardOne();
            ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), main_side_url, binding.ivMainSide);
            binding.deleteMainSide.setVisibility(View.VISIBLE);
        } else {
            binding.deleteMainSide.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(userInfo.getBusinessCardTwo())) {
            other_side_url = userInfo.getBusinessCardTwo();
            ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), other_side_url, binding.ivOtherSide);
            binding.deleteOtherSide.setVisibility(View.VISIBLE);
        } else {
            binding.deleteOtherSide.setVisibility(View.GONE);
        }
    }

    /**
     * Unregisters only while FileUploader still holds this screen's own listener, so a listener
     * set by another screen is left in place.
     */
    @Override
    public void onDestroy() {
        // A late upload result must not reach this closed screen.
        if (FileUploader.uploadListener == uploadListener) {
            FileUploader.setUploadListener(null);
        }
        super.onDestroy();
    }
}
