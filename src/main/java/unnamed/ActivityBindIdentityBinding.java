/*
 * Holds typed references to the views of the activity_bind_identity layout, so callers need not
 * look each view up by id. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and then hands that root to bind. bind looks up each required child in a fixed
 * order and stops at the first one that is missing, throwing with that id; only when all fourteen
 * children are found does it build the binding, casting the root itself to LinearLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class ActivityBindIdentityBinding {
    /**
     * This is the inflated root itself, not a view found by id: it is the view passed to bind,
     * cast to LinearLayout.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout addLayout;
    public final Button btMast;
    public final Button btSi;
    public final Button btSub;
    public final TextView company;
    public final ImageView mastBg;
    public final TextView mastDistributor;
    public final RelativeLayout mastLayout;
    public final ImageView siBg;
    public final TextView siDistributor;
    public final RelativeLayout siLayout;
    public final ImageView subBg;
    public final TextView subDistributor;
    public final RelativeLayout subLayout;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Parameters come in the same order as the fields, root first, and bind passes them in that
     * order; reordering either side would silently swap views of the same type.
     */
    public ActivityBindIdentityBinding(LinearLayout linearLayout, LinearLayout linearLayout2, Button button, Button button2, Button button3, TextView textView, ImageView imageView, TextView textView2, RelativeLayout relativeLayout, ImageView imageView2, TextView textView3, RelativeLayout relativeLayout2, ImageView imageView3, TextView textView4, RelativeLayout relativeLayout3) {
        this.rootLayout = linearLayout;
        this.addLayout = linearLayout2;
        this.btMast = button;
        this.btSi = button2;
        this.btSub = button3;
        this.company = textView;
        this.mastBg = imageView;
        this.mastDistributor = textView2;
        this.mastLayout = relativeLayout;
        this.siBg = imageView2;
        this.siDistributor = textView3;
        this.siLayout = relativeLayout2;
        this.subBg = imageView3;
        this.subDistributor = textView4;
        this.subLayout = relativeLayout3;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ActivityBindIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToRoot true with a null parent throws a NullPointerException at addView.
     */
    public static ActivityBindIdentityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Always inflates with attach false, then adds the root by hand. This way bind always
        // receives the layout's own root, not the parent that LayoutInflater returns when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_bind_identity, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBindIdentityBinding bind(View rootView) {
        String text;
        // Holds the id being looked up so a missing view can be reported
        int addLayout = R.id.add_layout;
        // Each lookup is nested inside the previous one's non-null check. When a view is missing,
        // addLayout still holds that view's id and control falls through to the throw below.
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, addLayout);
        if (linearLayout != null) {
            addLayout = R.id.bt_mast;
            Button button = ViewBindings.findChildViewById(rootView, addLayout);
            if (button != null) {
                addLayout = R.id.bt_si;
                Button button2 = ViewBindings.findChildViewById(rootView, addLayout);
                if (button2 != null) {
                    addLayout = R.id.bt_sub;
                    Button button3 = ViewBindings.findChildViewById(rootView, addLayout);
                    if (button3 != null) {
                        addLayout = R.id.company;
                        TextView textView = ViewBindings.findChildViewById(rootView, addLayout);
                        if (textView != null) {
                            addLayout = R.id.mast_bg;
                            ImageView imageView = ViewBindings.findChildViewById(rootView, addLayout);
                            if (imageView != null) {
                                addLayout = R.id.mast_distributor;
                                TextView textView2 = ViewBindings.findChildViewById(rootView, addLayout);
                                if (textView2 != null) {
                                    addLayout = R.id.mast_layout;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, addLayout);
                                    if (relativeLayout != null) {
                                        addLayout = R.id.si_bg;
                                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, addLayout);
                                        if (imageView2 != null) {
                                            addLayout = R.id.si_distributor;
                                            TextView textView3 = ViewBindings.findChildViewById(rootView, addLayout);
                                            if (textView3 != null) {
                                                addLayout = R.id.si_layout;
                                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, addLayout);
                                                if (relativeLayout2 != null) {
                                                    addLayout = R.id.sub_bg;
                                                    ImageView imageView3 = ViewBindings.findChildViewById(rootView, addLayout);
                                                    if (imageView3 != null) {
                                                        addLayout = R.id.sub_distributor;
                                                        TextView textView4 = ViewBindings.findChildViewById(rootView, addLayout);
                                                        if (textView4 != null) {
                                                            addLayout = R.id.sub_layout;
                                                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, addLayout);
                                                            if (relativeLayout3 != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the cast throws ClassCastException if the layout's
                                                                // root is not a LinearLayout.
                                                                return new ActivityBindIdentityBinding((LinearLayout) rootView, linearLayout, button, button2, button3, textView, imageView, textView2, relativeLayout, imageView2, textView3, relativeLayout2, imageView3, textView4, relativeLayout3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name; for example,
        // a missing bt_si is reported as ...:id/bt_si.
        text = rootView.getResources().getResourceName(addLayout);
        // The missing id surfaces here, when binding, as the message of a NullPointerException,
        // rather than later as a bare null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(text));
    }
}
