/*
 * View binding for the activity_sd_lan layout. inflate creates the layout and hands it to bind,
 * which finds the add row and the RecyclerView and stores them with the root. bind throws right
 * away if either view is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class SdLanBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout add;

    @NonNull
    public final RecyclerView recyclerView;

    public SdLanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.add = add;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SdLanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SdLanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates detached and then adds the view by hand; parent must be non-null when
        // attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_sd_lan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SdLanBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before it searches, so breaking out leaves id on the view that
        // was not found, and the exception names it.
        missingId:
        {
            id = R.id.add;
            LinearLayout add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast directly, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new SdLanBinding((LinearLayout) rootView, add, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
