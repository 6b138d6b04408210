/*
 * Lets the user edit a profile made of five text fields (name, phone, company, title, work email)
 * plus front and back business card images. On creation it asks the presenter for the user's info,
 * and resultUserInfo fills the form from the server or, if the server sent nothing, from a locally
 * kept draft. Tapping a card opens a camera or gallery sheet. The picked image is compressed,
 * cropped, previewed and handed to FileUploader. The uploader's listener writes the returned path
 * into main_side_url or other_side_url, and the shared fields isImage and imageView decide which
 * card is affected. Saving checks all seven values and the email format before calling the
 * presenter, while the back button offers to keep a draft in UserSessionStore instead.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.GlideEngine;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import android.annotation.SuppressLint;
import android.app.ActionBar;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.calravex.presenter.EditPersonalInformationPre;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityEditPersonalBinding;
import unnamed.ActivityUtils;
import com.luck.picture.lib.utils.StyleUtils;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;
import unnamed.ConfirmDialog;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import unnamed.FileUploader;
import unnamed.ImageLoader;
import unnamed.KeyValueStore;
import unnamed.LoadingPopup;
import unnamed.LogUtils;
import com.luck.picture.lib.config.PictureMimeType;
import unnamed.EditPersonalInformationView;
import com.yalantis.ucrop.UCropImageEngine;
import com.bumptech.glide.request.target.CustomTarget;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.style.PictureSelectorStyle;
import unnamed.ToastUtils;
import unnamed.UserSessionStore;

public class EditPersonalInformationActivity extends BaseActivity<EditPersonalInformationPre> implements EditPersonalInformationView {

    /**
     * View binding for the layout, inflated in onCreate before any other setup touches the views.
     */
    private ActivityEditPersonalBinding binding;
    /**
     * Current bottom sheet, or null once closePopupWindow has dismissed it.
     */
    private PopupWindow pop;
    /**
     * Set when a picked file starts uploading and cleared in uploadSuccess and uploadFailed. Taps
     * on either card image are refused while it is true, so a second upload cannot swap isImage
     * and imageView mid-flight.
     */
    private boolean isLoading = false;
    /**
     * Kept so onDestroy can tell whether the uploader still holds this activity's listener before
     * clearing it.
     */
    private FileUploader.UploadListener uploadListener;
    /**
     * Most recently picked image file; each new pick replaces it before upload.
     */
    private File file;
    /**
     * Card view chosen by the last tap, either ivMainSide or ivOtherSide; the preview and
     * downloadSuccess both draw into it.
     */
    private ImageView imageView;
    private LoadingPopup mLoadingUpView;
    /**
     * Form values mirrored from the views; the two card URLs stay null until a card is loaded or
     * uploaded, and a null URL blocks saving.
     */
    private String main_side_url = null, other_side_url = null, name, phone_number, company_name, title, work_e_mail;
    /**
     * True when the front card was tapped last; upload and download callbacks read it to choose
     * which URL field and delete icon to update.
     */
    private boolean isImage;
    private PictureSelectorStyle selectorStyle;

    /**
     * Created on the thread that builds the activity and used here only for delayed posts, since
     * handleMessage adds nothing to the default behaviour.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mLoadingUpView = new LoadingPopup(this);
        // initAWS must run before any upload starts, because it both initialises FileUploader and
        // installs the listener that receives results.
        initActionBar();
        initAWS();
        loadData();
        // Card taps are wired only after this 500 ms delay, and selectorStyle stays null until
        // then, which buildOptions allows for.
        mHandler.postDelayed(this::initView, 500);
    }

    @Override
    public void onDestroy() {
        // MineFragment installs its own listener when it resumes, before this runs; that one stays.
        if (FileUploader.uploadListener == uploadListener) {
            FileUploader.setUploadListener(null);
        }
        super.onDestroy();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void resultUserInfo(UserInfoBean bean) {
        // The form is filled 100 ms later on the handler rather than straight away in this
        // callback.
        mHandler.postDelayed(() -> {
            // All seven server values empty is taken as "no saved profile", so the draft written
            // by showHandoverDialog's Save button is shown instead.
            if (TextUtils.isEmpty(bean.getName()) && TextUtils.isEmpty(bean.getPhone())
                    && TextUtils.isEmpty(bean.getCompany()) && TextUtils.isEmpty(bean.getTitle()) && TextUtils.isEmpty(bean.getWorkEmail())
                    && TextUtils.isEmpty(bean.getBusinessCardOne()) && TextUtils.isEmpty(bean.getBusinessCardTwo())
            ) {
                name = UserSessionStore.getInterimInfo("username");
                phone_number = UserSessionStore.getInterimInfo("phone_number");
                company_name = UserSessionStore.getInterimInfo("company_names");
                title = UserSessionStore.getInterimInfo("title");
                work_e_mail = UserSessionStore.getInterimInfo("work_e_mail");
                main_side_url = UserSessionStore.getInterimInfo("main_side_url");
                other_side_url = UserSessionStore.getInterimInfo("other_side_url");
                binding.etName.setText(name);
                binding.etPhoneNumber.setText(phone_number);
                binding.etCompany.setText(company_name);
                binding.etTitle.setText(title);
                binding.etWorkEmail.setText(work_e_mail);
                // A delete icon is shown only for a card that has a URL, so removing a card always
                // pairs with clearing its URL.
                if (!TextUtils.isEmpty(main_side_url)) {
                    ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), main_side_url, binding.ivMainSide);
                    binding.ivDeleteMainSide.setVisibility(View.VISIBLE);
                } else binding.ivDeleteMainSide.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(other_side_url)) {
                    ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), other_side_url, binding.ivOtherSide);
                    binding.ivDeleteOtherSide.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDeleteOtherSide.setVisibility(View.GONE);
                }
            } else {
                // Server data wins here: both stored drafts are dropped, and each non-empty value
                // is shown and also cached through savePersonalInfo.
                KeyValueStore.remove("interim_personal_information");
                KeyValueStore.remove("personal_information");
                // An empty server value leaves both its field and its view unchanged. For example,
                // a bean with only a name fills etName, keeps the other four fields as they were,
                // and hides both delete icons.
                if (!TextUtils.isEmpty(bean.getName())) {
                    binding.etName.setText(bean.getName());
                    name = bean.getName();
                    UserSessionStore.savePersonalInfo("username", name);
                }
                if (!TextUtils.isEmpty(bean.getPhone())) {
                    binding.etPhoneNumber.setText(bean.getPhone());
                    phone_number = bean.getPhone();
                    UserSessionStore.savePersonalInfo("phone_number", phone_number);
                }
                if (!TextUtils.isEmpty(bean.getCompany())) {
                    binding.etCompany.setText(bean.getCompany());
                    company_name = bean.getCompany();
                    UserSessionStore.savePersonalInfo("company_names", company_name);
                }
                if (!TextUtils.isEmpty(bean.getTitle())) {
                    binding.etTitle.setText(bean.getTitle());
                    title = bean.getTitle();
                    UserSessionStore.savePersonalInfo("title", title);
                }
                if (!TextUtils.isEmpty(bean.getWorkEmail())) {
                    binding.etWorkEmail.setText(bean.getWorkEmail());
                    work_e_mail = bean.getWorkEmail();
                    UserSessionStore.savePersonalInfo("work_e_mail", work_e_mail);
                }
                if (!TextUtils.isEmpty(bean.getBusinessCardOne())) {
                    main_side_url = bean.getBusinessCardOne();
                    ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), main_side_url, binding.ivMainSide);
                    binding.ivDeleteMainSide.setVisibility(View.VISIBLE);
                    UserSessionStore.savePersonalInfo("main_side_url", main_side_url);
                } else binding.ivDeleteMainSide.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(bean.getBusinessCardTwo())) {
                    other_side_url = bean.getBusinessCardTwo();
                    ImageLoader.loadImageNoCache(BaseApplication.getAppContext(), other_side_url, binding.ivOtherSide);
                    binding.ivDeleteOtherSide.setVisibility(View.VISIBLE);
                    UserSessionStore.savePersonalInfo("other_side_url", other_side_url);
                } else binding.ivDeleteOtherSide.setVisibility(View.GONE);
            }
        }, 100);
    }


    @Override
    public void resultUpdateUserInfo(ApplyActivityBean bean) {
        // The 1 s delay before finishing lets the success toast appear before the screen closes.
        showToast("Save Succeed.");
        mHandler.postDelayed(() -> finish(), 1000);
    }

    @Override
    public EditPersonalInformationPre getPresenter() {
        // Each call builds a fresh presenter, passing this activity as both constructor arguments.
        return new EditPersonalInformationPre(this, this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * 加载数据
     */
    private void loadData() {
        // The result comes back through resultUserInfo.
        mPresenter.getUserInfo();
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        ((TextView) findViewById(R.id.tv_title_center)).setText(getString(R.string.user_profile));
        ImageView left = findViewById(R.id.iv_title_left);
        // The back arrow does not close the screen directly; it first asks whether to keep the
        // entered values as a draft.
        left.setOnClickListener(v -> showHandoverDialog());
        // Mirrors the arrow horizontally for right-to-left layouts.
        if (ConfigServer.IS_ARABIC) left.setScaleX(-1);
        ImageView right1 = findViewById(R.id.iv_title_right1);
        right1.setImageResource(R.mipmap.preserve);
        right1.setOnClickListener(v -> {
            // Re-reads every text field at tap time, so edits made since loading are what get
            // validated and sent.
            name = binding.etName.getText().toString();
            phone_number = binding.etPhoneNumber.getText().toString();
            company_name = binding.etCompany.getText().toString();
            title = binding.etTitle.getText().toString();
            work_e_mail = binding.etWorkEmail.getText().toString();
            // All seven values are required, including both uploaded card URLs; a card removed
            // with its delete icon or a failed upload therefore blocks saving.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone_number) || TextUtils.isEmpty(company_name) || TextUtils.isEmpty(title)
                    || TextUtils.isEmpty(work_e_mail) || TextUtils.isEmpty(main_side_url) || TextUtils.isEmpty(other_side_url)) {
                ToastUtils.showResourceToast(this, R.string.fill_information_hint);
            } else {
                // The email format is checked only after the emptiness check passes, so an empty
                // form reports the fill hint rather than a format error.
                if (isEmail(work_e_mail)) {
                    mPresenter.updateUserInfo(name, phone_number, company_name, title, work_e_mail, main_side_url, other_side_url);
                } else ToastUtils.showResourceToast(this, R.string.mailbox_format_error);
            }
        });
    }

    /**
     * 初始化本页面内容
     */
    private void initView() {
        selectorStyle = new PictureSelectorStyle();
        binding.tvAccount.setText(UserSessionStore.getAccount());
        // While an upload is running, a tap only shows a wait message. This keeps isImage and
        // imageView pointing at the card being uploaded.
        binding.ivMainSide.setOnClickListener(view -> {
            if (!isLoading) {
                isImage = true;
                imageView = binding.ivMainSide;
                // Upload type 0 goes with the front card and 1 with the back card. isImage and
                // imageView are set before the sheet opens so the later result callbacks know
                // their target.
                FileUploader.setUploadType(BaseDialog.getContext(), 0);
                showSelectAvatarPop();
                // Hides the keyboard so the bottom sheet is not covered by it.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else showToast(getString(R.string.please_try_again_in_three_seconds));
        });
        binding.ivOtherSide.setOnClickListener(view -> {
            if (!isLoading) {
                isImage = false;
                imageView = binding.ivOtherSide;
                FileUploader.setUploadType(BaseDialog.getContext(), 1);
                showSelectAvatarPop();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            } else showToast(getString(R.string.please_try_again_in_three_seconds));
        });
        binding.ivDeleteMainSide.setOnClickListener(view -> {
            // Clearing the URL is what makes saving require a new upload for this card; the view
            // goes back to its placeholder.
            main_side_url = null;
            binding.ivMainSide.setImageResource(R.mipmap.img_main_side);
            binding.ivDeleteMainSide.setVisibility(View.GONE);
        });
        binding.ivDeleteOtherSide.setOnClickListener(view -> {
            other_side_url = null;
            binding.ivOtherSide.setImageResource(R.mipmap.img_other_side);
            binding.ivDeleteOtherSide.setVisibility(View.GONE);
        });
    }

    private void takePhoto() {
        // Camera capture: the shot is compressed with Luban, then cropped through
        // ImageFileCropEngine, before the result listener runs.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine((CompressFileEngine) (context, path, callback) -> Luban.with(context)
                        .load(path)
                        .ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (callback != null) {
                                    callback.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (callback != null) {
                                    // A failed compression still answers the selector, with a null
                                    // output path for that source, so the pick does not hang.
                                    callback.onCallback(source, null);
                                }
                            }
                        }).launch())
                .setCropEngine(getCropFileEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first item is used. The image is previewed locally at once, and
                        // the upload then runs with isLoading set until a listener callback clears
                        // it.
                        file = new File(result.get(0).getAvailablePath());
                        ImageLoader.loadFile(BaseApplication.getAppContext(), file, imageView);
                        isLoading = true;
                        // The loading popup stays up until uploadSuccess or uploadFailed dismisses
                        // it.
                        showLoadingUpView(mLoadingUpView);
                        FileUploader.uploadFile(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void selectPhoto() {
        // Gallery variant of takePhoto: the same compression, crop and upload steps, plus a Glide
        // image engine for the picker's thumbnails.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine((CompressFileEngine) (context, path, callback) -> Luban.with(context)
                        .load(path)
                        .ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                if (callback != null) {
                                    callback.onCallback(source, compressFile.getAbsolutePath());
                                }
                            }

                            @Override
                            public void onError(String source, Throwable e) {
                                if (callback != null) {
                                    callback.onCallback(source, null);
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
                        // The upload outcome is handled by the listener installed in initAWS, not
                        // here.
                        FileUploader.uploadFile(file);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 初始化AWS
     */
    private void initAWS() {
        FileUploader.init();
        // The assignment stores the listener in the field and registers it in one step, so
        // onDestroy can compare against exactly this instance.
        FileUploader.setUploadListener(uploadListener = new FileUploader.UploadListener() {
            @Override
            public void uploadSuccess(String path) {
                LogUtils.log(isImage + "-------图片准备上传---------：" + path);
                // The returned path is kept as the card URL sent on save; isImage picks the front
                // or back field.
                if (isImage) main_side_url = path;
                else other_side_url = path;
                isLoading = false;
                dismissLoadingUpView(mLoadingUpView);
            }

            @Override
            public void uploadChatSuccess(String deviceId, File file, int width, String localPath) {

            }

            @Override
            public void uploadChatProgress(long percent, int position) {

            }

            @Override
            public void uploadChatFailed(int position) {

            }

            @Override
            public void downloadSuccess(File file) {
                // Redraws the card last tapped from the downloaded file and reveals its delete
                // icon, again chosen by isImage.
                ImageLoader.loadFileWithSignature(BaseApplication.getAppContext(), file, imageView);
                if (isImage) binding.ivDeleteMainSide.setVisibility(View.VISIBLE);
                else binding.ivDeleteOtherSide.setVisibility(View.VISIBLE);
            }

            @Override
            public void downloadFailed() {

            }

            @Override
            public void uploadProgress(long percent) {

            }

            @Override
            public void uploadFailed() {
                // Undoes the optimistic preview: the tapped card goes back to its placeholder, its
                // delete icon is hidden and its URL is cleared, so saving is refused until a new
                // upload succeeds.
                isLoading = false;
                dismissLoadingUpView(mLoadingUpView);
                showToast(getString(R.string.upload_failed));
                if (isImage) {
                    binding.ivMainSide.setImageResource(R.mipmap.img_main_side);
                    binding.ivDeleteMainSide.setVisibility(View.GONE);
                    main_side_url = null;
                } else {
                    binding.ivOtherSide.setImageResource(R.mipmap.img_other_side);
                    binding.ivDeleteOtherSide.setVisibility(View.GONE);
                    other_side_url = null;
                }
            }
        });
    }

    /**
     * 底部弹窗、选择上传方式
     */
    private void showSelectAvatarPop() {
        //弹出框的具体卡片内容
        View contentView = View.inflate(BaseDialog.getContext(), R.layout.layout_bottom_dialog, null);
        LinearLayout album = contentView.findViewById(R.id.album);
        LinearLayout camera = contentView.findViewById(R.id.camera);
        TextView close = contentView.findViewById(R.id.tv_cancel);

        // Full width at the bottom; a transparent background plus outside-touchable lets a tap
        // outside the sheet dismiss it.
        pop = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部消失
        pop.setOutsideTouchable(true);
        //设置可以获取焦点
        pop.setFocusable(true);
        //设置背景色阴影
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity to half opacity while the sheet is shown; the dismiss listener
        // restores full opacity however the sheet closes.
        attributes.alpha = 0.5f;
        Window window = getWindow();
        window.setAttributes(attributes);
        pop.setOnDismissListener(() -> {
            //恢复背景透明度
            WindowManager.LayoutParams attributes1 = window.getAttributes();
            attributes1.alpha = 1.0f;
            window.setAttributes(attributes1);
        });
        //设置弹出方式
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //显示
        pop.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener serves all three rows. Cancel matches no case and only closes the sheet,
        // while album and camera start their picker and then close it.
        View.OnClickListener OnclickListener = v -> {
            switch (v.getId()) {
                case R.id.album:
                    selectPhoto();
                    break;
                case R.id.camera:
                    takePhoto();
                    break;
            }
            closePopupWindow();
        };
        album.setOnClickListener(OnclickListener);
        camera.setOnClickListener(OnclickListener);
        close.setOnClickListener(OnclickListener);
    }

    /**
     * Does nothing if the sheet is already gone; pop is nulled only after a real dismiss.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    public boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // The pattern is compiled again on every call, and the whole string must match.
        Pattern pattern = Pattern.compile(str);
        Matcher match = pattern.matcher(email);
        return match.matches();
    }

    private void showHandoverDialog() {
        ConfirmDialog g = ConfirmDialog.getInstance();
        // Shows the dialog with an empty title and the No and Save labels; the button callbacks
        // come from the listener set on the shared instance just below.
        ConfirmDialog.show(EditPersonalInformationActivity.this, "", getString(R.string.whether_save), getString(R.string.no), getString(R.string.save));
        g.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                // Choosing No drops any earlier draft and leaves without saving anything.
                KeyValueStore.remove("interim_personal_information");
                dialog.dismiss();
                finish();
            }

            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                // Choosing Save replaces the draft with the current form, including card URLs that
                // may be null. resultUserInfo restores it when the server returns an empty
                // profile.
                KeyValueStore.remove("interim_personal_information");
                UserSessionStore.saveInterimInfo("username", String.valueOf(binding.etName.getText()));
                UserSessionStore.saveInterimInfo("phone_number", String.valueOf(binding.etPhoneNumber.getText()));
                UserSessionStore.saveInterimInfo("company_names", String.valueOf(binding.etCompany.getText()));
                UserSessionStore.saveInterimInfo("title", String.valueOf(binding.etTitle.getText()));
                UserSessionStore.saveInterimInfo("work_e_mail", String.valueOf(binding.etWorkEmail.getText()));
                UserSessionStore.saveInterimInfo("main_side_url", main_side_url);
                UserSessionStore.saveInterimInfo("other_side_url", other_side_url);
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Crop engine handed to PictureSelector; the private constructor means instances come only
     * from getCropFileEngine.
     */
    public class ImageFileCropEngine implements CropFileEngine {
        private ImageFileCropEngine() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            UCrop.Options options = buildOptions();
            // Crops srcUri into destinationUri; dataSource carries the list passed in by
            // PictureSelector.
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when the context's activity is no longer alive, so Glide is
                    // not started against a finished screen.
                    if (!ActivityUtils.isActivityAlive(context)) return;
                    // Thumbnails inside the crop screen are requested at 180 by 180 pixels.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.Callback<Bitmap> call) {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    // Reports null to UCrop when Glide clears the load, so the
                                    // caller always receives an answer.
                                    if (call != null) {
                                        call.onResult(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onResult(resource);
                                    }
                                }
                            });
                }
            });
            // Starting with the fragment and requestCode sends the crop result back to the picker
            // fragment that asked for it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 裁剪
     */
    private UCrop.Options buildOptions() {
        UCrop.Options options = new UCrop.Options();
        options.h(false);
        options.g(true);
        options.j(false);
        options.k(false);
        options.p(-1f, -1f);
        options.b(false);
        options.l(getNotSupportCrop());
        options.d(true);
        options.e(false);
        options.i(100f);
        // Falls back to grey bars and white title text when initView has not yet created
        // selectorStyle, or when its status bar color is 0.
        if (selectorStyle == null || selectorStyle.getSelectMainStyle().getStatusBarColor() == 0) {
            options.m(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
            options.n(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
            options.o(ContextCompat.getColor(BaseDialog.getContext(), R.color.white));
        } else {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStyle = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.c(isDarkStyle);
            // Uses the style's status bar color only when StyleUtils accepts it, and grey
            // otherwise; the title text color is chosen the same way below.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.m(statusBarColor);
                options.n(statusBarColor);
            } else {
                options.m(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
                options.n(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.o(titleBarStyle.getTitleTextColor());
            } else {
                options.o(ContextCompat.getColor(BaseDialog.getContext(), R.color.white));
            }
        }
        return options;
    }

    private ImageFileCropEngine getCropFileEngine() {
        // A new engine is built for each picker launch; it keeps no state between crops.
        return new ImageFileCropEngine();
    }

    /**
     * 指定 GIF WEBP 动图不进入裁剪
     */
    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    public static void startActivity(Context context) {
        // No extras are passed; the screen loads everything itself through the presenter.
        Intent intent = new Intent(context, EditPersonalInformationActivity.class);
        context.startActivity(intent);
    }
}
