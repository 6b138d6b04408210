/*
 * Exposes the immersion library's status-bar and navigation-bar view ids as constants.
 */
package unnamed;

import com.gyf.immersionbar.R;

public class ImmersionBarIds {
    public static final int statusBarViewId = R.id.immersion_status_bar_view;
    public static final int navigationBarViewId = R.id.immersion_navigation_bar_view;
}
