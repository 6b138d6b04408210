/*
 * Drives the screen that adds mesh clients to a project, against a mesh router simulated by the
 * stub. setUp registers project 5 with the web password pw and a router MESH1 that accepts pw and
 * has one nearby client, C1. launch opens the screen with the project id and the router serial as
 * extras. The first test ticks both check rows to enable the next button, then clicks it twice:
 * the first click starts pairing and lists the found clients, and the second binds them, which the
 * stub records as a bound group. The second test starts the router with one pending channel and
 * expects the same ready state after exactly one login.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.MeshNetworkActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.MeshEndpoints;

/**
 * Adding mesh clients to a project: the screen logs in to the project's mesh router through its
 * eweb address, pairs, lists the clients found and binds them to the group.
 */
@RunWith(RobolectricTestRunner.class)
public class MeshNetworkTest extends StubTest {
    /**
     * Shared by setUp and the tests. Its counters and flags, such as logins and matching, are what
     * the assertions read.
     */
    private MeshEndpoints.Router router;

    @Before
    public void setUp() throws Exception {
        // The project's Webpass must equal the router's password for the screen's login to
        // succeed.
        stub.mesh.projects.put(5, JsonParser.parseString("{\"ID\":5,\"Name\":\"Home\",\"Webpass\":\"pw\"}").getAsJsonObject());
        router = new MeshEndpoints.Router();
        router.password = "pw";
        // Exactly one nearby client, so the found list below has exactly one row.
        router.nearby.add(JsonParser.parseString("{\"sn\":\"C1\",\"mac\":\"AA:BB\"}").getAsJsonObject());
        stub.mesh.routers.put("MESH1", router);
    }

    private MeshNetworkActivity launch() {
        // id selects project 5 and mesh_sn selects the router registered under MESH1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeshNetworkActivity.class)
                .putExtra("id", 5).putExtra("mesh_sn", "MESH1");
        return Robolectric.buildActivity(MeshNetworkActivity.class, intent).setup().get();
    }

    @Test
    public void foundClientsAreBoundToTheGroup() throws Exception {
        MeshNetworkActivity activity = launch();
        TextView next = activity.findViewById(R.id.next_button);
        // Requiring logins == 1, together with the auto_detect label, shows that the screen is
        // ready after a single login.
        awaitTicking(() -> router.logins == 1 && activity.getString(R.string.auto_detect).equals(next.getText().toString()));
        // The next button stays disabled until both check rows are ticked.
        assertFalse(next.isEnabled());
        activity.findViewById(R.id.check_layout1).performClick();
        activity.findViewById(R.id.check_layout2).performClick();
        assertTrue(next.isEnabled());

        // The first click starts pairing on the router.
        next.performClick();
        RecyclerView rows = activity.findViewById(R.id.recyclerView);
        // The next button is visible again once the found clients are listed. Only then can the
        // second click follow.
        awaitTicking(() -> rows.getAdapter().getItemCount() == 1 && next.getVisibility() == View.VISIBLE);
        assertTrue(router.matching);

        // The second click binds the listed clients to the group through the stub.
        next.performClick();
        awaitTicking(() -> stub.mesh.bound.size() == 1);
        JsonObject bound = stub.mesh.bound.get(0).getAsJsonObject();
        // The bound record carries the project's ID and the client's serial in its Device array.
        assertEquals(5, bound.get("ID").getAsInt());
        assertEquals("C1", bound.getAsJsonArray("Device").get(0).getAsJsonObject().get("Sn").getAsString());
    }

    @Test
    public void aChannelStillOpeningIsAskedForAgain() throws Exception {
        // One pending channel on the router. The screen must still reach the ready state with
        // logins == 1.
        router.pending = 1;
        MeshNetworkActivity activity = launch();
        TextView next = activity.findViewById(R.id.next_button);
        awaitTicking(() -> router.logins == 1 && activity.getString(R.string.auto_detect).equals(next.getText().toString()));
    }
}
