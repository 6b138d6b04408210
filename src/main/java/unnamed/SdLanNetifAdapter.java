/*
 * Shows SdLanNetifBean entries as rows with hostname, serial, interface name, IP and netmask. A
 * delete view appears only for beans marked for deletion. The delete view and the whole row share
 * one click listener and both carry the bean as a tag, so the listener must tell them apart by the
 * view it is given.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.SdLanNetifBean;
import com.calravex.cloud.R;

import java.util.List;

public class SdLanNetifAdapter extends RecyclerView.Adapter<SdLanNetifAdapter.SdLanNetifHolder> {

    public Context mContext;
    public List<SdLanNetifBean> mNetifList;

    /**
     * Receives clicks from both the delete view and the row layout.
     */
    public View.OnClickListener mOnClickListener;


    public SdLanNetifAdapter(Context context, List<SdLanNetifBean> list,
                             View.OnClickListener onClickListener) {
        mContext = context;
        mNetifList = list;
        mOnClickListener = onClickListener;

    }


    public static class SdLanNetifHolder extends RecyclerView.ViewHolder {

        public ItemSdLanNetLayoutBinding binding;

        public SdLanNetifHolder(View itemView) {
            super(itemView);
            binding = ItemSdLanNetLayoutBinding.bind(itemView);
        }

        public static ItemSdLanNetLayoutBinding getBinding(SdLanNetifHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Every view is set on each bind, including the delete view's visibility, so recycled holders
     * show none of the previous row's state.
     */
    @Override
    public void onBindViewHolder(SdLanNetifHolder holder, final int position) {
        SdLanNetifBean bean = mNetifList.get(position);

        SdLanNetifHolder.getBinding(holder).hostnameView.setText(bean.getHostname());
        SdLanNetifHolder.getBinding(holder).snView.setText(bean.getSn());
        SdLanNetifHolder.getBinding(holder).ifnameView.setText(bean.getIfname());
        SdLanNetifHolder.getBinding(holder).ipView.setText(bean.getIp());
        // Concatenating with an empty string gives setText text whatever type getNetmask returns.
        // A bare int would select setText(int), which looks up a string resource instead.
        SdLanNetifHolder.getBinding(holder).netmaskView.setText(bean.getNetmask() + "");

        // The delete view keeps its tag and listener while hidden, but a hidden GONE view takes no
        // taps.
        SdLanNetifHolder.getBinding(holder).deleteView.setVisibility(bean.isDelete() ? View.VISIBLE : View.GONE);
        SdLanNetifHolder.getBinding(holder).deleteView.setTag(bean);
        SdLanNetifHolder.getBinding(holder).deleteView.setOnClickListener(mOnClickListener);

        // The row and the delete view carry the same bean, so either click leads to the same
        // network interface.
        SdLanNetifHolder.getBinding(holder).itemLayout.setTag(bean);
        SdLanNetifHolder.getBinding(holder).itemLayout.setOnClickListener(mOnClickListener);

    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return mNetifList.size();
    }

    @Override
    public SdLanNetifHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sd_lan_net_layout, parent, false);
        return new SdLanNetifHolder(view);
    }

}
