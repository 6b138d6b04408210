/*
 * Inflates activity_quick_provision and holds its GIF image and the WLAN, mesh router and extender
 * choice views. The constructor looks up all four with findViewById. bind then checks them in that
 * order and throws a NullPointerException naming the first one that is null, so a binding returned
 * from bind has every view set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calravex.cloud.R;

/**
 * Views of R.layout.activity_quick_provision (the three provisioning choices); bind() fails when a view is missing.
 */
public final class QuickProvisionBinding {
    public final LinearLayout rootView;
    public final ImageView gifImage;
    public final View wlanButton;
    public final View meshRouterButton;
    public final View extenderButton;

    /**
     * Does the lookups itself, so an instance made here can hold nulls until bind checks them. It
     * is private, and only bind calls it.
     */
    private QuickProvisionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.gifImage = rootView.findViewById(R.id.gif_image);
        this.wlanButton = rootView.findViewById(R.id.wlan_button);
        this.meshRouterButton = rootView.findViewById(R.id.mesh_router_button);
        this.extenderButton = rootView.findViewById(R.id.extender_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuickProvisionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuickProvisionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; with attachToParent true the root is added here,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_quick_provision, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static QuickProvisionBinding bind(View rootView) {
        // The cast happens before any check, so a root that is not a LinearLayout fails with
        // ClassCastException even if all four views exist.
        QuickProvisionBinding binding = new QuickProvisionBinding((LinearLayout) rootView);
        if (binding.gifImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gif_image));
        }
        if (binding.wlanButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.wlan_button));
        }
        if (binding.meshRouterButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mesh_router_button));
        }
        if (binding.extenderButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.extender_button));
        }
        return binding;
    }
}
