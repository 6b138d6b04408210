/*
 * Shows posters in a RecyclerView, each row with an image, a name, a save control and a share
 * control. On each bind, the poster is set as the tag of its image and share views. This lets the
 * single click listener given at construction tell which poster was tapped. Save taps go through a
 * separate listener set later, and that listener receives the image view rather than the save
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calravex.bean.SaleForeBannerBean;
import com.calravex.cloud.R;

import java.util.List;

/**
 * Posters in the poster grid: the image, its name, save and share. The image and share go to the
 * screen's click listener with the poster as the view's tag; save goes to the save listener with
 * the image view, which is what gets saved.
 */
public class PosterAdapter extends RecyclerView.Adapter<PosterAdapter.PosterViewHolder> {
    private final Context context;
    private final List<SaleForeBannerBean> posters;
    private final View.OnClickListener clickListener;
    /**
     * Set after construction through setOnClickListener and read on each save tap, so it may be
     * set or replaced at any time; while it is null, save taps do nothing.
     */
    private View.OnClickListener saveListener;

    public PosterAdapter(Context context, List<SaleForeBannerBean> posters, View.OnClickListener clickListener) {
        this.context = context;
        this.posters = posters;
        this.clickListener = clickListener;
    }

    public void setOnClickListener(View.OnClickListener saveListener) {
        this.saveListener = saveListener;
    }

    @NonNull
    @Override
    public PosterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poster_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterViewHolder holder, int position) {
        SaleForeBannerBean poster = posters.get(position);
        holder.name.setText(poster.getName());
        // Prefers the thumbnail and falls back to the full image only when the thumbnail URL is
        // null; an empty thumbnail string is still used.
        String url = poster.getThumbnailUrl() != null ? poster.getThumbnailUrl() : poster.getImageUrl();
        Glide.with(context).load(url).into(holder.image);
        // Tags and listeners are reset on every bind because holders are recycled; a stale tag
        // would point at another poster.
        holder.image.setTag(poster);
        holder.share.setTag(poster);
        holder.image.setOnClickListener(clickListener);
        holder.share.setOnClickListener(clickListener);
        holder.save.setOnClickListener(v -> {
            if (saveListener != null) {
                // Passes the image view, so the save listener works with the picture already
                // loaded into it.
                saveListener.onClick(holder.image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return posters.size();
    }

    public static class PosterViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final View save;
        final View share;

        PosterViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
            name = itemView.findViewById(R.id.tv_name);
            save = itemView.findViewById(R.id.save);
            share = itemView.findViewById(R.id.share);
        }
    }
}
