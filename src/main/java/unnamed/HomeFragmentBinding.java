/*
 * Holds fragment_home's root LinearLayout with its SlidingTabLayout and ViewPager. Each inflate
 * method inflates the layout without attaching it, adds it to the parent when the flag asks, and
 * passes it to bind. bind finds both children by id and throws if either is missing, so any
 * binding it returns has all three views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calravex.dao.view.SlidingTabLayout;

import com.calravex.cloud.R;

/** View binding for fragment_home; every field holds a required child view and is never null. */
public final class HomeFragmentBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout slidingTab;

    @NonNull
    public final ViewPager viewPager;

    public HomeFragmentBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout slidingTab, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.slidingTab = slidingTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is applied by addView below rather than by the inflater. A true flag with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that was not
        // found, and the message below names it through getResourceName.
        missingId: {
            id = R.id.sliding_tab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This line is reached only when both children exist. The cast throws
            // ClassCastException if the root of fragment_home is not a LinearLayout.
            return new HomeFragmentBinding((LinearLayout) rootView, slidingTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
