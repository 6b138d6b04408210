/*
 * Callback interface whose single method receives a FragmentManager and a Fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {
    void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment);
}
