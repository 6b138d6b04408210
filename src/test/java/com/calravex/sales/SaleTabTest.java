/*
 * Drives the main screen's Sale tab against the stub: one banner, two posters, and a Switches
 * category with a PoE sub-category holding one product marked as a battle. After the ll_sale
 * click, the test finds the tab fragment, waits for one poster image and one banner page, and lays
 * out the list by hand so that rows exist. It then follows the sub-category tag into the
 * comparison screen and clicks the first poster. It waits for the stub's tools to record that
 * click before checking the comparison's filters and group.
 */
package com.calravex.sales;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.SaleForeComparisonActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.SaleForeFragment;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Sale tab: banners, the posters shown on it, and the categories that open a sales comparison. */
@RunWith(RobolectricTestRunner.class)
public class SaleTabTest extends StubTest {

    /**
     * Walks the activity's fragment manager and returns the first SaleForeFragment. It returns
     * null until the Sale tab has been added, which is why callers poll it inside a condition.
     */
    private static SaleForeFragment saleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaleForeFragment) return (SaleForeFragment) f;
        }
        return null;
    }

    /**
     * Counts banner pages through the ViewPager2 that is the banner view's first child. It gives 0
     * while no adapter is set, so polling does not throw before the banners load.
     */
    private static int banners(SaleForeFragment tab) {
        androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) tab.bannerView.getChildAt(0);
        return pages.getAdapter() == null ? 0 : pages.getAdapter().getItemCount();
    }

    @Test
    public void showsPostersAndCategoriesAndOpensAComparison() throws Exception {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", 1);
        banner.addProperty("name", "Spring offer");
        banner.addProperty("imageUrl", stub.baseUrl() + "/files/banner-1.png");
        stub.sales.banners.add(banner);
        int posters = stub.sales.addImageCategory("Switches", 0);
        stub.sales.addPoster("PoE budget", posters, 1);
        // This poster passes 0 where the other passes 1, and the wait for exactly one poster image
        // expects it to stay off the tab.
        stub.sales.addPoster("Not on the tab", posters, 0);
        int switches = stub.sales.addCategory("Switches", 0);
        int poe = stub.sales.addCategory("PoE switches", switches);
        JsonObject battle = stub.sales.place(stub.sales.addProduct("SW-8P", 1, "main", 50, 8), poe);
        battle.addProperty("isBattle", 1);
        battle.add("others", com.google.gson.JsonParser.parseString("[{}]"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.ll_sale).performClick();
        BomListTest.awaitDrawn(main, () -> saleTab(main) != null && saleTab(main).adapter != null);
        SaleForeFragment tab = saleTab(main);
        await(() -> tab.posterImages.size() == 1 && banners(tab) == 1);
        RecyclerView list = tab.binding.refreshLayout.recyclerView;
        // Measuring and laying out the list by hand in a 1000 by 3000 box gives findViewByPosition
        // attached rows to return. Position 0 is the header.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The header (banners, posters), then one row a category.
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Switches", text(row, R.id.category_title));
        View tag = ((android.view.ViewGroup) row.findViewById(R.id.category_items)).getChildAt(0);
        assertEquals("PoE switches", ((android.widget.TextView) tag).getText().toString());
        tag.performClick();
        android.app.Activity comparison = next(main);
        assertEquals(SaleForeComparisonActivity.class, comparison.getClass());

        View poster = tab.recyclerView.getLayoutManager().findViewByPosition(0);
        poster.findViewById(R.id.img).performClick();
        // Waits until the stub's tools have recorded a click that names PoE budget, the one poster
        // expected on the tab.
        await(() -> stub.tools.records.contains("click:0:1:PoE budget"));

        // The comparison: the switch filters (first category) over the sub-category's battle products.
        RecyclerView results = comparison.findViewById(R.id.recyclerView);
        // Two items: position 0 holds the switch filters, whose tag1 shows the management string,
        // and position 1 holds the PoE switches group listing SW-8P.
        BomListTest.awaitDrawn(comparison, () -> results.getAdapter().getItemCount() == 2);
        assertEquals(comparison.getString(R.string.management), text(comparison.getWindow().getDecorView(), R.id.tag1));
        View group = results.getLayoutManager().findViewByPosition(1);
        assertEquals("PoE switches", text(group, R.id.category_title));
        assertEquals("SW-8P", ((android.widget.TextView) ((android.view.ViewGroup) group.findViewById(R.id.category_items)).getChildAt(0)).getText().toString());
    }
}
