/*
 * Binds the activity_history layout: a LinearLayout root holding a refresh layout, a RecyclerView
 * and an empty view. The constructor is private, so instances come only from inflate or bind.
 * inflate inflates the layout unattached, adds the root to the parent when asked, and hands it to
 * bind, which checks each child in turn.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.calravex.cloud.R;

/**
 * View binding of the activity_history layout: its root and the views the screen uses.
 */
public final class HistoryRoamingBinding {
    /**
     * This field is private, unlike the others. getRoot and getRootView both return it.
     */
    private final LinearLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final View emptyView;

    private HistoryRoamingBinding(LinearLayout rootView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View emptyView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static HistoryRoamingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryRoamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        // Adding the view by hand after an unattached inflate has the same result as inflating
        // attached, but a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static HistoryRoamingBinding bind(View rootView) {
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
        if (refreshLayout == null) {
            throw missing(rootView, R.id.refreshLayout);
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            throw missing(rootView, R.id.recyclerView);
        }
        View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_view);
        if (emptyView == null) {
            throw missing(rootView, R.id.empty_view);
        }
        // The root is cast to LinearLayout without a check, so any other root type throws
        // ClassCastException.
        return new HistoryRoamingBinding((LinearLayout) rootView, refreshLayout, recyclerView, emptyView);
    }

    /**
     * The exception is built here but not thrown, so each caller writes throw and the compiler
     * sees that branch end. The message carries the full resource name of the id from
     * getResourceName.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
