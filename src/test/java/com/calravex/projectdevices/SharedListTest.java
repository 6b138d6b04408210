/*
 * Lists the shares of project 4 and switches one of them to write access. The share list is put
 * into the stub before the screen opens and kept by the test, so the permission change can be read
 * from that same object.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.SharedListActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.ProjectDevicesEndpoints;

/**
 * The shares of a project: who it is shared with, and switching a share to write access.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedListTest extends StubTest {

    @Test
    public void shareIsListedAndGetsWriteAccess() throws Exception {
        // Kept as a local so the last step can watch the stub change this share in place.
        List<ProjectDevicesEndpoints.Share> shares = new ArrayList<>();
        shares.add(new ProjectDevicesEndpoints.Share(31, "Depot", "ana@example.com", "read"));
        stub.projects.shares.put(4, shares);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SharedListActivity.class)
                .putExtra("id", 4).putExtra("name", "Depot");
        SharedListActivity activity = Robolectric.buildActivity(SharedListActivity.class, intent).setup().get();
        // The screen builds its list a second after it opens.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for an adapter and a single row, the one seeded share.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("ana@example.com", ((TextView) FirmwareUpgradeTest.row(list, 0).findViewById(R.id.username)).getText().toString());

        // The row's write button sends the permission change. The await passes once the stub has
        // set the share's permission to write.
        FirmwareUpgradeTest.row(list, 0).findViewById(R.id.write_button).performClick();
        await(() -> "write".equals(shares.get(0).permission));
    }
}
