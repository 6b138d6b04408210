/*
 * Holds the root and two text views of the identity status layout. inflate produces the root and
 * calls bind, which looks up tv_info and then tv_status and builds the holder only if both exist,
 * throwing otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_bind_identity_status: the root and the views its screen uses.
 */
public final class ActivityBindIdentityStatusBinding {
    /**
     * Public and final, so getRoot is just one of two ways to reach the same root.
     */
    public final LinearLayout rootView;
    public final TextView tvInfo;
    public final TextView tvStatus;

    public ActivityBindIdentityStatusBinding(LinearLayout rootView, TextView tvInfo, TextView tvStatus) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
        this.tvStatus = tvStatus;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindIdentityStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBindIdentityStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_identity_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityBindIdentityStatusBinding bind(View rootView) {
        int id;
        // The labeled block gives one exit for every failed lookup; id still holds the failing id
        // when control leaves it.
        missingId: {
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            // The root itself is cast, so the layout's top element must be a LinearLayout.
            return new ActivityBindIdentityStatusBinding((LinearLayout) rootView, tvInfo, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
