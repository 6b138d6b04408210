/*
 * Holds the views of activity_about in fields, so screens need no lookups by id. inflate builds
 * the layout and hands its root to bind. bind finds the four required children in turn and builds
 * the binding, or throws naming the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for activity_about; every field holds a required child view and is never null. */
public final class AboutBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout cloudPlatformLayout;

    @NonNull
    public final LinearLayout officialWebsiteLayout;

    @NonNull
    public final LinearLayout technicalSupportLayout;

    @NonNull
    public final TextView versionText;

    public AboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cloudPlatformLayout, @NonNull LinearLayout officialWebsiteLayout, @NonNull LinearLayout technicalSupportLayout, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.cloudPlatformLayout = cloudPlatformLayout;
        this.officialWebsiteLayout = officialWebsiteLayout;
        this.technicalSupportLayout = technicalSupportLayout;
        this.versionText = versionText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching is done
        // by addView below, and bind runs on the root either way.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing view's id,
        // so the one throw below serves all four checks.
        missingId: {
            id = R.id.cloud_platform_layout;
            LinearLayout cloudPlatformLayout = ViewBindings.findChildViewById(rootView, id);
            if (cloudPlatformLayout == null) {
                break missingId;
            }

            id = R.id.official_website_layout;
            LinearLayout officialWebsiteLayout = ViewBindings.findChildViewById(rootView, id);
            if (officialWebsiteLayout == null) {
                break missingId;
            }

            id = R.id.technical_support_layout;
            LinearLayout technicalSupportLayout = ViewBindings.findChildViewById(rootView, id);
            if (technicalSupportLayout == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
            return new AboutBinding((LinearLayout) rootView, cloudPlatformLayout, officialWebsiteLayout, technicalSupportLayout, versionText);
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view, e.g. one ending in id/version_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
