package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * The encryption choices of the mesh router's Wi-Fi page, in a CountryPickerPopup.
 */
public class EncryptionPickerPopup extends CountryPickerPopup {

    public EncryptionPickerPopup(Activity activity, List<String> names, int selected, int width) {
        super(activity, names, selected, width);
    }
}
