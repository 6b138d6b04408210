/*
 * Shows one medal icon per MyMedalBean in item_received_medals rows and loads each icon through
 * Glide. The adapter keeps the caller's list reference as given. Each holder creates its view
 * binding once, and onBindViewHolder reaches that binding through the static getBinding.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.MyMedalBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * 勋章列表
 */
public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.MedalViewHolder> {
    public Context context;
    public List<MyMedalBean> medals;

    public MedalAdapter(Context _context, List<MyMedalBean> _medals) {
        this.context = _context;
        this.medals = _medals;
    }

    @Override
    public MedalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, and attachToRoot is false
        // because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_received_medals, parent, false);
        return new MedalViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MedalViewHolder holder, int position) {
        MyMedalBean bean = medals.get(position);
        // An empty icon skips the load and clears any image a recycled holder showed before.
        if (!TextUtils.isEmpty(bean.getCategoryNameIcon())) {
            Glide.with(context).load(bean.getCategoryNameIcon()).into(MedalViewHolder.getBinding(holder).ivMedal);
        } else {
            Glide.with(context).clear(MedalViewHolder.getBinding(holder).ivMedal);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with it.
        return medals != null ? medals.size() : 0;
    }

    public static class MedalViewHolder extends RecyclerView.ViewHolder {
        public ReceivedMedalsBinding binding;

        public MedalViewHolder(View v) {
            super(v);
            // The binding is made once per holder and reused on every bind of that holder.
            binding = ReceivedMedalsBinding.bind(v);
        }

        public static ReceivedMedalsBinding getBinding(MedalViewHolder holder) {
            return holder.binding;
        }
    }
}
