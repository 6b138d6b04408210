/*
 * Exercises the screens that turn a product list into a saved BOM, preview it and edit it. setUp
 * seeds two categories, Switches and Wireless, and places one product in each, keeping both
 * products' JSON and the wireless category id for later tests. Tests start activities with intents
 * that carry serialized beans, press buttons on rows laid out by row(), follow started activities
 * with next(), and check what stub.sales.boms holds after saving, updating or exporting.
 * shopKitPreview() is the shared starting point for the edit and export tests: it seeds a
 * two-switch BOM, opens its preview and waits for the 100.00 total.
 */
package com.calravex.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.OneBomWithOneKindProductBean;
import com.calravex.chart.optionsModel.activity.AddBomProductActivity;
import com.calravex.chart.optionsModel.activity.BomListActivity;
import com.calravex.chart.optionsModel.activity.BomPreviewActivity;
import com.calravex.chart.optionsModel.activity.BomPreviewEditActivity;
import com.calravex.cloud.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.RemarkDialog;

/** A BOM's products: the cart saved as a BOM, its preview, and editing it with added products. */
@RunWith(RobolectricTestRunner.class)
public class BomProductsTest extends StubTest {
    /**
     * Kept as placed so tests can turn them into cart beans and compare saved product ids against
     * them.
     */
    private JsonObject sw8;
    private JsonObject ap;
    /**
     * Category id of Wireless; one test nests a sub-category under it.
     */
    private int wireless;

    @Before
    public void setUp() {
        // Both categories are created with parent 0, while Indoor later takes wireless as its
        // parent.
        int switches = stub.sales.addCategory("Switches", 0);
        wireless = stub.sales.addCategory("Wireless", 0);
        // The fourth argument is the price behind the totals: three SW-8P at 50 give the 150.00
        // checked in the first test.
        sw8 = stub.sales.place(stub.sales.addProduct("SW-8P", 1, "main", 50, 8), switches);
        ap = stub.sales.place(stub.sales.addProduct("AP-IN-1", 3, "main", 60, 1), wireless);
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // findViewByPosition works by adapter position, so header and footer rows count; it gives
        // null for a position that was not laid out.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private AtUseProductBean inCart(JsonObject product, int num) {
        // Gson maps the product JSON fields straight onto the cart bean, and setNum then sets how
        // many are in the cart.
        AtUseProductBean bean = new Gson().fromJson(product, AtUseProductBean.class);
        bean.setNum(num);
        return bean;
    }

    @Test
    public void cartRowsAreEditedThenSavedAsANamedBomAndPreviewed() throws Exception {
        ArrayList<AtUseProductBean> cart = new ArrayList<>();
        cart.add(inCart(sw8, 2));
        cart.add(inCart(ap, 1));
        BomListActivity activity = Robolectric.buildActivity(BomListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BomListActivity.class)
                        .putExtra(AtUseProductBean.class.getName(), cart)).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Adds one SW-8P, taking that line from 2 to 3, the quantity checked in the saved BOM
        // below.
        row(list, 0).findViewById(R.id.product_add).performClick();
        EditText apCount = row(list, 1).findViewById(R.id.product_num);
        apCount.setText("0");
        // Typing 0 and pressing done removes the access point row, so one line is left.
        apCount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.next).performClick();
        // Confirming with no name keeps the dialog open and shows the please-enter-name toast; the
        // name is typed and confirmed afterwards.
        RemarkDialog.alertDialog.findViewById(R.id.sure).performClick();
        assertEquals(activity.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());
        ((EditText) RemarkDialog.alertDialog.findViewById(R.id.edit)).setText("Shop kit");
        RemarkDialog.alertDialog.findViewById(R.id.sure).performClick();
        // Saving ends this screen, so the test waits for it to finish before reading the stored
        // BOM.
        await(activity::isFinishing);
        // The first BOM saved is stored under key 1.
        JsonObject bom = stub.sales.boms.get(1);
        assertEquals("Shop kit", bom.get("bomName").getAsString());
        JsonArray lines = bom.getAsJsonArray("proList");
        assertEquals(1, lines.size());
        assertEquals(3, lines.get(0).getAsJsonObject().get("quantity").getAsInt());

        Activity preview = next(activity);
        // The total is quantity times price with two decimals: 3 × 50 = 150.00.
        await(() -> "150.00".equals(text(preview.getWindow().getDecorView(), R.id.tv_total_price)));
        assertEquals("Shop kit", text(preview.getWindow().getDecorView(), R.id.tv_bom_name));
        View line = row(preview.findViewById(R.id.recyclerView), 0);
        assertEquals("SW-8P", text(line, R.id.product_name));
        assertEquals("3", text(line, R.id.product_num));
    }

    /** The preview of a saved BOM, "Shop kit", of two 50.00 switches, once its lines are shown. */
    private Activity shopKitPreview() throws Exception {
        // The last two arguments are a product id and its quantity: product 1, SW-8P, twice, which
        // the 100.00 total bears out.
        stub.sales.addBom("Shop kit", 1, 3, 1, 2);
        // A bare host activity gives BomPreviewActivity.startActivity a context, and next(host)
        // picks up the preview it starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BomPreviewActivity.startActivity(host, 1);
        Activity preview = next(host);
        await(() -> "100.00".equals(text(preview.getWindow().getDecorView(), R.id.tv_total_price)));
        return preview;
    }

    @Test
    public void editAddsAProductAndChangesAQuantityThenUpdatesTheBom() throws Exception {
        Activity preview = shopKitPreview();
        preview.findViewById(R.id.btn_edit).performClick();
        BomPreviewEditActivity edit = (BomPreviewEditActivity) next(preview);
        RecyclerView lines = edit.findViewById(R.id.recyclerView);
        // Three items: a header, the switch line, and the row that holds the add button used
        // below.
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 3);

        // The switch line (after the header) goes from 2 to 3.
        row(lines, 1).findViewById(R.id.product_add).performClick();
        row(lines, 2).findViewById(R.id.add).performClick();
        Intent addIntent = Shadows.shadowOf(edit).getNextStartedActivity();
        // The add screen is built here from the recorded intent, since Robolectric starts no
        // activity on its own; its result is handed back with receiveResult further down.
        Activity add = Robolectric.buildActivity(Class.forName(addIntent.getComponent().getClassName()).asSubclass(Activity.class),
                addIntent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // Second tab: the wireless category and its access point.
        androidx.viewpager.widget.ViewPager pager = add.findViewById(R.id.viewPager);
        // Tab 1 is the Wireless category, whose one product is the access point.
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        RecyclerView products = ((View) pager.getChildAt(1)).findViewById(R.id.recycler_view);
        await(() -> products.getAdapter().getItemCount() == 1);
        row(products, 0).findViewById(R.id.add_image).performClick();
        add.findViewById(R.id.confirm_button).performClick();
        // Delivers the add screen's result code and intent to the edit screen as onActivityResult
        // would, which brings in the access point line.
        Shadows.shadowOf(edit).receiveResult(addIntent, Shadows.shadowOf(add).getResultCode(), Shadows.shadowOf(add).getResultIntent());

        edit.findViewById(R.id.update).performClick();
        // The update is asynchronous; two lines means the access point was added alongside the
        // switch.
        await(() -> stub.sales.boms.get(1).getAsJsonArray("proList").size() == 2);
        JsonArray saved = stub.sales.boms.get(1).getAsJsonArray("proList");
        assertEquals(3, saved.get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(ap.get("id").getAsInt(), saved.get(1).getAsJsonObject().get("productId").getAsInt());
        // Unlike saving from the cart, updating leaves the edit screen open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void allReloadsTheTabTheListCameFrom() throws Exception {
        // Wireless has one tab, Indoor, without sub-categories: its products load as the tab's.
        int indoor = stub.sales.addCategory("Indoor", wireless);
        // The access point is placed in Indoor as well, so the Indoor tab has one product before
        // the second is added.
        stub.sales.place(ap, indoor);
        Activity add = Robolectric.buildActivity(AddBomProductActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddBomProductActivity.class)
                .putExtra(OneBomWithOneKindProductBean.class.getName(), new ArrayList<OneBomWithOneKindProductBean>())).setup().visible().get();
        androidx.viewpager.widget.ViewPager pager = add.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View page = pager.getChildAt(1);
        RecyclerView products = page.findViewById(R.id.recycler_view);
        await(() -> products.getAdapter().getItemCount() == 1);
        // Added after the tab has loaded, so the list still shows one product until the all button
        // reloads the tab.
        stub.sales.place(stub.sales.addProduct("AP-IN-2", 3, "main", 90, 1), indoor);
        page.findViewById(R.id.all).performClick();
        await(() -> products.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aTotalBelowOneIsShownOnThePreviewAndTheEditScreen() throws Exception {
        // Priced at 0.25 and placed in category id 1; two of them make a total of 0.50.
        int cord = stub.sales.place(stub.sales.addProduct("Patch cord", 1, "main", 0.25, 0), 1).get("id").getAsInt();
        stub.sales.addBom("Cords", 1, 3, cord, 2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BomPreviewActivity.startActivity(host, 1);
        Activity preview = next(host);
        // The total must keep its leading zero, as 0.50, on the preview and then on the edit
        // screen's first row price.
        await(() -> "0.50".equals(text(preview.getWindow().getDecorView(), R.id.tv_total_price)));
        preview.findViewById(R.id.btn_edit).performClick();
        Activity edit = next(preview);
        await(() -> "0.50".equals(text(row(edit.findViewById(R.id.recyclerView), 0), R.id.price)));
    }

    @Test
    public void exportSavesTheContactTypedInTheFooter() throws Exception {
        Activity preview = shopKitPreview();
        RecyclerView lines = preview.findViewById(R.id.recyclerView);
        // The contact field lives in the last adapter item, the footer, so its position is the
        // item count minus one.
        View footer = row(lines, lines.getAdapter().getItemCount() - 1);
        ((EditText) footer.findViewById(R.id.et_name)).setText("Ana Lima");
        preview.findViewById(R.id.btn_export).performClick();
        // get returns a JsonElement, and String.valueOf renders a JSON string with its quotes,
        // hence the quoted comparison.
        await(() -> "\"Ana Lima\"".equals(String.valueOf(stub.sales.boms.get(1).get("name"))));
    }
}
