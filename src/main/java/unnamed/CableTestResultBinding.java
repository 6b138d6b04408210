/*
 * Inflates the cable test result layout and collects its required child views into one holder with
 * final fields. The inflate overloads inflate without attaching, add the view to the parent
 * themselves when asked, then hand the layout root to bind. bind resolves each child by id in a
 * fixed order and throws a NullPointerException naming the first id that is not found.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class CableTestResultBinding {
    public final RelativeLayout rootView;

    public final TextView backView;

    /**
     * Not a separate child: bind fills this with the root view itself, cast to RelativeLayout, so
     * it is the same object as rootView.
     */
    public final RelativeLayout container;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView tipsView;

    public CableTestResultBinding(RelativeLayout rootView, TextView backView,
            RelativeLayout container, RecyclerView recyclerView,
            NestedScrollView scrollView, TextView tipsView) {
        this.rootView = rootView;
        this.backView = backView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tipsView = tipsView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static CableTestResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CableTestResultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the layout root rather than
        // the parent, which is what bind needs; parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_cable_test_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CableTestResultBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // was looked up, so the exception below names exactly that view.
        missingId: {
            id = R.id.back;
            TextView backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException rather than the missing-view error if the
            // layout root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }

            return new CableTestResultBinding((RelativeLayout) rootView, backView, container,
                    recyclerView, scrollView, tipsView);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
