/*
 * Shows MessageBean entries as rows with name, username, action and created and updated times,
 * each time converted by DateUtils.isoToDateTime. The status decides whether a row shows a fixed
 * result label or an operate view. The operate view carries its bean as a tag, so the one shared
 * click listener can tell which message was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.MessageBean;
import com.calravex.cloud.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {

    /**
     * The Context is used to resolve the status strings and colours.
     */
    public Context context;
    public List<MessageBean> messages;
    /**
     * One listener is shared by the operate view of every row and identifies the message from the
     * view's tag.
     */
    public View.OnClickListener clickListener;

    public MessageAdapter(Context context, List<MessageBean> messages,
                          View.OnClickListener clickListener) {
        this.context = context;
        this.messages = messages;
        this.clickListener = clickListener;

    }


    /**
     * The binding is made once per holder, and each bind only sets values on it.
     */
    public static class MessageHolder extends RecyclerView.ViewHolder {

        public ItemSentRequestLayoutBinding binding;

        public MessageHolder(View itemView) {
            super(itemView);
            binding = ItemSentRequestLayoutBinding.bind(itemView);
        }

        public static ItemSentRequestLayoutBinding getBinding(MessageHolder holder) {
            return holder.binding;
        }

    }

    @Override
    public void onBindViewHolder(MessageHolder holder, final int position) {
        MessageBean bean = messages.get(position);
        MessageAdapter.MessageHolder.getBinding(holder).nameView.setText(bean.getName());
        MessageAdapter.MessageHolder.getBinding(holder).usernameView.setText(bean.getUsername());
        MessageAdapter.MessageHolder.getBinding(holder).actionView.setText(bean.getAction());
        MessageAdapter.MessageHolder.getBinding(holder).createdAtView.setText(DateUtils.isoToDateTime(bean.getCreatedAt()));
        MessageAdapter.MessageHolder.getBinding(holder).updatedAtView.setText(DateUtils.isoToDateTime(bean.getUpdatedAt()));

        int status = bean.getStatus();
        // Status 1 shows "accepted", 2 shows "canceled" and 3 shows "rejected", each in its own
        // colour, and hides the operate view. For example, a bean with status 2 gets the canceled
        // text in color_9999 and has no operate view.
        if (1 == status) {
            MessageAdapter.MessageHolder.getBinding(holder).operateView.setVisibility(View.GONE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setVisibility(View.VISIBLE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setText(context.getString(R.string.accepted));
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setTextColor(context.getResources().getColor(R.color.color_0ab20c));
        } else if (2 == status) {
            MessageAdapter.MessageHolder.getBinding(holder).operateView.setVisibility(View.GONE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setVisibility(View.VISIBLE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setText(context.getString(R.string.canceled));
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setTextColor(context.getResources().getColor(R.color.color_9999));
        } else if (3 == status) {
            MessageAdapter.MessageHolder.getBinding(holder).operateView.setVisibility(View.GONE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setVisibility(View.VISIBLE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setText(context.getString(R.string.rejected));
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setTextColor(context.getResources().getColor(R.color.color_fe04));
        } else {
            MessageAdapter.MessageHolder.getBinding(holder).operateView.setVisibility(View.VISIBLE);
            MessageAdapter.MessageHolder.getBinding(holder).statusView.setVisibility(View.GONE);
        }


        // The tag is set on every bind, so a recycled row always carries its current bean rather
        // than the one it showed before.
        MessageAdapter.MessageHolder.getBinding(holder).operateView.setTag(bean);
        MessageAdapter.MessageHolder.getBinding(holder).operateView.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        // The message list must not be null, because its size is read directly.
        return messages.size();
    }

    /**
     * Every row uses the item_sent_request_layout layout, whatever the viewType.
     */
    @Override
    public MessageAdapter.MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sent_request_layout, parent, false);
        return new MessageAdapter.MessageHolder(view);
    }

}
