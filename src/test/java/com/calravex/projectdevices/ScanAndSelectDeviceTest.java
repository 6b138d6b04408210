/*
 * Covers two ways of starting from a single device. A scanned code travels from the capture
 * activity back to MainActivity as a result and opens the scan-add screen, where Next passes the
 * serial on to project creation. A rejected serial shows a length message instead. Picking a
 * device from a project's online list closes the picker and starts auto detection for that serial.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.bean.OnlineDevicesBean;
import com.calravex.chart.optionsModel.activity.AutoDetectDeviceActivity;
import com.calravex.chart.optionsModel.activity.CreateProjectActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.ScanAddDeviceActivity;
import com.calravex.chart.optionsModel.activity.SelectDeviceActivity;
import com.calravex.cloud.R;
import com.google.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A scanned device code starts a new project for it; a device picked from the project's online ones is scanned for neighbours. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndSelectDeviceTest extends StubTest {

    @Test
    public void scannedCodeStartsAProjectForThatDevice() throws Exception {
        // The camera permission is granted up front so the scan button can start the scanner.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.scan_button).performClick();
        // The scanner is started for a result, so the test waits for that request.
        await(() -> Shadows.shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent scan = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        // The code is given to the scanner as its resultText extra. The scanner's result intent is
        // then fed back to MainActivity as an OK result.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.putExtra("resultText", AddDeviceTest.AP)).setup().get();
        Shadows.shadowOf(main).receiveResult(scan, Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultIntent());
        ScanAddDeviceActivity activity = (ScanAddDeviceActivity) next(main);
        activity.findViewById(R.id.btn_next).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateProjectActivity.class.getName(), next.getComponent().getClassName());
        // The scanned serial reaches project creation unchanged, in the sn extra.
        assertEquals(AddDeviceTest.AP, next.getStringExtra("sn"));

        // A serial typed into the field replaces the scanned one. This one is rejected, so Next
        // shows the length toast instead of moving on.
        type(activity, R.id.et_sn, "CXAP-000000000001");
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(activity.getString(R.string.the_device_sn_should_be_17_characters_long), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedDeviceIsScannedForDevicesBesideIt() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        // The picked device is registered with the stub as a known AP.
        AddDeviceTest.known(stub, AddDeviceTest.AP, "AP", true, "aa:bb:cc:12:34:56");
        OnlineDevicesBean device = new OnlineDevicesBean();
        device.setSn(AddDeviceTest.AP);
        device.setHostname("lobby");
        List<OnlineDevicesBean> online = new ArrayList<>(List.of(device));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectDeviceActivity.class)
                .putExtra("id", 4).putExtra(OnlineDevicesBean.class.getName(), (ArrayList<OnlineDevicesBean>) online);
        SelectDeviceActivity activity = Robolectric.buildActivity(SelectDeviceActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        FirmwareUpgradeTest.row(list, 0).findViewById(R.id.item_layout).performClick();
        // The picker finishes once a device is picked; the test waits for that before reading the
        // started intent.
        await(activity::isFinishing);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoDetectDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(AddDeviceTest.AP, next.getStringExtra("sn"));
    }
}
