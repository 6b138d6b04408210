/*
 * Binds the activity_welcome_guide layout: a RelativeLayout root with a LinearLayout under id ll
 * and a ViewPager under vp_guide. inflate builds the root and passes it to bind, which throws
 * NullPointerException naming the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.calravex.cloud.R;

public final class WelcomeGuideBinding {
    public final RelativeLayout rootView;
    public final LinearLayout contentLayout;
    public final ViewPager guidePager;

    public WelcomeGuideBinding(RelativeLayout rootView, LinearLayout contentLayout,
            ViewPager guidePager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.guidePager = guidePager;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WelcomeGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the layout root; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WelcomeGuideBinding bind(View rootView) {
        // id tracks the current lookup so the thrown message names it; if ll is missing, vp_guide
        // is never searched.
        int id = R.id.ll;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.vp_guide;
            ViewPager guidePager = ViewBindings.findChildViewById(rootView, id);
            if (guidePager != null) {
                // The cast throws ClassCastException if the root is not a RelativeLayout.
                return new WelcomeGuideBinding((RelativeLayout) rootView, contentLayout, guidePager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
