/*
 * Binds the QR code layout: a back button, the image, its container and a save button. inflate
 * creates the root and passes it to bind, which looks up the four views in order and throws,
 * naming the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.calravex.cloud.R;

/**
 * Binding for activity_bind_qr_code: the root and the views its screen uses.
 */
public final class ActivityBindQrCodeBinding {
    /**
     * Must be a LinearLayout, because bind casts the inflated root to this type.
     */
    public final LinearLayout rootView;
    public final Button backButton;
    public final ImageView qrCodeImage;
    /**
     * A LinearLayout distinct from the root, found by its own id below it.
     */
    public final LinearLayout qrCodeLayout;
    public final Button saveButton;

    public ActivityBindQrCodeBinding(LinearLayout rootView, Button backButton, ImageView qrCodeImage, LinearLayout qrCodeLayout, Button saveButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.qrCodeImage = qrCodeImage;
        this.qrCodeLayout = qrCodeLayout;
        this.saveButton = saveButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityBindQrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBindQrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params here, while addView below does the attaching, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bind_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static ActivityBindQrCodeBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to that view, and the code after the
        // block turns it into the error message.
        missingId: {
            id = R.id.back_button;
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.qr_code_image;
            ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }
            id = R.id.qr_code_layout;
            LinearLayout qrCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeLayout == null) {
                break missingId;
            }
            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            // All four views were found; the constructor stores them without further checks.
            return new ActivityBindQrCodeBinding((LinearLayout) rootView, backButton, qrCodeImage, qrCodeLayout, saveButton);
        }
        // For a missing save_button, the message ends with its full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
