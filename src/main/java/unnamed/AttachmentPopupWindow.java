/*
 * Full-screen popup for editing a task's attachments. It shows a horizontal attachment list, a
 * name field, and rename, image-upload and video-upload buttons. The list given to the adapter is
 * only changed in place here (remove, clear, addAll) and never reassigned, followed each time by a
 * full adapter refresh. Button and list actions go out through AttachmentActionListener, so
 * setListener must be called before the user can tap anything. Uploads are capped by the current
 * list size, and new items arrive only through setAttachments.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.calravex.bean.AttachmentsBean;
import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.List;

//附件弹窗
public class AttachmentPopupWindow extends PopupWindow {

    /**
     * viewAttachments receives the url and type passed up from the adapter's check callback.
     */
    public interface AttachmentActionListener {

        void uploadImages();
        void uploadVideo();
        void onRaname(String taskName);
        void viewAttachments(String url, int type);
    }

    public final AttachmentPopupBinding binding;

    public AttachmentActionListener listener;

    /**
     * Its size is checked against the upload cap of 5.
     */
    public List<AttachmentsBean> attachments = new ArrayList<>();
    public AttachmentAdapter adapter;

    public AttachmentPopupWindow(Activity context) {
        super(context);
        binding = AttachmentPopupBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(this::onCloseClick);
        // The empty handler makes this view clickable, so taps on it are consumed and do not reach
        // the view behind it.
        binding.noOpView.setOnClickListener(AttachmentPopupWindow::onNoOpClick);
        binding.dismissButton.setOnClickListener(this::onDismissClick);

        binding.recyclerView.removeAllViews();
        binding.recyclerView.removeAllViewsInLayout();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        adapter         = new AttachmentAdapter(context,attachments,0);
        adapter.setListener(new AttachmentAdapter.AttachmentListener() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onItemClick(int position) {
                // Removes by the adapter position, then refreshes the whole list so the later
                // items shift left.
                attachments.remove(position);
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void check(String url, int type) {
                LogUtils.log(url+"----check----："+type);
                // Calls the listener without a null check, so it must be set first.
                listener.viewAttachments(url,type);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.renameButton.setOnClickListener(view -> onRenameClick(context, view));
        binding.uploadImagesButton.setOnClickListener(view -> onUploadImagesClick(context, view));
        binding.uploadVideoButton.setOnClickListener(view -> onUploadVideoClick(context, view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static void onNoOpClick(View view) {
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    private void onRenameClick(Activity context, View view) {

        // Any non-empty text passes this check, including text made only of spaces.
        if(binding.nameInput.getText().length()>0){
            listener.onRaname(binding.nameInput.getText().toString());
        }else{
            ToastUtils.showToast(context,context.getString(R.string.please_fill_in_the_blanks_first));
        }
    }

    private void onUploadImagesClick(Activity context, View view) {

        // With 4 attachments an upload is allowed, and with 5 it shows a toast. The upload itself
        // adds nothing; the caller must pass the new list through setAttachments.
        if(attachments.size() < 5){
            listener.uploadImages();
        }else{
            ToastUtils.showToast(context,context.getString(R.string.upload_up_to_5_files));
        }
    }

    private void onUploadVideoClick(Activity context, View view) {


        if(attachments.size() < 5){
            listener.uploadVideo();
        }else{
            ToastUtils.showToast(context,context.getString(R.string.upload_up_to_5_files));
        }
    }

    public void setListener(AttachmentActionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void reset() {
        binding.nameInput.setText("");
        attachments.clear();

        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        dismiss();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setAttachments(List<AttachmentsBean> data){

        // Replaces the contents in place so the adapter keeps the same list instance. A null data
        // list throws in addAll.
        this.attachments.clear();
        this.attachments.addAll(data);

        LogUtils.log("-----attachmentsBeans----:"+new Gson().toJson(attachments));
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }
}
