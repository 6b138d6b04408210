/*
 * Wraps the activity_test layout: a LinearLayout root holding one RotateLoadingView. inflate
 * creates the layout and passes its root to bind, which throws with the resource name if the
 * loading view is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;
import com.calravex.dao.view.RotateLoadingView;

/** View binding for activity_test; every field holds a required child view and is never null. */
public final class TestActivityBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RotateLoadingView loadingView;

    public TestActivityBinding(@NonNull LinearLayout rootView, @NonNull RotateLoadingView loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done here with addView rather than by the inflater, so bind receives the layout
     * root; parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the error path below can name it.
        missingId: {
            id = R.id.loading_view;
            RotateLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            // The cast fails unless the layout root is a LinearLayout.
            return new TestActivityBinding((LinearLayout) rootView, loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
