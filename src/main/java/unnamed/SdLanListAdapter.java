/*
 * RecyclerView adapter showing one row per SdLanListBean, inflated from a row layout and bound
 * through SdLanItemBinding. Each row shows the name, a network-type label, and total, online and
 * offline counts. The detail, edit and delete buttons share one click listener and carry the row's
 * adapter position as their tag. The listener therefore tells rows apart by tag and buttons by the
 * view it receives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.SdLanListBean;
import com.calravex.cloud.R;

import java.util.List;

public class SdLanListAdapter extends RecyclerView.Adapter<SdLanListAdapter.SdLanViewHolder> {
    public Context context;
    public List<SdLanListBean> beanList;
    public View.OnClickListener clickListener;

    public SdLanListAdapter(Context context, List<SdLanListBean> beanList,
                            View.OnClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public SdLanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建 View 对象
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sd_lan_layout, parent, false);
        // 创建 SdLanViewHolder 对象
        return new SdLanViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SdLanViewHolder holder, int position) {
        final SdLanListBean sdLanListBean = beanList.get(position);

        holder.getBinding().nameText.setText(sdLanListBean.getName());

        // Net types 1, 2 and 3 map to their own labels; any other value, including 0 or a negative
        // one, gets the star-net-tunnel label.
        switch (sdLanListBean.getNetType()) {
            case 1:
                holder.getBinding().netTypeText.setText(context.getString(R.string.mesh_net));
                break;
            case 2:
                holder.getBinding().netTypeText.setText(context.getString(R.string.star_net));
                break;
            case 3:
                holder.getBinding().netTypeText.setText(context.getString(R.string.mesh_net_tunnel));
                break;
            default:
                holder.getBinding().netTypeText.setText(context.getString(R.string.star_net_tunnel));
                break;
        }

        // Each count becomes text by concatenation with an empty string, so an int such as 5 shows
        // as "5" instead of being taken as a string resource id.
        holder.getBinding().totalText.setText(sdLanListBean.getTotal() + "");

        holder.getBinding().onlineText.setText(sdLanListBean.getOnline() + "");

        holder.getBinding().offlineText.setText(sdLanListBean.getOffline() + "");

        // The tag is the adapter position at bind time, boxed as an Integer.
        holder.getBinding().detailButton.setTag(holder.getAdapterPosition());
        holder.getBinding().detailButton.setOnClickListener(clickListener);


        holder.getBinding().editButton.setTag(holder.getAdapterPosition());
        holder.getBinding().editButton.setOnClickListener(clickListener);

        holder.getBinding().deleteButton.setTag(holder.getAdapterPosition());
        holder.getBinding().deleteButton.setOnClickListener(clickListener);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class SdLanViewHolder extends RecyclerView.ViewHolder {
        private SdLanItemBinding binding;

        public SdLanViewHolder(View itemView) {
            super(itemView);
            binding = SdLanItemBinding.bind(itemView);
        }

        private SdLanItemBinding getBinding() {
            return binding;
        }
    }
}
