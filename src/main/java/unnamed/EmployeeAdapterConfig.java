/*
 * Lists EmployeeListBean rows with a name, an email and a role label. Each row's root view is
 * tagged with its bean and shares one click listener, so the screen gets the tapped employee from
 * getTag. The list is held by reference, so the caller changes it and then notifies this adapter.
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
 * Employee rows of the employee tabs; roleId is the viewer's role, each row carries its EmployeeListBean as tag.
 */
public class EmployeeAdapterConfig extends RecyclerView.Adapter<EmployeeAdapterConfig.Holder> {
    public Context context;
    public int roleId;
    public List<EmployeeListBean> list;
    public View.OnClickListener clickListener;

    public EmployeeAdapterConfig(Context context, int roleId, List<EmployeeListBean> list, View.OnClickListener clickListener) {
        this.context = context;
        this.roleId = roleId;
        this.list = list;
        this.clickListener = clickListener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public View row;
        public TextView nameText;
        public TextView emailText;
        public TextView roleText;
        public Holder(View itemView) {
            super(itemView);
            // The click target is the R.id.root child found inside the row, not itemView itself.
            row = itemView.findViewById(R.id.root);
            nameText = itemView.findViewById(R.id.name_text);
            emailText = itemView.findViewById(R.id.email_text);
            roleText = itemView.findViewById(R.id.role_text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EmployeeListBean bean = list.get(position);
        holder.nameText.setText(bean.getName());
        holder.emailText.setText(bean.getEmail());
        // Role id 1003 shows the employee label; any other id, including 0, shows the admin label.
        holder.roleText.setText(1003 == bean.getRoleId() ? R.string.employee : R.string.admin);
        holder.row.setTag(bean);
        holder.row.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so pass an empty list for no rows.
        return list.size();
    }
}
