/*
 * Supplies ViewPager2 with the page fragment for each position, building a fresh instance through
 * each fragment's newInstance whenever the adapter asks for one. The switch maps the positions,
 * and getItemCount fixes how many there are.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calravex.ui.fragment.HomeFragment;
import com.calravex.ui.fragment.MineFragment;
import com.calravex.ui.fragment.ProJectFragment;
import com.calravex.ui.fragment.SaleForeFragment;
import com.calravex.ui.fragment.TrainingFragment;

/**
 * The five bottom tabs of MainActivity, in the order its tab numbers use: home, sale, project,
 * training, my.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only 0 to 3 are matched explicitly, so 4, and any other value that reaches here, falls
        // to the default and yields MineFragment.
        switch (position) {
            case 0:
                return HomeFragment.newInstance();
            case 1:
                return SaleForeFragment.newInstance();
            case 2:
                return ProJectFragment.newInstance();
            case 3:
                return TrainingFragment.newInstance();
            default:
                return MineFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay equal to the number of switch branches: with 5, ViewPager2 asks only for
        // positions 0 to 4, so each fragment appears once.
        return 5;
    }
}
