/*
 * Lists guide titles from a string array, one row per entry, and passes taps on any row to one
 * listener from the screen. Each row stores its position as the root view's tag, so the shared
 * listener reads the tag to learn which title was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

/**
 * The quick start guide's topics, one title a row. Each row (id root) carries its position as tag
 * and is clicked through to the screen's listener, which opens that guide.
 */
public class GuideListAdapter extends RecyclerView.Adapter<GuideListAdapter.GuideViewHolder> {
    private final Context context;
    private final String[] titles;
    private final View.OnClickListener listener;

    public GuideListAdapter(Context context, String[] titles, View.OnClickListener listener) {
        this.context = context;
        this.titles = titles;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quick_guide_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GuideViewHolder holder, int position) {
        // Titles are indexed by adapter position, which getItemCount keeps within the array.
        holder.title.setText(titles[position]);
        // The tag is set on every bind because a recycled row would otherwise keep the position of
        // the row it last showed. It is stored as a boxed Integer.
        holder.root.setTag(position);
        holder.root.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // A null array counts as empty, so the list shows no rows instead of failing.
        return titles == null ? 0 : titles.length;
    }

    static class GuideViewHolder extends RecyclerView.ViewHolder {
        final View root;
        final TextView title;

        GuideViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            title = itemView.findViewById(R.id.tv_guide_title);
        }
    }
}
