/*
 * Opens the project device list with one online device passed in the launch intent and checks that
 * its row shows the online state. It then renames the device through the row's edit dialog and
 * checks both the chhost command the stub recorded and the success toast. Rows are read with
 * FirmwareUpgradeTest.row, which lays the list out first.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.TopoBean;
import com.calravex.chart.optionsModel.activity.DeviceListActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The device list of a project: its devices with their state, and renaming one.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest extends StubTest {

    @Test
    public void deviceIsListedAndRenamed() throws Exception {
        TopoBean device = new TopoBean();
        device.setSn("SN-7");
        device.setHostname("gate");
        device.setProduct("SW-8");
        device.setOnline(true);
        ArrayList<TopoBean> devices = new ArrayList<>();
        devices.add(device);
        // The device list goes in as an extra keyed by TopoBean's class name, together with
        // project id 3, type 1 and no clients.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class)
                .putExtra("id", 3).putExtra(TopoBean.class.getName(), devices).putExtra("type", 1).putExtra("client_size", 0);
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.device_recycler);
        // The adapter may be set after setup returns, so the wait checks that it is non-null
        // before counting rows.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        TextView status = FirmwareUpgradeTest.row(list, 0).findViewById(R.id.tv_status);
        assertEquals(activity.getString(R.string.online), status.getText().toString());

        FirmwareUpgradeTest.row(list, 0).findViewById(R.id.edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The name field is the first child of the dialog's custom view, the android.R.id.custom
        // container.
        EditText name = (EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        name.setText("front gate");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait on deviceCommands comes before get(0), which would throw on an empty list.
        await(() -> !stub.projects.deviceCommands.isEmpty());
        JsonObject command = stub.projects.deviceCommands.get(0);
        assertEquals("SN-7", command.get("sn").getAsString());
        assertEquals("chhost", command.get("Action").getAsString());
        assertEquals("front gate", command.get("Param").getAsString());
        await(() -> activity.getString(R.string.set_successful).equals(ShadowToast.getTextOfLatestToast()));
    }
}
