/*
 * Binds the fragment_wlan_project layout, rooted at a RelativeLayout, to fields for one connect
 * button, six edit fields (broadband account and password, DNS server, gateway, IP address, subnet
 * mask), four LinearLayout sections and four TextViews. inflate creates the tree and hands its
 * root to bind, which finds all fifteen views by id in a fixed order. The first id not found stops
 * the search and is thrown as a NullPointerException, so a returned binding has every field set.
 * Which sections are shown or hidden is left to the caller.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calravex.cloud.R;

public final class WlanProjectBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btConnect;

  /**
   * Paired with etBroadbandPassword. This class only holds the views and reads or stores no text.
   */
  @NonNull
  public final EditText etBroadbandAccount;

  @NonNull
  public final EditText etBroadbandPassword;

  @NonNull
  public final EditText etDnsServer;

  @NonNull
  public final EditText etGateway;

  @NonNull
  public final EditText etIpAddress;

  @NonNull
  public final EditText etSubnetMask;

  /**
   * The four LinearLayouts are found by id like the other views, and this class never changes
   * their visibility.
   */
  @NonNull
  public final LinearLayout llDhcpFailed;

  @NonNull
  public final LinearLayout llDhcpSuccess;

  @NonNull
  public final LinearLayout llPppoe;

  @NonNull
  public final LinearLayout llStaticIp;

  @NonNull
  public final TextView tvDnsServer;

  @NonNull
  public final TextView tvGateway;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvSubnetMask;

  /**
   * Assigns each argument to its field unchecked, and only bind checks that the views exist.
   */
  public WlanProjectBinding(@NonNull RelativeLayout rootView, @NonNull Button btConnect,
      @NonNull EditText etBroadbandAccount, @NonNull EditText etBroadbandPassword,
      @NonNull EditText etDnsServer, @NonNull EditText etGateway, @NonNull EditText etIpAddress,
      @NonNull EditText etSubnetMask, @NonNull LinearLayout llDhcpFailed,
      @NonNull LinearLayout llDhcpSuccess, @NonNull LinearLayout llPppoe,
      @NonNull LinearLayout llStaticIp, @NonNull TextView tvDnsServer,
      @NonNull TextView tvGateway, @NonNull TextView tvIpAddress, @NonNull TextView tvSubnetMask) {
    this.rootView = rootView;
    this.btConnect = btConnect;
    this.etBroadbandAccount = etBroadbandAccount;
    this.etBroadbandPassword = etBroadbandPassword;
    this.etDnsServer = etDnsServer;
    this.etGateway = etGateway;
    this.etIpAddress = etIpAddress;
    this.etSubnetMask = etSubnetMask;
    this.llDhcpFailed = llDhcpFailed;
    this.llDhcpSuccess = llDhcpSuccess;
    this.llPppoe = llPppoe;
    this.llStaticIp = llStaticIp;
    this.tvDnsServer = tvDnsServer;
    this.tvGateway = tvGateway;
    this.tvIpAddress = tvIpAddress;
    this.tvSubnetMask = tvSubnetMask;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WlanProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach, so the root then has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WlanProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root. A requested attach is done
    // by addView afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_wlan_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WlanProjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_connect;
      // The generic lookup result is cast to Button on assignment, so a view of another class
      // under bt_connect throws ClassCastException rather than reaching the missing-view path.
      Button btConnect = ViewBindings.findChildViewById(rootView, id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.et_broadband_account;
      EditText etBroadbandAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBroadbandAccount == null) {
        break missingId;
      }

      id = R.id.et_broadband_password;
      EditText etBroadbandPassword = ViewBindings.findChildViewById(rootView, id);
      if (etBroadbandPassword == null) {
        break missingId;
      }

      id = R.id.et_dns_server;
      EditText etDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (etDnsServer == null) {
        break missingId;
      }

      id = R.id.et_gateway;
      EditText etGateway = ViewBindings.findChildViewById(rootView, id);
      if (etGateway == null) {
        break missingId;
      }

      id = R.id.et_ip_address;
      EditText etIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (etIpAddress == null) {
        break missingId;
      }

      id = R.id.et_subnet_mask;
      EditText etSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (etSubnetMask == null) {
        break missingId;
      }

      id = R.id.ll_dhcp_failed;
      LinearLayout llDhcpFailed = ViewBindings.findChildViewById(rootView, id);
      if (llDhcpFailed == null) {
        break missingId;
      }

      id = R.id.ll_dhcp_success;
      LinearLayout llDhcpSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDhcpSuccess == null) {
        break missingId;
      }

      id = R.id.ll_pppoe;
      LinearLayout llPppoe = ViewBindings.findChildViewById(rootView, id);
      if (llPppoe == null) {
        break missingId;
      }

      id = R.id.ll_static_ip;
      LinearLayout llStaticIp = ViewBindings.findChildViewById(rootView, id);
      if (llStaticIp == null) {
        break missingId;
      }

      id = R.id.tv_dns_server;
      TextView tvDnsServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsServer == null) {
        break missingId;
      }

      id = R.id.tv_gateway;
      TextView tvGateway = ViewBindings.findChildViewById(rootView, id);
      if (tvGateway == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_subnet_mask;
      TextView tvSubnetMask = ViewBindings.findChildViewById(rootView, id);
      if (tvSubnetMask == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fifteen lookups succeed, so a different
      // root class throws ClassCastException here.
      return new WlanProjectBinding((RelativeLayout) rootView, btConnect, etBroadbandAccount,
          etBroadbandPassword, etDnsServer, etGateway, etIpAddress, etSubnetMask, llDhcpFailed,
          llDhcpSuccess, llPppoe, llStaticIp, tvDnsServer, tvGateway, tvIpAddress, tvSubnetMask);
    }
    // getResourceName turns the id into a readable resource name for the message, and it throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
