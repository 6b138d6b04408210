package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.R;

public class FragmentReplacer {
    public static void replaceFragment(BaseFragmentActivity baseFragmentActivity, String fragmentTag,Fragment fragment) {
        // Nothing happens when canAddFragment returns false.
        if(FragmentUtils.canAddFragment(baseFragmentActivity,fragmentTag)){
            baseFragmentActivity.getSupportFragmentManager()
                    .q()
                    .c(R.id.fragment_container, fragment, fragmentTag)
                    .h(fragmentTag)
                    .k();
        }

    }

    public static void replaceFragmentInManager(FragmentManager fragmentManager, String fragmentTag, Fragment newFragment) {
        // This method has no guard. The fragment goes into android.R.id.content, and fragmentTag
        // is passed to both c and h.
        fragmentManager.q()
                .c(android.R.id.content, newFragment, fragmentTag)
                .h(fragmentTag)
                .k();
    }

}
