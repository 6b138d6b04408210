/*
 * Static helpers that read the device's network state through the platform. Connectivity comes
 * from ConnectivityManager via the app context, and addresses come from java.net.NetworkInterface.
 * The address helpers catch exceptions, log them and return an empty string instead.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.calravex.base.BaseApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Facts about this device's network: connectivity, its IPv4 address and its Wi-Fi MAC.
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network counts as offline.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet; it does not
        // mean that access has actually been validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The first non-loopback IPv4 address of an interface that is up, or "" when there is none.
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces and their addresses are taken in the order the system lists them, and the
            // first match wins. With Wi-Fi and mobile data both up, the result is whichever
            // address is listed first.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.log("-----getIpAddress-----:" + e);
        }
        return "";
    }

    /**
     * The hardware address of wlan0 as aa:bb:cc:dd:ee:ff, or "" when it can't be read.
     */
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : mac) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // %02x on a byte prints its unsigned value as two lowercase hex digits: byte -1
                // gives ff, and 10 gives 0a.
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Exception e) {
            LogUtils.log("-----getMacAddress-----:" + e);
        }
        return "";
    }
}
