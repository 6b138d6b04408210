/*
 * Holds the views of activity_storm_control_list: a LinearLayout root plus a RecyclerView and two
 * plain views. The inflate overloads create the layout and pass its root to bind, the only caller
 * of the private constructor. bind checks the three children in order and throws, naming the first
 * absent one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_storm_control_list: the root and every view with an id.
 */
public final class StormControlListBinding implements ViewBinding {
    /**
     * Private, and reached through getRoot, which ViewBinding requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View contentView;

    @NonNull
    public final View emptyView;

    /**
     * Private so every instance comes from bind, which has already checked all three views.
     */
    private StormControlListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull View contentView, @NonNull View emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StormControlListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself; when attachToParent is true the root is added
     * to parent here, so parent must then be non-null.
     */
    @NonNull
    public static StormControlListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_storm_control_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StormControlListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the view that was
        // missing.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.content_view;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new StormControlListBinding((LinearLayout) rootView, recyclerView, contentView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
