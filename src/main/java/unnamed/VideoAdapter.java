/*
 * Lists VideoListBean items as item_previous_online_even rows, each with a cover image, a title
 * and a date. The adapter keeps the list reference it was given and reads it on every bind and
 * count. Tapping a row passes that row's video id to VideoPlaybackActivity.startActivity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.VideoListBean;
import com.calravex.chart.optionsModel.activity.VideoPlaybackActivity;
import com.calravex.cloud.R;

import java.util.List;

/**
 * The online events (recorded videos) list: cover, title and date; a tap opens the video's
 * playback screen. The list is the caller's own, so the caller notifies after changing it.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private final Context context;
    private final List<VideoListBean> videos;

    public VideoAdapter(Context context, List<VideoListBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_previous_online_even, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoListBean video = videos.get(position);
        ImageLoader.loadImage(context, video.getCoverUrl(), holder.cover);
        holder.title.setText(video.getTitle());
        // A null creation time shows an empty date instead of being passed to DateUtils.isoToDate.
        holder.date.setText(video.getCreateTime() == null ? "" : DateUtils.isoToDate(video.getCreateTime()));
        // The listener is replaced on every bind, so a recycled row opens the video it currently
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> VideoPlaybackActivity.startActivity(context, video.getId()));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final TextView date;

        ViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            title = itemView.findViewById(R.id.title_text);
            date = itemView.findViewById(R.id.date_text);
        }
    }
}
