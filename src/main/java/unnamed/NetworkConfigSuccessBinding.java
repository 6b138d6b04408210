/*
 * Wraps the views of the network-configuration success layout: a LinearLayout root holding a no
 * button and a yes button. Both inflate overloads build the layout and pass it to bind, which
 * finds each button by ID and throws if one is absent, so a returned instance has all three views
 * set.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class NetworkConfigSuccessBinding {
    @NonNull
    public final Button btNo;

    @NonNull
    public final Button btYes;

    @NonNull
    public final LinearLayout root;

    public NetworkConfigSuccessBinding(@NonNull LinearLayout root, @NonNull Button btNo, @NonNull Button btYes) {
        this.root = root;
        this.btNo = btNo;
        this.btYes = btYes;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NetworkConfigSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NetworkConfigSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so root is the layout's
        // own LinearLayout rather than the parent, which the cast in bind relies on.
        View root = inflater.inflate(R.layout.activity_network_config_successfully, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NetworkConfigSuccessBinding bind(@NonNull View rootView) {
        // id always holds the ID being searched, so a failed lookup names that view; if bt_no is
        // found but bt_yes is not, the message names bt_yes.
        int id = R.id.bt_no;
        Button btNo = ViewBindings.findChildViewById(rootView, id);
        if (btNo != null) {
            id = R.id.bt_yes;
            Button btYes = ViewBindings.findChildViewById(rootView, id);
            if (btYes != null) {
                return new NetworkConfigSuccessBinding((LinearLayout) rootView,
                        btNo,
                        btYes);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
