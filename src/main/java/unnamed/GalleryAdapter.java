/*
 * Adapts a list of LocalMedia items to a RecyclerView of thumbnails, with at most one item marked
 * through P(true) and located again through D(). select, changeSelection and remove change that
 * list or its flags and issue the matching notifyItem call so the list redraws only the affected
 * rows. onBindViewHolder reads each item's flags to show or hide the border, edit and play icons
 * and to pick the image path, then hands the image to PictureSelectionConfig.K0 for loading. In
 * single-select mode, select reuses an existing entry and remove marks the entry with f0(true)
 * instead of deleting it. Clicks and long clicks are forwarded to optional listeners with the
 * holder's position at the moment of the click.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.SelectMainStyle;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    /**
     * Changes two behaviours: whether select reuses an entry already in the list, and whether
     * remove deletes the row or only marks it.
     */
    public final boolean singleSelect;

    /**
     * A copy of the caller's list, so adding and removing here leave the caller's list unchanged;
     * the LocalMedia objects themselves are shared.
     */
    public final List<LocalMedia> medias;

    /**
     * May stay null, in which case taps on items do nothing.
     */
    public OnItemClickListener itemClickListener;

    public OnItemLongClickListener itemLongClickListener;

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageView playView;
        public ImageView editView;
        public View borderView;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivImage);
            playView = itemView.findViewById(R.id.ivPlay);
            editView = itemView.findViewById(R.id.ivEditor);
            borderView = itemView.findViewById(R.id.viewBorder);
            // The style is read when each holder is created, and each override is applied only
            // when StyleValues accepts the resource id or size.
            SelectMainStyle selectMainStyle = PictureSelectionConfig.T0.c();
            if (StyleValues.isValidResource(selectMainStyle.n())) {
                editView.setImageResource(selectMainStyle.n());
            }
            if (StyleValues.isValidResource(selectMainStyle.q())) {
                borderView.setBackgroundResource(selectMainStyle.q());
            }
            int imageSelectSize = selectMainStyle.r();
            if (StyleValues.isValidSize(imageSelectSize)) {
                // Makes every item a square of the configured size, replacing the layout params
                // the item got from inflation.
                itemView.setLayoutParams(new RelativeLayout.LayoutParams(imageSelectSize, imageSelectSize));
            }
        }
    }


    /**
     * medias must be non-null, since the ArrayList copy constructor rejects null. Every item is
     * reset with f0(false) and P(false), and because the objects are shared, the caller's items
     * see the same reset.
     */
    public GalleryAdapter(boolean singleSelect, List<LocalMedia> medias) {
        this.singleSelect = singleSelect;
        this.medias = new ArrayList<>(medias);
        for (int i = 0; i < this.medias.size(); i++) {
            LocalMedia media = this.medias.get(i);
            media.f0(false);
            media.P(false);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalMedia media, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(@NonNull RecyclerView.ViewHolder holder, int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public int getItemCount() {
        return medias.size();
    }


    /**
     * First calls P(false) on the item found by getSelectedIndex. In single-select mode a media
     * already in the list is matched by indexOfMedia and updated in place. Otherwise the given
     * media is appended and notified as inserted at the new last position.
     */
    public void select(LocalMedia media) {
        // The previous mark is cleared first, so after select only the new or reused entry has
        // been set with P(true).
        int selectedIndex = getSelectedIndex();
        if (selectedIndex != -1) {
            medias.get(selectedIndex).P(false);
            notifyItemChanged(selectedIndex);
        }
        if (singleSelect && medias.contains(media)) {
            int index = indexOfMedia(media);
            LocalMedia _media = medias.get(index);
            _media.f0(false);
            _media.P(true);
            notifyItemChanged(index);
        } else {
            media.P(true);
            medias.add(media);
            // After add the new item sits at size minus one; with three items it lands at index 3,
            // and that is the position reported.
            notifyItemInserted(medias.size() - 1);
        }
    }

    /**
     * Empties the list without any notify call, so the RecyclerView shows the old rows until the
     * adapter is next notified.
     */
    public void clear(){
        medias.clear();
    }

    /**
     * Returns the first entry whose w() matches (TextUtils.equals counts two nulls as equal) or
     * whose r() matches, so a shared r() value alone is enough for a match; returns -1 when
     * nothing matches.
     */
    public final int indexOfMedia(LocalMedia _media) {
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia temp = medias.get(i);
            if (TextUtils.equals(temp.w(), _media.w()) || temp.r() == _media.r())
                return i;
        }
        return -1;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it skip every
     * notify call.
     */
    public List<LocalMedia> getMedias() {
        return medias;
    }

    /**
     * Gives the first index whose D() is true, or -1 for an empty list or when no item qualifies.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < medias.size(); i++) {
            if (medias.get(i).D()) return i;
        }
        return -1;
    }


    /**
     * Unlike select, this never adds an item: if indexOfMedia finds nothing, the old mark is still
     * cleared and no item gets P(true).
     */
    public void changeSelection(LocalMedia media) {
        int selectedIndex = getSelectedIndex();
        if (selectedIndex != -1) {
            medias.get(selectedIndex).P(false);
            notifyItemChanged(selectedIndex);
        }
        int index = indexOfMedia(media);
        if (index != -1) {
            medias.get(index).P(true);
            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
        final LocalMedia media = medias.get(position);
        // Items with H() true are tinted half-white and all others get a transparent filter, so
        // the tint is reset on recycled holders.
        ColorFilter filter = StyleValues.createColorFilter(holder.itemView.getContext(), media.H() ? R.color.ps_color_half_white : R.color.ps_color_transparent);
        // Both branches show the border whenever D() is true, so the border's visibility follows
        // D() alone and H() only affects the tint.
        if (media.D() && media.H()) {
            holder.borderView.setVisibility(View.VISIBLE);
        } else {
            holder.borderView.setVisibility(media.D() ? View.VISIBLE : View.GONE);
        }
        String path = media.w();
        // The path from m() replaces w() only when G() is true and m() is non-empty, and the edit
        // icon is shown in exactly that case.
        if (media.G() && !TextUtils.isEmpty(media.m())) {
            path = media.m();
            holder.editView.setVisibility(View.VISIBLE);
        } else {
            holder.editView.setVisibility(View.GONE);
        }
        holder.imageView.setColorFilter(filter);
        // With no loader set, no image is requested and a recycled ImageView keeps the drawable it
        // had before.
        if (PictureSelectionConfig.K0 != null) {
            PictureSelectionConfig.K0.d(holder.itemView.getContext(), path, holder.imageView);
        }

        boolean isPlayable = MediaTypes.isPlayable(media.s());
        holder.playView.setVisibility(isPlayable ? View.VISIBLE : View.GONE);

        // The listener reads the position when the tap happens, so it reflects inserts and
        // removals since binding and can be RecyclerView.NO_POSITION (-1); the media, though, is
        // the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAbsoluteAdapterPosition(), media, v);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    final int posIndex = holder.getAbsoluteAdapterPosition();
                    itemLongClickListener.onItemLongClick(holder, posIndex, v);
                }
                // The long press is consumed even when no listener is set, so it never also fires
                // as a normal click.
                return  true;
            }
        });
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A result of 0 means no override layout was found, and the library's default gallery item
        // layout is used.
        int layoutId = LayoutOverrides.getLayout(parent.getContext(), 9);
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId == 0 ? R.layout.ps_preview_gallery_item : layoutId, parent, false);
        return new GalleryViewHolder(view);
    }

    /**
     * Matching uses indexOfMedia, so an entry with the same w() or r() counts as the one to
     * remove; if nothing matches, nothing changes.
     */
    public void remove(LocalMedia media) {
        final int index = indexOfMedia(media);
        if (index != -1) {
            if (singleSelect) {
                LocalMedia _media = medias.get(index);
                _media.f0(true);
                notifyItemChanged(index);
            } else {
                medias.remove(index);
                notifyItemRemoved(index);
            }
        }
    }
}
