package unnamed;

import androidx.core.internal.view.SupportMenu;

import android.view.SubMenu;

/**
 * Merges the support library's SupportMenu with the platform SubMenu into one interface type.
 */
public interface SubMenuItem extends SupportMenu, SubMenu {
}
