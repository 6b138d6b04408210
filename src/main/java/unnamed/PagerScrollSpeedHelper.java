/*
 * Makes a ViewPager2 scroll pages over a given duration by putting a ScrollDurationManger, built
 * around the pager's original LinearLayoutManager, wherever the original was held. It installs the
 * wrapper on the inner RecyclerView, then uses reflection to re-link the original manager to that
 * RecyclerView and to write the wrapper into pager field "j" and into mLayoutManager of the
 * objects in fields "r" and "o".
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

public class PagerScrollSpeedHelper {
    public static void setScrollDuration(ViewPager2 viewPager2, int duration) {
        try {
            // Expects the pager's first child to be a RecyclerView with a LinearLayoutManager; a
            // failed cast is not caught here.
            RecyclerView rvContainer = (RecyclerView) viewPager2.getChildAt(0);
            rvContainer.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // retrieve ViewPager2's LayoutManager
            LinearLayoutManager mLm = (LinearLayoutManager) rvContainer.getLayoutManager();
            // Without a layout manager the method stops, leaving only over-scroll turned off.
            if (mLm == null) {
                return;
            }
            //Create scrollDuration wrapped manager with ViewPager2 LayoutManager
            ScrollDurationManger scrollDurationMang = new ScrollDurationManger(viewPager2, duration, mLm);

            // set LayoutManager to rvContainer
            rvContainer.setLayoutManager(scrollDurationMang);

            // reflect to point the original LayoutManager back at rvContainer
            //  the mRecyclerView declared in RecyclerView.LayoutManager
            Field mRecyclerView = RecyclerView.LayoutManager.class.getDeclaredField("mRecyclerView");
            mRecyclerView.setAccessible(true);
            // Setting a new layout manager detaches the old one from its RecyclerView, so the
            // original's mRecyclerView is written back to keep it linked while the wrapper is in
            // use.
            mRecyclerView.set(mLm, rvContainer);

            // reflect to change LayoutManager to ViewPager2
            Field mLayoutManager = ViewPager2.class.getDeclaredField("j");
            mLayoutManager.setAccessible(true);
            mLayoutManager.set(viewPager2, scrollDurationMang);


            // replace the LayoutManager held by the helper in field "r"
            Field rvPageChangeEventDispatcher = ViewPager2.class.getDeclaredField("r");
            rvPageChangeEventDispatcher.setAccessible(true);
            Object objRvPageChangeEventDispatcher = rvPageChangeEventDispatcher.get(viewPager2);
            // A null object in this field is skipped rather than treated as an error; field "o"
            // below is handled the same way.
            if (objRvPageChangeEventDispatcher != null) {
                Field value = objRvPageChangeEventDispatcher.getClass().getDeclaredField("mLayoutManager");
                value.setAccessible(true);
                value.set(objRvPageChangeEventDispatcher, scrollDurationMang);
            }

            // replace the LayoutManager held by the helper in field "o"
            Field collectorEventDispatcher = ViewPager2.class.getDeclaredField("o");
            collectorEventDispatcher.setAccessible(true);
            Object objCollectorEventDispatcher = collectorEventDispatcher.get(viewPager2);
            if (objCollectorEventDispatcher != null) {
                Field value = objCollectorEventDispatcher.getClass().getDeclaredField("mLayoutManager");
                value.setAccessible(true);
                value.set(objCollectorEventDispatcher, scrollDurationMang);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
