/*
 * Tests the roaming optimisation screen and the AP picker for a project id passed in the intent. A
 * roaming config seeded in the stub must show the config view in place of the start view and be
 * written back unchanged on save. A project the stub lists as denied must get the no-permission
 * toast. An AP tapped in the picker must come back in the result intent.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.GroupApListBean;
import com.calravex.chart.optionsModel.activity.AddRoamingApActivity;
import com.calravex.chart.optionsModel.activity.RoamingOptActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Roaming optimisation of a project: its settings read from and saved to the stand-in, and the APs
 * picked for a room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingTest extends StubTest {

    /**
     * Builds and fully sets up an activity of the given type, passing the project number as the
     * "id" extra.
     */
    private static <T extends Activity> T launch(Class<T> type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void savedSettingsAreShownAndSavedBack() throws Exception {
        // Three apgroup levels are seeded, with only level 1 holding SN1, so that serial number
        // must come back in the first group of the saved copy.
        stub.wireless.roamRadio.put(7, JsonParser.parseString(
                "{\"enabled\":true,\"sta\":\"2\",\"apzone\":\"z1\",\"apgroup\":[{\"level\":1,\"sn\":[\"SN1\"]},{\"level\":2,\"sn\":[]},{\"level\":3,\"sn\":[]}]}"));
        RoamingOptActivity activity = launch(RoamingOptActivity.class, 7);
        awaitTicking(() -> activity.findViewById(R.id.config).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.start_config).getVisibility());
        // The seeded sta of "2" is expected to select spinner position 1; saving without touching
        // the spinner must store "2" again.
        assertEquals(1, ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItemPosition());

        activity.findViewById(R.id.save).performClick();
        awaitTicking(activity::isFinishing);
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject saved = stub.wireless.roamRadio.get(7).getAsJsonObject();
        assertEquals("2", saved.get("sta").getAsString());
        assertEquals("z1", saved.get("apzone").getAsString());
        assertEquals("SN1", saved.getAsJsonArray("apgroup").get(0).getAsJsonObject().getAsJsonArray("sn").get(0).getAsString());
    }

    @Test
    public void projectWithoutPermissionIsToldSo() throws Exception {
        // Project 8 is marked as denied in the stub. The toast text is fetched before waiting, so
        // the lambda compares against a fixed string.
        stub.wireless.denied.add(8);
        RoamingOptActivity activity = launch(RoamingOptActivity.class, 8);
        String text = activity.getString(R.string.no_group_permission);
        awaitTicking(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pickedApsGoBackToTheCaller() throws Exception {
        JsonObject ap = new JsonObject();
        ap.addProperty("Hostname", "hall-ap");
        ap.addProperty("Sn", "SN9");
        ap.addProperty("Mac", "aa:bb:cc:00:00:09");
        stub.wireless.groupAps.put(7, new java.util.ArrayList<>(List.of(ap)));
        AddRoamingApActivity activity = launch(AddRoamingApActivity.class, 7);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        awaitTicking(() -> list.getAdapter().getItemCount() == 1);
        // The list is laid out so that the row at position 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.save).performClick();

        // No waiting is needed here: the picker sets its result and finishes within the save
        // click.
        assertTrue(activity.isFinishing());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        // The picked APs travel as a Serializable extra keyed by the GroupApListBean class name,
        // which is why the method suppresses the unchecked cast.
        List<GroupApListBean> picked = (List<GroupApListBean>) result.getSerializableExtra(GroupApListBean.class.getName());
        assertEquals("SN9", picked.get(0).getSn());
    }
}
