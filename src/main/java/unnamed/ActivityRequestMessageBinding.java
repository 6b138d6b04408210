/*
 * Wraps the activity_request_message layout: a LinearLayout root with a TabLayout and a ViewPager
 * as public fields. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * both children by id and throws if either is missing. No nullability annotations are used here,
 * and the constructor is public, so directly built instances have no checks at all.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_request_message: the root and the views its screen uses.
 */
public final class ActivityRequestMessageBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Public; calling it directly bypasses the lookups in bind, so any field may then hold
     * whatever the caller passed, null included.
     */
    public ActivityRequestMessageBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRequestMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; when attachToParent is true the root is added here,
     * so parent must then be non-null.
     */
    public static ActivityRequestMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_request_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityRequestMessageBinding bind(View rootView) {
        int id;
        // tab_layout is checked before viewPager. If both are absent, id is still R.id.tab_layout
        // at the break and only that name appears in the message.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityRequestMessageBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
