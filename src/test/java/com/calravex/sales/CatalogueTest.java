/*
 * Drives the Home tab's product page inside MainActivity over three switches with 8, 24 and 16
 * copper ports. setUp seeds the catalogue, opens the Home tab and waits until page() finds a
 * ProductFragment whose list holds the three products. page() searches the HomeFragment's child
 * fragments on every call and returns null until they exist. Tests lay out rows with row() and
 * click through sorting, details, the cart, the cart popup and comparisons, checking shown texts,
 * intents of started activities and the clicks recorded by stub.sales. The comparison tests build
 * each started activity themselves from its recorded intent.
 */
package com.calravex.sales;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.AddComparisonActivity;
import com.calravex.chart.optionsModel.activity.BomListActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.ProductComparisonActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.HomeFragment;
import com.calravex.ui.fragment.ProductFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The product catalogue: a category's products, the copper-port sort, details, the cart and comparisons. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest extends StubTest {
    private MainActivity host;
    /**
     * The page's product list, captured once setUp has seen it hold three items.
     */
    private RecyclerView products;

    @Before
    public void setUp() throws Exception {
        int switches = stub.sales.addCategory("Switches", 0);
        stub.sales.addCategory("Wireless", 0);
        // The last argument is what the copper-port sort orders by: 24, 16 and 8 put SW-24P first
        // and SW-8P last.
        stub.sales.place(stub.sales.addProduct("SW-8P", 1, "main", 50, 8), switches);
        stub.sales.place(stub.sales.addProduct("SW-24P", 1, "high", 180, 24), switches);
        stub.sales.place(stub.sales.addProduct("SW-16P", 1, "main", 120, 16), switches);
        host = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        host.findViewById(R.id.ll_home).performClick();
        // page() is checked for null on each poll because the fragments and their views may not
        // exist yet.
        await(() -> page() != null && page().findViewById(R.id.recycler_view) != null
                && ((RecyclerView) page().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
        products = page().findViewById(R.id.recycler_view);
    }

    /** The Home tab's product page. */
    private View page() {
        // Walks the activity's fragments for a HomeFragment, then that fragment's children for a
        // ProductFragment, and returns the first such view.
        for (Fragment home : host.getSupportFragmentManager().getFragments()) {
            if (!(home instanceof HomeFragment)) continue;
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof ProductFragment) return f.getView();
            }
        }
        return null;
    }

    private View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // The 4000-pixel width leaves room for the comparison's side-by-side columns as well as
        // for the product list.
        list.layout(0, 0, 4000, 3000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The product a comparison column shows. */
    private static String firstProduct(View column) {
        RecyclerView products = column.findViewById(R.id.product_recycler_view);
        // Creates and binds a holder for position 0 directly, without layout, and reads the name
        // it shows.
        RecyclerView.ViewHolder product = products.getAdapter().createViewHolder(products, 0);
        products.getAdapter().bindViewHolder(product, 0);
        return text(product.itemView, R.id.product_name);
    }

    @Test
    public void sortsByCopperPortsAndOpensDetailsThatAddToTheBom() throws Exception {
        page().findViewById(R.id.copperPortsLayout).performClick();
        // After the copper-port click the rows run 24, 16, 8 ports, so SW-24P is first.
        assertEquals("SW-24P", text(row(products, 0), R.id.name_text));
        assertEquals("SW-16P", text(row(products, 1), R.id.name_text));
        assertEquals("SW-8P", text(row(products, 2), R.id.name_text));

        row(products, 0).findViewById(R.id.add_image).performClick();
        ShadowLooper.idleMainLooper();
        // The cart badge counts the one SW-24P just added.
        assertEquals("1", text(page(), R.id.cart_count));

        row(products, 1).performClick();
        Activity details = next(host);
        await(() -> "SW-16P".equals(text(details.getWindow().getDecorView(), R.id.name)));
        // Opening details records one click with productId 3: SW-16P was the third product added.
        await(() -> stub.sales.clicks.size() == 1);
        assertEquals(3, stub.sales.clicks.get(0).get("productId").getAsInt());
        details.findViewById(R.id.add_bom).performClick();
        // Two in the cart now: the SW-24P from the page and this SW-16P.
        assertEquals("2", text(details.getWindow().getDecorView(), R.id.cart_count));
        details.findViewById(R.id.bom_layout).performClick();
        // The BOM button on the details screen opens the BOM list screen.
        assertEquals(BomListActivity.class.getName(), started(details));
    }

    @Test
    public void comparesTwoPickedProductsAndAddsAThird() throws Exception {
        // Clicking the vs layout puts the page into picking mode, so the row clicks below pick
        // SW-8P and SW-24P.
        page().findViewById(R.id.vs_layout).performClick();
        ShadowLooper.idleMainLooper();
        row(products, 0).performClick();
        row(products, 1).performClick();
        page().findViewById(R.id.vs).performClick();
        Activity comparison = next(host);
        RecyclerView columns = comparison.findViewById(R.id.param_recycler);
        RecyclerView labels = comparison.findViewById(R.id.model_recycler);
        // A single label row, copper ports, the one parameter these products have.
        assertEquals(1, labels.getAdapter().getItemCount());   // Copper ports
        // One column a product, then the add column.
        assertEquals(3, columns.getAdapter().getItemCount());
        // A column's holder reused for the next column shows that column's product.
        RecyclerView.Adapter adapter = columns.getAdapter();
        RecyclerView.ViewHolder reused = adapter.createViewHolder(columns, adapter.getItemViewType(0));
        RecyclerView.ViewHolder fresh = adapter.createViewHolder(columns, adapter.getItemViewType(1));
        // Binding the first holder to column 0 and then column 1 mimics recycling; it must then
        // show the same product as a holder bound only to column 1.
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        adapter.bindViewHolder(fresh, 1);
        assertEquals(firstProduct(fresh.itemView), firstProduct(reused.itemView));

        // Position 2 is the add column after the two product columns; it is scrolled to so it gets
        // laid out.
        columns.scrollToPosition(2);
        row(columns, 2).performClick();
        Intent toAdd = Shadows.shadowOf(comparison).getNextStartedActivity();
        assertEquals(AddComparisonActivity.class.getName(), toAdd.getComponent().getClassName());
        AddComparisonActivity add = Robolectric.buildActivity(AddComparisonActivity.class, toAdd).setup().visible().get();
        RecyclerView offered = add.findViewById(R.id.rv_product);
        // All three switches are offered, in the order they were added.
        await(() -> offered.getAdapter().getItemCount() == 3);
        // Row 2, SW-16P, is picked alongside the two already in the comparison, which makes three.
        row(offered, 2).performClick();
        add.findViewById(R.id.btn_compare).performClick();
        Intent three = Shadows.shadowOf(add).getNextStartedActivity();
        assertEquals(ProductComparisonActivity.class.getName(), three.getComponent().getClassName());
        assertEquals(3, ((List<?>) three.getSerializableExtra(com.calravex.bean.AtUseProductBean.class.getName())).size());
    }

    @Test
    public void untickingAPickedProductLeavesItOutOfTheComparison() throws Exception {
        page().findViewById(R.id.vs_layout).performClick();
        ShadowLooper.idleMainLooper();
        row(products, 0).performClick();
        row(products, 1).performClick();
        page().findViewById(R.id.vs).performClick();
        Activity comparison = next(host);
        RecyclerView columns = comparison.findViewById(R.id.param_recycler);
        columns.scrollToPosition(2);
        row(columns, 2).performClick();
        Intent toAdd = Shadows.shadowOf(comparison).getNextStartedActivity();
        AddComparisonActivity add = Robolectric.buildActivity(AddComparisonActivity.class, toAdd).setup().visible().get();
        RecyclerView offered = add.findViewById(R.id.rv_product);
        await(() -> offered.getAdapter().getItemCount() == 3);
        // SW-8P, picked before, is unticked; SW-16P is ticked.
        row(offered, 0).performClick();
        row(offered, 2).performClick();
        add.findViewById(R.id.btn_compare).performClick();
        Intent two = Shadows.shadowOf(add).getNextStartedActivity();
        List<?> compared = (List<?>) two.getSerializableExtra(com.calravex.bean.AtUseProductBean.class.getName());
        assertEquals(2, compared.size());
        // The remaining earlier pick comes first, then the newly ticked product.
        assertEquals("SW-24P", ((com.calravex.bean.AtUseProductBean) compared.get(0)).getProductName());
        assertEquals("SW-16P", ((com.calravex.bean.AtUseProductBean) compared.get(1)).getProductName());
    }

    @Test
    public void aCartProductTakenToZeroInThePopupLeavesThePageRowAtZero() throws Exception {
        // Row 0 is SW-8P, since no sort has been applied.
        row(products, 0).findViewById(R.id.add_image).performClick();   // SW-8P into the cart
        ShadowLooper.idleMainLooper();
        assertEquals("1", text(row(products, 0), R.id.numET));
        page().findViewById(R.id.search).performClick();
        // The search button opens the cart popup held by the fragment's bomPopup.
        View popup = ProductFragment.getInstance().bomPopup.getContentView();
        ((EditText) popup.findViewById(R.id.search)).setText("SW-8P");
        RecyclerView found = popup.findViewById(R.id.recycler_view);
        // awaitTicking keeps the looper running until the popup's search narrows its list to one
        // product.
        awaitTicking(() -> found.getAdapter().getItemCount() == 1);
        tap(found.getLayoutManager().findViewByPosition(0).findViewById(R.id.reduce_view));   // 1 -> 0
        tap(popup.findViewById(R.id.cancel));
        // Back on the page, SW-8P's row shows no count any more: only its add button is left.
        View sw8p = row(products, 0);
        assertEquals("SW-8P", text(sw8p, R.id.name_text));
        // A zero count hides the row's count field rather than showing 0.
        assertEquals("SW-8P row shows a count", View.GONE, sw8p.findViewById(R.id.numET).getVisibility());
    }

    @Test
    public void aCountTypedInARowGoesToTheCart() throws Exception {
        row(products, 0).findViewById(R.id.add_image).performClick();
        ShadowLooper.idleMainLooper();
        EditText count = row(products, 0).findViewById(R.id.numET);
        count.setText("4");
        // Pressing done commits the typed count, and the badge shows 4, replacing the earlier 1
        // rather than adding to it.
        count.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ShadowLooper.idleMainLooper();
        assertEquals("4", text(page(), R.id.cart_count));
    }
}
