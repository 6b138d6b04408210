/*
 * Inflates one item_mesh_list row and keeps its root and its sn_text and mac_text views. The
 * constructor looks the views up once, and bind then checks them and throws a NullPointerException
 * naming the first absent id, with sn_text checked before mac_text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

/**
 * Views of one row of R.layout.item_mesh_list (a found mesh client); bind() fails when a view is missing.
 */
public final class MeshListItemBinding {
    public final LinearLayout rootView;
    public final TextView snText;
    public final TextView macText;

    /**
     * Lookups may give null here; bind, the only caller, rejects that before returning the
     * binding.
     */
    private MeshListItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.snText = rootView.findViewById(R.id.sn_text);
        this.macText = rootView.findViewById(R.id.mac_text);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MeshListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated unattached; when attachToParent is true, the row is added to a parent that must be
     * non-null.
     */
    public static MeshListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mesh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MeshListItemBinding bind(View rootView) {
        // The cast fails with ClassCastException when the row's root is not a LinearLayout, before
        // any null check.
        MeshListItemBinding binding = new MeshListItemBinding((LinearLayout) rootView);
        if (binding.snText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sn_text));
        }
        if (binding.macText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mac_text));
        }
        // Reached only when both text views were found, so both fields are non-null.
        return binding;
    }
}
