/*
 * Shows one row per company in the list, with its name and email, and wires every row's remove
 * view to the same click listener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.CompanyInfoBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Sub-distributor companies; the remove button carries its CompanyInfoBean as tag.
 */
public class CompanyAdapter extends RecyclerView.Adapter<CompanyAdapter.Holder> {
    public Context context;
    public List<CompanyInfoBean> list;
    /**
     * One listener is shared by all rows, so it must read the clicked view's tag to learn which
     * company was chosen.
     */
    public View.OnClickListener clickListener;

    public CompanyAdapter(Context context, List<CompanyInfoBean> list, View.OnClickListener clickListener) {
        this.context = context;

        // Kept by reference, not copied, so changes to the caller's list show after a notify call.
        // It must be non-null because getItemCount calls size on it.
        this.list = list;
        this.clickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView emailText;
        public View remove;
        public Holder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            emailText = itemView.findViewById(R.id.email_text);
            remove = itemView.findViewById(R.id.remove);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_si_manager_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CompanyInfoBean bean = list.get(position);
        holder.nameText.setText(bean.getCompanyName());
        holder.emailText.setText(bean.getCompanyEmail());
        // The tag is reset on each bind, so a recycled row points at the company it now shows.
        holder.remove.setTag(bean);
        holder.remove.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
