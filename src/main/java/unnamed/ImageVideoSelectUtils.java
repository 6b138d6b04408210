/*
 * Lets the user pick or capture a photo or video and sends the resulting local file to
 * FileUploader while a progress dialog shows. showPhotoMenu and showVideoMenu open a bottom popup.
 * Its album row leads either to the system ACTION_PICK flow or to PictureSelector's gallery, and
 * its camera row opens PictureSelector's camera. The system flow uses permission request code 1
 * and picker request code 1000, so the host must forward those results to
 * onRequestPermissionsResult and onActivityResult. PictureSelector flows compress through Luban
 * listener classes and crop through the inner CropStarter. The mediaType field carries the
 * image-or-video choice across the permission request, and mediaFile holds the last file sent for
 * upload.
 */
package unnamed;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.StyleUtils;
import top.zibin.luban.Luban;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 图片/视频 本地选择工具类
 */
public class ImageVideoSelectUtils {
    private static final String TAG = "ImageVideoSelectUtils";

    /**
     * A default PictureSelector style; buildCropOptions reads its status bar and title colors for
     * the crop screen.
     */
    public final PictureSelectorStyle config;
    /**
     * The bottom menu currently shown, or null after dismissMenu closes it; each show call
     * replaces it.
     */
    public PopupWindow popupWindow;
    /**
     * Used for permission checks, starting the system picker, opening content streams, window
     * dimming and string lookups.
     */
    public Activity activity;
    /**
     * The last local file handed to FileUploader by any selection flow; each new selection
     * overwrites it.
     */
    public File mediaFile;
    /**
     * A progress dialog opened at 0% before an upload and refreshed through updateProgress.
     */
    public LoadingDialog loadingDialog;
    /**
     * 0 means image and 1 means video. It is set just before the permission request so that
     * onRequestPermissionsResult can open the matching picker once access is granted.
     */
    public int mediaType = 0;

    public ImageVideoSelectUtils(Activity activity) {
        this.activity = activity;
        this.config = new PictureSelectorStyle();

        // The dialog is created once here, so updateProgress and dismissProgress use it without a
        // null check.
        loadingDialog = new LoadingDialog(this.activity);
    }

    /**
     * Acts only on a successful result for request code 1000, the code launchPicker uses. The
     * picked content URI is copied into a cache file, and that copy is what gets uploaded. If the
     * copy fails, the exception is caught and printed before the dialog opens or any upload
     * starts.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            try {
                final Uri uri = data.getData();
                Logger.info("------data.getData()--------" + data.getData());
                String name = FileUtils.getFileName(String.valueOf(data.getData()));
                // createTempFile puts the name after the prefix and a random part. For example, a
                // name of photo.jpg gives calravex, then random digits, then photo.jpg in the
                // cache directory, so repeated picks get distinct files.
                File destFile = File.createTempFile("calravex", name, activity.getCacheDir());
                Log.d(TAG, " read external storage file = " + uri.toString() + ", dest path = "
                        + destFile.getAbsolutePath() + "  file type =" + destFile);
                // Fills the freshly created empty temp file; copyUriToFile deletes it and
                // recreates it before writing.
                copyUriToFile(uri, destFile);
                mediaFile = new File(destFile.getAbsolutePath());
                Logger.info( "------拿到本地视频url--------" + mediaFile);

                // The dialog is reset to 0% only when it is not already visible, so a dialog that
                // is already open keeps its current text.
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.showMessage("0%");
                    loadingDialog.show();
                }

                // The upload starts once the dialog is visible, because updateProgress ignores
                // progress while no dialog is showing.
                FileUploader.uploadFile(mediaFile);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the read-storage request from pickImageFromGallery or pickVideoFromGallery uses
        // code 1. A denial or an empty result array launches nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // mediaType was stored right before the request, so the same image or video choice
                // resumes here.
                if (mediaType == 0) {
                    launchPicker("image/*");
                }else {
                    launchPicker("video/*");
                }
            }
        }
    }

    /**
     * Refreshes only while the dialog is showing, so a progress report arriving after
     * dismissProgress does not reopen it. For example, percent 42 shows the text 42%.
     */
    public void updateProgress(long percent) {
        if (loadingDialog.isShowing()) {
            loadingDialog.showMessage(percent + "%");
            loadingDialog.show();
        }
    }

    public void launchPicker(String type) {
        Logger.info("---图库type---:"+type);
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(type.startsWith("video")
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * 选择图片（跳转图库）
     */
    public void pickImageFromGallery() {
        // Without read-storage permission, the image choice is saved in mediaType and the picker
        // waits for onRequestPermissionsResult with code 1. With permission, the system picker
        // opens at once.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mediaType = 0;
                activity.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            launchPicker("image/*");
        }
    }

    /**
     * 打开图库
     */
    public void selectImageFromLibrary() {
        // Opens PictureSelector's own gallery for images. Luban compression runs through
        // compressImages, and there is no crop step.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine((CompressFileEngine) (context, list, call) -> {
                    compressImages(context, list, call);
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // Only the first selected item is uploaded.
                        mediaFile = new File(list.get(0).getAvailablePath());
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.showMessage("0%");
                            loadingDialog.show();
                        }
                        FileUploader.uploadFile(mediaFile);

                    }

                    // Cancelling leaves mediaFile and the dialog unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 选择视频（跳转图库）
     */
    public final void pickVideoFromGallery() {
        // Follows the image path but stores mediaType 1, so a later grant opens the video picker.
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                mediaType = 1;
                activity.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        } else {
            launchPicker("video/*");
        }
    }

    /**
     * 打开图库
     */
    public final void selectVideoFromLibrary() {
        // The video gallery also sets a crop engine, and it compresses through compressVideos,
        // which uses the same Luban setup as images.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(new GlideEngine())
                .setCompressEngine((CompressFileEngine) (context, list, call) -> {
                    compressVideos(context, list, call);
                })
                .setCropEngine(createCropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        // As with images, only the first selected item is uploaded.
                        mediaFile = new File(list.get(0).getAvailablePath());
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.showMessage("0%");
                            loadingDialog.show();
                        }
                        FileUploader.uploadFile(mediaFile);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 压缩图片
    private void compressImages(Context context, ArrayList result, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) sets Luban's threshold, in KB, below which a file is not compressed. Each
        // result reaches PictureSelector through ImageCompressCallback as a source-to-path pair.
        Luban.with(context)
                .load(result)
                .ignoreBy(100)
                .setCompressListener(new ImageCompressCallback(this, call))
                .launch();
    }

    // 压缩视频
    private void compressVideos(Context context, ArrayList result, OnKeyValueResultCallbackListener call) {
        // Uses the same Luban configuration as compressImages, with results reported through
        // VideoCompressCallback.
        Luban.with(context)
                .load(result)
                .ignoreBy(100)
                .setCompressListener(new VideoCompressCallback(this, call))
                .launch();
    }

    public void showPhotoMenu() {
        // The layout is inflated with BaseDialog's context instead of the activity.
        View contentView = View.inflate(BaseDialog.getContext(), R.layout.layout_bottom_dialog, null);
        LinearLayout album = contentView.findViewById(R.id.album);
        LinearLayout camera = contentView.findViewById(R.id.camera);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        // The popup spans the full width with wrapped height and is shown at the bottom of the
        // activity's decor view.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // A background drawable plus outside-touchable and focusable lets a tap outside or the
        // back key close the popup, and closing runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Dims the whole activity window to half opacity while the menu is open; the dismiss
        // listener sets it back to 1.
        params.alpha = 0.5f;
        Window window = activity.getWindow();
        window.setAttributes(params);
        popupWindow.setOnDismissListener(() -> restorePhotoWindowAlpha(window));
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);

        // One handler serves all three rows. The cancel row matches no case in the switch, so it
        // only dismisses the menu.
        View.OnClickListener clickListener = this::onPhotoMenuClick;
        album.setOnClickListener(clickListener);
        camera.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
    }

    public void showVideoMenu() {
        // Builds the same popup as showPhotoMenu, with the two row labels changed to the video
        // strings and clicks sent to onVideoMenuClick.
        View contentView = View.inflate(BaseDialog.getContext(), R.layout.layout_bottom_dialog, null);
        LinearLayout album = contentView.findViewById(R.id.album);
        LinearLayout camera = contentView.findViewById(R.id.camera);

        TextView textAblum = contentView.findViewById(R.id.tv_album);
        TextView textCamera = contentView.findViewById(R.id.tv_camera);
        textAblum.setText(activity.getString(R.string.video_library));
        textCamera.setText(activity.getString(R.string.video));

        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        Window window = activity.getWindow();
        window.setAttributes(params);
        popupWindow.setOnDismissListener(() -> restoreVideoWindowAlpha(window));
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(window.getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = this::onVideoMenuClick;
        album.setOnClickListener(clickListener);
        camera.setOnClickListener(clickListener);
        cancel.setOnClickListener(clickListener);
    }

    /**
     * 拍摄
     */
    public final void capturePhoto() {
        // Opens the camera for a photo, compressing through compressCapturedImages and cropping
        // through a new CropStarter.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setLanguage(2)
                .setCompressEngine((CompressFileEngine) (context, list, call) -> {
                    compressCapturedImages(context, list, call);
                })
                .setCropEngine(createCropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        Logger.info("------拍照片Info--------"+ new Gson().toJson(list));
                        // Only the first captured item is uploaded.
                        mediaFile = new File(list.get(0).getAvailablePath());
                        FileUploader.uploadFile(mediaFile);
                        Logger.info("---------照片文件-------：" + mediaFile);
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.showMessage("0%");
                            loadingDialog.show();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 压缩拍摄的图片
     */
    private void compressCapturedImages(Context context, ArrayList result,
                                        OnKeyValueResultCallbackListener call) {
        // Luban compression for camera photos, with each result reported through
        // CameraImageCallback.
        Luban.with(context)
                .load(result)
                .ignoreBy(100)
                .setCompressListener(new CameraImageCallback(this, call))
                .launch();
    }

    /**
     * 压缩拍摄的视频
     */
    private void compressCapturedVideos(Context context, ArrayList result,
                                        OnKeyValueResultCallbackListener call) {
        // Camera videos go through the same Luban call, reported through CameraVideoCallback.
        Luban.with(context)
                .load(result)
                .ignoreBy(100)
                .setCompressListener(new CameraVideoCallback(this, call))
                .launch();
    }

    /**
     * 拍摄视频
     */
    public final void captureVideo() {
        // Records video for at most 120 seconds, then compresses through compressCapturedVideos
        // and crops through CropStarter.
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofVideo())
                .setRecordVideoMaxSecond(120)
                .setLanguage(2)
                .setCompressEngine((CompressFileEngine) (context, list, call) -> {
                    compressCapturedVideos(context, list, call);
                })
                .setCropEngine(createCropStarter())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        Logger.info("------拍视频Info--------"+ new Gson().toJson(list));
                        // Only the first captured item is used.
                        mediaFile = new File(list.get(0).getAvailablePath());
                        Logger.info("---------视频文件-------：" + mediaFile);
                        //先显示进度框，再上传
                        if (loadingDialog != null && !loadingDialog.isShowing()) {
                            loadingDialog.showMessage("0%");
                            loadingDialog.show();
                        }
                        FileUploader.uploadFile(mediaFile);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void onPhotoMenuClick(View v) {
        // The album row decides by the major number of ConfigServer.OS. For example, 12.1 splits
        // to 12, which is at least 10, so the system picker with its permission check runs; 9
        // takes PictureSelector's gallery instead. An empty OS string launches nothing. Every row,
        // including cancel, ends by dismissing the menu.
        switch (v.getId()) {
            case R.id.album:
                String mobileOS = ConfigServer.OS;
                if (!TextUtils.isEmpty(mobileOS)) {
                    int osLastVersion = Integer.parseInt(
                            mobileOS.contains(".") ? mobileOS.split("\\.")[0] : mobileOS);
                    if (osLastVersion >= 10) {
                        pickImageFromGallery();
                    } else {
                        selectImageFromLibrary();
                    }
                }
                break;
            case R.id.camera:
                capturePhoto();
                break;
        }
        dismissMenu();
    }

    private void onVideoMenuClick(View v) {
        // Applies the same version rule as onPhotoMenuClick, choosing between the system video
        // picker and PictureSelector's video gallery. The camera row records video.
        switch (v.getId()) {
            case R.id.album:
                String mobileOS = ConfigServer.OS;
                if (!TextUtils.isEmpty(mobileOS)) {
                    int osLastVersion = Integer.parseInt(
                            mobileOS.contains(".") ? mobileOS.split("\\.")[0] : mobileOS);
                    if (osLastVersion >= 10) {
                        pickVideoFromGallery();
                    } else {
                        selectVideoFromLibrary();
                    }
                }
                break;
            case R.id.camera:
                captureVideo();

                break;
        }
        dismissMenu();
    }

    /**
     * Sets the window back to full opacity after showPhotoMenu dims it to 0.5.
     */
    public static void restorePhotoWindowAlpha(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }

    /**
     * Does the same restore for the window dimmed by showVideoMenu.
     */
    public static void restoreVideoWindowAlpha(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }

    /**
     * 剪切配置
     */
    public final UCrop.Options buildCropOptions() {
        // The single-letter UCrop option setters get fixed values first; only the colors set below
        // depend on config.
        UCrop.Options options = new UCrop.Options();
        options.h(false);
        options.g(true);
        options.j(false);
        options.k(false);
        options.p(-1, -1);
        options.b(false);
        // Passes in the two MIME type strings from getCropRatioLabels.
        options.l(getCropRatioLabels());
        options.d(true);
        options.e(false);
        options.i(100);


        // A non-zero main status bar color selects style-driven colors. That color goes to both m
        // and n when StyleUtils accepts it, otherwise grey, and the title text color goes to o
        // when valid, otherwise white. A zero status bar color falls back to grey for m and n and
        // white for o.
        if (config != null) {
            SelectMainStyle mainStyle = config.getSelectMainStyle();
            if (mainStyle.getStatusBarColor() != 0) {
                boolean isChangeStatusBarFontColor = mainStyle.isDarkStatusBarBlack();
                int mainStyleStatusBarColor = mainStyle.getStatusBarColor();
                options.c(isChangeStatusBarFontColor);
                if (StyleUtils.checkStyleValidity(mainStyleStatusBarColor)) {
                    options.m(mainStyleStatusBarColor);
                    options.n(mainStyleStatusBarColor);
                } else {
                    options.m(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
                    options.n(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
                }

                TitleBarStyle titleBarStyle = config.getTitleBarStyle();
                if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                    options.o(titleBarStyle.getTitleTextColor());
                } else {
                    options.o(ContextCompat.getColor(BaseDialog.getContext(), R.color.white));
                }
            } else {
                options.m(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
                options.n(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
                options.o(ContextCompat.getColor(BaseDialog.getContext(), R.color.white));
            }
        } else {
            options.m(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
            options.n(ContextCompat.getColor(BaseDialog.getContext(), R.color.ps_color_grey));
            options.o(ContextCompat.getColor(BaseDialog.getContext(), R.color.white));
        }
        return options;
    }

    public void dismissMenu() {
        // Nulling the field after dismiss makes a repeat call, or a call with no menu open, do
        // nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * 复制Uri的内容到目标文件
     *
     * @param uri      源Uri
     * @param destFile 目标文件
     */
    public final void copyUriToFile(Uri uri, File destFile) {
        // Streams the URI content into destFile through a 4 KB buffer, deleting any existing file
        // first so the output starts empty.
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
            if (destFile.exists()) {
                destFile.delete();
            }
            outputStream = new FileOutputStream(destFile);

            byte[] buffer = new byte[1024 * 4];
            int bytesRead;
            // read returns -1 only at the end of the stream, so the loop stops there; a 0-byte
            // read writes nothing and the loop continues.
            while ((bytesRead = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, bytesRead);
            }
        } catch (Exception e) {
            Log.e(TAG, " copy file uri to inner storage e = " + e.toString());
            // Failures are logged and rethrown unchecked; onActivityResult catches them.
            throw new RuntimeException(e);
        } finally {
            // flush and then getFD().sync() push the bytes to storage before close, so the file is
            // complete when the upload reads it. Errors while closing are only logged, so they
            // never replace an exception thrown by the copy.
            try {
                if (outputStream != null) {
                    outputStream.flush();
                    outputStream.getFD().sync();
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e2) {
                Log.e(TAG, " close stream e = " + e2.toString());
            }
        }
    }

    public void dismissProgress() {
        // Closes the progress dialog only when it is open, so extra calls do nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates a new CropStarter for each selector launch. As an inner class, it reads this
     * instance's config through buildCropOptions.
     */
    public final CropStarter createCropStarter() {
        return new CropStarter();
    }

    public class CropStarter implements CropFileEngine {

        public CropStarter() {
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri,
                                ArrayList<String> dataSource, int requestCode) {
            // Options are rebuilt for every crop, so they reflect config at that moment.
            UCrop.Options options = buildCropOptions();
            UCrop uCrop = UCrop.of(srcUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            // Gives UCrop Glide-backed loading for both its thumbnail and its bitmap requests.
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips the load whenever ActivityCompatHelper.assertValidRequest rejects the
                    // context.
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails are fixed at 180 by 180 pixels.
                    Glide.with(context)
                            .load(url)
                            .override(180, 180)
                            .into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight,
                                      UCropImageEngine.Callback<Bitmap> call) {
                    // Decodes a bitmap bounded by UCrop's requested maximum width and height and
                    // hands it to the callback.
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .override(maxWidth, maxHeight)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                    if (call != null) {
                                        // A cleared load reports null to UCrop instead of a
                                        // bitmap.
                                        call.onResult(null);
                                    }
                                }

                                @Override
                                public void onResourceReady(Bitmap resource,
                                                            Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onResult(resource);
                                    }
                                }
                            });
                }
            });
            // Starting from the fragment lets the crop result come back to it under the request
            // code PictureSelector supplied.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * Returns the GIF and WebP MIME type strings; buildCropOptions passes them to options.l.
     */
    public final String[] getCropRatioLabels() {
        return new String[]{
                PictureMimeType.ofGIF(),
                PictureMimeType.ofWEBP()
        };
    }
}
