/*
 * Runs a support chat screen that shows chat history, keyword-driven robot replies and a live
 * socket conversation in one RecyclerView. Every visible bubble lives in socketMessageBeans.
 * Presenter callbacks (the result* methods), socket events delivered by EventBus to helloEventBus,
 * and upload listener callbacks all add or patch entries there and then notify the adapter. Before
 * a socket connection exists, typed text is sent to the wiki reply search. Once onResume sees the
 * form flag and connects, text goes over the socket and is confirmed by matching msgIds. Picked
 * media and files pass a size check, show as a local bubble, and upload through FileUploader.
 */
package com.calravex.chart.optionsModel.activity;

import unnamed.GlideEngine;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.calravex.base.BaseActivity;
import com.calravex.bean.ChatFirstCategory;
import com.calravex.bean.ChatMessageListBean;
import com.calravex.bean.ChatUploadFileBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.SocketInformationBean;
import com.calravex.bean.SocketMessageBean;
import com.calravex.bean.WikiReplyListBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.ChatPre;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityChatBinding;
import unnamed.ChatMessageAdapter;
import unnamed.ChatResultCallback;
import unnamed.ClipboardUtils;
import com.kongzue.dialogx.interfaces.OnBindView;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.Luban;
import unnamed.DateUtils;
import unnamed.FileDownloader;
import unnamed.FileTypeUtils;
import unnamed.FileUploader;
import unnamed.ImageUtils;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import androidx.activity.result.contract.ActivityResultContracts;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import unnamed.RatingDialog;
import unnamed.SocketClientUtils;
import unnamed.SocketEvent;
import unnamed.ToastUtils;
import unnamed.ZoomPicturePopup;

/**
 * Implements ChatResultCallback so ChatPre can hand network results back to the screen. Much
 * mutable state is shared between click listeners, presenter callbacks, socket events and tasks
 * delayed on mHandler. Most of it is keyed by message position or msgId in socketMessageBeans.
 */
public class ChatActivity extends BaseActivity<ChatPre> implements ChatResultCallback {


    public static final int PERMISSION_CODE_READ_EXTERNAL = 1;
    /**
     * Shared by the ACTION_PICK gallery intent and the document picker, so onActivityResult copies
     * and uploads the result of either one the same way.
     */
    public static final int REQUEST_CODE_READ_FILE_FROM_EXTERNAL = 1000;
    /**
     * Every media read request in permission_application uses this code.
     * onRequestPermissionsResult re-enters permission_granted only if every requested permission
     * was granted.
     */
    private static final int REQUEST_PERMISSION_CODE_10086 = 10086;//读取图片和视频的权限
    private static final int REQUEST_PERMISSION_CODE_10087 = 10087;//下载文件写入存储的权限
    private static final int REQUEST_PERMISSION_CODE_10088 = 10088;//保存图片权限
    private static final String[] PERMISSIONS_STORAGE = {"android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Raw history records loaded so far. Only its size is read, by the pagination check when the
     * list is scrolled to the top.
     */
    private final List<ChatMessageListBean> chatMessageListBean = new ArrayList();//消息列表
    /**
     * Every bubble on screen, handed to ChatMessageAdapter when it is built. Indexes here are the
     * adapter positions used by notifyItemRangeChanged and by the upload position that the
     * progress and failure callbacks receive.
     */
    private final List<SocketMessageBean> socketMessageBeans = new ArrayList();//消息聊天列表
    private ActivityChatBinding binding;
    private ChatMessageAdapter liveChatAdapter;//消息聊天列表适配器
    private SocketInformationBean socketInformationBeans;//socket连接信息
    private SocketClientUtils socketClientUtils;//客户端工具类
    /**
     * Set from the IM user in resultInformation. Until then generate_magId concatenates it as the
     * text "null".
     */
    private String userId = null;//用户ID
    /**
     * Flipped by socket events 2 (false) and 3 (true). It decides whether typed text goes to the
     * robot search or over the socket, and whether the connection timeout still reports a failure.
     */
    private boolean connected = false;//socket连接状态
    /**
     * Stays true until the first successful connection. That limits the "chat started at" status
     * to one time and stops onResume from reconnecting on later resumes.
     */
    private boolean isOneShow = true;
    /**
     * Filled from history rows and from state events that carry a channel message. It is passed to
     * the form screen and to the service evaluation request.
     */
    private String agentServiceId = null;
    private boolean is_open = false;////点击+号加号
    /**
     * Written by the two picker buttons and read only later, in permission_granted, after any
     * permission dialog has returned.
     */
    private int select_resources_type = 0;//0选择图片，1选择文件
    /**
     * Holds the file chosen by whichever picker ran last. chatUploadFile and its delayed upload
     * task read this field, not a parameter.
     */
    private File file;
    /**
     * Set true in onResume and false in onDestroy. Delayed tasks and upload callbacks check it so
     * they do no work once the screen is destroyed.
     */
    private boolean isChat = true;
    /**
     * Ids of the user's own messages echoed back by the server as chat_in events.
     * verify_sending_result searches it after its 3 second delay, and the list grows for the life
     * of the screen.
     */
    private final List<String> msgIdList = new ArrayList<>();
    /**
     * Set by clickFile just before the download permission flow, because the export dialog opened
     * afterwards has no other way to know the URL.
     */
    private String mFileUrl;
    /**
     * The Message.what value scheduled by socketConnect and removed on a successful connect or in
     * onDestroy.
     */
    private final int SOCKET_CONNECTION_EXCEPTION = 10001;
    private boolean keyBoardShow = false;
    /**
     * Collects every reply received and is never cleared. addMessage searches it by id and title
     * when the user taps a reply.
     */
    private final List<WikiReplyListBean> wikiReplyListBeans = new ArrayList<>();//机器人自问自答
    /**
     * Cleared on each first-page load (type 100) and compared with the server total to decide
     * isResetList.
     */
    private final List<WikiReplyListBean> wikiReplyListBeanCount = new ArrayList<>();//机器人自问自答
    /**
     * When true, the next refreshListMessage restarts with type 100 instead of asking for the next
     * page with 101.
     */
    private boolean isResetList = false;//是否重置列表
    /**
     * Set by the zoom popup's save click before any permission request. The launcher callback and
     * the 10088 branch take their snapshot from this view, so it has to be assigned first.
     */
    private View image;
    /**
     * Receives the answer to the WRITE_EXTERNAL_STORAGE request that showZoomPictureDialog makes
     * below Android Q. If granted, it saves a snapshot of the zoomed view rather than the original
     * file.
     */
    private final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            // 获取图片视图的截图
            Bitmap bitmap = ImageUtils.snapshotView(image);

            // 保存截图到相册
            ImageUtils.saveBitmapToGallery(BaseDialog.getContext(), bitmap);
            // 图片已保存到相册的提示信息
            ToastUtils.showToast(ChatActivity.this, getString(R.string.saved_successfully));
        } else {
            // 用户拒绝了权限请求的提示信息
            ToastUtils.showToast(ChatActivity.this, "You denied the permission and could not save the picture!");
        }

    });

    /**
     * The system photo picker contract, used by photo_selector on the newest OS tier. A null uri
     * means nothing was picked.
     */
    private final ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            try {
                // The content uri is resolved to a filesystem path so chatUploadFile can read
                // length, type and size from a File. Any exception is only printed, and no upload
                // starts.
                String filePathFromUri = FileTypeUtils.getFilePathFromUri(ChatActivity.this, uri);
                Uri uri1 = Uri.parse(filePathFromUri);
                file = new File(uri1.toString());
                LogUtils.log("------拿到本地视频url--------" + file);
                chatUploadFile();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            Log.d("PictureSelector", "No media selected");
        }
    });

    /**
     * Built with no Looper argument, so it runs on the looper of the thread that constructs the
     * activity. The upload delay, progress updates, send verification and the connection timeout
     * all run through it.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        @SuppressLint("NotifyDataSetChanged")
        public void handleMessage(Message message) {
            //连接超时仍未连接成功
            if (message.what == SOCKET_CONNECTION_EXCEPTION && !connected) {
                //删除可清除的状态消息
                for (int i = 0; i < socketMessageBeans.size(); i++) {
                    // After remove, the later items shift down, so i-- makes the next pass recheck
                    // the same index. For example, with [A clearable, B clearable, C], A goes at
                    // i=0, B moves to 0 and is removed, and C is left.
                    if (socketMessageBeans.get(i).isClearable()) {
                        socketMessageBeans.remove(i);
                        i--;
                    }
                }
                // The failure status is marked clearable, so the next socketConnect or successful
                // connection removes it.
                String msgId = generate_magId();
                status_messages(getString(R.string.the_connection_failed), true, msgId);
            }
        }
    };

    /**
     * 上传文件
     */
    private void chatUploadFile() {
        //文件上传
        String filesizeFile = FileTypeUtils.formatFileSize(file.length());
        //获取文件大小(大于50M)不能上传
        float fileSizeMB = 0;
        // The size check parses the formatted size string. For example, "49.9MB" becomes 49.9 and
        // passes, while "50.0MB" is rejected. Sizes shown in smaller units leave fileSizeMB at 0
        // and always pass.
        if (filesizeFile.contains("MB")) {
            String filesize = filesizeFile.replaceAll("MB", "");
            fileSizeMB = Float.parseFloat(filesize);
        }
        // Any size shown in GB is rejected without parsing. The toast is the only feedback, and no
        // bubble is added.
        if (filesizeFile.contains("GB") || fileSizeMB >= 50) {
            ToastUtils.showToast(ChatActivity.this, getString(R.string.the_maximum_file_size_is_50mb));
            return;
        }
        String msgId = generate_magId();//生成消息id
        // Type 1 is handled with the video helpers (duration and frame size) and type 2 with the
        // image helpers. Any other type is sent with null duration, width and height.
        int fileType = FileTypeUtils.getFileType(String.valueOf(file.getAbsolutePath()));
        String duration = null;
        if (fileType == 1) {
            duration = String.valueOf(FileTypeUtils.getVideoDuration(file));
        }
        Integer fileWidth = null, fileHeight = null;
        if (fileType == 2) {
            //读取图片的宽高
            int[] imageSize = FileTypeUtils.getImageSize((file.getAbsolutePath()));
            fileWidth = imageSize[0];
            fileHeight = imageSize[1];
        } else if (fileType == 1) {
            //读取视频的宽高
            int[] videoSize = FileTypeUtils.getVideoSize((file.getAbsolutePath()));
            fileWidth = videoSize[0];
            fileHeight = videoSize[1];
        }
        // The bubble starts at progress 0 and isRead 4 and carries the local path as its message.
        // resultChatUploadFile later replaces the path with the uploaded URL, finding the bubble
        // by msgId.
        send_message("file", String.valueOf(file), (int) file.length(), file.getName(), msgId, duration, fileWidth, fileHeight, 4, 0);
        // Taken right after the upload bubble was added. The last index is that bubble's
        // position, which the progress and failure callbacks use to find it.
        int upload_files_position = socketMessageBeans.size() - 1;
        // The 500 ms delay lets the new bubble render before the upload starts. The lambda
        // captures the position and msgId, but it reads the file field when it runs.
        mHandler.postDelayed(() -> {
            LogUtils.log("-------上传中文件的位置------:" + upload_files_position);
            FileUploader.uploadFile(file, upload_files_position, msgId);
        }, 500);
    }

    /**
     * Hides the keyboard and also scrolls to the last message. closeKeybords below only hides it.
     */
    private void closeKeybord() {
        if (keyBoardShow) {
            KeyboardUtils.hideKeyboard(binding.sendMessage, ChatActivity.this);
            slide_to_bottom();
        }
    }

    private void closeKeybords() {
        if (keyBoardShow) {
            KeyboardUtils.hideKeyboard(binding.sendMessage, ChatActivity.this);
        }
    }

    /**
     * 获取用户选择的文件，在该方法中,把完整路径下面的文件拷贝到内部存储内去
     */
    private void copyFieUriToInnerStorage(Uri srcFileUri, File destFile) {
        // Copies a content uri into a local file so the upload code can work with a real File. An
        // existing destination is deleted first so no stale bytes remain.
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getContentResolver().openInputStream(srcFileUri);
            if (destFile.exists()) {
                destFile.delete();
            }
            fos = new FileOutputStream(destFile);
            // 定义缓冲区
            byte[] buf = new byte[4096];
            int read;
            // read returns -1 only at end of stream. A read of 0 is written as an empty chunk and
            // the loop goes on.
            while ((read = is.read(buf)) >= 0) {
                // 写入文件
                fos.write(buf, 0, read);
            }

        } catch (Exception e) {
            // Failures are logged and rethrown, so the caller does not upload an empty or partial
            // file.
            Log.e(TAG, " copy file uri to inner storage e = " + e.toString());
            throw new RuntimeException(e);
        } finally {
            // flush and getFD().sync() push the bytes to storage before close. Close errors are
            // only logged, so they cannot replace the exception from the try block.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.getFD().sync();
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                Log.e(TAG, " close stream e = " + e.toString());
            }
        }

    }

    /**
     * Downloads mFileUrl into the public Downloads directory. The export dialog calls this only
     * when the URL is non-empty.
     */
    private void domn() {
        // 调用下载工具类进行文件下载
        FileDownloader.download(this, mFileUrl, Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 填写表单
     */
    private void fill_form() {
        // Builds the agent welcome bubble that resultChatMessageList appends after the first
        // history load. Without enableQuick it also sets a manual service click label. The adapter
        // is notified by the caller.
        SocketMessageBean bean = new SocketMessageBean();
        bean.setCallType("chat_out");
        if (!socketInformationBeans.isEnableQuick()) {
            bean.setClickOperate(getString(R.string.manual_service));
        }
        bean.setMsgType("text");
        if (socketInformationBeans != null) {
            // The working-hours flag is three-valued. True picks the working message, false the
            // non-working one, and null leaves the text empty.
            if (socketInformationBeans.isIsWorkingHours() != null) {
                if (socketInformationBeans.isIsWorkingHours()) {
                    bean.setMessage(socketInformationBeans.getWorkingMsg());
                } else {
                    bean.setMessage(socketInformationBeans.getNonworkingMsg());
                }
            } else {
                bean.setMessage("");
            }
            bean.setHeadUrl(socketInformationBeans.getAgentAvatar());
            bean.setName(socketInformationBeans.getAgentDefaultName());
        }
        String currentDateTime = DateUtils.getCurrentDateTime();
        LogUtils.log("-----time-----" + currentDateTime);
        bean.setCreateTime(currentDateTime);
        socketMessageBeans.add(bean);
    }

    /**
     * 生成消息id
     *
     * @return 消息id
     */
    private String generate_magId() {
        // 生成随机数
        Random random = new Random();
        // 生成4位数随机数
        int randomNumber = random.nextInt(9000) + 1000;
        // 获取当前时间戳（毫秒级）
        long timestamp = System.currentTimeMillis();
        // 生成ID
        String id = 1 + "_" + userId + "_" + timestamp + "_" + randomNumber;
        // The id has the form 1_<userId>_<epoch millis>_<4 digits>. nextInt(9000)+1000 gives 1000
        // to 9999, so two ids made in the same millisecond clash only if their random parts match.
        LogUtils.log("---msgId---:" + id);
        return id;
    }

    /**
     * 开始执行上传文件到亚马逊上
     */
    private void initAWS() {
        // Resets FileUploader and installs the only upload listener this screen uses. initView
        // calls it before any picker can start an upload. Only the chat-specific callbacks do any
        // work here.
        FileUploader.reset();
        FileUploader.setUploadListener(new FileUploader.UploadListener() {
            /**
             * 上传文件成功
             */
            @Override
            public void uploadSuccess(String url) {
            }

            /**
             * 上传文件进度
             */
            @Override
            public void uploadProgress(long progress) {
            }

            /**
             * 上传失败
             */
            @Override
            public void uploadFailed() {
                LogUtils.log("-------上传失败---------");
            }

            /**
             * 聊天上传文件成功
             */
            @Override
            public void uploadChatSuccess(String url, File file, int upload_files_position, String msgId) {
                // Runs after the file reaches storage. It derives the type from the URL but reads
                // duration and size from the local file, then reports the upload to the presenter,
                // which answers through resultChatUploadFile.
                LogUtils.log("-------上传成功---------：" + url);
                if (isChat) {//如果退出页面，就不再往下执行
                    String duration = null;
                    //获取文件类型
                    int fileType = FileTypeUtils.getFileType(url);
                    if (fileType == 1) {
                        //获取文件时长
                        duration = String.valueOf(FileTypeUtils.getVideoDuration(file));
                    }

                    //读取图片的宽高
                    Integer fileWidth = null, fileHeight = null;
                    if (fileType == 2) {
                        int[] imageSize = FileTypeUtils.getImageSize((file.getAbsolutePath()));
                        fileWidth = imageSize[0];
                        fileHeight = imageSize[1];
                    } else if (fileType == 1) {
                        //读取视频的宽高
                        int[] videoSize = FileTypeUtils.getVideoSize((file.getAbsolutePath()));
                        fileWidth = videoSize[0];
                        fileHeight = videoSize[1];
                    }
                    //文件大小
                    int fileLength = (int) file.length();
                    String title = file.getName();
                    String type = FileTypeUtils.getMimeType(url);
                    // Requires resultInformation to have delivered a non-null
                    // SocketInformationBean, since the IM user id is read from it here. Position
                    // and msgId are passed on unchanged.
                    mPresenter.chatUploadFile(socketInformationBeans.getImUser().getUserId(), title, url, fileLength, type, fileType == 2, upload_files_position, msgId, duration, fileWidth, fileHeight);
                    // Starts the same 3 second confirmation check used for text, so the bubble is
                    // flagged if no chat_in echo with this msgId arrives.
                    verify_sending_result(msgId);
                }
            }

            @Override
            public void uploadChatFailed(int upload_files_position) {
                // Removes the bubble at the position recorded when the upload started. A position
                // outside the list removes nothing, and bubbles after it move down one index.
                LogUtils.log("-------上传失败---------");
                //删除上传失败的那一条消息
                for (int i = 0; i < socketMessageBeans.size(); i++) {
                    if (i == upload_files_position) {
                        socketMessageBeans.remove(i);
                    }
                }
                if (liveChatAdapter != null) {
                    liveChatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void downloadSuccess(File file) {
                LogUtils.log("-------下载成功---------");
            }

            @Override
            public void uploadChatProgress(long progress, int upload_files_position) {
                // Can arrive many times per upload. Each update is posted through mHandler so the
                // list change and the adapter call happen on that handler's thread.
                LogUtils.log("---socketMessageBeans---：" + socketMessageBeans.size() + "---upload_files_position---：" + upload_files_position + "---上传进度---：" + progress + "%");
                mHandler.postDelayed(() -> {
                    if (isChat) {//如果退出页面，就不再往下执行
                        // The size check guards against a position that no longer exists, for
                        // example after the failure callback or a history reload shortened the
                        // list.
                        if (socketMessageBeans.size() > upload_files_position) {
                            // The long progress is cast to int and stored as the bubble's progress
                            // value, then only that row is rebound.
                            socketMessageBeans.get(upload_files_position).setUpdate_progress((int) progress);
                            if (liveChatAdapter != null) {
                                liveChatAdapter.notifyItemRangeChanged(upload_files_position, 1);
                            }
                        }
                    }
                }, 1);
            }

            @Override
            public void downloadFailed() {

            }
        });
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        // Sets up the shared title bar views from the layout: a fixed title and a back arrow that
        // finishes the activity.
        TextView titleText = findViewById(R.id.tv_title_center);
        titleText.setTextSize(17);
        String live_chat = getString(R.string.live_chat);
        titleText.setText(live_chat);

        // 获取到 arrows 的 ImageView
        ImageView arrowsImageView = findViewById(R.id.iv_title_left);
        // 设置点击事件监听器
        arrowsImageView.setOnClickListener(v -> {
            // 处理点击事件
            finish();
        });

        // When the Arabic build flag is on, the back arrow is mirrored horizontally so it points
        // the right way in a right-to-left layout.
        if (ConfigServer.IS_ARABIC) {
            //阿拉伯顺转
            float scaleX = -1.0f;
            arrowsImageView.setScaleX(scaleX);
        }
    }

    /**
     * 初始化页面数据
     */
    private void initView() {
        // Order matters here. The upload listener is installed before any picker can run, the
        // input starts disabled until resultInformation arrives, and the config request then
        // starts the history load.
        mPresenter.getEmployeeInfo();
        initAWS();
        binding.llPictureFile.setVisibility(View.GONE);
        //防止未点击发送消息之前，验证是否连接socket
        toolbar(false);
        // The instance is kept only so onDestroy can release it. Connect, send and disconnect are
        // static calls on SocketClientUtils.
        socketClientUtils = new SocketClientUtils();
        //获取聊天网址和配置信息
        mPresenter.getInformation(ConfigServer.APPID);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Tracks whether the keyboard is up for closeKeybord and closeKeybords, and jumps to the
        // last message whenever it opens.
        KeyboardUtils.Watcher.register(this, new KeyboardUtils.Watcher.Listener() {
            /**
             * 键盘隐藏
             * @param keyBoardHeight 键盘高度
             */
            @Override
            public void keyBoardHide(int keyBoardHeight) {
                keyBoardShow = false;
            }

            /**
             * 键盘显示
             * @param keyBoardHeight 键盘高度
             */
            @Override
            public void keyBoardShow(int keyBoardHeight) {
                keyBoardShow = true;
                LogUtils.log("----height---:" + keyBoardHeight);
                String version = Build.VERSION.RELEASE;
                LogUtils.log("----系统版本---:" + version);
                slide_to_bottom();
            }
        });
        // Handles the keyboard's send action. Empty text is ignored but still returns true, so the
        // action is consumed either way.
        binding.sendMessage.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //点击发送消息
                String sendMessage = binding.sendMessage.getText().toString();
                LogUtils.log("-----点击发送消息-----：" + sendMessage);
                if (!TextUtils.isEmpty(sendMessage)) {
                    // Without a socket, the text is shown as a local bubble with an empty msgId
                    // and isRead 4 and sent to the wiki search as a query with type 100.
                    if (!connected) {//未连接服务器
                        //发送消息
                        send_message("text", sendMessage, 0, "", "", null, null, null, 4, 100);
                        LogUtils.log("-----自发----");
                        //机器自问自答
                        mPresenter.getWikiReplyList(100, null, null, sendMessage);
                    } else {//已连接服务器
                        // The id is made before sending so the socket message, the local bubble
                        // and the later chat_in echo all share it. verify_sending_result checks
                        // for the echo after 3 seconds.
                        String msgId = generate_magId();//生成消息id;
                        SocketClientUtils.sendMessage(sendMessage, "text", msgId);
                        //发送消息
                        send_message("text", sendMessage, 0, "", msgId, null, null, null, 3, 100);
                        verify_sending_result(msgId);
                    }
                    // Cleared only after a non-empty send. The length filter from
                    // resultInformation still limits what can be typed.
                    binding.sendMessage.setText("");
                }
                return true;
            }
            return false;
        });
        // Only logs the current length and does not change the text or any state.
        binding.sendMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtils.log("-----输入长度-----：" + editable.length());
            }
        });
        // Opens the support tickets screen, whether or not a socket is connected.
        binding.tvCreateCheckTicket.setOnClickListener(v -> SupportTicketsActivity.startActivity(ChatActivity.this));
        //设置自定义cell
        liveChatAdapter();
        //点击文件和视频加号
        binding.imIncrease.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.sendMessage, ChatActivity.this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Opening the panel raises the chat area's bottom margin from 110 dp to 181 dp so the
            // picture and file row does not cover the last messages.
            if (!is_open) {//展开文件和照片布局
                is_open = true;
                binding.llPictureFile.setVisibility(View.VISIBLE);
                binding.imIncrease.setImageResource(R.mipmap.im_close_black);
                params.setMargins(0, 0, 0, dp2px(181));
                binding.llChatDialogueInterface.setLayoutParams(params);
            } else {//折叠文件和照片布局
                is_open = false;
                binding.llPictureFile.setVisibility(View.GONE);
                binding.imIncrease.setImageResource(R.mipmap.increase_black);
                params.setMargins(0, 0, 0, dp2px(110));
                binding.llChatDialogueInterface.setLayoutParams(params);
            }
            slide_to_bottom();
        });
        //选择图片点击事件
        binding.imChatPicture.setOnClickListener(view -> {
            // Both pickers set the same upload type. They differ only in select_resources_type,
            // which permission_granted reads after permissions are settled.
            FileUploader.setUploadType(ChatActivity.this, 3);
            select_resources_type = 0;
            permission_application();
        });
        //选择文件点击事件
        binding.imChatFile.setOnClickListener(view -> {
            FileUploader.setUploadType(ChatActivity.this, 3);
            select_resources_type = 1;
            permission_application();
        });
        //手动服务
        binding.imManualService.setOnClickListener(v -> LiveChatFormActivity.startActivity(ChatActivity.this, userId, agentServiceId));
    }

    /**
     * 显示关键字列表消息
     *
     * @param id       关键字分类列表
     * @param listType 列表类型
     */
    @SuppressLint("NotifyDataSetChanged")
    private void keyword_list(List<ChatFirstCategory> id, int listType) {
        // Adds an agent-side list bubble whose categories the adapter draws as tappable choices.
        // Type 1 is used for first categories and type 2 for wiki replies.
        SocketMessageBean bean = new SocketMessageBean();
        bean.setCallType("chat_out");
        bean.setMsgType("list");
        if (socketInformationBeans != null) {
            bean.setHeadUrl(socketInformationBeans.getAgentAvatar());
            bean.setName(socketInformationBeans.getAgentDefaultName());
        }
        bean.setMessage("list");
        // A fresh msgId lets resultWikiReplyList find this bubble again when the adapter asks for
        // more items.
        bean.setMsgId(generate_magId());
        bean.setChatFirstCategory(id);
        bean.setListType(listType);
        String currentDateTime = DateUtils.getCurrentDateTime();
        LogUtils.log("-----time-----" + currentDateTime);
        bean.setCreateTime(currentDateTime);
        socketMessageBeans.add(bean);
        if (liveChatAdapter != null) {
            liveChatAdapter.notifyDataSetChanged();
        }
        slide_to_bottom();

    }

    //设置自定义cell
    private void liveChatAdapter() {
        // Clears any views left in the RecyclerView, then installs a vertical layout and a new
        // adapter over socketMessageBeans. slide_to_bottom depends on this adapter existing.
        binding.rvLiveChat.removeAllViews();
        binding.rvLiveChat.removeAllViewsInLayout();
        //设置RecyclerView为垂直方向
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvLiveChat.setLayoutManager(layoutManager);
        //获取查询消息列表
        liveChatAdapter = new ChatMessageAdapter(ChatActivity.this, socketMessageBeans);
        binding.rvLiveChat.setAdapter(liveChatAdapter);
        liveChatAdapter.setListener(new ChatMessageAdapter.ChatMessageListener() {
            //点击发送消息按钮
            @Override
            public void addMessage(String msg, int reply_id, int listType) {
                LogUtils.log("----type-----:" + listType);
                // Echoes the tapped choice as the user's bubble. Its msgId is empty, so socket
                // deduplication and send verification never match it.
                send_message("text", msg, 0, "", "", null, null, null, 4, 100);
                //如果当前类型是列表
                if (listType == 1) {//再次访问列表接口
                    LogUtils.log("-----点击----");
                    // A first-level category was tapped, so replies under that category id are
                    // fetched as a new list rather than answered from the cache.
                    mPresenter.getWikiReplyList(100, null, reply_id, null);
                } else {
                    // Replies come back without a message id, so the cached reply is found by
                    // matching both its id and its title.
                    if (!wikiReplyListBeans.isEmpty()) {
                        for (int i = 0; i < wikiReplyListBeans.size(); i++) {
                            //服务器未返回消息id，则对比询问内容和id，获取返回内容
                            if (reply_id == wikiReplyListBeans.get(i).getId() && msg.equals(wikiReplyListBeans.get(i).getTitle())) {
                                // Reply type 0 is shown as one text bubble. Any other type shows
                                // one bubble for each attached file.
                                if (wikiReplyListBeans.get(i).getReplyType() == 0) {
                                    String answer = wikiReplyListBeans.get(i).getReplyContent();

                                    received_message2("text", answer, 0, null, null, null, null, null, null);
                                } else {
                                    //判断当前文件的类型
                                    for (int j = 0; j < wikiReplyListBeans.get(i).getFileList().size(); j++) {
                                        // A file with no cover URL becomes a "file" bubble with
                                        // its URL as the message. A file with a cover becomes a
                                        // "cooperation" bubble whose message is the reply title.
                                        if (TextUtils.isEmpty(wikiReplyListBeans.get(i).getFileList().get(j).getVideoCoverUrl())) {
                                            received_message2("file", wikiReplyListBeans.get(i).getFileList().get(j).getUrl(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getFileLength(), wikiReplyListBeans.get(i).getFileList().get(j).getTitle(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getDuration(), wikiReplyListBeans.get(i).getFileList().get(j).getFileWidth(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getFileHeight(), wikiReplyListBeans.get(i).getFileList().get(j).getUrl(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getVideoCoverUrl());
                                        } else {
                                            received_message2("cooperation", wikiReplyListBeans.get(i).getTitle(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getFileLength(), wikiReplyListBeans.get(i).getFileList().get(j).getTitle(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getDuration(), wikiReplyListBeans.get(i).getFileList().get(j).getFileWidth(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getFileHeight(), wikiReplyListBeans.get(i).getFileList().get(j).getUrl(),
                                                    wikiReplyListBeans.get(i).getFileList().get(j).getVideoCoverUrl());
                                        }
                                    }
                                }
                                // Only the first cached reply matching both id and title is used,
                                // even if replies were cached more than once.
                                break;
                            }
                        }
                    }

                }
                //增加点击次数
                mPresenter.addReplyHit(reply_id);
            }

            //点击背景收起键盘
            @Override
            public void clickBackground() {
                // A tap on empty list space hides the keyboard and returns to the newest message.
                closeKeybord();
            }

            //查看文件详情
            @Override
            public void clickFile(String url, int duration, int fileType) {
                // Type 1 URLs open the video screen and type 2 URLs the zoom popup. Everything
                // else is stored in mFileUrl and goes through the download permission check.
                if (FileTypeUtils.getFileType(url) == 1) {
                    closeKeybords();
                    playVideo(url, duration, fileType);
                } else if (FileTypeUtils.getFileType(url) == 2) {
                    closeKeybords();
                    showZoomPictureDialog(binding.rvLiveChat, url);
                } else {
                    closeKeybords();
                    mFileUrl = url;
                    permission_application_domn();
                }
            }

            //点击操作按钮
            @Override
            public void clickOperate(int clickable) {
                // A value of 0 opens the form screen. Every other value opens the rating dialog.
                if (clickable == 0) {
                    //跳转网页填写表单
                    liveChatForm();
                } else {
                    //跳转服务评价
                    showServiceEvaluationDialog();
                }
            }

            //点击文字内容，识别超链接
            @Override
            public void clickText(String holder) {
                //将字符串转换为Uri对象
                Uri uri = Uri.parse(holder);
                // 创建一个Intent对象，并指定动作为ACTION_VIEW
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // 在Intent对象中指定要打开的链接地址
                try {
                    // A link with no handling app throws ActivityNotFoundException, which is
                    // logged here and nothing else happens.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, " open text link e = " + e.toString());
                }
            }

            //点击重新连接
            @Override
            public void re_connect() {
                // Drops the current socket before socketConnect adds a new status bubble and a new
                // 30 second timeout.
                SocketClientUtils.disconnect();
                socketConnect();
            }

            @Override
            public void refreshListMessage(String category_name, Integer first_category_id, String message) {
                LogUtils.log("-----刷新----");
                // After all replies were loaded (or a search found none), the request restarts at
                // type 100, which also clears the counted list. Otherwise it asks for the next
                // page with 101.
                if (isResetList) {
                    if (first_category_id != null) {
                        mPresenter.getWikiReplyList(100, category_name, first_category_id, null);
                    } else {
                        mPresenter.getWikiReplyList(100, category_name, null, message);
                    }
                } else {
                    if (first_category_id != null) {
                        mPresenter.getWikiReplyList(101, category_name, first_category_id, null);
                    } else {
                        mPresenter.getWikiReplyList(101, category_name, first_category_id, message);
                    }
                }
            }
        });
        // Acts only when scrolling stops. Reaching the top triggers loading older history, and
        // reaching the bottom is only logged.
        binding.rvLiveChat.setOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * 监听滚动状态改变
             *
             * @param recyclerView
             * @param newState     : 滚动的状态，数据类型：int
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) { //判断滚动到底部
                    if (!binding.rvLiveChat.canScrollVertically(1)) { //可以判断是否滑动到底部
                        LogUtils.log("-----到达底部-----");
                    } else if (!binding.rvLiveChat.canScrollVertically(-1)) {//可以判断是否滑动到顶部
                        LogUtils.log("-----到达顶部-----");
                        //调用分页
                        if (isTwentyMultiple(chatMessageListBean.size())) {
                            // Asks for older history only while the loaded count is a multiple of
                            // 20. For example, 40 loaded records trigger a request but 37 do not.
                            // A count of 0 also passes.
                            mPresenter.getChatMessageList(101, userId);
                        }
                    }
                }
            }

            /**
             *
             * @param recyclerView
             * @param dx: x轴滚动的距离
             * @param dy: y轴滚动的距离
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }


        });
    }

    /**
     * 判断数字是否为20的倍数
     */
    public boolean isTwentyMultiple(int n) {
        // True for any n divisible by 20, including 0.
        return (n % 20 == 0);
    }

    private void liveChatForm() {
        // Opens the same form screen as the manual service button, passing the current user and
        // agent service ids.
        LiveChatFormActivity.startActivity(ChatActivity.this, userId, agentServiceId);
    }

    /**
     * 权限申请
     */
    private void permission_application() {
        // Picks the permission set by API level: 34 and up needs images, video and user-selected
        // visual media, 33 needs images and video, and anything lower needs READ_EXTERNAL_STORAGE.
        // Every request uses code 10086.
        int SDK_INT = Build.VERSION.SDK_INT;
        LogUtils.log("-----SDK_INT---:" + SDK_INT);
        if (SDK_INT >= 34) {
            if (ContextCompat.checkSelfPermission(ChatActivity.this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(ChatActivity.this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(ChatActivity.this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == PackageManager.PERMISSION_GRANTED) {
                //读写权限已被允许
                permission_granted();
            } else {
                //读写权限没有被允许
                //动态申请权限
                ActivityCompat.requestPermissions(ChatActivity.this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"}, REQUEST_PERMISSION_CODE_10086);
            }
        } else if (SDK_INT == 33) {
            if (ContextCompat.checkSelfPermission(ChatActivity.this, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(ChatActivity.this, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED) {

                //读写权限已被允许
                permission_granted();
            } else {
                //读写权限没有被允许
                //动态申请权限
                ActivityCompat.requestPermissions(ChatActivity.this, new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"}, REQUEST_PERMISSION_CODE_10086);
            }
        } else {
            // Below API 33 only the legacy read permission is checked. When it is already granted,
            // picking starts at once.
            if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //动态申请权限
                ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE_10086);
            } else {
                //读写权限已被允许
                permission_granted();
            }
        }
    }

    /**
     * 下载文件到本地
     */
    private void permission_application_domn() {
        // Below Android Q, writing the download needs WRITE_EXTERNAL_STORAGE, requested with code
        // 10087. On Q and up the export dialog opens directly.
        int requestCode = REQUEST_PERMISSION_CODE_10087;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            int writePermission = ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                // 请求WRITE_EXTERNAL_STORAGE权限
                ActivityCompat.requestPermissions(ChatActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            } else {
                showExportDialog();
            }
        } else {
            showExportDialog();
        }
    }


    //点击播放视频
    private void playVideo(String link, int duration, int fileType) {
        // Only the link is passed to the video screen. The duration and type arguments are not
        // forwarded.
        VideoChatActivity.startActivity(ChatActivity.this, link);
    }

    /**
     * 接收消息
     *
     * @param bean
     * @param head_insertion 是否插入头部
     */
    @SuppressLint("NotifyDataSetChanged")
    private void received_message(SocketMessageBean bean, boolean head_insertion) {
        //消息没有时间则定义一个
        if (TextUtils.isEmpty(bean.getCreateTime())) {
            // Bubbles without a timestamp get the current time so the adapter always has one to
            // show.
            String currentDateTime = DateUtils.getCurrentDateTime();
            bean.setCreateTime(currentDateTime);
        }

        // Requires a non-null callType. The user's own messages get HEADER_URL, which resultData
        // may have replaced with the employee photo. Every other type needs socketInformationBeans
        // to be set.
        if (bean.getCallType().equals("chat_in")) {
            bean.setHeadUrl(ConfigServer.HEADER_URL);
        } else {
            bean.setHeadUrl(socketInformationBeans.getAgentAvatar());
        }
        // Inserting at the head is used when prepending older history, so the view is not moved to
        // the bottom. This method never notifies the adapter, so callers must do it.
        if (head_insertion) {
            socketMessageBeans.add(0, bean);
        } else {
            socketMessageBeans.add(bean);
            slide_to_bottom();
        }

    }

    /**
     * 收到自回的发送消息
     *
     * @param msgType 消息类型
     * @param msg     消息内容
     */
    @SuppressLint("NotifyDataSetChanged")
    private void received_message2(String msgType, String msg, int filesize, String fileName, String duration, Integer fileWidth, Integer fileHeight, String fileUrl, String videoCoverUrl) {
        // Creates an agent-side bubble for robot answers and tip text. It always gets a fresh
        // msgId, isRead 4 and full progress because nothing is sent or uploaded.
        SocketMessageBean bean = new SocketMessageBean();
        bean.setCallType("chat_out");
        bean.setMsgType(msgType);
        if (socketInformationBeans != null) {
            bean.setHeadUrl(socketInformationBeans.getAgentAvatar());
            bean.setName(socketInformationBeans.getAgentDefaultName());
        }
        bean.setMessage(msg);
        String createTime = DateUtils.getCurrentDateTime();
        bean.setMsgId(generate_magId());
        bean.setCreateTime(createTime);
        bean.setFilesize(filesize);
        bean.setFileName(fileName);
        bean.setIsRead(4);
        bean.setDuration(duration);
        bean.setFileWidth(fileWidth);
        bean.setFileHeight(fileHeight);
        bean.setChatFirstCategory(null);
        bean.setListType(0);
        bean.setUpdate_progress(100);
        bean.setFileUrl(fileUrl);
        bean.setVideoCoverUrl(videoCoverUrl);
        socketMessageBeans.add(bean);

        if (liveChatAdapter != null) {
            liveChatAdapter.notifyDataSetChanged();
        }
        slide_to_bottom();

    }

    /**
     * 检查保持上传结果
     *
     * @param msgId
     */
    @SuppressLint("NotifyDataSetChanged")
    private void verify_sending_result(String msgId) {
        // Runs 3 seconds after a send. If no chat_in echo with this msgId has arrived yet, the
        // bubble's isRead is set to 2 and the row is rebound.
        mHandler.postDelayed(() -> {
            if (isChat) {//如果退出页面，就不再往下执行
                int count = 0;
                if (!msgIdList.isEmpty()) {
                    for (int i = 0; i < msgIdList.size(); i++) {
                        //统计服务器已确认的消息id
                        if (msgId.equals(msgIdList.get(i))) {
                            count++;
                        }
                    }
                }
                if (count == 0) {
                    for (int i = 0; i < socketMessageBeans.size(); i++) {
                        if (!TextUtils.isEmpty(socketMessageBeans.get(i).getMsgId())) {
                            if (socketMessageBeans.get(i).getMsgId().equals(msgId)) {
                                socketMessageBeans.get(i).setIsRead(2);
                                if (liveChatAdapter != null) {
                                    liveChatAdapter.notifyItemRangeChanged(i, 1);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < socketMessageBeans.size(); i++) {
                        if (!TextUtils.isEmpty(socketMessageBeans.get(i).getMsgId())) {
                            if (socketMessageBeans.get(i).getMsgId().equals(msgId)) {
                                // When the echo did arrive, only a bubble still at isRead 3 is
                                // moved to 0. Bubbles that started at 4, such as uploads, keep
                                // their value.
                                if (socketMessageBeans.get(i).getIsRead() == 3) {
                                    socketMessageBeans.get(i).setIsRead(0);
                                    if (liveChatAdapter != null) {
                                        liveChatAdapter.notifyItemRangeChanged(i, 1);
                                    }
                                }

                                break;
                            }
                        }
                    }
                }
            }

        }, 3 * 1000);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles results from both the gallery intent and the document picker. A cancelled pick
        // returns a result code other than RESULT_OK and is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_READ_FILE_FROM_EXTERNAL) {
            try {
                Uri uri = data.getData();
                LogUtils.log("------data.getData()--------" + data.getData());
                File dstTempFile = null;
                String type = FileTypeUtils.getFileExtension(String.valueOf(data.getData()));
                // The file goes into the app cache with a "chatfile" prefix and a suffix from the
                // uri's extension, so type detection by path still works on the copy.
                dstTempFile = File.createTempFile("chatfile", type, getCacheDir());
                Log.d(TAG, " read external storage file = " + uri.toString() + ", dest path = " + dstTempFile.getAbsolutePath() + "  file type =" + dstTempFile);
                // 拷贝文件Uri到自己的缓存目录
                copyFieUriToInnerStorage(uri, dstTempFile);
                //拿到的文件路径，将文件路径赋值给file
                String filePath = dstTempFile.getAbsolutePath();
                // The copied path becomes the file field that chatUploadFile reads. If the copy
                // fails, the exception lands in the catch below and nothing is uploaded.
                file = new File(filePath);
                LogUtils.log("------拿到本地视频url--------" + file);
                chatUploadFile();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be assigned before initActionBar and initView, since both reach views
        // through it.
        setContentView((binding = ActivityChatBinding.inflate(getLayoutInflater())).getRootView());
        // Registered before initView, and the matching unregister call is in onDestroy.
        EventBus.getDefault().register(this);
        initActionBar();
        initView();
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void helloEventBus(SocketEvent socketEvent) {
        //接收socket发来的消息
        if (socketEvent != null) {
            // Event types are 0 for a chat message, 1 for a state update, 2 for a disconnect and 3
            // for a successful connect.
            switch (socketEvent.getType()) {
                //收到消息message事件
                case 0:
                    LogUtils.log("-------消息message------MsgId:" + socketEvent.getBean().getMsgId() + "-------Message------:" + socketEvent.getBean().getMessage());

                    //判断callType属字符串的值是否为in
                    if (socketEvent.getBean().getCallType().equals("chat_in")) {
                        // A chat_in event echoes the user's own message. Its id is recorded for
                        // verify_sending_result, the matching bubble is set to isRead 0, and the
                        // server is told messages were read.
                        msgIdList.add(socketEvent.getBean().getMsgId());

                        for (int i = 0; i < socketMessageBeans.size(); i++) {
                            if (!TextUtils.isEmpty(socketMessageBeans.get(i).getMsgId())) {
                                if (socketMessageBeans.get(i).getMsgId().equals(socketEvent.getBean().getMsgId())) {
                                    socketMessageBeans.get(i).setIsRead(0);
                                    if (liveChatAdapter != null) {
                                        liveChatAdapter.notifyItemRangeChanged(i, 1);
                                    }
                                    break;
                                }
                            }
                        }
                        mPresenter.updateRead(userId);
                    } else {
                        // Messages from the other side are dropped if a bubble with the same
                        // non-empty msgId already exists, so a resent event is shown only once.
                        for (int i = 0; i < socketMessageBeans.size(); i++) {
                            if (!TextUtils.isEmpty(socketMessageBeans.get(i).getMsgId())) {
                                if (!TextUtils.isEmpty(socketEvent.getBean().getMsgId())) {
                                    if (socketMessageBeans.get(i).getMsgId().equals(socketEvent.getBean().getMsgId())) {
                                        LogUtils.log("-------重复消息------MsgId:" + socketEvent.getBean().getMsgId() + "-------Message------:" + socketMessageBeans.get(i).getMessage());
                                        return;
                                    }
                                }
                            }
                        }
                        //收到消息
                        received_message(socketEvent.getBean(), false);
                    }
                    break;
                case 1:
                    LogUtils.log("-------状态state------MsgId:" + socketEvent.getBean().getMsgId() + "-------Message------:" + socketEvent.getBean().getMessage());

                    for (int i = 0; i < socketMessageBeans.size(); i++) {
                        if (!TextUtils.isEmpty(socketMessageBeans.get(i).getMsgId())) {
                            if (!TextUtils.isEmpty(socketEvent.getBean().getMsgId())) {
                                if (socketMessageBeans.get(i).getMsgId().equals(socketEvent.getBean().getMsgId())) {
                                    // State events are also deduplicated by msgId, so a repeated
                                    // state adds no second status bubble.
                                    return;
                                }
                            }
                        }
                    }
                    // A state carrying a channel message with an agent service id updates
                    // agentServiceId, which the form and the rating use later.
                    if (socketEvent.getBean().getChannelMessage() != null) {
                        if (!TextUtils.isEmpty(socketEvent.getBean().getChannelMessage().getAgentServiceId())) {
                            LogUtils.log("-------getAgentServiceId------" + socketEvent.getBean().getChannelMessage().getAgentServiceId());
                            agentServiceId = socketEvent.getBean().getChannelMessage().getAgentServiceId();
                        }
                    }
                    // "read" and "satisfaction" states are not shown as text. Every other state
                    // message becomes a non-clearable status bubble.
                    if (!socketEvent.getBean().getMsgType().equals("read") && !socketEvent.getBean().getMsgType().equals("satisfaction")) {
                        status_messages(socketEvent.getBean().getMessage(), false, socketEvent.getBean().getMsgId());
                    }
                    if (socketEvent.getBean().getMsgType().equals("satisfaction")) {
                        //服务评价
                        service_evaluation();
                    } else if (socketEvent.getBean().getMsgType().equals("read")) {
                        // A read receipt moves every bubble at isRead 0 to 1, then rebinds the
                        // whole list.
                        for (int i = 0; i < socketMessageBeans.size(); i++) {
                            if (socketMessageBeans.get(i).getIsRead() == 0) {
                                socketMessageBeans.get(i).setIsRead(1);
                            }
                        }
                        if (liveChatAdapter != null) {
                            liveChatAdapter.notifyDataSetChanged();
                        }
                        slide_to_bottom();
                    }
                    break;
                // After a disconnect the input returns to the offline rules in toolbar. A
                // clearable status is added so the next connect attempt removes it.
                case 2: {
                    //断开连接
                    connected = false;
                    LogUtils.log("-------socket断开------");
                    //防止未点击发送消息之前，验证是否连接socket
                    toolbar(false);
                    //状态消息
                    String msgIds = generate_magId();
                    status_messages(getString(R.string.the_chat_has_been_disconnected), true, msgIds);
                    break;
                }
                case 3:
                    // Cancels the pending 30 second timeout so a successful connection is never
                    // followed by a failure status.
                    mHandler.removeMessages(SOCKET_CONNECTION_EXCEPTION);
                    //连接成功
                    String msgIds = generate_magId();
                    // Only the first connection of this screen adds the "chat started" status with
                    // the current time.
                    if (isOneShow) {
                        isOneShow = false;
                        //状态消息
                        String currentHourMinute = DateUtils.getCurrentHourMinute();
                        status_messages(getString(R.string.chat_started_at) + " " + currentHourMinute, false, msgIds);
                    }
                    connected = true;
                    LogUtils.log("-------socket连接成功------");
                    //防止未点击发送消息之前，验证是否连接socket
                    toolbar(true);

                    //删除重连的消息
                    for (int i = 0; i < socketMessageBeans.size(); i++) {
                        // Removes the clearable status bubbles (connecting, failed, disconnected)
                        // once a connection is up, using the same index step-back as the other
                        // removal loops.
                        if (socketMessageBeans.get(i).isClearable()) {
                            socketMessageBeans.remove(i);
                            i--;
                        }
                    }
                    if (liveChatAdapter != null) {
                        liveChatAdapter.notifyDataSetChanged();
                    }
                    slide_to_bottom();
                    break;
            }
        }
    }

    /**
     * 服务评价
     */
    private void service_evaluation() {
        // Adds an agent-side prompt with a feedback click label. The adapter's clickOperate
        // callback then routes taps to the rating dialog.
        SocketMessageBean bean = new SocketMessageBean();
        bean.setCallType("chat_out");
        bean.setMsgType("text");
        bean.setClickOperate(getString(R.string.service_feedback));
        if (socketInformationBeans != null) {
            bean.setMessage(getString(R.string.please_comment_on_this_service_to_help_us_improve));
            bean.setHeadUrl(socketInformationBeans.getAgentAvatar());
            bean.setName(socketInformationBeans.getAgentDefaultName());
        }
        String currentDateTime = DateUtils.getCurrentDateTime();
        LogUtils.log("-----time-----" + currentDateTime);
        bean.setCreateTime(currentDateTime);
        socketMessageBeans.add(bean);

    }

    /**
     * 显示文件下载和复制链接弹窗
     */
    private void showExportDialog() {
        // The dialog is not cancelable, so it closes only through its close, download or copy
        // areas, and each of them dismisses it first.
        CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.layout_bom_export_dialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                LinearLayout closeLayout = v.findViewById(R.id.close_layout);
                LinearLayout download = v.findViewById(R.id.download);
                LinearLayout copy = v.findViewById(R.id.copy);
                //关闭弹窗
                closeLayout.setOnClickListener(view -> dialog.dismiss());
                //下载文件
                download.setOnClickListener(view -> {
                    dialog.dismiss();
                    // Download runs only with a non-empty URL. Copy puts mFileUrl on the clipboard
                    // as it is.
                    if (!TextUtils.isEmpty(mFileUrl)) {
                        domn();
                    }
                });
                //复制文件链接
                copy.setOnClickListener(view -> {
                    dialog.dismiss();
                    ClipboardUtils.copy(ChatActivity.this, mFileUrl);
                    ToastUtils.showToast(ChatActivity.this, getString(R.string.copy_successful));
                });
            }
        }).setCancelable(false).show();
    }

    /**
     * 显示服务评价弹窗
     */
    private void showServiceEvaluationDialog() {
        // 创建一个自定义的对话框
        RatingDialog ratingDialog = new RatingDialog(ChatActivity.this, getString(R.string.please_comment_on_this_service_to_help_us_improve),
                getString(R.string.cancel), getString(R.string.send));
        // Not cancelable, so the dialog closes only through its buttons. The listener is set after
        // show, before any user tap can arrive.
        ratingDialog.setCancelable(false);
        //显示弹窗
        ratingDialog.show();
        ratingDialog.setListener(new RatingDialog.ButtonListener() {
            @Override
            public void onPositiveButtonClick(float starts, String suggest) {
                // Stars are cast to int before sending, so 4.5 stars are sent as "4".
                LogUtils.log("----id----：" + agentServiceId + "----星级----：" + starts + "----建议----：" + suggest);
                //调用接口
                mPresenter.serviceEvaluation(agentServiceId, String.valueOf((int) starts), suggest);
            }

            @Override
            public void onNegativeButtonClick() {
                //点击“取消”按钮的监听回调事件
            }
        });
    }

    /**
     * 显示放大图片弹窗
     */
    private void showZoomPictureDialog(View view, String message) {
        // Opens the zoom popup anchored at the bottom of the chat list. Its save click hands back
        // the view to snapshot.
        ZoomPicturePopup popup = new ZoomPicturePopup(ChatActivity.this, message, 1);
        popup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popup.setOnSaveClickListener(v -> {
            // Stored in a field because the launcher callback and the permission result may run
            // later and need the same view.
            image = v;
            int SDK_INT = Build.VERSION.SDK_INT;
            LogUtils.log("------Build.VERSION.SDK_INT-------:" + SDK_INT);
            // Below Android Q saving needs WRITE_EXTERNAL_STORAGE, requested through
            // activityResultLauncher. On Q and up the snapshot is saved directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(BaseDialog.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activityResultLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    // 获取图片视图的截图
                    Bitmap bitmap = ImageUtils.snapshotView(image);

                    // 保存截图到相册
                    ImageUtils.saveBitmapToGallery(BaseDialog.getContext(), bitmap);
                    // 图片已保存到相册的提示信息
                    showToast(getString(R.string.saved_successfully));
                }
            } else {
                // 获取图片视图的截图
                Bitmap bitmap = ImageUtils.snapshotView(image);

                // 保存截图到相册
                ImageUtils.saveBitmapToGallery(BaseDialog.getContext(), bitmap);
                // 图片已保存到相册的提示信息
                showToast(getString(R.string.saved_successfully));
            }
        });
    }

    //显示内容是否贴近底部
    private void slide_to_bottom() {
        // Needs liveChatAdapter to exist. It scrolls to the last index, item count minus one.
        int itemCount = liveChatAdapter.getItemCount();
        // 使用scrollToPosition()方法将RecyclerView滑动到指定位置
        // 假设滑动到底部
        binding.rvLiveChat.scrollToPosition(itemCount - 1);
    }

    //滑动到指定位置
    private void slide_to_position(int position) {
        LogUtils.log("----滑动到指定位置----:" + position);
        // Used after a list bubble's categories are refreshed, so the updated bubble stays in
        // view.
        binding.rvLiveChat.scrollToPosition(position);
    }

    //连接socket
    private void socketConnect() {
        // Removes earlier clearable statuses first, so repeated connect attempts leave only one
        // connecting message.
        for (int i = 0; i < socketMessageBeans.size(); i++) {
            if (socketMessageBeans.get(i).isClearable()) {
                socketMessageBeans.remove(i);
                i--;
            }
        }
        //连接中状态消息
        String msgId = generate_magId();
        // The connecting status is clearable, so a later connect, disconnect handling or timeout
        // can replace it.
        status_messages(getString(R.string.to_manual_service), true, msgId);
        // One environment connects to LOCAL_IP_ADDRESS plus "/user". The other inserts the port
        // from the socket config between them, which requires socketInformationBeans to be set.
        if (ConfigServer.CHAT_ENVIRONMENT) {
            //连接服务器
            SocketClientUtils.connect(ConfigServer.LOCAL_IP_ADDRESS + "/user", socketInformationBeans);
        } else {
            //连接服务器
            SocketClientUtils.connect(ConfigServer.LOCAL_IP_ADDRESS + socketInformationBeans.getPort() + "/user", socketInformationBeans);
        }
        // Schedules the timeout for 1000 * 2 * 15 = 30000 ms. A connect event or onDestroy removes
        // it.
        mHandler.sendEmptyMessageDelayed(SOCKET_CONNECTION_EXCEPTION, 1000 * 2 * 15);

    }

    /**
     * Starts the screen with a plain intent. All configuration is fetched in initView.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ChatActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds the user's own message bubble (callType chat_in); isRead and progress give its sending
     * state.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void send_message(String msgType, String msg, int filesize, String fileName, String msgId, String duration,
                              Integer fileWidth, Integer fileHeight, int isRead, int progress) {
        // Socket text passes isRead 3 and a real msgId. Offline text, tapped choices and uploads
        // pass isRead 4, and the offline and choice bubbles use an empty msgId.
        SocketMessageBean bean = new SocketMessageBean();
        bean.setCallType("chat_in");
        bean.setMsgType(msgType);
        bean.setMessage(msg);
        bean.setFilesize(filesize);
        bean.setFileName(fileName);
        bean.setMsgId(msgId);
        bean.setDuration(duration);
        bean.setFileWidth(fileWidth);
        bean.setFileHeight(fileHeight);
        bean.setIsRead(isRead);
        bean.setUpdate_progress(progress);
        bean.setCreateTime(DateUtils.getCurrentDateTime());
        socketMessageBeans.add(bean);
        if (liveChatAdapter != null) {
            liveChatAdapter.notifyDataSetChanged();
        }
        slide_to_bottom();
    }

    /**
     * 显示状态消息
     *
     * @param msg       消息
     * @param clearable 是否可清楚
     * @param msgId     消息id
     */
    @SuppressLint("NotifyDataSetChanged")
    private void status_messages(String msg, boolean clearable, String msgId) {
        LogUtils.log("-----本地状态消息---:" + msg);
        // Status bubbles use callType "status_messages", so the adapter can render them apart from
        // either side of the chat.
        SocketMessageBean bean = new SocketMessageBean();
        bean.setCallType("status_messages");
        bean.setMsgType("text");
        bean.setMessage(msg);
        bean.setMsgId(msgId);
        // The clearable flag is what the removal loops in mHandler, socketConnect and the connect
        // event check.
        bean.setClearable(clearable);
        bean.setCreateTime(DateUtils.getCurrentDateTime());
        socketMessageBeans.add(bean);
        if (liveChatAdapter != null) {
            liveChatAdapter.notifyDataSetChanged();
        }
        slide_to_bottom();
    }


    /**
     * 工具按钮样式
     *
     * @param isConnected 是否连接socket
     */
    private void toolbar(boolean isConnected) {
        // When connected, the plus button and the input are both enabled, whatever the quick reply
        // setting.
        if (isConnected) {
            //连接socket
            binding.imIncrease.setImageResource(R.mipmap.increase_black);
            binding.imIncrease.setEnabled(true);
            binding.imSendMessage.setBackgroundResource(R.drawable.button_shape_white_20);
            binding.sendMessage.setEnabled(true);
        } else {
            //未连接socket
            binding.imIncrease.setEnabled(false);
            binding.imIncrease.setImageResource(R.mipmap.increase_grey);
            // When not connected, the input stays usable only if quick replies are enabled, since
            // typed text then goes to the robot search. With no config yet it is disabled.
            if (socketInformationBeans != null) {
                if (socketInformationBeans.isEnableQuick()) {
                    binding.imSendMessage.setBackgroundResource(R.drawable.button_shape_white_20);
                    binding.sendMessage.setEnabled(true);
                } else {
                    binding.sendMessage.setEnabled(false);
                    binding.imSendMessage.setBackgroundResource(R.drawable.button_shape_fafafa_19);
                }
            } else {
                binding.sendMessage.setEnabled(false);
                binding.imSendMessage.setBackgroundResource(R.drawable.button_shape_fafafa_19);
            }

        }
    }

    /**
     * 权限通过后，根据选择类型拉起相册或文件选择
     */
    public void permission_granted() {
        // ConfigServer.OS is cut to its major number, so "13.1" becomes "13". Up to 10 uses
        // PictureSelector, 11 to 13 use ACTION_PICK, and 14 and above use the media picker contract.
        String systemVersion = ConfigServer.OS;
        // An empty OS string skips trimming, and the parseInt calls below then receive it
        // unchanged.
        if (!TextUtils.isEmpty(systemVersion)) {
            if (systemVersion.contains(".")) {
                systemVersion = systemVersion.split("\\.")[0];
            }
            LogUtils.log("------systemVersion------:" + systemVersion);
        }
        // The picture button (type 0) chooses a picker by OS tier. The file button always uses the
        // document picker.
        if (select_resources_type == 0) {
            if (Integer.parseInt(systemVersion) <= 10) {
                //拉起相册--10及以下版本
                selectPhoto2();
            } else if (Integer.parseInt(systemVersion) > 10 && Integer.parseInt(systemVersion) < 14) {
                //拉起相册--11-13版本
                String mimeTypes = "image/*,video/*";
                requestReadExternalStorage(mimeTypes);
            } else {
                //拉起相册--14以上版本
                photo_selector();
            }
        } else {
            //选择文件
            selectFile();
        }
    }

    /**
     * 选择图片和视频
     */
    public void photo_selector() {
        // Restricts the system picker to images and videos. The result goes to the pickMedia
        // callback.
        PickVisualMediaRequest pickMediaRequest = new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build();
        pickMedia.launch(pickMediaRequest);
    }

    /**
     * 打开图库
     */
    public void requestReadExternalStorage(String type) {
        LogUtils.log("---图库type---:" + type);
        // Opens the gallery with ACTION_PICK on the external images collection, passing the
        // combined image and video type string, and handles the result in onActivityResult.
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, type);
        startActivityForResult(albumIntent, REQUEST_CODE_READ_FILE_FROM_EXTERNAL);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void resultChatMessageList(List<ChatMessageListBean> data, int type) {
        // A null result leaves the list as it was. An empty list still runs the rest, including
        // the welcome bubble on a first load.
        if (data == null) {
            return;
        }
        // A first load (type 100) replaces everything on screen and in the raw history, and
        // reverses the page before appending it.
        if (type == 100) {
            socketMessageBeans.clear();
            chatMessageListBean.clear();
            // 倒序Data
            Collections.reverse(data);
        }
        LogUtils.log("-------chatMessageListBeans-------:" + data.size());
        //倒叙加载聊天记录
        chatMessageListBean.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            // Each row overwrites agentServiceId, so the value left is the one from the last row
            // handled.
            agentServiceId = data.get(i).getAgentServiceId();
            SocketMessageBean bean = new SocketMessageBean();
            bean.setCallType(data.get(i).getCallType());
            bean.setMsgType(data.get(i).getMsgType());
            bean.setMessage(data.get(i).getMessage());
            bean.setCreateTime(data.get(i).getCreateTime());
            bean.setFilesize(data.get(i).getFileSize());
            bean.setName(data.get(i).getAgentName());
            bean.setFileName(data.get(i).getFileName());
            bean.setIsRead(data.get(i).getIsRead());
            bean.setDuration(data.get(i).getDuration());
            bean.setFileWidth(data.get(i).getFileWidth());
            bean.setFileHeight(data.get(i).getFileHeight());
            bean.setFileUrl(data.get(i).getFileUrl());
            bean.setVideoCoverUrl(data.get(i).getVideoCoverUrl());
            // Both paths end in the same order. For server rows [c, b, a], a first load reverses
            // them to [a, b, c] and appends, while a later page inserts each row at index 0, which
            // puts [a, b, c] above the existing bubbles.
            received_message(bean, type != 100);
        }
        //填写表单
        if (type == 100) {
            // The welcome bubble comes after the first page of history, so it always sits below
            // past messages.
            fill_form();
        }
        //刷新界面
        if (liveChatAdapter != null) {
            liveChatAdapter.notifyDataSetChanged();
        }
        if (type != 100) {
            // After prepending an older page, scrolling to index data.size() keeps the previously
            // top message in view instead of jumping to the bottom.
            binding.rvLiveChat.scrollToPosition(data.size());
        } else {
            slide_to_bottom();
        }
        for (int i = 0; i < socketMessageBeans.size(); i++) {
            LogUtils.log("------消息列表内容-----：" + socketMessageBeans.get(i).getMessage());
        }
        // Read status is reported only if the page holds at least one chat_out row. A page of only
        // the user's own messages sends nothing.
        if (!data.isEmpty()) {
            int count = 0;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getCallType().equals("chat_out")) {
                    count++;
                }
            }
            if (count != 0) {
                mPresenter.updateRead(userId);
            }
        }
        // With quick replies enabled, a first load also asks for the first-level categories, shown
        // as a list bubble by resultFirstCategory.
        if (socketInformationBeans.isEnableQuick()) {
            //关键字列表
            if (type == 100) {
                mPresenter.getFirstCategory();
            }
        }
    }

    public void resultChatUploadFileProgress(int current, int total) {

    }

    @Override
    public void resultChatUploadFile(ChatUploadFileBean data, int upload_files_position, String msgId) {
        LogUtils.log("------聊天文件上传成功-----：" + data.getUrl());
        if (isChat) {//如果退出页面，就不再往下执行
            for (int i = 0; i < socketMessageBeans.size(); i++) {
                // The bubble is found by msgId rather than by upload position, so bubbles inserted
                // or removed since the upload started do not matter. It gets full progress and the
                // server's URL and metadata.
                if (msgId.equals(socketMessageBeans.get(i).getMsgId())) {
                    socketMessageBeans.get(i).setUpdate_progress(100);
                    socketMessageBeans.get(i).setMessage(data.getUrl());
                    socketMessageBeans.get(i).setFileName(data.getTitle());
                    socketMessageBeans.get(i).setFilesize(data.getFileLength());
                    socketMessageBeans.get(i).setDuration(data.getDuration());
                    socketMessageBeans.get(i).setFileWidth(data.getFileWidth());
                    socketMessageBeans.get(i).setFileHeight(data.getFileHeight());
                    if (liveChatAdapter != null) {
                        liveChatAdapter.notifyItemRangeChanged(i, 1);
                    }
                    break;
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void uploadFileError(int upload_files_position) {

    }

    @Override
    public void resultData(EmployeeInfoBean data) {
        if (data == null) {
            return;
        }
        // Only a non-empty photo replaces the global avatar URL, which received_message uses for
        // the user's own bubbles.
        if (!TextUtils.isEmpty(data.getPhoto())) {
            ConfigServer.HEADER_URL = data.getPhoto();
        }
    }

    @Override
    public void resultFirstCategory(List<ChatFirstCategory> list) {
        if (list == null) {
            return;
        }
        // 按照order_num进行升序排序
        // 使用 Collections.sort 方法进行排序,小于0:o1<o2，大于0:o1>o2，等于0:o1=o2
        Collections.sort(list, (o1, o2) -> {
            // 先按照order_num进行升序排序
            int orderNumDiff = o1.getOrderNum() - o2.getOrderNum();

            // 如果order_num相等，则再次比较order_num
            if (orderNumDiff == 0) {
                // Both branches return the same orderNum difference, so ties return 0.
                // Collections.sort is stable, so categories with the same orderNum keep the
                // server's order.
                return o1.getOrderNum() - o2.getOrderNum();
            } else {
                return orderNumDiff;
            }
        });
        // The sorted first categories are shown as a list bubble of type 1, so a tap fetches that
        // category's replies.
        keyword_list(list, 1);
    }

    @Override
    public void resultInformation(SocketInformationBean data) {
        // Stored before the null check, so a null result also clears any earlier config.
        socketInformationBeans = data;
        if (data == null) {
            return;
        }
        // With quick replies the manual service button is shown and the input is enabled at once.
        // Without them, input stays off until a socket connects.
        if (data.isEnableQuick()) {
            binding.imManualService.setVisibility(View.VISIBLE);
            binding.imSendMessage.setBackgroundResource(R.drawable.button_shape_white_20);
            binding.sendMessage.setEnabled(true);
        } else {
            binding.imManualService.setVisibility(View.GONE);
            binding.sendMessage.setEnabled(false);
            binding.imSendMessage.setBackgroundResource(R.drawable.button_shape_fafafa_19);
        }

        // The user id must be set before the history request, since generate_magId and later read
        // updates use it.
        userId = data.getImUser().getUserId();
        mPresenter.getChatMessageList(100, data.getImUser().getUserId());
        //设置文本框可输入字数
        if (data.getConsultInvite() != null) {
            // A maximum of 0 means no length filter is installed.
            if (data.getConsultInvite().getMaxWordsNum() != 0) {
                // 设置EditText的长度限制
                InputFilter[] filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(data.getConsultInvite().getMaxWordsNum());
                binding.sendMessage.setFilters(filterArray);
            }
        }
    }

    /**
     * 机器人自问自答回复列表
     *
     * @param data       回复列表
     * @param type       100首次加载，101加载更多
     * @param msgId      需要更新的列表消息id
     * @param query      查询内容
     * @param tipMessage 没有回复时显示的消息
     * @param total      回复总数
     * @param parentId   父分类id
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void resultWikiReplyList(List<WikiReplyListBean> data, int type, String msgId, String query, String tipMessage, int total, Integer parentId) {
        // A first-page request resets the counted list, while wikiReplyListBeans keeps earlier
        // replies for the lookup in addMessage.
        if (type == 100) {
            wikiReplyListBeanCount.clear();
        }
        // No replies shows the tip text and sets isResetList, so the next refresh starts over.
        if (data == null) {
            received_message2("text", tipMessage, 0, null, null, null, null, null, null);
            isResetList = true;
            return;
        }
        wikiReplyListBeans.addAll(data);
        wikiReplyListBeanCount.addAll(data);
        //已加载数量达到总数时重置列表
        isResetList = wikiReplyListBeanCount.size() >= total;
        // isResetList is true once the counted replies reach the total. For example, with total 12
        // and pages of 5, it stays false after 5 and 10 and turns true at 12.
        LogUtils.log(wikiReplyListBeanCount.size() + "------isResetList------" + total);
        // A single matching reply is answered directly and counted as a hit, without showing a
        // list to pick from.
        if (total == 1 && data.size() == 1) {
            //只有一条回复时直接显示回复内容
            mPresenter.addReplyHit(data.get(0).getId());
            for (int i = 0; i < data.size(); i++) {
                if (data.get(0).getReplyType() == 0) {
                    received_message2("text", data.get(i).getReplyContent(), 0, null, null, null, null, null, null);
                } else {
                    //判断当前文件的类型
                    for (int j = 0; j < data.get(i).getFileList().size(); j++) {
                        if (TextUtils.isEmpty(data.get(i).getFileList().get(j).getVideoCoverUrl())) {
                            received_message2("file", data.get(i).getFileList().get(j).getUrl(),
                                    data.get(i).getFileList().get(j).getFileLength(), data.get(i).getFileList().get(j).getTitle(),
                                    data.get(i).getFileList().get(j).getDuration(), data.get(i).getFileList().get(j).getFileWidth(),
                                    data.get(i).getFileList().get(j).getFileHeight(), data.get(i).getFileList().get(j).getUrl(),
                                    data.get(i).getFileList().get(j).getVideoCoverUrl());
                        } else {
                            received_message2("cooperation", data.get(i).getTitle(),
                                    data.get(i).getFileList().get(j).getFileLength(), data.get(i).getFileList().get(j).getTitle(),
                                    data.get(i).getFileList().get(j).getDuration(), data.get(i).getFileList().get(j).getFileWidth(),
                                    data.get(i).getFileList().get(j).getFileHeight(), data.get(i).getFileList().get(j).getUrl(),
                                    data.get(i).getFileList().get(j).getVideoCoverUrl());
                        }
                    }
                }
            }
            return;
        }
        //将回复转换为关键字列表
        List<ChatFirstCategory> categoryList = new ArrayList<>();
        // Each reply becomes a category entry with its title and id, so the adapter can draw it
        // like the first-level list.
        for (int i = 0; i < data.size(); i++) {
            ChatFirstCategory category = new ChatFirstCategory();
            category.setCategoryName(data.get(i).getTitle());
            category.setId(data.get(i).getId());
            categoryList.add(category);
        }
        //超过5条时追加“选择其他”
        if (total > 5) {
            // With more than 5 replies, an extra entry with id 0 is added. It carries the parent
            // id or the query so the next request can continue the same search.
            ChatFirstCategory category = new ChatFirstCategory();
            category.setCategoryName(getString(R.string.choose_other));
            category.setId(0);
            if (parentId != null) {
                category.setParentId(parentId);
            }
            if (!TextUtils.isEmpty(query)) {
                category.setQuery(query);
            }
            categoryList.add(category);
        }
        LogUtils.log("----msgId----:" + msgId);
        // A non-empty msgId means this page extends an existing list bubble. Its categories are
        // replaced and the row is rebound and scrolled into view. Otherwise a new type 2 list
        // bubble is added.
        if (!TextUtils.isEmpty(msgId)) {
            //更新已有列表消息
            for (int i = 0; i < socketMessageBeans.size(); i++) {
                if (!TextUtils.isEmpty(socketMessageBeans.get(i).getMsgId())) {
                    if (socketMessageBeans.get(i).getMsgId().equals(msgId)) {
                        socketMessageBeans.get(i).setChatFirstCategory(categoryList);
                        if (liveChatAdapter != null) {
                            liveChatAdapter.notifyItemRangeChanged(i, 1);
                        }
                        slide_to_position(i);
                    }
                }
            }
        } else {
            keyword_list(categoryList, 2);
        }
    }

    @Override
    public ChatPre getPresenter() {
        // Builds the ChatPre for this screen, with the activity passed as both constructor
        // arguments.
        return new ChatPre(this, this);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void resultServiceEvaluation(Object o) {
        ToastUtils.showToast(ChatActivity.this, getString(R.string.submit_successfully_thank_you_for_your_feedback));
    }

    @Override
    public void showLoading() {

    }

    /**
     * 页面销毁时释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting isChat to false makes pending delayed tasks and late upload callbacks skip their
        // work. The form flag is reset below, so a new chat screen will not connect in onResume
        // until the flag is set true again.
        isChat = false;
        EventBus.getDefault().unregister(this);
        //关闭socket连接
        SocketClientUtils.disconnect();
        //回复是否填写聊天表单
        ConfigServer.COMPLETED_FORM = false;
        if (socketClientUtils != null) {
            socketClientUtils.release();
        }
        // Removes only the connection timeout message. Other posted tasks still run but hit the
        // isChat check.
        mHandler.removeMessages(SOCKET_CONNECTION_EXCEPTION);
    }

    /**
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 权限响应结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Requests with code 1 permit picking after a single grant. Code 10086 requires every
        // permission in the request to be granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //读取权限申请
        if (requestCode == PERMISSION_CODE_READ_EXTERNAL) {
            //grantResults：授权后返回码0-->通过授权
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permission_granted();

            }
        } else if (requestCode == REQUEST_PERMISSION_CODE_10086) {
            // 创建计数器，用于记录授权的权限数量
            int adopt = 0;
            // Counts granted entries. Because success is judged by adopt equal to the array
            // length, an empty result array also passes, since 0 equals 0.
            for (int i = 0; i < grantResults.length; i++) {
                //权限通过的个数累加
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    adopt = adopt + 1;
                }
                String LOG_TAG = "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i];
                LogUtils.log(LOG_TAG);
            }
            String log2 = "----adopt----：" + adopt + "----grantResults.length----：" + grantResults.length;
            LogUtils.log(log2);
            //判断所有权限是否通过
            if (adopt == grantResults.length) {
                //授权成功
                permission_granted();
            } else {
                //授权失败
                ToastUtils.showToast(ChatActivity.this, getString(R.string.you_denied_the_permission));
            }

        } else if (requestCode == REQUEST_PERMISSION_CODE_10087) {
            // The download flow asked for a single permission, so only the first result is checked
            // before the export dialog opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showExportDialog();
            } else {
                // 用户拒绝了权限请求的提示信息
                ToastUtils.showToast(ChatActivity.this, "You denied the permission and could not save the picture!");
            }


        } else if (requestCode == REQUEST_PERMISSION_CODE_10088) {
            // 创建计数器，用于记录授权的权限数量
            int adopt = 0;
            // Same all-granted rule as code 10086. Success snapshots the stored image view and
            // saves it to the gallery.
            for (int i = 0; i < grantResults.length; i++) {
                //权限通过的个数累加
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    adopt = adopt + 1;
                }
                String LOG_TAG = "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i];
                LogUtils.log(LOG_TAG);
            }
            String log2 = "----adopt----：" + adopt + "----grantResults.length----：" + grantResults.length;
            LogUtils.log(log2);
            //判断所有权限是否通过
            if (adopt == grantResults.length) {
                // 获取图片视图的截图
                Bitmap bitmap = ImageUtils.snapshotView(image);

                // 保存截图到相册
                ImageUtils.saveBitmapToGallery(BaseDialog.getContext(), bitmap);
                // 图片已保存到相册的提示信息
                ToastUtils.showToast(ChatActivity.this, getString(R.string.saved_successfully));
            } else {
                // 用户拒绝了权限请求的提示信息
                ToastUtils.showToast(ChatActivity.this, getString(R.string.you_denied_the_permission));
            }


        }

    }

    /**
     * 恢复页面时
     */
    @Override
    public void onResume() {
        super.onResume();
        // isChat is restored on every resume. The socket connects only after the form flag is set,
        // and only before the first successful connection.
        isChat = true;
        //只有在填完表单之后才连接socket
        if (ConfigServer.COMPLETED_FORM) {
            //最开始连接socket连接
            LogUtils.log("----isOneShow----:" + isOneShow + "----connected----:" + connected);
            // isOneShow turns false on the first successful connect, so later resumes never start
            // a second connection.
            if (isOneShow && !connected) {
                socketConnect();
            }
        }
    }

    /**
     * 拉起相册权限兼容（10以下4.4以上版本）
     */
    private void selectPhoto2() {
        // 选择照片
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine((CompressFileEngine) (context, source, call) -> Luban.with(context)
                        .load(source)
                        .ignoreBy(100)
                        .setCompressListener(new OnNewCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(String source, File compressFile) {
                                // Luban hands back the compressed file's path. On error the
                                // selector gets a null path for that source.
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
                        })
                        .launch()
                )
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item is used, through its available path, and it
                        // becomes the file chatUploadFile reads.
                        file = new File(result.get(0).getAvailablePath());
                        LogUtils.log("---Photo--file----:" + file);
                        chatUploadFile();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 选择文件
     */
    public void selectFile() {
        // 启动文件选择界面
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:"); // a directory
        // Opens the system document picker for any openable file type. The result comes back
        // through onActivityResult with the shared request code.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // The initial location extra is supported only from Android O, so older versions open the
        // picker at its default place.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
        }
        // If no app can handle the intent, the exception is ignored and nothing happens.
        try {
            startActivityForResult(intent, REQUEST_CODE_READ_FILE_FROM_EXTERNAL);
        } catch (ActivityNotFoundException ignored) {
            /* Fall through */
        }
    }
}
