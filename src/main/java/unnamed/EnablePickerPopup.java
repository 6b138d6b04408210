package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * The enable choices of the mesh router's Wi-Fi page, in a CountryPickerPopup.
 */
public class EnablePickerPopup extends CountryPickerPopup {

    public EnablePickerPopup(Activity activity, List<String> names, int selected, int width) {
        super(activity, names, selected, width);
    }
}
