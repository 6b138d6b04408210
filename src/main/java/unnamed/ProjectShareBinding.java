/*
 * Binds the fragment_project_share layout, exposing an AutoLoadRecyclerView and a VRefreshLayout
 * under a LinearLayout root. Both inflate overloads end in bind. bind requires both ids to be
 * present, with views of those types, before it builds the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;
import com.calravex.dao.view.AutoLoadRecyclerView;
import com.calravex.dao.view.VRefreshLayout;

public final class ProjectShareBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the view with id autoLoadRecyclerView.
     */
    @NonNull
    public final AutoLoadRecyclerView autoLoadRecyclerView;

    /**
     * Holds the view with id swipe_container.
     */
    @NonNull
    public final VRefreshLayout swipeContainer;

    public ProjectShareBinding(@NonNull LinearLayout rootView,
                                @NonNull AutoLoadRecyclerView autoLoadRecyclerView,
                                @NonNull VRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.autoLoadRecyclerView = autoLoadRecyclerView;
        this.swipeContainer = swipeContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectShareBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent, if given, supplies layout params only. When attachToParent is true the root is
        // added afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_project_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.autoLoadRecyclerView;
            // The list is looked up first, so if both views are missing the message names
            // autoLoadRecyclerView.
            AutoLoadRecyclerView autoLoadRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (autoLoadRecyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            VRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root view of any other type fails with
            // ClassCastException.
            return new ProjectShareBinding((LinearLayout) rootView, autoLoadRecyclerView,
                    swipeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
