/*
 * Inflates the CPE tool layout and gathers its required image, text and row views into one holder
 * with final fields. Either inflate overload inflates without attaching, optionally adds the
 * result to the parent, and passes the layout root to bind. bind looks up every child by id in a
 * fixed order, stops at the first one that is absent, and throws a NullPointerException carrying
 * that id's resource name. Every field except the root and containerLayout comes from a lookup
 * that must succeed before the holder is built.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class CpeToolBinding {
    public final LinearLayout rootView;

    public final ImageView chooseModelImage;

    public final ImageView cloudManagementImage;

    public final ImageView installQuicklyImage;

    public final ImageView noButtonImage;

    public final ImageView tag1Image;

    public final ImageView tag2Image;

    public final ImageView tag3Image;

    /**
     * Filled by bind with the root view itself, so it is the same object as rootView rather than a
     * looked-up child.
     */
    public final LinearLayout containerLayout;

    public final RelativeLayout chooseModelLayout;

    public final RelativeLayout cloudManagementLayout;

    public final RelativeLayout installQuicklyLayout;

    public final TextView chooseModelText;

    public final TextView cloudManagementText;

    public final TextView installQuicklyText;

    public CpeToolBinding(LinearLayout rootView, ImageView chooseModelImage,
            ImageView cloudManagementImage, ImageView installQuicklyImage,
            ImageView noButtonImage, ImageView tag1Image,
            ImageView tag2Image, ImageView tag3Image,
            LinearLayout containerLayout, RelativeLayout chooseModelLayout,
            RelativeLayout cloudManagementLayout,
            RelativeLayout installQuicklyLayout, TextView chooseModelText,
            TextView cloudManagementText, TextView installQuicklyText) {
        this.rootView = rootView;
        this.chooseModelImage = chooseModelImage;
        this.cloudManagementImage = cloudManagementImage;
        this.installQuicklyImage = installQuicklyImage;
        this.noButtonImage = noButtonImage;
        this.tag1Image = tag1Image;
        this.tag2Image = tag2Image;
        this.tag3Image = tag3Image;
        this.containerLayout = containerLayout;
        this.chooseModelLayout = chooseModelLayout;
        this.cloudManagementLayout = cloudManagementLayout;
        this.installQuicklyLayout = installQuicklyLayout;
        this.chooseModelText = chooseModelText;
        this.cloudManagementText = cloudManagementText;
        this.installQuicklyText = installQuicklyText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot; both accessors exist side by side and neither does any
     * lookup.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    public static CpeToolBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, so the view is inflated standalone and never
        // added anywhere.
        return inflate(inflater, null, false);
    }

    public static CpeToolBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; when attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.activity_cpe_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CpeToolBinding bind(View rootView) {
        int id;
        // Any missing view breaks out of this labeled block while id still holds the failed
        // lookup's id. Lookups run top to bottom, so if both im_tag1 and tv_install_quickly were
        // absent, the error would name im_tag1, since that lookup runs first.
        missingId: {
            id = R.id.im_choose_the_model;
            ImageView chooseModelImage = ViewBindings.findChildViewById(rootView, id);
            if (chooseModelImage == null) {
                break missingId;
            }

            id = R.id.im_cloud_management;
            ImageView cloudManagementImage = ViewBindings.findChildViewById(rootView, id);
            if (cloudManagementImage == null) {
                break missingId;
            }

            id = R.id.im_install_quickly;
            ImageView installQuicklyImage = ViewBindings.findChildViewById(rootView, id);
            if (installQuicklyImage == null) {
                break missingId;
            }

            id = R.id.im_no_button;
            ImageView noButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (noButtonImage == null) {
                break missingId;
            }

            id = R.id.im_tag1;
            ImageView tag1Image = ViewBindings.findChildViewById(rootView, id);
            if (tag1Image == null) {
                break missingId;
            }

            id = R.id.im_tag2;
            ImageView tag2Image = ViewBindings.findChildViewById(rootView, id);
            if (tag2Image == null) {
                break missingId;
            }

            id = R.id.im_tag3;
            ImageView tag3Image = ViewBindings.findChildViewById(rootView, id);
            if (tag3Image == null) {
                break missingId;
            }

            // The root is cast directly rather than looked up; a root that is not a LinearLayout
            // fails here with ClassCastException before the remaining lookups run.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.ll_choose_the_model;
            RelativeLayout chooseModelLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseModelLayout == null) {
                break missingId;
            }

            id = R.id.ll_cloud_management;
            RelativeLayout cloudManagementLayout = ViewBindings.findChildViewById(rootView, id);
            if (cloudManagementLayout == null) {
                break missingId;
            }

            id = R.id.ll_install_quickly;
            RelativeLayout installQuicklyLayout = ViewBindings.findChildViewById(rootView, id);
            if (installQuicklyLayout == null) {
                break missingId;
            }

            id = R.id.tv_choose_the_model;
            TextView chooseModelText = ViewBindings.findChildViewById(rootView, id);
            if (chooseModelText == null) {
                break missingId;
            }

            id = R.id.tv_cloud_management;
            TextView cloudManagementText = ViewBindings.findChildViewById(rootView, id);
            if (cloudManagementText == null) {
                break missingId;
            }

            id = R.id.tv_install_quickly;
            TextView installQuicklyText = ViewBindings.findChildViewById(rootView, id);
            if (installQuicklyText == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null views.
            return new CpeToolBinding((LinearLayout) rootView, chooseModelImage, cloudManagementImage,
                    installQuicklyImage, noButtonImage, tag1Image, tag2Image, tag3Image,
                    containerLayout, chooseModelLayout, cloudManagementLayout, installQuicklyLayout,
                    chooseModelText, cloudManagementText, installQuicklyText);
        }
        // Converts the numeric id of the first failed lookup into its package:type/name form so
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
