/*
 * Gives the certification waiting screen its cancel-application button and its e-mail text view,
 * found under the root of activity_certification_waiting. The inflate overloads inflate the layout
 * and call bind. bind either returns a complete binding or throws. Unlike bind, the public
 * constructor accepts views as given, without checking them.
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

/**
 * Binding for activity_certification_waiting: the root and the views its screen uses.
 */
public final class CertificationWaitingBinding {
    public final LinearLayout rootView;
    public final Button btnCancelApplication;
    public final TextView tvEmail;

    public CertificationWaitingBinding(LinearLayout rootView, Button btnCancelApplication, TextView tvEmail) {
        this.rootView = rootView;
        this.btnCancelApplication = btnCancelApplication;
        this.tvEmail = tvEmail;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CertificationWaitingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the root is added to it directly.
     */
    public static CertificationWaitingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then adding by hand makes the method return the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.activity_certification_waiting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first required view that is absent.
     */
    public static CertificationWaitingBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds the id that failed.
        int id;
        missingId: {
            id = R.id.btn_cancel_application;
            Button btnCancelApplication = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelApplication == null) {
                break missingId;
            }
            // Searched only after the button is found, so the button is reported first when both
            // are absent.
            id = R.id.tv_e_mail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with another top element fails here
            // instead.
            return new CertificationWaitingBinding((LinearLayout) rootView, btnCancelApplication, tvEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
