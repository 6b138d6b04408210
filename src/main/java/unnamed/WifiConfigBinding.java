/*
 * Binds the activity_wifi_config layout: its LinearLayout root plus thirty-five child views. These
 * include edit texts, check boxes, a spinner, text views used as buttons, a save Button and the
 * LinearLayouts that group them. The inflate overloads inflate the layout and pass the root to
 * bind, which looks the views up one by one in the alphabetical order of the field names. Through
 * the private missing helper, bind throws a NullPointerException naming the first id it cannot
 * find. A binding therefore exists only when all thirty-five views are present, and because the
 * constructor is private, bind is the only way to get one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calravex.cloud.R;

/**
 * View binding of the activity_wifi_config layout: its root and the views the screen uses.
 */
public final class WifiConfigBinding {
    /**
     * The root is private; getRoot and getRootView both return this same LinearLayout.
     */
    private final LinearLayout rootView;
    public final EditText authPortEditText;
    /**
     * The auth port, secret and server entries each come as an EditText plus a LinearLayout with
     * the matching _layout id. The two are looked up separately, and either one missing stops the
     * whole bind.
     */
    public final LinearLayout authPortLayout;
    public final EditText authSecretEditText;
    public final LinearLayout authSecretLayout;
    public final EditText authServerEditText;
    public final LinearLayout authServerLayout;
    public final EditText downlimitEditText;
    /**
     * This field is typed as TextView although it is named as a button, and the same holds for
     * hiddenButton, isolateButton, radio1Button and radio2Button. Only TextView methods are
     * available on them without a cast.
     */
    public final TextView enableButton;
    /**
     * The enable, hidden, isolate, radio1 and radio2 groups each bind three views: a TextView, a
     * content LinearLayout and an outer LinearLayout. bind requires every one of them.
     */
    public final LinearLayout enableContentLayout;
    public final LinearLayout enableLayout;
    /**
     * Because this is a Spinner, its value is read through the Spinner's selection and adapter
     * rather than as text.
     */
    public final Spinner encryptionSpinner;
    /**
     * This field is bound from the id gbk, so renaming either the field or the id must keep that
     * mapping.
     */
    public final CheckBox gbkCheckBox;
    public final LinearLayout gbkLayout;
    public final TextView hiddenButton;
    public final LinearLayout hiddenContentLayout;
    public final LinearLayout hiddenLayout;
    public final TextView isolateButton;
    public final LinearLayout isolateContentLayout;
    /**
     * This field is bound from the id isolat_layout, whose spelling differs from the field name;
     * search by the id when editing the XML.
     */
    public final LinearLayout isolateLayout;
    public final EditText maxClientEditText;
    public final EditText passwordEditText;
    public final LinearLayout pskLayout;
    public final TextView radio1Button;
    public final LinearLayout radio1ContentLayout;
    /**
     * This field is bound from radio_1_layout, which has an underscore that radio1_button and
     * radio1_content_layout lack; radio2Layout likewise uses radio_2_layout.
     */
    public final LinearLayout radio1Layout;
    public final TextView radio2Button;
    public final LinearLayout radio2ContentLayout;
    public final LinearLayout radio2Layout;
    /**
     * This Button is bound from the id save.
     */
    public final Button saveButton;
    public final EditText ssidEditText;
    /**
     * This field is bound from the id ssid_rate_limit, while its two layouts use
     * ssid_rate_limit_content_layout and ssid_rate_limit_layout.
     */
    public final CheckBox ssidRateLimitCheckBox;
    public final LinearLayout ssidRateLimitContentLayout;
    public final LinearLayout ssidRateLimitLayout;
    public final EditText uplimitEditText;
    public final EditText vlanEditText;

    /**
     * The constructor takes thirty-six arguments, many of the same type, so a swapped pair still
     * compiles. Keep the argument order in bind's final call identical to this parameter list.
     */
    private WifiConfigBinding(LinearLayout rootView, EditText authPortEditText, LinearLayout authPortLayout, EditText authSecretEditText, LinearLayout authSecretLayout, EditText authServerEditText, LinearLayout authServerLayout, EditText downlimitEditText, TextView enableButton, LinearLayout enableContentLayout, LinearLayout enableLayout, Spinner encryptionSpinner, CheckBox gbkCheckBox, LinearLayout gbkLayout, TextView hiddenButton, LinearLayout hiddenContentLayout, LinearLayout hiddenLayout, TextView isolateButton, LinearLayout isolateContentLayout, LinearLayout isolateLayout, EditText maxClientEditText, EditText passwordEditText, LinearLayout pskLayout, TextView radio1Button, LinearLayout radio1ContentLayout, LinearLayout radio1Layout, TextView radio2Button, LinearLayout radio2ContentLayout, LinearLayout radio2Layout, Button saveButton, EditText ssidEditText, CheckBox ssidRateLimitCheckBox, LinearLayout ssidRateLimitContentLayout, LinearLayout ssidRateLimitLayout, EditText uplimitEditText, EditText vlanEditText) {
        this.rootView = rootView;
        this.authPortEditText = authPortEditText;
        this.authPortLayout = authPortLayout;
        this.authSecretEditText = authSecretEditText;
        this.authSecretLayout = authSecretLayout;
        this.authServerEditText = authServerEditText;
        this.authServerLayout = authServerLayout;
        this.downlimitEditText = downlimitEditText;
        this.enableButton = enableButton;
        this.enableContentLayout = enableContentLayout;
        this.enableLayout = enableLayout;
        this.encryptionSpinner = encryptionSpinner;
        this.gbkCheckBox = gbkCheckBox;
        this.gbkLayout = gbkLayout;
        this.hiddenButton = hiddenButton;
        this.hiddenContentLayout = hiddenContentLayout;
        this.hiddenLayout = hiddenLayout;
        this.isolateButton = isolateButton;
        this.isolateContentLayout = isolateContentLayout;
        this.isolateLayout = isolateLayout;
        this.maxClientEditText = maxClientEditText;
        this.passwordEditText = passwordEditText;
        this.pskLayout = pskLayout;
        this.radio1Button = radio1Button;
        this.radio1ContentLayout = radio1ContentLayout;
        this.radio1Layout = radio1Layout;
        this.radio2Button = radio2Button;
        this.radio2ContentLayout = radio2ContentLayout;
        this.radio2Layout = radio2Layout;
        this.saveButton = saveButton;
        this.ssidEditText = ssidEditText;
        this.ssidRateLimitCheckBox = ssidRateLimitCheckBox;
        this.ssidRateLimitContentLayout = ssidRateLimitContentLayout;
        this.ssidRateLimitLayout = ssidRateLimitLayout;
        this.uplimitEditText = uplimitEditText;
        this.vlanEditText = vlanEditText;
    }

    /**
     * Returns the same object as getRootView.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This is not an override: the class is not a View, so this method is unrelated to
     * View.getRootView.
     */
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes from the XML are not applied, and nothing is
     * attached.
     */
    public static WifiConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached, so the parent only supplies layout params. attachToParent
     * true needs a non-null parent, and because addView runs before bind, the inflated view stays
     * in that parent even if bind then throws.
     */
    public static WifiConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wifi_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks each view up by id; the first one missing is named in the exception. */
    public static WifiConfigBinding bind(View rootView) {
        // Lookups run in the alphabetical order of the field names, not in the layout's order. For
        // example, if both gbk and save are missing, gbk is reported because gbkCheckBox comes
        // before saveButton.
        EditText authPortEditText = ViewBindings.findChildViewById(rootView, R.id.auth_port_edit_text);
        if (authPortEditText == null) {
            throw missing(rootView, R.id.auth_port_edit_text);
        }
        LinearLayout authPortLayout = ViewBindings.findChildViewById(rootView, R.id.auth_port_layout);
        if (authPortLayout == null) {
            throw missing(rootView, R.id.auth_port_layout);
        }
        EditText authSecretEditText = ViewBindings.findChildViewById(rootView, R.id.auth_secret_edit_text);
        if (authSecretEditText == null) {
            throw missing(rootView, R.id.auth_secret_edit_text);
        }
        LinearLayout authSecretLayout = ViewBindings.findChildViewById(rootView, R.id.auth_secret_layout);
        if (authSecretLayout == null) {
            throw missing(rootView, R.id.auth_secret_layout);
        }
        EditText authServerEditText = ViewBindings.findChildViewById(rootView, R.id.auth_server_edit_text);
        if (authServerEditText == null) {
            throw missing(rootView, R.id.auth_server_edit_text);
        }
        LinearLayout authServerLayout = ViewBindings.findChildViewById(rootView, R.id.auth_server_layout);
        if (authServerLayout == null) {
            throw missing(rootView, R.id.auth_server_layout);
        }
        EditText downlimitEditText = ViewBindings.findChildViewById(rootView, R.id.downlimit_edit_text);
        if (downlimitEditText == null) {
            throw missing(rootView, R.id.downlimit_edit_text);
        }
        TextView enableButton = ViewBindings.findChildViewById(rootView, R.id.enable_button);
        if (enableButton == null) {
            throw missing(rootView, R.id.enable_button);
        }
        LinearLayout enableContentLayout = ViewBindings.findChildViewById(rootView, R.id.enable_content_layout);
        if (enableContentLayout == null) {
            throw missing(rootView, R.id.enable_content_layout);
        }
        LinearLayout enableLayout = ViewBindings.findChildViewById(rootView, R.id.enable_layout);
        if (enableLayout == null) {
            throw missing(rootView, R.id.enable_layout);
        }
        Spinner encryptionSpinner = ViewBindings.findChildViewById(rootView, R.id.encryption_spinner);
        if (encryptionSpinner == null) {
            throw missing(rootView, R.id.encryption_spinner);
        }
        // The id looked up here is gbk, so a missing check box is reported under that name rather
        // than the field's.
        CheckBox gbkCheckBox = ViewBindings.findChildViewById(rootView, R.id.gbk);
        if (gbkCheckBox == null) {
            throw missing(rootView, R.id.gbk);
        }
        LinearLayout gbkLayout = ViewBindings.findChildViewById(rootView, R.id.gbk_layout);
        if (gbkLayout == null) {
            throw missing(rootView, R.id.gbk_layout);
        }
        TextView hiddenButton = ViewBindings.findChildViewById(rootView, R.id.hidden_button);
        if (hiddenButton == null) {
            throw missing(rootView, R.id.hidden_button);
        }
        LinearLayout hiddenContentLayout = ViewBindings.findChildViewById(rootView, R.id.hidden_content_layout);
        if (hiddenContentLayout == null) {
            throw missing(rootView, R.id.hidden_content_layout);
        }
        LinearLayout hiddenLayout = ViewBindings.findChildViewById(rootView, R.id.hidden_layout);
        if (hiddenLayout == null) {
            throw missing(rootView, R.id.hidden_layout);
        }
        TextView isolateButton = ViewBindings.findChildViewById(rootView, R.id.isolate_button);
        if (isolateButton == null) {
            throw missing(rootView, R.id.isolate_button);
        }
        LinearLayout isolateContentLayout = ViewBindings.findChildViewById(rootView, R.id.isolate_content_layout);
        if (isolateContentLayout == null) {
            throw missing(rootView, R.id.isolate_content_layout);
        }
        // If absent, the view is reported as isolat_layout, the spelling the layout file must use.
        LinearLayout isolateLayout = ViewBindings.findChildViewById(rootView, R.id.isolat_layout);
        if (isolateLayout == null) {
            throw missing(rootView, R.id.isolat_layout);
        }
        EditText maxClientEditText = ViewBindings.findChildViewById(rootView, R.id.max_client_edit_text);
        if (maxClientEditText == null) {
            throw missing(rootView, R.id.max_client_edit_text);
        }
        EditText passwordEditText = ViewBindings.findChildViewById(rootView, R.id.password_edit_text);
        if (passwordEditText == null) {
            throw missing(rootView, R.id.password_edit_text);
        }
        LinearLayout pskLayout = ViewBindings.findChildViewById(rootView, R.id.psk_layout);
        if (pskLayout == null) {
            throw missing(rootView, R.id.psk_layout);
        }
        TextView radio1Button = ViewBindings.findChildViewById(rootView, R.id.radio1_button);
        if (radio1Button == null) {
            throw missing(rootView, R.id.radio1_button);
        }
        LinearLayout radio1ContentLayout = ViewBindings.findChildViewById(rootView, R.id.radio1_content_layout);
        if (radio1ContentLayout == null) {
            throw missing(rootView, R.id.radio1_content_layout);
        }
        // The layout must define radio_1_layout, not radio1_layout, for this lookup to succeed.
        LinearLayout radio1Layout = ViewBindings.findChildViewById(rootView, R.id.radio_1_layout);
        if (radio1Layout == null) {
            throw missing(rootView, R.id.radio_1_layout);
        }
        TextView radio2Button = ViewBindings.findChildViewById(rootView, R.id.radio2_button);
        if (radio2Button == null) {
            throw missing(rootView, R.id.radio2_button);
        }
        LinearLayout radio2ContentLayout = ViewBindings.findChildViewById(rootView, R.id.radio2_content_layout);
        if (radio2ContentLayout == null) {
            throw missing(rootView, R.id.radio2_content_layout);
        }
        LinearLayout radio2Layout = ViewBindings.findChildViewById(rootView, R.id.radio_2_layout);
        if (radio2Layout == null) {
            throw missing(rootView, R.id.radio_2_layout);
        }
        // If absent, the view is reported under the id save.
        Button saveButton = ViewBindings.findChildViewById(rootView, R.id.save);
        if (saveButton == null) {
            throw missing(rootView, R.id.save);
        }
        EditText ssidEditText = ViewBindings.findChildViewById(rootView, R.id.ssid_edit_text);
        if (ssidEditText == null) {
            throw missing(rootView, R.id.ssid_edit_text);
        }
        // If absent, the view is reported as ssid_rate_limit, the id this check box is bound from.
        CheckBox ssidRateLimitCheckBox = ViewBindings.findChildViewById(rootView, R.id.ssid_rate_limit);
        if (ssidRateLimitCheckBox == null) {
            throw missing(rootView, R.id.ssid_rate_limit);
        }
        LinearLayout ssidRateLimitContentLayout = ViewBindings.findChildViewById(rootView, R.id.ssid_rate_limit_content_layout);
        if (ssidRateLimitContentLayout == null) {
            throw missing(rootView, R.id.ssid_rate_limit_content_layout);
        }
        LinearLayout ssidRateLimitLayout = ViewBindings.findChildViewById(rootView, R.id.ssid_rate_limit_layout);
        if (ssidRateLimitLayout == null) {
            throw missing(rootView, R.id.ssid_rate_limit_layout);
        }
        EditText uplimitEditText = ViewBindings.findChildViewById(rootView, R.id.uplimit_edit_text);
        if (uplimitEditText == null) {
            throw missing(rootView, R.id.uplimit_edit_text);
        }
        // This is the last lookup; once it passes, all thirty-five views are known to be non-null.
        EditText vlanEditText = ViewBindings.findChildViewById(rootView, R.id.vlan_edit_text);
        if (vlanEditText == null) {
            throw missing(rootView, R.id.vlan_edit_text);
        }
        // This line is reached only when every lookup succeeded. The cast requires the root to be
        // a LinearLayout, and the arguments must follow the constructor's order exactly.
        return new WifiConfigBinding((LinearLayout) rootView, authPortEditText, authPortLayout, authSecretEditText, authSecretLayout, authServerEditText, authServerLayout, downlimitEditText, enableButton, enableContentLayout, enableLayout, encryptionSpinner, gbkCheckBox, gbkLayout, hiddenButton, hiddenContentLayout, hiddenLayout, isolateButton, isolateContentLayout, isolateLayout, maxClientEditText, passwordEditText, pskLayout, radio1Button, radio1ContentLayout, radio1Layout, radio2Button, radio2ContentLayout, radio2Layout, saveButton, ssidEditText, ssidRateLimitCheckBox, ssidRateLimitContentLayout, ssidRateLimitLayout, uplimitEditText, vlanEditText);
    }

    /**
     * The helper builds the exception without throwing it, so each caller writes throw and the
     * compiler knows that branch ends. getResourceName supplies the full resource name for the
     * message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
