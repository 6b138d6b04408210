/*
 * Sizes a UPS for a load: routers and UPS models are seeded in the stub before each test. The
 * calculator is opened through the intent that its own startActivity builds. The calculate helper
 * sets the load through the camera count, and the tests check which UPS models come back and the
 * battery row, or the hint shown when none fits. One more test walks the wizard's first step and
 * the device picker, whose router and CPE tabs list the catalogue entries kept under different
 * keys.
 */
package com.calravex.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.IpCameraBean;
import com.calravex.chart.optionsModel.activity.UPSCalculatorActivity;
import com.calravex.chart.optionsModel.activity.UpsAddDevicesActivity;
import com.calravex.chart.optionsModel.activity.UpsWizardActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.ToolsEndpoints;

/**
 * UPS sizing: the wizard's load (cameras and router) sent to the stand-in, and the UPS options
 * it answers shown, or the hint to lighten the load when no UPS carries it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpsCalculatorTest extends StubTest {

    @Before
    public void setUp() throws Exception {
        // Router R-1 draws 20 W and is stored under equipment key 0. The UPS models are rated at
        // 50 and 150, so a load fits the first only up to 50 and the second up to 150.
        JsonObject router = new JsonObject();
        router.addProperty("productModel", "R-1");
        router.addProperty("power", 20);
        List<JsonObject> routers = new ArrayList<>();
        routers.add(router);
        stub.tools.equipment.put(0, routers);
        stub.tools.upsModels.add(new ToolsEndpoints.Ups("UPS-50", 50));
        stub.tools.upsModels.add(new ToolsEndpoints.Ups("UPS-150", 150));
    }

    /** The calculator as the wizard opens it, for cameras of 10 W each and router R-1. */
    private Activity calculate(int cameras) {
        // A single camera entry holds the count in its quantity. The load is therefore cameras x
        // 10 W plus R-1's 20 W.
        IpCameraBean camera = new IpCameraBean();
        camera.setQuantity(cameras);
        camera.setPower(10);
        List<IpCameraBean> list = new ArrayList<>();
        list.add(camera);
        Activity wizard = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the camera count changes between tests. The other arguments are passed the same way
        // every time.
        UPSCalculatorActivity.startActivity(wizard, 0, list, new ArrayList<>(), "R-1", "1,2,3,4,5", 6.0, 1);
        // The intent recorded on the host is built into the calculator, so the screen gets exactly
        // the extras that startActivity packed.
        return Robolectric.buildActivity(UPSCalculatorActivity.class, shadowOf(wizard).getNextStartedActivity()).setup().get();
    }

    @Test
    public void wizardStepsOnAndAddsDevicesFromTheCatalogue() throws Exception {
        // CPE-A is stored under key 1, next to the routers under key 0, so the CPE tab has a list
        // of its own to show.
        JsonObject cpe = new JsonObject();
        cpe.addProperty("id", 7);
        cpe.addProperty("productModel", "CPE-A");
        List<JsonObject> cpes = new ArrayList<>();
        cpes.add(cpe);
        stub.tools.equipment.put(1, cpes);
        Activity wizard = Robolectric.buildActivity(UpsWizardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UpsWizardActivity.class)).setup().get();
        // Next waits for the cloud management question's yes or no.
        assertFalse(wizard.findViewById(R.id.bt_nexts).isEnabled());
        // Answering no to the cloud management question is what turns next on.
        wizard.findViewById(R.id.im_no_button).performClick();
        wizard.findViewById(R.id.bt_nexts).performClick();
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.step2_layout).getVisibility());

        wizard.findViewById(R.id.add_devices).performClick();
        Activity devices = Robolectric.buildActivity(UpsAddDevicesActivity.class, shadowOf(wizard).getNextStartedActivity()).setup().get();
        RecyclerView list = devices.findViewById(R.id.recyclerView);
        // Routers first, then the CPE tab.
        await(() -> list.getAdapter().getItemCount() == 1);
        devices.findViewById(R.id.cpe_tab).performClick();
        await(() -> {
            // A RecyclerView creates child rows only when laid out, so each check measures and
            // lays it out first. AT_MOST lets the height follow the content.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 1 && "CPE-A".equals(((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        });
    }

    @Test
    public void loadGetsTheUpsThatCarriesItAndItsBattery() throws Exception {
        // 4 x 10 W + 20 W = 60 W: only UPS-150 carries it; 360 Wh a day is 30 Ah at 12 V.
        Activity activity = calculate(4);
        View decor = activity.getWindow().getDecorView();
        await(() -> {
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            RecyclerView scheme = decor.findViewById(R.id.recyclerView);
            // Two children are expected: the UPS model row and the battery row.
            return scheme != null && scheme.getChildCount() == 2;
        });
        RecyclerView scheme = decor.findViewById(R.id.recyclerView);
        assertEquals("UPS-150", ((TextView) scheme.getChildAt(0).findViewById(R.id.product_model)).getText().toString());
        // The 24 V figure is the same 360 Wh over twice the voltage: 360 / 24 = 15.
        assertEquals("12V 30 / 24V 15", ((TextView) scheme.getChildAt(1).findViewById(R.id.tv_battery)).getText().toString());
        // The sliding tab stays hidden for this load.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sliding_tab).getVisibility());
    }

    @Test
    public void loadNoUpsCarriesAsksForLighterLoads() throws Exception {
        // 18 x 10 W + 20 W = 200 W is more than either UPS carries.
        Activity activity = calculate(18);
        // The hint appears only after the stub answers, so its visibility is awaited.
        await(() -> activity.findViewById(R.id.ll_no_programme).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.please_replace_the_loads_with_less_power_consumption),
                ((TextView) activity.findViewById(R.id.tv_title2)).getText().toString());
    }
}
