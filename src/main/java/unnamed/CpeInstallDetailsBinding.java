/*
 * Binds activity_cpe_install_details, holding a content area, five text fields for band, CPE,
 * distance, height and result, and back and share buttons. Both inflate overloads go through bind,
 * which checks the eight children one at a time in field order and stops at the first missing one
 * with an exception, so no field of a returned binding is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/** View binding for activity_cpe_install_details. */
public final class CpeInstallDetailsBinding {
    public final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final TextView bandText;
    public final TextView cpeText;
    public final TextView distanceText;
    public final TextView heightText;
    public final TextView resultText;
    public final Button backButton;
    public final Button shareButton;

    /**
     * Assigns without checks; callers building it directly must supply non-null views themselves.
     */
    public CpeInstallDetailsBinding(LinearLayout rootView, LinearLayout contentLayout, TextView bandText, TextView cpeText, TextView distanceText, TextView heightText, TextView resultText, Button backButton, Button shareButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bandText = bandText;
        this.cpeText = cpeText;
        this.distanceText = distanceText;
        this.heightText = heightText;
        this.resultText = resultText;
        this.backButton = backButton;
        this.shareButton = shareButton;
    }

    /**
     * The root is not among the looked-up views; it is the view that was passed to bind.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CpeInstallDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CpeInstallDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout parameters; the addView below
        // does the attaching.
        View root = inflater.inflate(R.layout.activity_cpe_install_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CpeInstallDetailsBinding bind(View rootView) {
        int id;
        // A break from this labeled block skips the constructor, and id then holds the id of the
        // view that was not found.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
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
            id = R.id.distance_text;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }
            id = R.id.height_text;
            TextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }
            id = R.id.result_text;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }
            // The lookup is generic, so assigning it to Button throws ClassCastException if the
            // layout puts another widget type under back_button or share_button.
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or this cast throws.
            return new CpeInstallDetailsBinding((LinearLayout) rootView, contentLayout, bandText, cpeText, distanceText, heightText, resultText, backButton, shareButton);
        }
        // Example: if band_text were absent, the exception names that id and cpe_text onward are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
