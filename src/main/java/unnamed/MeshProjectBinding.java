/*
 * Holds typed references to the fifteen child views of the mesh project layout. These are a
 * connect button, broadband account and password inputs, four address inputs with their labels,
 * and four LinearLayout sections for DHCP failure, DHCP success, PPPoE and static IP. inflate
 * creates the layout detached and hands it to bind. bind looks up every child by ID and calls the
 * constructor only when all fifteen are found; otherwise it throws NullPointerException naming the
 * first missing ID.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.cloud.R;

public final class MeshProjectBinding {
    public final Button connectButton;
    public final EditText broadbandAccount;
    public final EditText broadbandPassword;
    /**
     * These four sections are only exposed here; nothing in this class shows or hides them, so the
     * code holding the binding decides which one is visible.
     */
    public final LinearLayout dhcpFailedLayout;
    public final LinearLayout dhcpSuccessLayout;
    /**
     * Each address input has its own TextView label field, looked up under a tv_ ID that matches
     * the et_ ID of its input, such as tv_gateway beside et_gateway.
     */
    public final TextView dnsServerLabel;
    public final EditText dnsServer;
    public final TextView gatewayLabel;
    public final EditText gateway;
    public final TextView ipAddressLabel;
    public final EditText ipAddress;
    /**
     * This is the view passed to bind itself, not one of the fifteen children, and getRoot returns
     * it.
     */
    public final RelativeLayout root;
    public final LinearLayout pppoeLayout;
    public final LinearLayout staticIpLayout;
    public final TextView subnetMaskLabel;
    public final EditText subnetMask;

    /**
     * Parameters follow bind's lookup order (button, six EditTexts, four LinearLayouts, four
     * TextViews), not the field order above. Neighbouring parameters share a type, so swapping two
     * still compiles but binds the wrong view. Direct callers must keep this order.
     */
    public MeshProjectBinding(RelativeLayout root, Button connectButton, EditText broadbandAccount, EditText broadbandPassword, EditText dnsServer, EditText gateway, EditText ipAddress, EditText subnetMask, LinearLayout dhcpFailedLayout, LinearLayout dhcpSuccessLayout, LinearLayout pppoeLayout, LinearLayout staticIpLayout, TextView dnsServerLabel, TextView gatewayLabel, TextView ipAddressLabel, TextView subnetMaskLabel) {
        this.root = root;
        this.connectButton = connectButton;
        this.broadbandAccount = broadbandAccount;
        this.broadbandPassword = broadbandPassword;
        this.dnsServer = dnsServer;
        this.gateway = gateway;
        this.ipAddress = ipAddress;
        this.subnetMask = subnetMask;
        this.dhcpFailedLayout = dhcpFailedLayout;
        this.dhcpSuccessLayout = dhcpSuccessLayout;
        this.pppoeLayout = pppoeLayout;
        this.staticIpLayout = staticIpLayout;
        this.dnsServerLabel = dnsServerLabel;
        this.gatewayLabel = gatewayLabel;
        this.ipAddressLabel = ipAddressLabel;
        this.subnetMaskLabel = subnetMaskLabel;
    }

    /**
     * Looks up the fifteen children in a fixed order, alphabetical by resource ID, nesting each
     * check inside the one before it. The first null lookup ends the chain without further
     * searches. The passed view must be a RelativeLayout for the cast on success to work.
     */
    public static MeshProjectBinding bind(View view) {
        // missingId is set to each ID just before its lookup, so after a failure it names that
        // view. For example, if every view up to ll_pppoe is found but ll_static_ip is not, the
        // message reports ll_static_ip and the tv_ labels are never searched.
        int missingId = R.id.bt_connect;
        Button connectButton = ViewBindings.findChildViewById(view, R.id.bt_connect);
        if (connectButton != null) {
            missingId = R.id.et_broadband_account;
            EditText broadbandAccount = ViewBindings.findChildViewById(view, R.id.et_broadband_account);
            if (broadbandAccount != null) {
                missingId = R.id.et_broadband_password;
                EditText broadbandPassword = ViewBindings.findChildViewById(view, R.id.et_broadband_password);
                if (broadbandPassword != null) {
                    missingId = R.id.et_dns_server;
                    EditText dnsServer = ViewBindings.findChildViewById(view, R.id.et_dns_server);
                    if (dnsServer != null) {
                        missingId = R.id.et_gateway;
                        EditText gateway = ViewBindings.findChildViewById(view, R.id.et_gateway);
                        if (gateway != null) {
                            missingId = R.id.et_ip_address;
                            EditText ipAddress = ViewBindings.findChildViewById(view, R.id.et_ip_address);
                            if (ipAddress != null) {
                                missingId = R.id.et_subnet_mask;
                                EditText subnetMask = ViewBindings.findChildViewById(view, R.id.et_subnet_mask);
                                if (subnetMask != null) {
                                    missingId = R.id.ll_dhcp_failed;
                                    LinearLayout dhcpFailedLayout = ViewBindings.findChildViewById(view, R.id.ll_dhcp_failed);
                                    if (dhcpFailedLayout != null) {
                                        missingId = R.id.ll_dhcp_success;
                                        LinearLayout dhcpSuccessLayout = ViewBindings.findChildViewById(view, R.id.ll_dhcp_success);
                                        if (dhcpSuccessLayout != null) {
                                            missingId = R.id.ll_pppoe;
                                            LinearLayout pppoeLayout = ViewBindings.findChildViewById(view, R.id.ll_pppoe);
                                            if (pppoeLayout != null) {
                                                missingId = R.id.ll_static_ip;
                                                LinearLayout staticIpLayout = ViewBindings.findChildViewById(view, R.id.ll_static_ip);
                                                if (staticIpLayout != null) {
                                                    missingId = R.id.tv_dns_server;
                                                    TextView dnsServerLabel = ViewBindings.findChildViewById(view, R.id.tv_dns_server);
                                                    if (dnsServerLabel != null) {
                                                        missingId = R.id.tv_gateway;
                                                        TextView gatewayLabel = ViewBindings.findChildViewById(view, R.id.tv_gateway);
                                                        if (gatewayLabel != null) {
                                                            missingId = R.id.tv_ip_address;
                                                            TextView ipAddressLabel = ViewBindings.findChildViewById(view, R.id.tv_ip_address);
                                                            if (ipAddressLabel != null) {
                                                                missingId = R.id.tv_subnet_mask;
                                                                TextView subnetMaskLabel = ViewBindings.findChildViewById(view, R.id.tv_subnet_mask);
                                                                if (subnetMaskLabel != null) {
                                                                    return new MeshProjectBinding((RelativeLayout) view, connectButton, broadbandAccount, broadbandPassword, dnsServer, gateway, ipAddress, subnetMask, dhcpFailedLayout, dhcpSuccessLayout, pppoeLayout, staticIpLayout, dnsServerLabel, gatewayLabel, ipAddressLabel, subnetMaskLabel);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the numeric ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static MeshProjectBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout parameters are not generated against one, and
        // the view is left detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view by hand. That way bind always
     * receives the layout root rather than the parent that an attaching inflate would return.
     * viewGroup must be non-null when attachToParent is true.
     */
    public static MeshProjectBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_mesh_project, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
