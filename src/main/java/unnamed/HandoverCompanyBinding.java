/*
 * Gives typed access to the views of activity_handover_company. inflate creates the layout and
 * passes it to bind, which finds the content child and wraps it with ContentBinding. A screen can
 * inflate the layout and use getRoot() as its content view, or call bind on a view it already has.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_handover_company: the root and the views its screen uses.
 */
public final class HandoverCompanyBinding {
    public final LinearLayout rootView;
    public final ContentBinding content;

    public HandoverCompanyBinding(LinearLayout rootView, ContentBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HandoverCompanyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HandoverCompanyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and is added by hand only when asked. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_handover_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static HandoverCompanyBinding bind(View rootView) {
        int id;
        // The labelled block sends every failed lookup to one exit. id holds the last id tried, so
        // the message names the view that was missing.
        missingId: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            ContentBinding content = ContentBinding.bind(contentView);
            // The root is cast without a check, so a layout whose root is not a LinearLayout fails
            // here with ClassCastException.
            return new HandoverCompanyBinding((LinearLayout) rootView, content);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
