/*
 * Adds fragments on top of the current ones and records each addition on the back stack under its
 * tag, so back navigation removes it again. Despite the names, both methods use add rather than
 * replace, so earlier fragments stay in the container beneath the new one.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

public class FragmentReplacer {
    public static void replaceFragment(FragmentActivity baseFragmentActivity, String fragmentTag,Fragment fragment) {
        // The fragment is added only when ActivityCompatHelper.checkFragmentNonExits returns true
        // for this tag. Otherwise the call does nothing.
        if(ActivityCompatHelper.checkFragmentNonExits(baseFragmentActivity,fragmentTag)){
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, at the cost of it being lost if that state is restored.
            baseFragmentActivity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment, fragmentTag)
                    .addToBackStack(fragmentTag)
                    .commitAllowingStateLoss();
        }

    }

    public static void replaceFragmentInManager(FragmentManager fragmentManager, String fragmentTag, Fragment newFragment) {
        // There is no tag check here, so calling this twice with the same tag stacks two fragments
        // in android.R.id.content.
        fragmentManager.beginTransaction()
                .add(android.R.id.content, newFragment, fragmentTag)
                .addToBackStack(fragmentTag)
                .commitAllowingStateLoss();
    }

}
