/*
 * Binds the account settings screen's layout to typed references for its rows, arrow icons and the
 * country and language labels. The inflate overloads inflate the layout, attach it to a parent
 * only on request, and hand the root to bind. bind looks up every required child by id in a fixed
 * order and builds the binding only if all are found. If any lookup returns null, bind throws a
 * NullPointerException that names the missing resource, so a layout without one of these ids fails
 * at binding time rather than later.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

/**
 * Instances come only from bind, which checks every view first, so every field is non-null once an
 * instance exists.
 */
public final class AccountSettingBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout about;

    @NonNull
    public final RelativeLayout country;

    @NonNull
    public final ImageView imArrow1;

    @NonNull
    public final ImageView imArrow2;

    @NonNull
    public final ImageView imArrow3;

    @NonNull
    public final ImageView imRight;

    @NonNull
    public final RelativeLayout language;

    @NonNull
    public final RelativeLayout logout;

    @NonNull
    public final RelativeLayout password;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvLanguage;

    public AccountSettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout about,
            @NonNull RelativeLayout country, @NonNull ImageView imArrow1,
            @NonNull ImageView imArrow2, @NonNull ImageView imArrow3, @NonNull ImageView imRight,
            @NonNull RelativeLayout language, @NonNull RelativeLayout logout,
            @NonNull RelativeLayout password, @NonNull TextView tvCountry,
            @NonNull TextView tvLanguage) {
        this.rootView = rootView;
        this.about = about;
        this.country = country;
        this.imArrow1 = imArrow1;
        this.imArrow2 = imArrow2;
        this.imArrow3 = imArrow3;
        this.imRight = imRight;
        this.language = language;
        this.logout = logout;
        this.password = password;
        this.tvCountry = tvCountry;
        this.tvLanguage = tvLanguage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout_ attributes have no parent to be
        // resolved against, so the caller must set layout params itself if it needs them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the explicit addView below does the
        // attaching; with attachToParent true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labelled block past the return, landing on the
        // throw with id still holding the id that was not found.
        missingId: {
            id = R.id.about;
            RelativeLayout about = ViewBindings.findChildViewById(rootView, id);
            if (about == null) {
                break missingId;
            }

            id = R.id.country;
            RelativeLayout country = ViewBindings.findChildViewById(rootView, id);
            if (country == null) {
                break missingId;
            }

            id = R.id.im_arrow1;
            ImageView imArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (imArrow1 == null) {
                break missingId;
            }

            id = R.id.im_arrow2;
            ImageView imArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (imArrow2 == null) {
                break missingId;
            }

            id = R.id.im_arrow3;
            ImageView imArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (imArrow3 == null) {
                break missingId;
            }

            id = R.id.im_right;
            ImageView imRight = ViewBindings.findChildViewById(rootView, id);
            if (imRight == null) {
                break missingId;
            }

            id = R.id.language;
            RelativeLayout language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }

            id = R.id.logout;
            RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.password;
            RelativeLayout password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, since the cast throws ClassCastException
            // for any other view type.
            return new AccountSettingBinding((RelativeLayout) rootView, about, country, imArrow1,
                    imArrow2, imArrow3, imRight, language, logout, password, tvCountry,
                    tvLanguage);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the exact view that is absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
