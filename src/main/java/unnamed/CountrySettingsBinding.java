/*
 * Inflates or binds activity_country_settings and exposes its root plus the clear icon, result
 * list and search field. inflate passes through bind, which looks up clear, list and search in
 * that order and throws on the first one absent, so a returned binding always holds all three.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/** View binding for activity_country_settings; every field holds a required child view and is never null. */
public final class CountrySettingsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView clear;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final EditText search;

    /**
     * No null checks here; only bind verifies that the views exist.
     */
    public CountrySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear, @NonNull RecyclerView list, @NonNull EditText search) {
        this.rootView = rootView;
        this.clear = clear;
        this.list = list;
        this.search = search;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountrySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountrySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so parent only lends layout parameters; attaching
        // happens on the next lines when asked.
        View root = inflater.inflate(R.layout.activity_country_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountrySettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the view just missed, and the code after the block names it
        // in the exception.
        missingId: {
            id = R.id.clear;
            ImageView clear = ViewBindings.findChildViewById(rootView, id);
            if (clear == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.search;
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new CountrySettingsBinding((LinearLayout) rootView, clear, list, search);
        }
        // getResourceName turns the numeric id into its name, of the form package:id/search, so
        // the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
