/*
 * Binds item_line_profile_detail to four TextViews and implements the ViewBinding interface, so it
 * can be handed to code that only needs getRoot. The private constructor leaves inflate and bind
 * as the ways to get an instance. Bind builds one only after every child id is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_line_profile_detail: the root and every view with an id.
 */
public final class ItemLineProfileDetailBinding implements ViewBinding {
    /**
     * Private, unlike the children; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView portText;

    @NonNull
    public final TextView vlanModeText;

    @NonNull
    public final TextView cvlanText;

    @NonNull
    public final TextView svlanText;

    private ItemLineProfileDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView portText, @NonNull TextView vlanModeText, @NonNull TextView cvlanText, @NonNull TextView svlanText) {
        this.rootView = rootView;
        this.portText = portText;
        this.vlanModeText = vlanModeText;
        this.cvlanText = cvlanText;
        this.svlanText = svlanText;
    }

    /**
     * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent shapes the root's layout params while attach stays false; attaching happens
        // separately below, so a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_line_profile_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineProfileDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run port_text, vlan_mode_text, cvlan_text, svlan_text; the first null breaks out
        // with id still holding that view's id, and later ids are never checked.
        missingId: {
            id = R.id.port_text;
            TextView portText = ViewBindings.findChildViewById(rootView, id);
            if (portText == null) {
                break missingId;
            }

            id = R.id.vlan_mode_text;
            TextView vlanModeText = ViewBindings.findChildViewById(rootView, id);
            if (vlanModeText == null) {
                break missingId;
            }

            id = R.id.cvlan_text;
            TextView cvlanText = ViewBindings.findChildViewById(rootView, id);
            if (cvlanText == null) {
                break missingId;
            }

            id = R.id.svlan_text;
            TextView svlanText = ViewBindings.findChildViewById(rootView, id);
            if (svlanText == null) {
                break missingId;
            }

            return new ItemLineProfileDetailBinding((LinearLayout) rootView, portText, vlanModeText, cvlanText, svlanText);
        }
        // getResourceName gives the full name of the missing id, so the exception message is
        // readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
