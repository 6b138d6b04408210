package unnamed;

import android.content.Context;

import com.calravex.cloud.R;

/**
 * Asks before the new Wi-Fi settings are sent to the mesh router: a ConfirmationDialog with the
 * Wi-Fi wording.
 */
public class ConfigureWifiDialog extends ConfirmationDialog {

    public ConfigureWifiDialog(Context context) {
        super(context, context.getString(R.string.wifi_configuration), context.getString(R.string.configure_wifi_tip),
                context.getString(R.string.cancel), context.getString(R.string.confirm), 0);
    }

    public interface ConfigureWifiListener extends ConfirmationListener {
    }
}
