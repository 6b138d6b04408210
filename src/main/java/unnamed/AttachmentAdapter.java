/*
 * Loads each attachment's file address into a thumbnail with Glide and wires two taps per row. The
 * image passes the bean's address and type to check. The remove mark passes the row's current
 * position to onItemClick. Taking the item out of the list and notifying is left to the listener;
 * the adapter never edits the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.AttachmentsBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * A row of attachment thumbnails. A tap on one opens it (check: its address and type, 0 an image,
 * 1 a video); in mode 0 (editing) each also shows a remove mark, reported by onItemClick.
 */
public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference. A null list is allowed and yields zero rows, so nothing is ever bound.
     */
    private final List<AttachmentsBean> attachments;
    private final int mode;
    private AttachmentListener listener;

    public interface AttachmentListener {
        void onItemClick(int position);

        void check(String url, int type);
    }

    public AttachmentAdapter(Context context, List<AttachmentsBean> attachments, int mode) {
        this.context = context;
        this.attachments = attachments;
        this.mode = mode;
    }

    public void setListener(AttachmentListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AttachmentsBean bean = attachments.get(position);
        Glide.with(context).load(bean.getFileUrl()).into(holder.image);
        // The bean is captured at bind time, so a tap opens the item that was bound even if the
        // list changed without a notify.
        holder.image.setOnClickListener(v -> {
            if (listener != null) {
                listener.check(bean.getFileUrl(), bean.getType());
            }
        });
        // Set on every bind because a recycled row keeps whatever visibility it had before.
        holder.delete.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(v -> {
            if (listener != null) {
                // Read at tap time. It can be NO_POSITION (-1) while the row is being removed, and
                // the listener receives that value unchanged.
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView delete;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            delete = view.findViewById(R.id.im_delete);
        }
    }
}
