/*
 * Tests AI BOMs against the stub's sales endpoints: creating one from tapped tags, showing its
 * recommended models per level, editing quantities and prices, and exporting it. setUp registers
 * an 8-port main-level switch and a 24-port high-level switch, and the recommended quantities
 * follow from them: 20 wired points need 3 of the first or 1 of the second. BOMs are stored in the
 * stub keyed by id, so the first one created or added is read back as id 1. The edit screens
 * expose their pages through static instances, so the waits check that the instance belongs to the
 * current activity.
 */
package com.calravex.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.BomRecommendActivity;
import com.calravex.chart.optionsModel.activity.CreateAiBomActivity;
import com.calravex.chart.optionsModel.activity.RecommendBomEditActivity;
import com.calravex.ui.fragment.EditBomHighLevelFragment;
import com.calravex.ui.fragment.EditBomMainLevelFragment;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * AI BOMs: created from the form's tags, then shown as recommended models worked out by the
 * stand-in from the request.
 */
@RunWith(RobolectricTestRunner.class)
public class AiBomTest extends StubTest {

    /**
     * From the later assertions, SW-8P is product 1 with 8 ports, priced at 50. SW-24P is product
     * 2 with 24 ports, priced at 180.
     */
    @Before
    public void setUp() throws Exception {
        stub.sales.addProduct("SW-8P", 1, "main", 50, 8);
        stub.sales.addProduct("SW-24P", 1, "high", 180, 24);
    }

    @Test
    public void createAiBomStoresTheRequestAndOpensTheRecommendation() throws Exception {
        // Made visible so the tag list is laid out and its children can be clicked.
        ActivityController<CreateAiBomActivity> controller = Robolectric.buildActivity(CreateAiBomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAiBomActivity.class)).setup().visible();
        CreateAiBomActivity activity = controller.get();
        RecyclerView network = activity.findViewById(R.id.rv_network);
        // Lets the tag list bind its rows before child 0 is read.
        ShadowLooper.idleMainLooper();
        network.getChildAt(0).performClick();   // wired points
        ((EditText) activity.findViewById(R.id.et_bom_name)).setText("Office");
        activity.findViewById(R.id.btn_create).performClick();

        await(() -> !stub.sales.boms.isEmpty());
        // The first BOM stored in the stub gets id 1.
        JsonObject bom = stub.sales.boms.get(1);
        assertEquals("Office", bom.get("bomName").getAsString());
        // aiParameter is stored as a JSON string, so it is parsed a second time to read the
        // counts.
        JsonObject parameter = JsonParser.parseString(bom.get("aiParameter").getAsString()).getAsJsonObject();
        // One tap on the wired tag sends a wired count of 1.
        assertEquals(1, parameter.get("wiredNum").getAsInt());
        // Waits until the screen either starts another screen or finishes; only finishing is then
        // asserted.
        await(() -> Shadows.shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tagsTappedOffAgainSendNoCounts() throws Exception {
        CreateAiBomActivity activity = Robolectric.buildActivity(CreateAiBomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAiBomActivity.class)).setup().visible().get();
        RecyclerView network = activity.findViewById(R.id.rv_network);
        ShadowLooper.idleMainLooper();
        for (int tag : new int[] {0, 1, 0, 1}) {   // wired and camera on, then off again
            // Idling after each tap lets the tag state settle before the same row is tapped again.
            network.getChildAt(tag).performClick();
            ShadowLooper.idleMainLooper();
        }
        ((EditText) activity.findViewById(R.id.et_bom_name)).setText("Office");
        activity.findViewById(R.id.btn_create).performClick();

        await(() -> !stub.sales.boms.isEmpty());
        JsonObject parameter = JsonParser.parseString(stub.sales.boms.get(1).get("aiParameter").getAsString()).getAsJsonObject();
        // Each tag tapped twice is back off, so both counts are still sent, as 0.
        assertEquals(0, parameter.get("wiredNum").getAsInt());
        assertEquals(0, parameter.get("ipCameraNum").getAsInt());
    }

    /**
     * Runs on a tall 360 by 1000 dp screen. findViewByPosition below only returns rows that are
     * laid out.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void recommendationShowsTheBomAndItsModels() throws Exception {
        // The request asks for 20 wired points. proList is empty, so what the screen shows comes
        // from the recommendation, not from stored lines.
        JsonObject request = new JsonObject();
        request.addProperty("wiredNum", 20);
        JsonObject bom = new JsonObject();
        bom.addProperty("id", 1);
        bom.addProperty("bomName", "Shop");
        bom.addProperty("aiParameter", request.toString());
        bom.add("proList", new com.google.gson.JsonArray());
        stub.sales.boms.put(1, bom);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BomRecommendActivity.class);
        intent.putExtra("bom_id", 1);
        BomRecommendActivity activity = Robolectric.buildActivity(BomRecommendActivity.class, intent).setup().visible().get();
        TextView name = activity.findViewById(R.id.tv_bom_name);
        // The name arrives with the loaded BOM.
        await(() -> "Shop".contentEquals(name.getText()));
        // Main level: 20 wired points on 8-port switches need 3 of them.
        RecyclerView levels = activity.findViewById(R.id.model_recycler);
        await(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 1);
        await(() -> levels.getLayoutManager().findViewByPosition(0) != null);
        TextView quantity = levels.getLayoutManager().findViewByPosition(0).findViewById(R.id.level_quantity);
        // 20 divided by 8 is 2.5, rounded up to 3 switches.
        assertEquals("3", quantity.getText().toString());
        // High level (the next page): one 24-port switch.
        androidx.fragment.app.Fragment high = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.calravex.ui.fragment.BomHighLevelFragment).findFirst().get();
        // The high page is a separate fragment in the activity's manager, and its own recycler is
        // read.
        RecyclerView highLevels = high.getView().findViewById(R.id.model_recycler);
        await(() -> highLevels.getAdapter() != null && highLevels.getLayoutManager().findViewByPosition(0) != null);
        // 20 points fit on one 24-port switch.
        assertEquals("1", text(highLevels.getLayoutManager().findViewByPosition(0), R.id.level_quantity));
    }

    @Test
    public void unknownBomShowsTheServerMessage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BomRecommendActivity.class);
        intent.putExtra("bom_id", 9);
        Robolectric.buildActivity(BomRecommendActivity.class, intent).setup().visible();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // The toast text is the message the server returns for the missing BOM.
        assertEquals("The BOM was not found.", ShadowToast.getTextOfLatestToast());
    }

    /** Opens BOM 1 on its edit screen, with this screen's main-level page and its two rows laid out. */
    private RecommendBomEditActivity openEdit() throws Exception {
        // Built visible with BOM 1, which each caller adds before opening the screen.
        RecommendBomEditActivity edit = Robolectric.buildActivity(RecommendBomEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendBomEditActivity.class).putExtra("bom_id", 1)).setup().visible().get();
        // This screen's own page: the one an earlier screen left behind does not count.
        await(() -> EditBomMainLevelFragment.instance != null && EditBomMainLevelFragment.instance.getActivity() == edit
                && EditBomMainLevelFragment.instance.adapter.getItemCount() == 2);
        // The list is measured and laid out by hand at 1000 by 3000 pixels so findViewByPosition
        // finds both rows.
        RecyclerView groups = EditBomMainLevelFragment.instance.binding.recyclerView;
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 3000);
        return edit;
    }

    @Test
    public void editRaisesAModelsQuantityAndSavesIt() throws Exception {
        // The trailing pair reads as product 1 with quantity 2, and aiParameter is empty JSON.
        stub.sales.addBom("Shop", 0, 0, 1, 2).addProperty("aiParameter", "{}");
        RecommendBomEditActivity edit = openEdit();
        RecyclerView groups = EditBomMainLevelFragment.instance.binding.recyclerView;
        // The header (price), then the switches' group: SW-8P goes from 2 to 3.
        groups.getLayoutManager().findViewByPosition(1).findViewById(R.id.increase_view).performClick();
        // Save sends the edited lines and closes the screen; the test waits for it to finish.
        edit.findViewById(R.id.save_button).performClick();
        await(edit::isFinishing);
        // The stored line now has quantity 3, and the recommendation screen is started.
        assertEquals(3, stub.sales.boms.get(1).getAsJsonArray("proList").get(0).getAsJsonObject().get("quantity").getAsInt());
        assertEquals(BomRecommendActivity.class.getName(), started(edit));
    }

    @Test
    public void aClearedUnitPriceLeavesTheDialogTotal() throws Exception {
        // Two pairs: product 1 with quantity 2, and product 2 with quantity 1.
        stub.sales.addBom("Shop", 0, 0, 1, 2, 2, 1).addProperty("aiParameter", "{}");
        RecommendBomEditActivity edit = openEdit();
        RecyclerView groups = EditBomMainLevelFragment.instance.binding.recyclerView;
        // Row 0 is the header, and its change_price opens the price dialog.
        groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.change_price).performClick();
        View decor = edit.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.export_cost) != null);
        // The dialog's root is found as the parent of its export_cost view.
        View dialog = (View) decor.findViewById(R.id.export_cost).getParent();
        RecyclerView prices = dialog.findViewById(R.id.recycler_view);
        prices.measure(0, 0);
        prices.layout(0, 0, 1000, 3000);
        // Two SW-8P at 50 and one SW-24P at 180; SW-8P's price typed as 30, then deleted.
        assertEquals("280.00", text(dialog, R.id.price));
        EditText price = prices.getLayoutManager().findViewByPosition(0).findViewById(R.id.price_edit);
        price.setText("30");
        // With SW-8P at 30 each: 2 × 30 + 180 = 240.
        assertEquals("240.00", text(dialog, R.id.price));
        price.setText("");
        // An empty price counts as 0, leaving 2 × 0 + 180 = 180.
        assertEquals("180.00", text(dialog, R.id.price));
    }

    @Test
    public void highLevelEditSavesTheHighEndModelsAsTheChosenLevel() throws Exception {
        // No stored lines, so the high level's products come from the recommendation for 20 wired
        // points.
        stub.sales.addBom("Shop", 0, 0).addProperty("aiParameter", "{\"wiredNum\":20}");
        RecommendBomEditActivity edit = Robolectric.buildActivity(RecommendBomEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendBomEditActivity.class).putExtra("bom_id", 1)).setup().visible().get();
        androidx.viewpager.widget.ViewPager pager = edit.findViewById(R.id.viewPager);
        // Waits for the pager's adapter before jumping to page 1, the high level, without smooth
        // scrolling.
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(1, false);
        // Laid out, the pager reports the page it scrolled to, which picks the level saved.
        BomListTest.awaitDrawn(edit, () -> pager.getScrollX() > 0 && EditBomHighLevelFragment.instance != null
                && EditBomHighLevelFragment.instance.getActivity() == edit && EditBomHighLevelFragment.bomsWithProducts.size() == 1);
        // The high page's list is laid out by hand, as openEdit does for the main page.
        RecyclerView groups = EditBomHighLevelFragment.instance.getView().findViewById(R.id.recycler_view);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 3000);
        // SW-24P, the one high-end switch for 20 points, goes to 2.
        groups.getLayoutManager().findViewByPosition(1).findViewById(R.id.increase_view).performClick();
        edit.findViewById(R.id.save_button).performClick();
        await(edit::isFinishing);
        JsonObject line = stub.sales.boms.get(1).getAsJsonArray("proList").get(0).getAsJsonObject();
        // Product 2 is SW-24P; one recommended unit plus one tap gives 2.
        assertEquals(2, line.get("productId").getAsInt());
        assertEquals(2, line.get("quantity").getAsInt());
        // The high page is saved as recommendation type 1.
        assertEquals(1, stub.sales.boms.get(1).get("aiRecommendType").getAsInt());
    }

    @Test
    public void exportHandsTheServedBomFileToTheDownloadManager() throws Exception {
        // One line: product 1, quantity 3.
        stub.sales.addBom("Shop", 0, 0, 1, 3).addProperty("aiParameter", "{}");
        BomRecommendActivity activity = Robolectric.buildActivity(BomRecommendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BomRecommendActivity.class).putExtra("bom_id", 1)).setup().visible().get();
        // Export shows a dialog whose download entry hands the file to the system download
        // manager.
        activity.findViewById(R.id.btn_export).performClick();
        View decor = activity.getWindow().getDecorView();
        await(() -> decor.findViewById(R.id.download) != null);
        decor.findViewById(R.id.download).performClick();

        // The shadow records each enqueued request, so the count and the request's fields can be
        // read back.
        ShadowDownloadManager downloads = Shadows.shadowOf((android.app.DownloadManager) activity.getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(downloads.getRequest(0));
        // The file is named after the BOM id and served under /files.
        assertEquals(stub.baseUrl() + "/files/bom-1.xlsx", request.getUri().toString());
        // Saved into the Download directory under the same name.
        assertTrue(request.getDestination().getPath().endsWith("/Download/bom-1.xlsx"));
        // What the download manager fetches from that address: the BOM's one line.
        try (java.io.InputStream in = new java.net.URL(request.getUri().toString()).openStream()) {
            // The served content is the BOM name, followed by one line of product id and quantity.
            assertEquals("Shop\n1,3\n", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    @Test
    public void exportedAiBomFileHoldsTheRecommendedLines() throws Exception {
        // No stored lines, so the exported lines must come from the recommendation.
        stub.sales.addBom("Shop", 0, 0).addProperty("aiParameter", "{\"wiredNum\":20}");
        BomRecommendActivity activity = Robolectric.buildActivity(BomRecommendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BomRecommendActivity.class).putExtra("bom_id", 1)).setup().visible().get();
        activity.findViewById(R.id.btn_export).performClick();
        // Exporting makes the stub store a file named for BOM 1. The download step is not needed
        // to check its content.
        await(() -> stub.startAccount.files.containsKey("bom-1.xlsx"));
        // The main level shown: three 8-port switches for 20 wired points.
        assertEquals("Shop\n1,3\n", new String(stub.startAccount.files.get("bom-1.xlsx"), java.nio.charset.StandardCharsets.UTF_8));
    }
}
