package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calravex.bean.Animal;
import com.calravex.bean.TopoBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The project screen's topology: one node per device type, showing its picture, name and online
 * count out of the devices grouped in it. The root (ID 0, no parent) shows the internet icon and
 * takes no click; a tap on any other node, a merged group's ID 0 node too, hands its grouped
 * devices to the listener.
 */
public class TopoAdapter extends BaseItemAdapter<Animal> {
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, List<TopoBean> devices);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ItemViewHolder<Animal> onCreateViewHolder(ViewGroup parent, Item<Animal> item) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.topology_treeview, parent, false);
        return new ItemViewHolder<>(view, item);
    }

    @Override
    public void bind(ItemViewHolder<Animal> holder) {
        View view = holder.getView();
        Animal animal = holder.getItem().getValue();
        ImageView portrait = view.findViewById(R.id.portrait);
        TextView name = view.findViewById(R.id.name);
        TextView number = view.findViewById(R.id.tv_number);
        if (holder.getItem().parent == null) {
            portrait.setImageResource(R.mipmap.internet_online);
            name.setVisibility(View.GONE);
            number.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(animal.getHeadId())) {
            Glide.with(view.getContext()).load(animal.getHeadId()).into(portrait);
        }
        name.setText(animal.getName());
        number.setText(animal.getOnlineNum() + "/" + animal.getTotal());
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, animal.getGroupTopo());
            }
        });
    }
}
