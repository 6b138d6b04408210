package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Drop-down list of time zones under the time-zone field, in a CountryPickerPopup.
 */
public class TimeZonePopup extends CountryPickerPopup {

    public TimeZonePopup(Activity activity, List<String> zones, int selected, int width) {
        super(activity, zones, selected, width);
    }
}
