/*
 * Binds the fragment_live_event layout: an image, a SmartRefreshLayout, a RelativeLayout container
 * and a RecyclerView, all under a RelativeLayout root. inflate creates the views and passes the
 * root to bind. bind resolves the four ids in a fixed order and fails on the first one that is
 * absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calravex.cloud.R;

public final class LiveEventBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Holds the view with id rl_no_event_record.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    /**
     * Holds the view with id rv_live_event.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public LiveEventBinding(@NonNull RelativeLayout rootView,
                             @NonNull ImageView img, @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull RelativeLayout emptyLayout,
                             @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.img = img;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveEventBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it even though inflate never
        // attaches. Attachment happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_live_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveEventBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.img;
            // Lookups run in the order img, refreshLayout, rl_no_event_record, rv_live_event. The
            // exception names only the first missing one, so after fixing it the layout can still
            // fail on a later id.
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_no_event_record;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.rv_live_event;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            return new LiveEventBinding((RelativeLayout) rootView, img, refreshLayout,
                    emptyLayout, recyclerView);
        }
        // Resolves the recorded id to a resource name of the form package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
