/*
 * Drives the camera bandwidth and PoE calculator screens under Robolectric. Tests seed stub.tools
 * where needed, launch a screen through launch, tap its views, then check the figures shown and
 * the entries stub.tools.records collects. launch builds an activity through its full setup and
 * hands it to DialogX; pick then works the bottom-dialog pickers it opens. RecyclerViews have no
 * size until measured and laid out, so every list gets a 1080 by 1920 frame before its view
 * holders are looked up.
 */
package com.calravex.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.CameraBandwidthActivity;
import com.calravex.chart.optionsModel.activity.PoeCalculatorActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.ToolsEndpoints;

/**
 * The toolkit's calculators, launched by their intents with the stand-in back end up.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest extends StubTest {

    /**
     * Builds the activity from an explicit intent, and setup takes it through create, start and
     * resume so its views exist before any tap.
     */
    private static <T extends Activity> T launch(Class<T> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // DialogX follows the screens of the first test's application only; point it at this one.
        BaseDialog.init(activity);
        return activity;
    }

    /** Taps row `position` of the picker list the bottom dialog shows over the screen. */
    private static void pick(Activity activity, int position) {
        // Runs pending main-looper work first so the dialog opened by the previous tap is on
        // screen before its list is looked up in the window's decor view.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.getWindow().getDecorView().findViewById(R.id.recycler_view);
        // Without this measure and layout, findViewHolderForAdapterPosition has no holders to
        // return and the click below would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling after the click lets work posted by the picker finish, so the caller can read the
        // chosen value straight away.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cameraBandwidthSumsCamerasAndSwitchesToGigabits() throws Exception {
        CameraBandwidthActivity activity = launch(CameraBandwidthActivity.class);
        View calculate = activity.findViewById(R.id.btn_calculate);
        // The calculate button starts disabled, and typing a camera count is enough to enable it.
        assertFalse(calculate.isEnabled());
        ((EditText) activity.findViewById(R.id.et_camera_count)).setText("50");
        assertTrue(calculate.isEnabled());

        // Nothing picked yet: the form asks for the missing choices and shows no figure.
        calculate.performClick();
        assertEquals(activity.getString(R.string.fill_information), ShadowToast.getTextOfLatestToast());

        // Each picker is opened by tapping its layout, then a row is chosen; row 5 of the ratio
        // list must leave the text CameraBandwidthActivity.P6.
        activity.findViewById(R.id.layout_ratio).performClick();
        pick(activity, 5);
        activity.findViewById(R.id.layout_compression).performClick();
        pick(activity, 0);
        assertEquals(CameraBandwidthActivity.P6, ((TextView) activity.findViewById(R.id.tv_ratio)).getText().toString());
        calculate.performClick();
        // 50 cameras of 8 MP in H.264: round(22.9 x 50) = 1145 M, shown as 1.12 G.
        assertEquals("1.12", ((TextView) activity.findViewById(R.id.tv_bandwidth)).getText().toString());
        // The expected 1.12 matches 1145 / 1024 = 1.118 rounded to two places, with the unit text
        // reading G.
        assertEquals("G", ((TextView) activity.findViewById(R.id.tv_unit)).getText().toString());
        // await polls until stub.tools.records holds this entry rather than checking it once.
        await(() -> stub.tools.records.contains("integral:5:3:IPC Bandwidth"));
    }

    @Test
    public void poeBudgetAddsTheCataloguedAccessPoints() throws Exception {
        // Two access points are seeded before launch so the list requested after start holds
        // exactly them: AP-1 at 15 and AP-2 at 12.
        stub.tools.accessPoints.add(new ToolsEndpoints.AccessPoint("AP-1", "15"));
        stub.tools.accessPoints.add(new ToolsEndpoints.AccessPoint("AP-2", "12"));
        PoeCalculatorActivity activity = launch(PoeCalculatorActivity.class);
        activity.findViewById(R.id.start).performClick();
        RecyclerView aps = activity.findViewById(R.id.calravex_recycler);
        // The rows appear only once the catalogue is loaded, so the test waits for both before
        // laying the list out.
        await(() -> aps.getAdapter().getItemCount() == 2);
        aps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        aps.layout(0, 0, 1080, 1920);

        // No device counted yet: calculating stays on the editor.
        activity.findViewById(R.id.calculate).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.calculate_layout).getVisibility());

        // Rows 0, 0 and 1 add AP-1 twice and AP-2 once, so the budget is 15 + 15 + 12 = 42, shown
        // as 42.0W.
        for (int row : new int[]{0, 0, 1}) {
            // Each tap rebinds the list, so it is laid out again before the next one.
            aps.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.add).performClick();
            aps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            aps.layout(0, 0, 1080, 1920);
        }
        activity.findViewById(R.id.calculate).performClick();
        // With devices counted the result panel becomes visible, and the power text is read from
        // inside it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.calculate_layout).getVisibility());
        assertEquals("42.0W", ((TextView) activity.findViewById(R.id.calculate_layout).findViewById(R.id.power)).getText().toString());
        await(() -> stub.tools.records.contains("integral:5:1:PoE Calculator"));
    }

    @Test
    public void poeRatedPowerConfirmedEmptyLeavesTheDeviceUnset() throws Exception {
        PoeCalculatorActivity activity = launch(PoeCalculatorActivity.class);
        activity.findViewById(R.id.start).performClick();
        // No access points are seeded here; the test works on other_recycler, laid out so its
        // first row can be tapped.
        RecyclerView others = activity.findViewById(R.id.other_recycler);
        others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        others.layout(0, 0, 1080, 1920);
        others.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.power).performClick();
        // Confirming the rated power dialog with nothing typed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog closes on confirm even with nothing typed, and the row's power field keeps
        // the select_rated_power prompt instead of a value.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(activity.getString(R.string.select_rated_power), text(others.findViewHolderForAdapterPosition(0).itemView, R.id.power));
    }
}
