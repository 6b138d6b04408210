/*
 * Shows a list of MessageBean requests in a RecyclerView, one item_received_request_layout row
 * each, with name, username and action texts plus accept and reject views. A single click listener
 * from the caller serves both buttons on every row. Each button carries its row's bean as its tag,
 * so the listener finds the clicked request by reading the view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.MessageBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Received requests; accept and reject carry their MessageBean as tag.
 */
public class ReceivedRequestAdapter extends RecyclerView.Adapter<ReceivedRequestAdapter.Holder> {
    public Context context;
    /**
     * Held by reference. getItemCount reads its size, so it must not be null, and changes to it
     * show only after the adapter is notified.
     */
    public List<MessageBean> list;
    public View.OnClickListener clickListener;

    public ReceivedRequestAdapter(Context context, List<MessageBean> list, View.OnClickListener clickListener) {
        this.context = context;

        this.list = list;
        this.clickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView usernameView;
        public TextView actionView;
        public View accept;
        public View reject;
        /**
         * Looks up the row's views once per holder, so binding does not search the tree again.
         */
        public Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_view);
            usernameView = itemView.findViewById(R.id.username_view);
            actionView = itemView.findViewById(R.id.action_view);
            accept = itemView.findViewById(R.id.accept);
            reject = itemView.findViewById(R.id.reject);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_received_request_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MessageBean bean = list.get(position);
        holder.nameView.setText(bean.getName());
        holder.usernameView.setText(bean.getUsername());
        holder.actionView.setText(bean.getAction());
        // The tags and listener are reset on every bind because holders are reused. Without this,
        // a recycled row would report the bean of the item it showed before.
        holder.accept.setTag(bean);
        holder.reject.setTag(bean);
        holder.accept.setOnClickListener(clickListener);
        holder.reject.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
