/*
 * Wraps the activity_web layout, whose LinearLayout root holds a single required WebView. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds the WebView under
 * R.id.webView and throws with that id's name when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for activity_web; every field holds a required child view and is never null. */
public final class ActivityWebBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    /**
     * Public, and it stores both arguments without checks. The null and type checks happen only
     * when an instance is made through bind.
     */
    public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params. Attaching, if requested, happens on
        // the next line, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one id is looked up, so a missing WebView is the only case that reaches the
            // throw below.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityWebBinding((LinearLayout) rootView, webView);
        }
        // When the WebView is missing, id is still R.id.webView, so the message names the resource
        // as package:id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
