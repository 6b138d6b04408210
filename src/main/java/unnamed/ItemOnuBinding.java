/*
 * Binds the item_onu_list layout into one object of final typed fields: a LinearLayout root
 * holding eighteen id-bearing child views. The two inflate overloads create the tree and pass it
 * to bind, and bind can also be called directly on an existing tree. bind looks the views up one
 * by one in declaration order, recording each id before its lookup. On the first absent view it
 * throws a NullPointerException naming that view, so nothing is returned half-built. As a
 * ViewBinding implementation, the object exposes its root through the interface's getRoot.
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
 * Binding for R.layout.item_onu_list: the root and every view with an id.
 */
public final class ItemOnuBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain View type, so any widget carrying the header id satisfies the lookup. Subtype methods
     * need a cast.
     */
    @NonNull
    public final View header;

    @NonNull
    public final TextView ontId;

    @NonNull
    public final TextView sn;

    @NonNull
    public final TextView runState;

    @NonNull
    public final TextView memberState;

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView vendor;

    @NonNull
    public final TextView equipment;

    @NonNull
    public final TextView version;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView rxOptPower;

    @NonNull
    public final TextView txOptPower;

    /**
     * logicNameLayout and lineProfileLayout are LinearLayout containers. The TextViews logicName
     * and lineProfile are looked up separately, so this class does not itself link each text to a
     * container.
     */
    @NonNull
    public final LinearLayout logicNameLayout;

    @NonNull
    public final TextView logicName;

    @NonNull
    public final TextView deviceSn;

    @NonNull
    public final TextView lineProfile;

    @NonNull
    public final LinearLayout lineProfileLayout;

    /**
     * Typed as plain View, so bind only requires that some view with this id exists.
     */
    @NonNull
    public final View lineProfileAnchor;

    /**
     * The parameter order must match the argument order in the final constructor call inside bind.
     * Many parameters share the TextView type, so swapping two of them still compiles but wires
     * fields to the wrong views.
     */
    private ItemOnuBinding(@NonNull LinearLayout rootView, @NonNull View header, @NonNull TextView ontId, @NonNull TextView sn, @NonNull TextView runState, @NonNull TextView memberState, @NonNull TextView duration, @NonNull TextView vendor, @NonNull TextView equipment, @NonNull TextView version, @NonNull TextView distance, @NonNull TextView rxOptPower, @NonNull TextView txOptPower, @NonNull LinearLayout logicNameLayout, @NonNull TextView logicName, @NonNull TextView deviceSn, @NonNull TextView lineProfile, @NonNull LinearLayout lineProfileLayout, @NonNull View lineProfileAnchor) {
        this.rootView = rootView;
        this.header = header;
        this.ontId = ontId;
        this.sn = sn;
        this.runState = runState;
        this.memberState = memberState;
        this.duration = duration;
        this.vendor = vendor;
        this.equipment = equipment;
        this.version = version;
        this.distance = distance;
        this.rxOptPower = rxOptPower;
        this.txOptPower = txOptPower;
        this.logicNameLayout = logicNameLayout;
        this.logicName = logicName;
        this.deviceSn = deviceSn;
        this.lineProfile = lineProfile;
        this.lineProfileLayout = lineProfileLayout;
        this.lineProfileAnchor = lineProfileAnchor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return parent, and bind
        // would then search and cast that instead of the new row. A true attachToParent with a
        // null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_onu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnuBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first assigns id, so a break leaves id on the view that was absent. Example:
        // if run_state is missing, then header, ont_id and sn have been found, id equals
        // R.id.run_state, and the fourteen later lookups are skipped.
        missingId: {
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ont_id;
            TextView ontId = ViewBindings.findChildViewById(rootView, id);
            if (ontId == null) {
                break missingId;
            }

            id = R.id.sn;
            TextView sn = ViewBindings.findChildViewById(rootView, id);
            if (sn == null) {
                break missingId;
            }

            id = R.id.run_state;
            TextView runState = ViewBindings.findChildViewById(rootView, id);
            if (runState == null) {
                break missingId;
            }

            id = R.id.member_state;
            TextView memberState = ViewBindings.findChildViewById(rootView, id);
            if (memberState == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.vendor;
            TextView vendor = ViewBindings.findChildViewById(rootView, id);
            if (vendor == null) {
                break missingId;
            }

            id = R.id.equipment;
            TextView equipment = ViewBindings.findChildViewById(rootView, id);
            if (equipment == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.rx_opt_power;
            TextView rxOptPower = ViewBindings.findChildViewById(rootView, id);
            if (rxOptPower == null) {
                break missingId;
            }

            id = R.id.tx_opt_power;
            TextView txOptPower = ViewBindings.findChildViewById(rootView, id);
            if (txOptPower == null) {
                break missingId;
            }

            // Container lookups are mixed in with text lookups. This order decides only which id
            // is reported when several are absent; it says nothing about how the views are nested.
            id = R.id.logic_name_layout;
            LinearLayout logicNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (logicNameLayout == null) {
                break missingId;
            }

            id = R.id.logic_name;
            TextView logicName = ViewBindings.findChildViewById(rootView, id);
            if (logicName == null) {
                break missingId;
            }

            id = R.id.device_sn;
            TextView deviceSn = ViewBindings.findChildViewById(rootView, id);
            if (deviceSn == null) {
                break missingId;
            }

            id = R.id.line_profile;
            TextView lineProfile = ViewBindings.findChildViewById(rootView, id);
            if (lineProfile == null) {
                break missingId;
            }

            id = R.id.line_profile_layout;
            LinearLayout lineProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineProfileLayout == null) {
                break missingId;
            }

            id = R.id.line_profile_anchor;
            View lineProfileAnchor = ViewBindings.findChildViewById(rootView, id);
            if (lineProfileAnchor == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups return non-null. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemOnuBinding((LinearLayout) rootView, header, ontId, sn, runState, memberState, duration, vendor, equipment, version, distance, rxOptPower, txOptPower, logicNameLayout, logicName, deviceSn, lineProfile, lineProfileLayout, lineProfileAnchor);
        }
        // getResourceName gives the full package:type/entry name. It throws
        // Resources.NotFoundException if the root's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
