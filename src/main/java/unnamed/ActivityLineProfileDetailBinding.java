/*
 * Wraps the activity_line_profile_detail layout: a RecyclerView and four TextViews, kept as final
 * fields next to the LinearLayout root. Because the class implements ViewBinding, an instance can
 * be passed wherever that interface is expected, with getRoot giving the root. Both inflate
 * overloads delegate to bind. bind resolves the five ids in order and throws on the first one that
 * has no view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for R.layout.activity_line_profile_detail: the root and every view with an id.
 */
public final class ActivityLineProfileDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Its field name matches the layout id recyclerView exactly, unlike the snake_case ids of the
     * TextViews below.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView profileIdText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView autoConfigText;

    private ActivityLineProfileDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView profileIdText, @NonNull TextView nameText, @NonNull TextView modelText, @NonNull TextView autoConfigText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.profileIdText = profileIdText;
        this.nameText = nameText;
        this.modelText = modelText;
        this.autoConfigText = autoConfigText;
    }

    /**
     * Implements ViewBinding.getRoot; it returns the same root that bind received and cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLineProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed with attach false so the root gets layout params from it. Attachment
     * happens below only when asked, which requires a non-null parent.
     */
    @NonNull
    public static ActivityLineProfileDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_line_profile_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLineProfileDetailBinding bind(@NonNull View rootView) {
        int id;
        // In androidx, findChildViewById searches only below rootView, not the root itself, and
        // returns the first match in child order. The id is updated before every lookup, so after
        // a break it names the view that was not found; for example, a layout without model_text
        // fails at the fourth lookup and auto_config_text is never searched.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.profile_id_text;
            TextView profileIdText = ViewBindings.findChildViewById(rootView, id);
            if (profileIdText == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.model_text;
            TextView modelText = ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.auto_config_text;
            TextView autoConfigText = ViewBindings.findChildViewById(rootView, id);
            if (autoConfigText == null) {
                break missingId;
            }

            // All five views were found. The cast needs a LinearLayout root and otherwise throws
            // ClassCastException.
            return new ActivityLineProfileDetailBinding((LinearLayout) rootView, recyclerView, profileIdText, nameText, modelText, autoConfigText);
        }
        // Converts the failed id into its full resource name, such as an entry ending in
        // id/model_text, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
