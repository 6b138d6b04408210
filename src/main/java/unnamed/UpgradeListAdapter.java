/*
 * Shows UpgradeListBean items as rows with model, hostname, device image, serial, version text and
 * a selection indicator. Selection lives in a static map from list position to Boolean that
 * initCheckedStates fills with false; it must be called before rows bind, since binding reads the
 * map for every position. Row clicks go to the item click listener with the row view and its
 * current adapter position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.UpgradeListBean;
import com.calravex.cloud.R;

import java.util.HashMap;
import java.util.List;

public class UpgradeListAdapter extends RecyclerView.Adapter<UpgradeListAdapter.ViewHolder> {
    public Context context;
    public List<UpgradeListBean> upgradeList;
    public OnItemClickListener itemClickListener;
    /**
     * Static, so every adapter instance shares one map and initCheckedStates on any of them resets
     * it; keys are positions, not items.
     */
    public static HashMap<Integer, Boolean> checkedStates;

    /**
     * Sized to upgradeList at call time; call again after the list grows, or binding a missing
     * position unboxes null.
     */
    public void initCheckedStates() {
        checkedStates = new HashMap<>();
        for (int i = 0; i < upgradeList.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    public UpgradeListAdapter(Context mContext, List<UpgradeListBean> tutorialPointList) {
        context = mContext;
        this.upgradeList = tutorialPointList;
    }

    private void dispatchItemClick(ViewHolder holder, View view) {
        // Passes holder.itemView rather than the clicked view, and reads the position at click
        // time, so it reflects moves since binding.
        itemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        UpgradeListBean bean = upgradeList.get(position);
        String model = bean.getModel();
        ViewHolder.getBinding(holder).tvModel.setText(context.getString(R.string.model_to, model));
        ViewHolder.getBinding(holder).tvHostname.setText(bean.getHostname());
        String url = ProductImageUtil.getProductImageUrl(context, model, "", bean.getHostname(), bean.getSn());
        // The image is requested only for a non-empty URL; otherwise nothing is loaded into
        // ivDevice.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadImageNoOptions(context, url, ViewHolder.getBinding(holder).ivDevice);
        }
        ViewHolder.getBinding(holder).tvSn.setText(context.getString(R.string.sn_to, bean.getSn()));
        ViewHolder.getBinding(holder).tvVersion.setText(context.getString(R.string.version_us) + bean.getVersion());
        ViewHolder.getBinding(holder).tvLastUpgrade.setText(context.getString(R.string.last_upgrade, bean.getVersionew()));
        ViewHolder.getBinding(holder).selectIndicator.setSelected(checkedStates.get(position));
        // The click handler is attached only if a listener was set before this bind; rows bound
        // earlier get one when they are rebound.
        if (itemClickListener != null) {
            //为每一个item加上点击监听
            ViewHolder.getBinding(holder).itemLayout.setOnClickListener(view -> dispatchItemClick(holder, view));
        }
    }

    @Override
    public int getItemCount() {
        return upgradeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ItemUpgradeBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemUpgradeBinding.bind(itemView);
        }

        public static ItemUpgradeBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
