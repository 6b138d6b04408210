/*
 * Lists the employees a company can be handed over to, with a name and email per row. Only the
 * hand-over button is clickable: it is tagged with its row's bean and shares one listener, so the
 * screen reads the chosen employee through getTag. The list is kept by reference and must not be
 * null, since getItemCount reads its size directly.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.EmployeeListBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Employees to hand the company to; the hand-over button carries its EmployeeListBean as tag.
 */
public class EmployeeListAdapter extends RecyclerView.Adapter<EmployeeListAdapter.Holder> {
    public Context context;
    public List<EmployeeListBean> list;
    public View.OnClickListener clickListener;

    public EmployeeListAdapter(Context context, List<EmployeeListBean> list, View.OnClickListener clickListener) {
        this.context = context;

        this.list = list;
        this.clickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView emailText;
        public View handOver;
        public Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            emailText = itemView.findViewById(R.id.email_text);
            handOver = itemView.findViewById(R.id.hand_over);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_handover_company_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EmployeeListBean bean = list.get(position);
        holder.nameText.setText(bean.getName());
        holder.emailText.setText(bean.getEmail());
        // Because the button is tagged rather than the row, a tap elsewhere on the row reaches no
        // listener.
        holder.handOver.setTag(bean);
        holder.handOver.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
