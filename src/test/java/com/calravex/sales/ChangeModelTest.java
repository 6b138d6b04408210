package com.calravex.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.chart.optionsModel.activity.BomChangeModelActivity;
import com.calravex.chart.optionsModel.activity.RecommendBomEditActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.calravex.ui.fragment.EditBomHighLevelFragment;
import com.calravex.ui.fragment.EditBomMainLevelFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Changing a BOM line's model: the products of the line's device kind are listed, confirming with
 * none picked is refused, and the model picked for a row of the BOM edit replaces that row's.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeModelTest extends StubTest {

    @Before
    public void setUp() throws Exception {
        stub.sales.addProduct("AP-IN-1", 3, "main", 60, 1);
        stub.sales.addProduct("SW-8P", 1, "main", 50, 8);
        stub.sales.addProduct("AP-IN-2", 3, "high", 90, 1);
    }

    @Test
    public void listsTheModelsOfTheDeviceKindAndNeedsOnePicked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BomChangeModelActivity.class);
        intent.putExtra("deviceType", 3);
        intent.putExtra(AtUseProductBean.class.getName(), (Serializable) new ArrayList<AtUseProductBean>());
        BomChangeModelActivity activity = Robolectric.buildActivity(BomChangeModelActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < 500 && (list.getAdapter().getItemCount() < 2 || list.getChildCount() < 2); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("AP-IN-1", ((TextView) list.getChildAt(0).findViewById(R.id.model_name)).getText().toString());
        assertEquals("AP-IN-2", ((TextView) list.getChildAt(1).findViewById(R.id.model_name)).getText().toString());

        activity.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.reserve_one_device), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        list.getChildAt(1).performClick();
        activity.findViewById(R.id.confirm_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSearchKeepsEachCheckWithItsProduct() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BomChangeModelActivity.class);
        intent.putExtra("deviceType", 3);
        BomChangeModelActivity activity = Robolectric.buildActivity(BomChangeModelActivity.class, intent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        BomListTest.awaitDrawn(activity, () -> list.getChildCount() == 2);
        // AP-IN-1 is checked, then the search leaves AP-IN-2 alone in the first row.
        list.getChildAt(0).performClick();
        type(activity, R.id.search_edit, "AP-IN-2");
        BomListTest.awaitDrawn(activity, () -> list.getChildCount() == 1);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.model_check).getVisibility());
        list.getChildAt(0).performClick();
        BomListTest.awaitDrawn(activity, () -> list.getChildAt(0).findViewById(R.id.model_check).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRowOfTheBomEditOpensTheChangeAndTakesThePickedModel() throws Exception {
        // The high level page recommends a switch for the wired points, SW-24P, in its first row.
        stub.sales.addProduct("SW-24P", 1, "high", 180, 24);
        stub.sales.addBom("Shop", 0, 0, 1, 2).addProperty("aiParameter", "{\"wiredNum\":12}");
        RecommendBomEditActivity edit = Robolectric.buildActivity(RecommendBomEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendBomEditActivity.class).putExtra("bom_id", 1)).setup().visible().get();
        // The header (price), then the access points' group with its one BomAdapter row, AP-IN-1.
        BomListTest.awaitDrawn(edit, () -> "AP-IN-1".equals(text(row(), R.id.product_name)));
        tap(row().findViewById(R.id.product_name));
        BomChangeModelActivity change = (BomChangeModelActivity) next(edit);
        RecyclerView models = change.findViewById(R.id.recyclerView);
        // AP-IN-2 first, then AP-IN-1, the row's own model, checked.
        BomListTest.awaitDrawn(change, () -> models.getChildCount() == 2);
        models.getChildAt(0).performClick();
        change.findViewById(R.id.confirm_button).performClick();
        assertTrue(change.isFinishing());
        BomListTest.awaitDrawn(edit, () -> "AP-IN-2".equals(text(row(), R.id.product_name)));
        // The pick was made on the main level page; the high level page keeps its own row.
        assertEquals("SW-24P", text(row(EditBomHighLevelFragment.instance.getView()), R.id.product_name));
    }

    /** The first product row of the main level page's first group. */
    private static View row() {
        return row(EditBomMainLevelFragment.instance.getView());
    }

    /** The first product row of the first group on the page whose view is given. */
    private static View row(View page) {
        View group = ((RecyclerView) page.findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(1);
        return ((RecyclerView) ((ViewGroup) group.findViewById(R.id.group_products)).getChildAt(0)).getChildAt(0);
    }
}
