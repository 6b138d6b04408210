/*
 * Binds item_cpe_record_layout, one saved CPE record row with result, band, CPE, d2, height and
 * creation time texts, the row view and an arrow. inflate leads to bind, which looks up the eight
 * children in order and throws on the first one absent, so a returned binding has all of them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for item_cpe_record_layout. */
public final class CpeItemBinding {
    /**
     * Returned by getRoot and getRootView alike.
     */
    public final LinearLayout rootView;
    public final TextView resultText;
    public final TextView bandText;
    public final TextView cpeText;
    public final TextView d2Text;
    public final TextView heightText;
    public final TextView createTimeText;
    /**
     * Found by the id root, not by an id named after the field.
     */
    public final View recordItem;
    public final View arrow;

    /**
     * No checks here; bind is what ensures each view exists.
     */
    public CpeItemBinding(LinearLayout rootView, TextView resultText, TextView bandText, TextView cpeText, TextView d2Text, TextView heightText, TextView createTimeText, View recordItem, View arrow) {
        this.rootView = rootView;
        this.resultText = resultText;
        this.bandText = bandText;
        this.cpeText = cpeText;
        this.d2Text = d2Text;
        this.heightText = heightText;
        this.createTimeText = createTimeText;
        this.recordItem = recordItem;
        this.arrow = arrow;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static CpeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CpeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached even with a parent, which then only provides layout parameters; the
        // addView below attaches when asked.
        View root = inflater.inflate(R.layout.item_cpe_record_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CpeItemBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves the block it names the view
        // just missed.
        missingId: {
            id = R.id.result_text;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }
            id = R.id.band_text;
            TextView bandText = ViewBindings.findChildViewById(rootView, id);
            if (bandText == null) {
                break missingId;
            }
            id = R.id.cpe_text;
            TextView cpeText = ViewBindings.findChildViewById(rootView, id);
            if (cpeText == null) {
                break missingId;
            }
            id = R.id.d2_text;
            TextView d2Text = ViewBindings.findChildViewById(rootView, id);
            if (d2Text == null) {
                break missingId;
            }
            id = R.id.height_text;
            TextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }
            id = R.id.create_time_text;
            TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createTimeText == null) {
                break missingId;
            }
            // Lookup order fixes which id is reported when several are missing: result_text is
            // checked first, arrow last.
            id = R.id.root;
            View recordItem = ViewBindings.findChildViewById(rootView, id);
            if (recordItem == null) {
                break missingId;
            }
            id = R.id.arrow;
            View arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }
            // rootView must be a LinearLayout or the cast throws.
            return new CpeItemBinding((LinearLayout) rootView, resultText, bandText, cpeText, d2Text, heightText, createTimeText, recordItem, arrow);
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
