/*
 * Binds the activity_vlan_configuration layout: two port RecyclerViews, a ViewPager and a
 * SlidingTabLayout under a LinearLayout root. It implements ViewBinding, so code written against
 * that interface reaches the root through getRoot. The constructor is private, so instances come
 * only from bind, called directly on an inflated root or through the inflate overloads. bind
 * checks up_port_recycler, down_port_recycler, viewPager and tab_layout in that order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;

/**
 * Binding for R.layout.activity_vlan_configuration: the root and every view with an id.
 */
public final class VlanConfigBinding implements ViewBinding {
    /**
     * Unlike the public child fields, the root is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView upPortRecycler;

    @NonNull
    public final RecyclerView downPortRecycler;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    private VlanConfigBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView upPortRecycler, @NonNull RecyclerView downPortRecycler, @NonNull ViewPager viewPager, @NonNull SlidingTabLayout tabLayout) {
        this.rootView = rootView;
        this.upPortRecycler = upPortRecycler;
        this.downPortRecycler = downPortRecycler;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VlanConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VlanConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached, so the parent only supplies layout params.
        // attachToParent true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_vlan_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VlanConfigBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share the single throw below. id is updated
        // before each lookup, so it names the view that was missing.
        missingId: {
            id = R.id.up_port_recycler;
            RecyclerView upPortRecycler = ViewBindings.findChildViewById(rootView, id);
            if (upPortRecycler == null) {
                break missingId;
            }

            id = R.id.down_port_recycler;
            RecyclerView downPortRecycler = ViewBindings.findChildViewById(rootView, id);
            if (downPortRecycler == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new VlanConfigBinding((LinearLayout) rootView, upPortRecycler, downPortRecycler, viewPager, tabLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
