/*
 * Walks the roaming setup wizard for project 7, starting from the optimisation screen. Choosing
 * the office venue hides the medium room, and the small room gets one AP picked in the AP picker.
 * Finishing the wizard must store a config in the stub with sta "3" and the AP's serial number in
 * the first apgroup. A second test checks that the early stage of a roaming test refuses to start
 * until the phone's Wi-Fi reports an SSID, and then shows it and starts the roaming test screen.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.RoamingConfigurationActivity;
import com.calravex.chart.optionsModel.activity.RoamingOptActivity;
import com.calravex.chart.optionsModel.activity.RoamingTestActivity;
import com.calravex.chart.optionsModel.activity.RoamingTestEarlyStageActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Setting roaming up for a project (venue, APs per room, saved to the stand-in), and the start of a
 * roaming test on the phone's Wi-Fi.
 */
@RunWith(RobolectricTestRunner.class)
public class RoamingSetupTest extends StubTest {

    @Test
    public void officeWithItsSmallRoomApsIsSaved() throws Exception {
        stub.wireless.groupAps.put(7, new ArrayList<>(List.of(JsonParser.parseString(
                "{\"Hostname\":\"desk-ap\",\"Sn\":\"SN3\",\"Mac\":\"aa:bb:cc:00:00:03\"}").getAsJsonObject())));
        RoamingOptActivity opt = Robolectric.buildActivity(RoamingOptActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoamingOptActivity.class).putExtra("id", 7)).setup().get();
        opt.findViewById(R.id.start).performClick();
        Activity wizard = next(opt);
        wizard.findViewById(R.id.office).performClick();
        wizard.findViewById(R.id.next).performClick();
        // For an office, the medium room is expected to be hidden, so only the small room is
        // filled.
        assertEquals(View.GONE, wizard.findViewById(R.id.re_medium).getVisibility());

        wizard.findViewById(R.id.re_small).performClick();
        // The picker is built from the exact intent the wizard started, so it gets the wizard's
        // extras, and the same intent identifies the request when the result is handed back below.
        Intent pick = Shadows.shadowOf(wizard).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(com.calravex.chart.optionsModel.activity.AddRoamingApActivity.class, pick).setup().get();
        RecyclerView aps = picker.findViewById(R.id.recyclerView);
        awaitTicking(() -> aps.getAdapter().getItemCount() == 1);
        aps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        aps.layout(0, 0, 1080, 1920);
        aps.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.save).performClick();
        // The picker's result code and intent are delivered to the wizard by hand, because the two
        // activities were built separately. Without this step, the small room would not show one
        // AP.
        Shadows.shadowOf(wizard).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        assertEquals(wizard.getString(R.string.ap_number, "1"), text(wizard.getWindow().getDecorView(), R.id.small_room));

        // Two more taps on next are needed to reach the save, after which the wizard is expected
        // to finish with the saved toast.
        wizard.findViewById(R.id.next).performClick();
        wizard.findViewById(R.id.next).performClick();
        awaitTicking(wizard::isFinishing);
        assertEquals(wizard.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
        JsonObject saved = stub.wireless.roamRadio.get(7).getAsJsonObject();
        assertEquals("3", saved.get("sta").getAsString());
        assertEquals("SN3", saved.getAsJsonArray("apgroup").get(0).getAsJsonObject().getAsJsonArray("sn").get(0).getAsString());
    }

    @Test
    public void testStartsOnlyOnAWifi() throws Exception {
        // Fine location access is granted up front, since Android requires it to read the
        // connected SSID. The first tap therefore reaches the Wi-Fi check and gets the
        // connect-first toast.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RoamingTestEarlyStageActivity early = Robolectric.buildActivity(RoamingTestEarlyStageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RoamingTestEarlyStageActivity.class)).setup().get();
        early.findViewById(R.id.btn_start_test).performClick();
        assertEquals(early.getString(R.string.please_connect_to_a_wi_fi_network_first), ShadowToast.getTextOfLatestToast());

        // A shadow-built WifiInfo with SSID "Office" is installed as the WifiManager's connection
        // info, so the second tap sees a connected network.
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID("Office");
        Shadows.shadowOf((WifiManager) early.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        early.findViewById(R.id.btn_start_test).performClick();
        assertEquals("Office", text(early.getWindow().getDecorView(), R.id.tv_wifi_name));
        assertEquals(RoamingTestActivity.class.getName(), started(early));
    }
}
