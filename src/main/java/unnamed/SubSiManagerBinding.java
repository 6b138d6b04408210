/*
 * Binds the activity_sub_si_manager layout: its LinearLayout root plus a nested ContentBinding
 * built from the refresh_layout child.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calravex.cloud.R;

public final class SubSiManagerBinding {
    public final LinearLayout rootView;
    public final ContentBinding refreshLayout;

    public SubSiManagerBinding(LinearLayout rootView, ContentBinding refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SubSiManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubSiManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Adding the view manually keeps bind working on the layout's own root; attaching during
        // inflation would make the inflater return parent instead.
        View root = inflater.inflate(R.layout.activity_sub_si_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubSiManagerBinding bind(View rootView) {
        View refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.refresh_layout)));
        }
        // The refresh_layout child is wrapped by ContentBinding.bind, so its inner views are
        // reached through refreshLayout rather than through direct fields.
        ContentBinding refreshLayoutBinding = ContentBinding.bind(refreshLayout);
        // The root must be a LinearLayout; any other type throws ClassCastException here.
        return new SubSiManagerBinding((LinearLayout) rootView, refreshLayoutBinding);
    }
}
