/*
 * Binds one port list row to its eleven id-bearing child views. inflate builds the row and passes
 * its root to bind. bind looks up speed, PoE power, PoE switch, traffic, rate, logic name, port
 * layout, port text, port number, port image and row layout, in that order. The first absent view
 * ends the chain with a NullPointerException naming its resource, so a binding only exists with
 * all eleven views present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.item_port_info_list: the root and every view with an id.
 */
public final class PortItemBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, which the ViewBinding interface
     * requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView poePowerText;

    @NonNull
    public final ImageView poeSwitch;

    @NonNull
    public final TextView trafficText;

    @NonNull
    public final TextView rateText;

    @NonNull
    public final TextView logicNameText;

    @NonNull
    public final LinearLayout portLayout;

    @NonNull
    public final TextView portText;

    @NonNull
    public final TextView portNumberText;

    @NonNull
    public final ImageView portImage;

    @NonNull
    public final LinearLayout rowLayout;

    /**
     * Private, so instances come only from bind, which has checked every view before calling it.
     */
    private PortItemBinding(@NonNull LinearLayout rootView, @NonNull TextView speedText, @NonNull TextView poePowerText, @NonNull ImageView poeSwitch, @NonNull TextView trafficText, @NonNull TextView rateText, @NonNull TextView logicNameText, @NonNull LinearLayout portLayout, @NonNull TextView portText, @NonNull TextView portNumberText, @NonNull ImageView portImage, @NonNull LinearLayout rowLayout) {
        this.rootView = rootView;
        this.speedText = speedText;
        this.poePowerText = poePowerText;
        this.poeSwitch = poeSwitch;
        this.trafficText = trafficText;
        this.rateText = rateText;
        this.logicNameText = logicNameText;
        this.portLayout = portLayout;
        this.portText = portText;
        this.portNumberText = portNumberText;
        this.portImage = portImage;
        this.rowLayout = rowLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root's layout_ attributes are not applied as LayoutParams.
        // Adapters that have a parent should use the three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false and adds the view afterwards, because inflating with
        // attach true would return the parent rather than the row root that bind expects.
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.item_port_info_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PortItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the labelled block can name
        // the missing view.
        int id;
        // A break jumps to the exception at the first null lookup. A view with a matching id but
        // another class fails earlier, with a ClassCastException from the generic lookup.
        missingId: {
            id = R.id.speed_text;
            TextView speedText = ViewBindings.findChildViewById(rootView, id);
            if (speedText == null) {
                break missingId;
            }

            id = R.id.poe_power_text;
            TextView poePowerText = ViewBindings.findChildViewById(rootView, id);
            if (poePowerText == null) {
                break missingId;
            }

            id = R.id.poe_switch;
            ImageView poeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (poeSwitch == null) {
                break missingId;
            }

            id = R.id.traffic_text;
            TextView trafficText = ViewBindings.findChildViewById(rootView, id);
            if (trafficText == null) {
                break missingId;
            }

            id = R.id.rate_text;
            TextView rateText = ViewBindings.findChildViewById(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.logic_name_text;
            TextView logicNameText = ViewBindings.findChildViewById(rootView, id);
            if (logicNameText == null) {
                break missingId;
            }

            id = R.id.port_layout;
            LinearLayout portLayout = ViewBindings.findChildViewById(rootView, id);
            if (portLayout == null) {
                break missingId;
            }

            id = R.id.port_text;
            TextView portText = ViewBindings.findChildViewById(rootView, id);
            if (portText == null) {
                break missingId;
            }

            id = R.id.port_number_text;
            TextView portNumberText = ViewBindings.findChildViewById(rootView, id);
            if (portNumberText == null) {
                break missingId;
            }

            id = R.id.port_image;
            ImageView portImage = ViewBindings.findChildViewById(rootView, id);
            if (portImage == null) {
                break missingId;
            }

            id = R.id.row_layout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            // The cast needs the row root to be a LinearLayout; any other root type throws a
            // ClassCastException only after all eleven lookups succeed.
            return new PortItemBinding((LinearLayout) rootView, speedText, poePowerText, poeSwitch, trafficText, rateText, logicNameText, portLayout, portText, portNumberText, portImage, rowLayout);
        }
        // Turns the numeric id into its package:type/entry name, so the message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
