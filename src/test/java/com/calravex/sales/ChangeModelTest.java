package com.calravex.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.AtUseProductBean;
import com.calravex.chart.optionsModel.activity.BomChangeModelActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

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
 * Changing a BOM line's model: the products of the line's device kind are listed, and confirming
 * with none picked is refused.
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
}
