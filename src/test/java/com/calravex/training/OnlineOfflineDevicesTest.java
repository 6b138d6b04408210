/*
 * Tests the device list's two tabs. Two devices, one online and one offline, reach the screen as
 * an intent extra. The online and offline fragments must each show exactly one row, their own
 * device. Renaming the offline device through its edit dialog sends a command to the stub with the
 * device's sn and the new name, and a set_successful toast follows.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.bean.TopoBean;
import com.calravex.chart.optionsModel.activity.DeviceListActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.OfflineFragment;
import com.calravex.ui.fragment.OnlineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The device list's online and offline tabs: each lists only its devices; an offline one is renamed. */
@RunWith(RobolectricTestRunner.class)
public class OnlineOfflineDevicesTest extends StubTest {

    /**
     * Lays the list out so its rows are bound, and insists on a single row; a tab also showing the
     * other device fails here.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void tabsSplitDevicesByStateAndRenameOne() throws Exception {
        ArrayList<TopoBean> devices = new ArrayList<>();
        // Builds two devices, "up" and "down", with sn "SN-" plus the name and the name as
        // hostname; only "up" is online.
        for (String name : new String[]{"up", "down"}) {
            TopoBean device = new TopoBean();
            device.setSn("SN-" + name);
            device.setHostname(name);
            device.setProduct("SW-8");
            device.setOnline(name.equals("up"));
            devices.add(device);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceListActivity.class)
                .putExtra("id", 3).putExtra(TopoBean.class.getName(), devices).putExtra("type", 1).putExtra("client_size", 0);
        DeviceListActivity activity = Robolectric.buildActivity(DeviceListActivity.class, intent).setup().get();
        OnlineFragment online = null;
        OfflineFragment offline = null;
        // A tab that was not found leaves its variable null, and the row reads below then fail.
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OnlineFragment) online = (OnlineFragment) f;
            if (f instanceof OfflineFragment) offline = (OfflineFragment) f;
        }
        assertEquals("up", text(row(online.binding.recyclerView), R.id.tv_name));
        View down = row(offline.binding.recyclerView);
        assertEquals("down", text(down, R.id.tv_name));

        down.findViewById(R.id.edit).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText("back gate");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !stub.projects.deviceCommands.isEmpty());
        assertEquals("SN-down", stub.projects.deviceCommands.get(0).get("sn").getAsString());
        // The new name is sent under "Param", alongside the offline device's sn.
        assertEquals("back gate", stub.projects.deviceCommands.get(0).get("Param").getAsString());
        await(() -> activity.getString(R.string.set_successful).equals(ShadowToast.getTextOfLatestToast()));
    }
}
