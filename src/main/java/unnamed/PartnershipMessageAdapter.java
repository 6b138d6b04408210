/*
 * Lists partnership letters with company name and email. Each row's approve and reject views share
 * one click listener and carry their message as a tag, so the listener can tell which letter was
 * answered. Both buttons are hidden when the message's boxType is 2.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.PartnershipMessageBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Partnership letters; approve and reject carry their PartnershipMessageBean as tag and are hidden once read (boxType 2).
 */
public class PartnershipMessageAdapter extends RecyclerView.Adapter<PartnershipMessageAdapter.Holder> {
    public Context context;
    public List<PartnershipMessageBean> list;
    /**
     * One listener serves both buttons of every row. It must tell approve from reject by the
     * clicked view and fetch the message with getTag.
     */
    public View.OnClickListener clickListener;

    public PartnershipMessageAdapter(Context context, List<PartnershipMessageBean> list, View.OnClickListener clickListener) {
        this.context = context;

        this.list = list;
        this.clickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView emailText;
        public View approve;
        public View reject;
        public Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            emailText = itemView.findViewById(R.id.email_text);
            approve = itemView.findViewById(R.id.approve);
            reject = itemView.findViewById(R.id.reject);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_partnership_message_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PartnershipMessageBean bean = list.get(position);
        holder.nameText.setText(bean.getCompanyName());
        holder.emailText.setText(bean.getEmail());
        // boxType 2 gives GONE; any other value gives VISIBLE. Both states are set on every bind
        // because holders are recycled, and a reused row would otherwise keep the previous
        // message's hidden buttons.
        int visibility = 2 == bean.getBoxType() ? View.GONE : View.VISIBLE;
        holder.approve.setVisibility(visibility);
        holder.reject.setVisibility(visibility);
        // The tags are reset on every bind, so a recycled button always points at the message now
        // shown in its row.
        holder.approve.setTag(bean);
        holder.reject.setTag(bean);
        holder.approve.setOnClickListener(clickListener);
        holder.reject.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // Has no null check, so the list passed to the constructor must not be null.
        return list.size();
    }
}
