/*
 * Shows one support ticket with its header fields, status and a thread of replies, and lets the
 * user reply with uploaded images or videos or mark the ticket solved. The id from the launching
 * intent drives two presenter requests. Details arrive in resultDetails, which sets the
 * status-dependent buttons and asks for the reply list again. Replies arrive in resultReplyList,
 * which rebuilds the shared replyListBeans list and appends the ticket's own description. Uploads
 * go through FileUploader, whose success callback builds the comma-joined file_url that the reply
 * popup sends, and DetailedListAdapter renders each entry, parsing HTML content and splitting
 * attached file URLs into a per-row horizontal list.
 */
package com.calravex.chart.optionsModel.activity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.calravex.base.BaseActivity;
import com.calravex.bean.AttachmentsBean;
import com.calravex.bean.ReplyListBean;
import com.calravex.bean.TicketQueryDataBean;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;
import com.calravex.presenter.TicketDetailPre;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityTicketDetailBinding;
import unnamed.AttachmentAdapter;
import unnamed.AttachmentPopupWindow;
import unnamed.ConfirmationDialog;
import unnamed.DateUtils;
import unnamed.FileTypeUtils;
import unnamed.FileUploader;
import unnamed.GsonUtils;
import unnamed.HtmlClickListener;
import unnamed.HtmlTextLoader;
import unnamed.ImageLoader;
import unnamed.HtmlImageLoader;
import unnamed.ImageVideoSelectUtils;
import unnamed.ItemDetailedListBinding;
import unnamed.LoadingDialog;
import unnamed.LogUtils;
import unnamed.TicketDetailView;
import unnamed.ToastUtils;
import unnamed.ZoomPicturePopup;

public class TicketDetailActivity extends BaseActivity<TicketDetailPre> implements TicketDetailView {
    
    /**
     * View binding inflated in onCreate; apart from the title bar views found by id in
     * initActionBar, every view access in this class goes through it.
     */
    private ActivityTicketDetailBinding binding;
    /**
     * Kept so onDestroy can tell by identity whether FileUploader still holds this screen's
     * listener before clearing it.
     */
    private FileUploader.UploadListener uploadListener;
    private LoadingDialog loadingDialogs;
    /**
     * The same list instance is handed to DetailedListAdapter, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced; being final keeps that shared link
     * from being broken.
     */
    private final List<ReplyListBean> replyListBeans = new ArrayList<>();
    private DetailedListAdapter detailedListAdapter;

    //回复人名称
    private String replyName;
    
    /**
     * Ticket id taken from the details response and used for the reply and solved requests; it
     * stays 0 until resultDetails has run.
     */
    private int ticketId;
    
    private TicketQueryDataBean ticketQueryDataBean;
    /**
     * Id from the launching intent, 0 if the extra is missing, used for the details and reply-list
     * requests.
     */
    private int id;
    
    /**
     * Reply popup created once in initView; its listener is set again on every reply-button tap.
     */
    private AttachmentPopupWindow replyPopWindow;
    
    private ImageVideoSelectUtils imageVideoSelectUtils;
    //每次ticket回复及附件显示要处理的文件名(已上传AWS的文件路径)
    private String file_url = null;
    /**
     * 0 when the user picked images and 1 for videos; stored on each AttachmentsBean that
     * generate_url builds after an upload succeeds.
     */
    private int attachmentsType;

    /**
     * Attachments uploaded for the reply being composed, passed to the reply popup; cleared each
     * time the reply button is tapped.
     */
    private final List<AttachmentsBean> attachmentsBeanList = new ArrayList<>();

    /**
     * Launches this screen for a ticket; the id travels as the "id" extra that initActionBar reads
     * back.
     */
    public static void startActivity(Context context, int id) {
        Intent intent = new Intent(context, TicketDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    
    /**
     * Handler with no message handling; in this class it is used only to post the delayed
     * reply-list request.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ImmersionBar is set up before super.onCreate, and setContentView must come before
        // initActionBar, which looks up the title views with findViewById.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        super.onCreate(savedInstanceState);
        binding = ActivityTicketDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBar();
        initView();
        // Created after initView, so the upload callbacks registered there read it only when they
        // fire later, not while initView runs.
        imageVideoSelectUtils = new ImageVideoSelectUtils(this);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission and picker results are forwarded so the image/video selector can carry on its
        // flow after the system screens return.
        imageVideoSelectUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imageVideoSelectUtils.onActivityResult(requestCode, resultCode, data);
    }
    
    private void initActionBar() {
        TextView tv_title = findViewById(R.id.tv_title_center);
        tv_title.setText(getString(R.string.ticket_detail));
        ImageView iv_back = findViewById(R.id.iv_title_left);
        iv_back.setOnClickListener(view -> finish());
        // Mirrors the back arrow horizontally for the Arabic right-to-left layout.
        if (ConfigServer.IS_ARABIC) iv_back.setScaleX(-1);
        id = getIntent().getIntExtra("id", 0);
        mPresenter.getDetails(id);
        // The delay gives getDetails a head start, because addReplyList appends the ticket's own
        // description only when ticketQueryDataBean is already set; if the reply list arrives
        // first, resultDetails requests it again so that entry is added.
        mHandler.postDelayed(() -> mPresenter.getReplyList(id), 500);
    }
    
    private void initView() {
        initAWS();
        // Starts expanded; the two listeners below swap detailsLayout and extraDetailsLayout
        // against collapsedLayout and show only the button that leads to the other state.
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.collapsedLayout.setVisibility(View.GONE);
        binding.collapseView.setOnClickListener(view -> {
            binding.collapseView.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.collapsedLayout.setVisibility(View.VISIBLE);
            binding.extraDetailsLayout.setVisibility(View.GONE);
            binding.expandView.setVisibility(View.VISIBLE);
        });
        binding.expandView.setOnClickListener(view -> {
            binding.collapseView.setVisibility(View.VISIBLE);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            binding.collapsedLayout.setVisibility(View.GONE);
            binding.extraDetailsLayout.setVisibility(View.VISIBLE);
            binding.expandView.setVisibility(View.GONE);
        });
        // Nested scrolling is turned off so an enclosing scrolling parent moves the reply list
        // together with the rest of the page.
        binding.replyRecyclerView.setNestedScrollingEnabled(false);
        binding.replyRecyclerView.removeAllViews();
        binding.replyRecyclerView.removeAllViewsInLayout();
        binding.replyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        detailedListAdapter = new DetailedListAdapter(this, replyListBeans);
        // A second argument of 0 opens the URL in the zoom popup; any other value plays it as a
        // video.
        detailedListAdapter.setOnItemListener((s, position) -> {
            if (position == 0) {
                showZoomPictureDialog(binding.replyRecyclerView, s);
            } else {
                LogUtils.log("----播放视频----：" + s);
                playVideo(s);
            }

        });
        binding.replyRecyclerView.setAdapter(detailedListAdapter);
        
        replyPopWindow = new AttachmentPopupWindow(this);
        
        binding.replyButton.setOnClickListener(view -> {
            // Each tap starts a fresh reply: earlier attachments and file_url are dropped before
            // the popup opens.
            attachmentsBeanList.clear();
            file_url = null;
            replyPopWindow.showAsDropDown(binding.replyAnchor, 0, 0, Gravity.BOTTOM);
            replyPopWindow.setListener(new AttachmentPopupWindow.AttachmentActionListener() {
                @Override
                public void onRaname(String memo) {
                    // Sends the typed text with the applicant's name from the details and
                    // file_url, which is null when nothing was uploaded for this reply.
                    mPresenter.reply(ticketId, memo, replyName, file_url);
                }
                
                @Override
                public void uploadImages() {
                    FileUploader.setUploadType(BaseDialog.getContext(), 2);
                    // attachmentsType is set before the picker opens so that generate_url, run on
                    // upload success, tags the new attachment as image (0) or video (1).
                    attachmentsType = 0;
                    imageVideoSelectUtils.showPhotoMenu();
                    InputMethodManager imm = (InputMethodManager) TicketDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard the popup's text input may have raised, using the
                    // reply button's window token.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                
                @Override
                public void uploadVideo() {
                    FileUploader.setUploadType(BaseDialog.getContext(), 2);
                    attachmentsType = 1;
                    imageVideoSelectUtils.showVideoMenu();
                    InputMethodManager imm = (InputMethodManager) TicketDetailActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                
                @Override
                public void viewAttachments(String s, int position) {
                    LogUtils.log(s+"----viewAttachments----：" + position);
                    // Same dispatch as the reply list rows: 0 zooms the picture, any other value
                    // plays a video.
                    if (position==0) {
                        showZoomPictureDialog(binding.replyRecyclerView, s);
                    } else {
                        LogUtils.log("----播放视频----：" + s);
                        playVideo(s);
                    }
                }
            });
        });

        binding.solvedButton.setOnClickListener(view -> showConfirmDialog());
    }
    
    /**
     * Appends one uploaded URL to both file_url and attachmentsBeanList. Example: starting from
     * null, uploading a.jpg and then b.mp4 gives file_url "a.jpg" and then "a.jpg,b.mp4", with two
     * beans in the list. The popup is refreshed only while it is showing; otherwise only the
     * string and the list change.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void generate_url(String url) {

        if (TextUtils.isEmpty(file_url)) {
            file_url = url;
        } else {
            file_url = file_url.concat(",").concat(url);
        }

        AttachmentsBean attachmentsBean = new AttachmentsBean();
        attachmentsBean.setType(attachmentsType);
        attachmentsBean.setFileUrl(url);
        attachmentsBeanList.add(attachmentsBean);
        LogUtils.log("-------file_url---------" + file_url);
        LogUtils.log("-------attachmentsBean---------" + new Gson().toJson(attachmentsBeanList));
        if (replyPopWindow!=null && replyPopWindow.isShowing()) {
            replyPopWindow.setAttachments(attachmentsBeanList);
        }
    }

    /**
     * Registers this screen's listener on FileUploader. Upload progress and failure go to the
     * selector's progress UI, and success also goes to generate_url; the download and chat
     * callbacks do nothing here.
     */
    private void initAWS() {
        FileUploader.init();
        FileUploader.setUploadListener(uploadListener = new FileUploader.UploadListener() {
            @Override
            public void uploadProgress(long progress) {
                LogUtils.log("---上传进度---：" + progress + "%");
                imageVideoSelectUtils.updateProgress(progress);
            }

            @Override
            public void uploadSuccess(String url) {
                LogUtils.log("-------上传成功---------：" + url);
                imageVideoSelectUtils.dismissProgress();
                generate_url(url);

            }

            @Override
            public void uploadFailed() {
                LogUtils.log("-------上传失败---------");
                imageVideoSelectUtils.dismissProgress();
                showToast(getString(R.string.upload_failed));
            }


            @Override
            public void downloadSuccess(File downloadFile) {
                LogUtils.log("-------下载成功---------");
            }

            @Override
            public void downloadFailed() {
            }

            @Override
            public void uploadChatProgress(long uploaded, int exportType) {

            }

            @Override
            public void uploadChatSuccess(String url, File f, int exportType, String md5) {

            }

            @Override
            public void uploadChatFailed(int type) {

            }
        });
    }
    
    private void playVideo(String url) {
        LogUtils.log("----播放视频----：" + url);
        VideoChatActivity.startActivity(this, url);
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; the size is shown as its plain
     * number text.
     */
    private void showLoadingDialogs(long totalSize) {
        if (loadingDialogs == null) {
            loadingDialogs = new LoadingDialog(this);
        }
        loadingDialogs.setMessage(String.valueOf(totalSize));
        loadingDialogs.show();
    }


    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void resultDetails(TicketQueryDataBean dataObj) {
        // A null response changes nothing, leaving the previous header and buttons in place.
        if (dataObj==null) return;
        this.ticketQueryDataBean = dataObj;
        mPresenter.getReplyList(id);
        ticketId = dataObj.getId();
        binding.ticketNoText.setText(getString(R.string.ticket_)+" #"+dataObj.getTicketNo());
        if (!TextUtils.isEmpty(dataObj.getSubject())) {
            binding.subjectText.setText(getString(R.string.subject)+dataObj.getSubject());
        }
        // Status codes: 2 and 3 disable the solved button, and only 3 also disables replying; any
        // code outside 0 to 3 is shown as a new reply with both buttons enabled.
        if (dataObj.getTicketStatus()==0) {//Open
            binding.statusText.setText(getString(R.string.opens));
            binding.statusText.setBackgroundResource(R.drawable.button_shape_ff8217_4);
            binding.solvedButton.setBackgroundResource(R.drawable.button_shape_e9e9ea_22);
            binding.solvedButton.setTextColor(getColor(R.color.color_ff8217));
            binding.solvedButton.setEnabled(true);
            binding.replyButton.setBackgroundResource(R.drawable.button_shape_ff8217_22);
            binding.replyButton.setTextColor(getColor(R.color.white));
            binding.replyButton.setEnabled(true);
        } else if (dataObj.getTicketStatus()==1) {//Waiting
            binding.statusText.setText(getString(R.string.waiting));
            binding.statusText.setBackgroundResource(R.drawable.button_shape_ff6017_4);
            binding.solvedButton.setBackgroundResource(R.drawable.button_shape_e9e9ea_22);
            binding.solvedButton.setTextColor(getColor(R.color.color_ff8217));
            binding.solvedButton.setEnabled(true);
            binding.replyButton.setBackgroundResource(R.drawable.button_shape_ff8217_22);
            binding.replyButton.setTextColor(getColor(R.color.white));
            binding.replyButton.setEnabled(true);
        } else if (dataObj.getTicketStatus()==2) {//Solved
            binding.statusText.setText(getString(R.string.solved));
            binding.statusText.setBackgroundResource(R.drawable.button_shape_c1c1c1_4);
            binding.solvedButton.setBackgroundResource(R.drawable.button_shape_eff0f0_22);
            binding.solvedButton.setTextColor(getColor(R.color.color_fbbc87));
            binding.solvedButton.setEnabled(false);
            binding.replyButton.setBackgroundResource(R.drawable.button_shape_ff8217_22);
            binding.replyButton.setTextColor(getColor(R.color.white));
            binding.replyButton.setEnabled(true);
        } else if (dataObj.getTicketStatus()==3) {//Closed
            binding.statusText.setText(getString(R.string.closed));
            binding.statusText.setBackgroundResource(R.drawable.button_shape_c1c1c1_4);
            binding.solvedButton.setBackgroundResource(R.drawable.button_shape_eff0f0_22);
            binding.solvedButton.setTextColor(getColor(R.color.color_fbbc87));
            binding.solvedButton.setEnabled(false);
            binding.replyButton.setBackgroundResource(R.drawable.button_shape_fac89d_22);
            binding.replyButton.setTextColor(getColor(R.color.white));
            binding.replyButton.setEnabled(false);
        } else {//New reply
            binding.statusText.setText(getString(R.string.new_reply));
            binding.statusText.setBackgroundResource(R.drawable.button_shape_00d4c7_4);
            binding.solvedButton.setBackgroundResource(R.drawable.button_shape_e9e9ea_22);
            binding.solvedButton.setTextColor(getColor(R.color.color_ff8217));
            binding.solvedButton.setEnabled(true);
            binding.replyButton.setBackgroundResource(R.drawable.button_shape_ff8217_22);
            binding.replyButton.setTextColor(getColor(R.color.white));
            binding.replyButton.setEnabled(true);
        }
        
        // An empty auditor name shows "--", while the other optional fields below keep their
        // previous text when empty.
        if (!TextUtils.isEmpty(dataObj.getAuditUserName())) {
            binding.auditUserNameText.setText(dataObj.getAuditUserName());
        } else {
            binding.auditUserNameText.setText("--");
        }
        if (!TextUtils.isEmpty(dataObj.getProductModel()) && !TextUtils.isEmpty(dataObj.getProductCategoryName())) {
            binding.productText.setText(dataObj.getProductCategoryName() +" > "+dataObj.getProductModel());
        }
        if (!TextUtils.isEmpty(dataObj.getProductSn())) {
            binding.productSnText.setText(dataObj.getProductSn());
        }
        if (!TextUtils.isEmpty(dataObj.getTicketTypeName())) {
            binding.ticketTypeText.setText(dataObj.getTicketTypeName());
        }
        if (!TextUtils.isEmpty(dataObj.getApplyName())) {
            // replyName is set only from a non-empty applicant name, so a reply sent before the
            // details load passes null.
            replyName = dataObj.getApplyName();
            binding.applyNameText.setText(dataObj.getApplyName());
        }
    }

    /**
     * Shows the image full-size, anchored at the bottom center of the given view.
     */
    private void showZoomPictureDialog(View view, String url) {
        ZoomPicturePopup zoomPicturePopup = new ZoomPicturePopup(TicketDetailActivity.this, url, 0);
        zoomPicturePopup.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void resultReply(Object o) {
        if (replyPopWindow!=null && replyPopWindow.isShowing()) {
            // Resetting the popup and clearing file_url together keeps the next reply from
            // carrying the attachments just sent. The popup is reset only while it is still
            // showing.
            replyPopWindow.reset();
        }
        // file_url is cleared even when the popup has already closed; attachmentsBeanList is left
        // until the next reply-button tap clears it.
        file_url = null;
        // Refetching the list makes the reply just sent appear.
        mPresenter.getReplyList(id);
    }
    
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void resultReplyList(List<ReplyListBean> replyListBean) {
        // Rebuilt in place: server replies come first, then addReplyList appends the ticket's own
        // description as the last entry, so a null response leaves only that entry.
        replyListBeans.clear();
        if (replyListBean!=null) {
            replyListBeans.addAll(replyListBean);
        }
        addReplyList();
        if (detailedListAdapter!=null) {
            detailedListAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Turns the ticket details into a ReplyListBean carrying the applicant's name, avatar,
     * description, creation time and files, so the original request renders like a reply. Nothing
     * is added until details exist.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void addReplyList() {
        LogUtils.log("----ticketQueryDataBean----"+ GsonUtils.toPrettyJson(ticketQueryDataBean));
        
        if (ticketQueryDataBean!=null) {
            ReplyListBean replyListBean = new ReplyListBean();
            replyListBean.setReplyName(ticketQueryDataBean.getApplyName());
            replyListBean.setDescribeContent(ticketQueryDataBean.getDescribeContent());
            replyListBean.setCreateTime(ticketQueryDataBean.getCreateTime());
            replyListBean.setReplyAvatar(ticketQueryDataBean.getApplyAvatar());
            replyListBean.setFiles(ticketQueryDataBean.getFiles());
            replyListBeans.add(replyListBean);
            
            if (detailedListAdapter!=null) {
                detailedListAdapter.notifyDataSetChanged();
            }
        }

        
    }


    @Override
    public void resultSolved(Object o) {
        // Reloading the details refreshes the status buttons and, through resultDetails, the reply
        // list.
        ToastUtils.showToast(this, getString(R.string.your_ticket_has_been_successfully_closed));
        mPresenter.getDetails(id);
    }
    
    @Override
    public TicketDetailPre getPresenter() {
        // Returns a new presenter on each call, given this activity both as context and as its
        // view.
        return new TicketDetailPre(this,this);
    }
    
    @Override
    public void showLoading() {
    
    }
    
    @Override
    public void dismissLoading() {
    
    }
    
    /**
     * Only the Yes button sends the solved request, using ticketId from the details; the No
     * handler does nothing.
     */
    private void showConfirmDialog() {
        ConfirmationDialog confirmationDialog = new ConfirmationDialog(this,
                null,
                getString(R.string.are_you_sure_you_want_to_mark_this_ticket_as_solved),
                getString(R.string.no),
                getString(R.string.yes),
                0);
        confirmationDialog.show();
        confirmationDialog.setListener(new ConfirmationDialog.ConfirmationListener() {
            @Override
            public void onPositiveButtonClick() {
                mPresenter.solved(ticketId);
            }
            
            @Override
            public void onNegativeButtonClick() {
            
            }
        });
    }

    /**
     * Holds the activity's own list instance, so the activity's clear and add calls followed by
     * notifyDataSetChanged decide what it shows. Attachment taps in a row are passed up through
     * OnItemClickListener.
     */
    public static class DetailedListAdapter extends RecyclerView.Adapter<DetailedListAdapter.ViewHolder> {
        private final Context context;
        private final List<ReplyListBean> replyListBeanList;
        private final List<AttachmentsBean> attachmentsBeans = new ArrayList<>();
        private OnItemClickListener listener;

        public DetailedListAdapter(Context context, List<ReplyListBean> replyListBeanList) {
            this.context = context;
            this.replyListBeanList = replyListBeanList;
        }

        /**
         * Treats text as HTML when it contains anything shaped like a tag: a '<', then characters
         * or quoted strings without '>', then a '>'. "Hi <b>there</b>" matches, and so does "x < y
         * > z", since " y " holds no quote or '>'.
         */
        public static boolean isHtml(String str) {
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Matcher matcher = pattern.matcher(str);
            if (matcher.find()) {
                return true;
            }
            return false;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detailed_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return replyListBeanList == null ? 0 : replyListBeanList.size();
        }
        
        /**
         * Receives a file URL and a flag; the activity treats 0 as a picture and any other value
         * as a video.
         */
        public interface OnItemClickListener {
            void check(String imgUrl, int positionImg);
        }
        
        public void setOnItemListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Name and content are cleared when empty so a recycled row does not keep the previous
            // entry's text.
            ReplyListBean replyListBean = replyListBeanList.get(position);
            if (!TextUtils.isEmpty(replyListBean.getReplyName())) {
                holder.binding.replyNameText.setText(replyListBean.getReplyName());
            } else {
                holder.binding.replyNameText.setText("");
            }
            if (!TextUtils.isEmpty(replyListBean.getDescribeContent())) {

                LogUtils.log("---hasHtmlTag----:" + isHtml(replyListBean.getDescribeContent()));
                if (isHtml(replyListBean.getDescribeContent())) {
                    // LinkMovementMethod lets links and clickable spans in the parsed HTML respond
                    // to taps.
                    holder.binding.contentText.setMovementMethod(LinkMovementMethod.getInstance());
                    HtmlTextLoader.from(replyListBean.getDescribeContent())
                            .setImageLoader(new HtmlImageLoader() {
                                @Override
                                public void loadImage(String url, LoadCallback callback) {
                                    // Images inside the HTML are fetched as bitmaps by Glide and
                                    // handed back through the loader's callback; a failed load
                                    // reports onError so the loader can fall back to its error
                                    // drawable.
                                    Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            callback.onSuccess(resource);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            callback.onError();
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                                }

                                @Override
                                public boolean fitWidth() {
                                    return false;
                                }

                                @Override
                                public Drawable getErrorDrawable() {
                                    return ContextCompat.getDrawable(context, R.mipmap.logo);
                                }

                                @Override
                                public Drawable getDefaultDrawable() {
                                    return ContextCompat.getDrawable(context, R.mipmap.logo);
                                }

                                @Override
                                public int getMaxWidth() {
                                    // The limit is the content view's current width, which is 0 if
                                    // the row has not been laid out yet.
                                    return holder.binding.contentText.getWidth();
                                }
                            })
                            .setClickListener(new HtmlClickListener() {
                                @Override
                                public void onImageClick(Context context, List<String> imageUrls, int position) {
                                    // Opens the tapped image from the HTML's image list in the
                                    // zoom popup, anchored to the content text.
                                    if (imageUrls != null) {
                                        Log.e("详情图片点击调试", "图片资源" + position + ":" + imageUrls);
                                        ZoomPicturePopup zoomPicturePopup = new ZoomPicturePopup((Activity) context,
                                                imageUrls.get(position),
                                                0);
                                        zoomPicturePopup.showAtLocation(holder.binding.contentText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                                    }

                                }

                                @Override
                                public void onLinkClick(Context context, String url) {

                                }
                            })
                            .into(holder.binding.contentText);
                } else {
                    holder.binding.contentText.setText(replyListBean.getDescribeContent());
                }


            } else {
                holder.binding.contentText.setText("");
            }
            
            if (!TextUtils.isEmpty(replyListBean.getCreateTime())) {
                holder.binding.createTimeText.setText(DateUtils.isoToDateTime(replyListBean.getCreateTime()));
            }
            LogUtils.log("-----replyListBean.getReplyAvatar()-------:"+replyListBean.getReplyAvatar());
            if (!TextUtils.isEmpty(replyListBean.getReplyAvatar())) {
                // Values like "sampleGraph:3" pick a bundled avatar: the text after the first ':'
                // ("3") selects the slot image. A value without ':' keeps the whole string,
                // matches no case and leaves the background as it was.
                if (replyListBean.getReplyAvatar().startsWith("sampleGraph")) {
                    String number = replyListBean.getReplyAvatar().substring(replyListBean.getReplyAvatar().indexOf(":") + 1);
                    switch (number) {
                        case "1":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_01);
                            break;
                        case "2":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_02);
                            break;
                        case "3":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_03);
                            break;
                        case "4":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_04);
                            break;
                        case "5":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_05);
                            break;
                        case "6":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_07);
                            break;
                        case "7":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_08);
                            break;
                        case "8":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_09);
                            break;
                        case "9":
                            holder.binding.avatarImage.setBackgroundResource(R.mipmap.slot_10);
                            break;
                    }
                } else {
                    // Clears any bundled background first so it does not show behind the image
                    // loaded from the URL.
                    holder.binding.avatarImage.setBackgroundResource(0);
                    ImageLoader.loadImageNoOptions(context, replyListBean.getReplyAvatar(), holder.binding.avatarImage);
                }
            } else {
                // With no avatar, userType 0 gets the user head image and any other value the
                // working-personnel head image.
                if (replyListBean.getUserType() == 0) {
                    holder.binding.avatarImage.setBackgroundResource(R.mipmap.user_head);
                } else {
                    holder.binding.avatarImage.setBackgroundResource(R.mipmap.working_personnel_head);
                }
            }
            
            if (!TextUtils.isEmpty(replyListBean.getFiles())) {
                // attachmentsBeans belongs to the row. Each bind fills a new list before handing
                // it to this row's new AttachmentAdapter.
                List<AttachmentsBean> attachmentsBeans = new ArrayList<>();
                holder.binding.attachmentsRecyclerView.setVisibility(View.VISIBLE);
                // Files is a comma-separated URL list, so "a.jpg,b.mp4" gives two attachments. A
                // getFileType result of 1 becomes type 1 and 2 becomes type 0, matching the 1 for
                // video and 0 for picture used by the click handlers; other results leave the
                // bean's type untouched by this code.
                String[] splitAll = replyListBean.getFiles().split(",");
                for (String value : splitAll) {
                    AttachmentsBean attachmentsBean = new AttachmentsBean();
                    attachmentsBean.setFileUrl(value);
                    if (FileTypeUtils.getFileType(value) == 1) {
                        attachmentsBean.setType(1);
                    } else if (FileTypeUtils.getFileType(value) == 2) {
                        attachmentsBean.setType(0);
                    }
                    attachmentsBeans.add(attachmentsBean);
                }
                LogUtils.log("---attachmentsBeans----:" + new Gson().toJson(attachmentsBeans));
                holder.binding.attachmentsRecyclerView.removeAllViews();
                holder.binding.attachmentsRecyclerView.removeAllViewsInLayout();
                // A new horizontal layout manager and adapter are set on every bind, so a recycled
                // row never keeps a previous row's attachments.
                holder.binding.attachmentsRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                AttachmentAdapter attachmentAdapter = new AttachmentAdapter(context, attachmentsBeans, 1);
                attachmentAdapter.setListener(new AttachmentAdapter.AttachmentListener() {
                    @Override
                    public void onItemClick(int position) {

                    }

                    @Override
                    public void check(String url, int positionImg) {
                        // Forwards to the activity's listener, so setOnItemListener must have been
                        // called before any attachment is tapped.
                        listener.check(url, positionImg);
                    }
                });
                holder.binding.attachmentsRecyclerView.setAdapter(attachmentAdapter);
            } else {
                // Rows without files hide the attachment strip, which also hides any strip left
                // from a recycled row.
                holder.binding.attachmentsRecyclerView.setVisibility(View.GONE);
            }
        }
        
        /**
         * Keeps the item binding so each bind reaches the row's views without new lookups.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ItemDetailedListBinding binding;
            
            public ViewHolder(View itemView) {
                super(itemView);
                binding = ItemDetailedListBinding.bind(itemView);
            }
        }
    }


    /**
     * The identity check clears the listener only while FileUploader still holds this screen's own
     * listener, so a listener set by another screen stays in place.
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
