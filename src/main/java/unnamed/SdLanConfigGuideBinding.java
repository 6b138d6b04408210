/*
 * Holds the views of activity_sd_lan_config_guide: a LinearLayout root and seven TextViews,
 * sdLanConfigure through sdLanStep4. Inflation hands the root to bind, which looks the seven up in
 * field order. It throws a NullPointerException naming the first missing id. Only bind calls the
 * private constructor, so every field of a built binding is non-null.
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
 * View binding of the activity_sd_lan_config_guide layout: its root and the views the screen uses.
 */
public final class SdLanConfigGuideBinding {
    /**
     * Private. getRoot and getRootView both return this same view.
     */
    private final LinearLayout rootView;
    public final TextView sdLanConfigure;
    public final TextView sdLanMesh;
    public final TextView sdLanMeshTunnel;
    public final TextView sdLanStar;
    public final TextView sdLanStarTunnel;
    public final TextView sdLanStep1;
    public final TextView sdLanStep4;

    private SdLanConfigGuideBinding(LinearLayout rootView, TextView sdLanConfigure, TextView sdLanMesh, TextView sdLanMeshTunnel, TextView sdLanStar, TextView sdLanStarTunnel, TextView sdLanStep1, TextView sdLanStep4) {
        this.rootView = rootView;
        this.sdLanConfigure = sdLanConfigure;
        this.sdLanMesh = sdLanMesh;
        this.sdLanMeshTunnel = sdLanMeshTunnel;
        this.sdLanStar = sdLanStar;
        this.sdLanStarTunnel = sdLanStarTunnel;
        this.sdLanStep1 = sdLanStep1;
        this.sdLanStep4 = sdLanStep4;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static SdLanConfigGuideBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static SdLanConfigGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root itself when asked. parent must be
        // non-null if attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_sd_lan_config_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static SdLanConfigGuideBinding bind(View rootView) {
        // Each failed lookup throws at once, so later views are never searched. For example, if
        // sd_lan_mesh and sd_lan_star are both missing, only sd_lan_mesh is named.
        TextView sdLanConfigure = ViewBindings.findChildViewById(rootView, R.id.sd_lan_configure);
        if (sdLanConfigure == null) {
            throw missing(rootView, R.id.sd_lan_configure);
        }
        TextView sdLanMesh = ViewBindings.findChildViewById(rootView, R.id.sd_lan_mesh);
        if (sdLanMesh == null) {
            throw missing(rootView, R.id.sd_lan_mesh);
        }
        TextView sdLanMeshTunnel = ViewBindings.findChildViewById(rootView, R.id.sd_lan_mesh_tunnel);
        if (sdLanMeshTunnel == null) {
            throw missing(rootView, R.id.sd_lan_mesh_tunnel);
        }
        TextView sdLanStar = ViewBindings.findChildViewById(rootView, R.id.sd_lan_star);
        if (sdLanStar == null) {
            throw missing(rootView, R.id.sd_lan_star);
        }
        TextView sdLanStarTunnel = ViewBindings.findChildViewById(rootView, R.id.sd_lan_star_tunnel);
        if (sdLanStarTunnel == null) {
            throw missing(rootView, R.id.sd_lan_star_tunnel);
        }
        TextView sdLanStep1 = ViewBindings.findChildViewById(rootView, R.id.sd_lan_step1);
        if (sdLanStep1 == null) {
            throw missing(rootView, R.id.sd_lan_step1);
        }
        TextView sdLanStep4 = ViewBindings.findChildViewById(rootView, R.id.sd_lan_step4);
        if (sdLanStep4 == null) {
            throw missing(rootView, R.id.sd_lan_step4);
        }
        // The cast needs a LinearLayout root. Another root type throws ClassCastException, and
        // only after all seven lookups have passed.
        return new SdLanConfigGuideBinding((LinearLayout) rootView, sdLanConfigure, sdLanMesh, sdLanMeshTunnel, sdLanStar, sdLanStarTunnel, sdLanStep1, sdLanStep4);
    }

    /**
     * Returns the exception for the caller to throw, so each branch reads as a throw statement.
     * The message ends with the id's full resource name from getResourceName.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
