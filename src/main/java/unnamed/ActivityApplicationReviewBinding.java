/*
 * Binds activity_application_review: text views for name, company, position, email, phone, time,
 * status and title, two card images with their layouts, a pending view, and accept and reject
 * buttons inside an action layout. inflate builds the layout and hands its root to bind. bind
 * finds all sixteen required children and builds the binding, or throws NullPointerException
 * naming the first one missing. The fields are public and final and are set once in the
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_application_review: the root and the views its screen uses.
 */
public final class ActivityApplicationReviewBinding {
    public final LinearLayout rootView;
    public final Button acceptButton;
    public final LinearLayout actionLayout;
    public final TextView companyText;
    public final TextView emailText;
    public final ImageView mainCardImage;
    public final LinearLayout mainCardLayout;
    public final TextView nameText;
    public final ImageView otherCardImage;
    public final LinearLayout otherCardLayout;
    /**
     * Typed as plain View, so the layout may use any view class under pending_view; only its id is
     * checked.
     */
    public final View pendingView;
    public final TextView phoneText;
    public final TextView positionText;
    public final Button rejectButton;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Public, so a binding can also be built without bind, and then nothing checks the arguments
     * for null.
     */
    public ActivityApplicationReviewBinding(LinearLayout rootView, Button acceptButton, LinearLayout actionLayout, TextView companyText, TextView emailText, ImageView mainCardImage, LinearLayout mainCardLayout, TextView nameText, ImageView otherCardImage, LinearLayout otherCardLayout, View pendingView, TextView phoneText, TextView positionText, Button rejectButton, TextView statusText, TextView timeText, TextView titleText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.actionLayout = actionLayout;
        this.companyText = companyText;
        this.emailText = emailText;
        this.mainCardImage = mainCardImage;
        this.mainCardLayout = mainCardLayout;
        this.nameText = nameText;
        this.otherCardImage = otherCardImage;
        this.otherCardLayout = otherCardLayout;
        this.pendingView = pendingView;
        this.phoneText = phoneText;
        this.positionText = positionText;
        this.rejectButton = rejectButton;
        this.statusText = statusText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    /**
     * Returns the same LinearLayout the binding was built from, for use as the screen's content.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityApplicationReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated against parent but not attached, so it gets layout params that fit the
     * parent. addView attaches it only when attachToParent is true, and bind runs in both cases.
     */
    public static ActivityApplicationReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_application_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityApplicationReviewBinding bind(View rootView) {
        int id;
        // Ids are looked up in alphabetical order of their names, from accept_button to
        // title_text. A break leaves the block at the first missing one with id still set to it,
        // so a layout lacking both phone_text and title_text reports phone_text.
        missingId: {
            id = R.id.accept_button;
            // findChildViewById searches inside each child of the root, so these views may sit at
            // any depth, but the root itself is never matched.
            Button acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }
            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = R.id.company_text;
            TextView companyText = ViewBindings.findChildViewById(rootView, id);
            if (companyText == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.main_card_image;
            ImageView mainCardImage = ViewBindings.findChildViewById(rootView, id);
            if (mainCardImage == null) {
                break missingId;
            }
            id = R.id.main_card_layout;
            LinearLayout mainCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainCardLayout == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.other_card_image;
            ImageView otherCardImage = ViewBindings.findChildViewById(rootView, id);
            if (otherCardImage == null) {
                break missingId;
            }
            id = R.id.other_card_layout;
            LinearLayout otherCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherCardLayout == null) {
                break missingId;
            }
            id = R.id.pending_view;
            View pendingView = ViewBindings.findChildViewById(rootView, id);
            if (pendingView == null) {
                break missingId;
            }
            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.position_text;
            TextView positionText = ViewBindings.findChildViewById(rootView, id);
            if (positionText == null) {
                break missingId;
            }
            id = R.id.reject_button;
            Button rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeed. The cast requires the layout's root
            // to be a LinearLayout, or it throws ClassCastException here.
            return new ActivityApplicationReviewBinding((LinearLayout) rootView, acceptButton, actionLayout, companyText, emailText, mainCardImage, mainCardLayout, nameText, otherCardImage, otherCardLayout, pendingView, phoneText, positionText, rejectButton, statusText, timeText, titleText);
        }
        // getResourceName converts the int id into its full name for the message, e.g. one ending
        // in id/reject_button.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when the inflated layout lacks one of the sixteen ids; a null argument is not
        // what this signals.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
