/*
 * Seeds project 6's device details with an access point and a CPE, each carrying one 5G guest
 * client, then opens the clients list. Only the access point's client is expected as a row.
 * Clicking that row starts the detail screen with the client passed as a serialized ClientBean.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.ClientBean;
import com.calravex.chart.optionsModel.activity.ClientsDetailActivity;
import com.calravex.chart.optionsModel.activity.ClientsListActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The wireless clients of a project's access points (CPE links left out), and opening one.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest extends StubTest {

    /**
     * Builds a device in the lowercase field form the details store uses: sn, type and a client
     * array holding one client with the given MAC, band 5G and SSID guest.
     */
    private static JsonObject device(String sn, String type, String clientMac) {
        JsonObject client = new JsonObject();
        client.addProperty("mac", clientMac);
        client.addProperty("band", "5G");
        client.addProperty("ssid", "guest");
        JsonArray clients = new JsonArray();
        clients.add(client);
        JsonObject device = new JsonObject();
        device.addProperty("sn", sn);
        device.addProperty("type", type);
        device.add("client", clients);
        return device;
    }

    @Test
    public void accessPointClientsAreListedAndOpened() throws Exception {
        List<JsonObject> devices = new ArrayList<>();
        devices.add(device("AP-1", "AP", "aa:bb:cc:00:00:01"));
        devices.add(device("CPE-1", "CPE", "aa:bb:cc:00:00:02"));
        // deviceDetails is keyed by project id, matching the id extra given to the list below.
        stub.projects.deviceDetails.put(6, devices);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClientsListActivity.class).putExtra("id", 6);
        ClientsListActivity activity = Robolectric.buildActivity(ClientsListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        // One row although both devices have a client: the CPE's client is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        // Reuses FirmwareUpgradeTest's row helper to fetch the view of the first row.
        View row = FirmwareUpgradeTest.row(list, 0);
        assertEquals("aa:bb:cc:00:00:01", ((TextView) row.findViewById(R.id.mac)).getText().toString());

        row.findViewById(R.id.root).performClick();
        // getNextStartedActivity removes the recorded intent as it returns it, so it is read once
        // here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClientsDetailActivity.class.getName(), started.getComponent().getClassName());
        // The client travels as a Serializable extra keyed by the ClientBean class name.
        ClientBean client = (ClientBean) started.getSerializableExtra(ClientBean.class.getName());
        assertEquals("guest", client.getSsid());
    }
}
