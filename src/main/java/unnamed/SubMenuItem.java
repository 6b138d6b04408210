package unnamed;

import android.view.SubMenu;

/**
 * Combines MenuItemBase and SubMenu into one type without declaring anything new.
 */
public interface SubMenuItem extends MenuItemBase, SubMenu {
}
