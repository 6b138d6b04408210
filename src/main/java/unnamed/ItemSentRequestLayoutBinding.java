/*
 * Wraps one inflated item_sent_request_layout row with name, username, action, created, updated
 * and status text views plus an operate view. The inflate overloads build the tree and delegate to
 * bind. bind resolves the seven children by id in order and passes them to the public constructor.
 * None of the members carry nullness annotations, but bind only passes views it found.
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
 * Binding for item_sent_request_layout: the root and the views its screen uses.
 */
public final class ItemSentRequestLayoutBinding {
    public final LinearLayout rootView;
    public final TextView nameView;
    public final TextView usernameView;
    public final TextView actionView;
    public final TextView createdAtView;
    public final TextView updatedAtView;
    /**
     * Resolved from R.id.cancle and typed as plain View.
     */
    public final View operateView;
    public final TextView statusView;

    /**
     * Public and unchecked, so a caller building the holder directly can pass null for any view,
     * which bind never does.
     */
    public ItemSentRequestLayoutBinding(LinearLayout rootView, TextView nameView, TextView usernameView, TextView actionView, TextView createdAtView, TextView updatedAtView, View operateView, TextView statusView) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.usernameView = usernameView;
        this.actionView = actionView;
        this.createdAtView = createdAtView;
        this.updatedAtView = updatedAtView;
        this.operateView = operateView;
        this.statusView = statusView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemSentRequestLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, so the return value is the new root. When
     * attachToParent is true the parent is required, because addView is called on it.
     */
    public static ItemSentRequestLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_sent_request_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ItemSentRequestLayoutBinding bind(View rootView) {
        int id;
        // id always holds the id of the current lookup, which lets the failure path below report
        // it.
        missingId: {
            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.username_view;
            TextView usernameView = ViewBindings.findChildViewById(rootView, id);
            if (usernameView == null) {
                break missingId;
            }
            id = R.id.action_view;
            TextView actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }
            id = R.id.created_at_view;
            TextView createdAtView = ViewBindings.findChildViewById(rootView, id);
            if (createdAtView == null) {
                break missingId;
            }
            id = R.id.updated_at_view;
            TextView updatedAtView = ViewBindings.findChildViewById(rootView, id);
            if (updatedAtView == null) {
                break missingId;
            }
            // The only lookup whose field name differs from its id name; a missing view here is
            // reported under cancle.
            id = R.id.cancle;
            View operateView = ViewBindings.findChildViewById(rootView, id);
            if (operateView == null) {
                break missingId;
            }
            id = R.id.status_view;
            TextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout without a check, so a different root class throws
            // ClassCastException once all seven views are found.
            return new ItemSentRequestLayoutBinding((LinearLayout) rootView, nameView, usernameView, actionView, createdAtView, updatedAtView, operateView, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
