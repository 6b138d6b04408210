/*
 * Binds the activity_optimization_result layout, whose LinearLayout root contains one included
 * section found by id refresh_layout. That section's view is wrapped in a ContentBinding, and the
 * outer binding exposes the nested binding, not the raw view.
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

public final class OptimizationResultBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Nested binding made from the view with id refresh_layout; that section's views are reached
     * through it.
     */
    @NonNull
    public final ContentBinding refreshBinding;

    public OptimizationResultBinding(@NonNull LinearLayout rootView,
                                      @NonNull ContentBinding refreshBinding) {
        this.rootView = rootView;
        this.refreshBinding = refreshBinding;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptimizationResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptimizationResultBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is applied below by addView, not by inflate, and it requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_optimization_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptimizationResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            // The include is found as a plain View. Its children are bound by
            // ContentBinding, not here.
            View refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so ContentBinding.bind always receives a view that
            // was found.
            ContentBinding refreshBinding = ContentBinding.bind(refreshLayout);

            // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
            return new OptimizationResultBinding((LinearLayout) rootView, refreshBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
