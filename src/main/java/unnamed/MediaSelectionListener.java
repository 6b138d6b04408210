/*
 * Callback that vets each LocalMedia before selection and is told the new selected count.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaSelectionListener {
    boolean canSelect(LocalMedia media);

    void onSelectionChanged(int selectedCount);
}
