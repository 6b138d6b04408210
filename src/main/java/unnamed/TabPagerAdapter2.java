/*
 * Feeds a fixed list of fragments to a ViewPager, pairing each position with the title at the same
 * index. getTabItemView builds a custom tab view showing that title followed by a count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calravex.cloud.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TabPagerAdapter2 extends FragmentPagerAdapter {
    public List<String> titles;
    public List<Fragment> fragments;

    public TabPagerAdapter2(@NonNull FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // A null titles array becomes an empty list, yet getPageTitle and getTabItemView still
        // index it, so titles needs an entry for each fragment position.
        if (titles == null) {
            this.titles = new ArrayList<>();
        } else {
            this.titles = new ArrayList<>(Arrays.asList(titles));
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabItemView(int i, Context context,int num) {
        View layout = LayoutInflater.from(context).inflate(R.layout.tab_layout_items, null);
        TextView tv = layout.findViewById(R.id.textview);


        String msg=titles.get(i);

        // The count is appended after the title as decimal text, e.g. title Open with num 5 gives
        // Open5.
        CharSequence msgs= SpanTextBuilder.with(context,msg)
                .append(num+"")
                .setProportion(1)
                .build();

        tv.setText(msgs);
        return layout;
    }
}
