/*
 * Binds the activity_line_profile layout: a LinearLayout root holding one RecyclerView. bind
 * checks that the list exists before it builds the binding, so an instance from bind or inflate
 * has both views.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.cloud.R;

public final class LineProfileBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvLineProfile;

    public LineProfileBinding(@NonNull LinearLayout rootView,
                               @NonNull RecyclerView rvLineProfile) {
        this.rootView = rootView;
        this.rvLineProfile = rvLineProfile;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineProfileBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate itself never attaches the layout; when attachment is requested, the root is
        // added to parent afterwards, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_line_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        missingId: {
            id = R.id.rv_line_profile;
            // The result is checked as a RecyclerView at this assignment, so a view of another
            // type under this id throws ClassCastException.
            RecyclerView rvLineProfile = ViewBindings.findChildViewById(rootView, id);
            if (rvLineProfile == null) {
                break missingId;
            }

            return new LineProfileBinding((LinearLayout) rootView, rvLineProfile);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
