/*
 * Wraps another RecyclerView adapter and adds an optional header row before its items, an optional
 * footer row after them, and an empty-state row shown alone when there are no items, header or
 * footer. The special rows use view types -4, -3 and -2, and inner adapter positions are shifted
 * by one when a header exists. On grid layouts a span lookup, and on staggered grids full-span
 * layout params, make the special rows fill the whole width.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    public RecyclerView.Adapter innerAdapter;
    public View headerView;
    public View footerView;
    public View emptyView;

    public HeaderFooterAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public static boolean isHeaderAt(HeaderFooterAdapter adapter, int position) {
        return adapter.isHeaderPosition(position);
    }

    public static boolean isFooterAt(HeaderFooterAdapter adapter, int position) {
        return adapter.isFooterPosition(position);
    }

    public static boolean showsEmptyView(HeaderFooterAdapter adapter) {
        return adapter.isEmptyState();
    }

    @Override
    public int getItemCount() {
        // Empty state shows exactly one row, the empty view. Example: header, footer and 3 inner
        // items give 5 rows.
        if(isEmptyState()) {
            return 1;
        } else {
            return innerAdapter.getItemCount()
                    + (hasHeader() ? 1 : 0)
                    + (hasFooter() ? 1 : 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(isHeaderPosition(position)) {
            // These negative types must not be returned by the inner adapter, or its rows would be
            // built as header, footer or empty views.
            return -4;
        } else if(isFooterPosition(position)) {
            return -3;
        } else if (!isEmptyState()) {
            // Example: with a header, wrapper position 1 is inner position 0.
            int adjustedPosition = hasHeader() ? position - 1 : position;
            return innerAdapter.getItemViewType(adjustedPosition);
        } else {
            return -2;
        }
    }

    public void setFooterView(View view) {
        footerView = view;
        notifyDataSetChanged();
    }

    public void setHeaderView(View view) {
        headerView = view;
        notifyDataSetChanged();
    }

    /**
     * Callers must pass a holder whose layout params are StaggeredGridLayoutManager.LayoutParams,
     * as checked by hasStaggeredParams; otherwise the cast throws ClassCastException.
     */
    public final void makeFullSpan(RecyclerView.ViewHolder holder, int position) {
        if((isHeaderPosition(position) || isFooterPosition(position) || isEmptyState())) {
            StaggeredGridLayoutManager.LayoutParams staggeredParams =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            staggeredParams.setFullSpan(true);
        }
    }

    public boolean hasFooter() {
        return footerView != null;
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    public final boolean isEmptyState() {
        // A header or footer view suppresses the empty view even when the inner adapter has no
        // items.
        return emptyView != null && !hasFooter() && !hasHeader() && innerAdapter.getItemCount() == 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Replaces any span lookup already set on the grid; other layout managers get no
            // lookup here.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isFullSpan = isHeaderAt(HeaderFooterAdapter.this, position)
                            || isFooterAt(HeaderFooterAdapter.this, position)
                            || showsEmptyView(HeaderFooterAdapter.this);
                    // Full-span rows take every column; inner items take one.
                    return isFullSpan ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(isEmptyState()) {
            return;
        }

        // Header, footer and empty rows show only their own views, so nothing is passed to the
        // inner adapter for them.
        if((hasHeader () && position == 0) || (hasFooter() && position == getItemCount() - 1)) {
            return;
        }
        if (hasHeader()) {
            innerAdapter.onBindViewHolder(holder, position - 1);
        } else {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -4) {
            return new RecyclerView.ViewHolder(headerView){};
        }

        if(viewType == -3) {
            return new RecyclerView.ViewHolder(footerView){};
        }

        if(viewType == -2) {
            return new RecyclerView.ViewHolder(emptyView){};
        }

        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if(hasStaggeredParams(holder)) {
            makeFullSpan(holder, holder.getLayoutPosition());
        }
    }

    public final boolean isFooterPosition(int position) {
        // The footer sits right after the last inner item: with a header and 3 items it is at 4,
        // without a header at 3.
        return hasFooter() && position == (hasHeader() ? innerAdapter.getItemCount() + 1 : innerAdapter.getItemCount());
    }

    public final boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    public final boolean hasStaggeredParams(RecyclerView.ViewHolder holder) {
        return holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    public void removeFooter() {
        if(hasFooter()) {
            footerView = null;
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(View view) {
        // Unlike the header and footer setters, this does not call notifyDataSetChanged.
        emptyView = view;
    }
}
