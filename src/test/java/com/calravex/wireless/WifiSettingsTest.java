/*
 * Checks the Wi-Fi configuration list and editor of project 3 against the Wi-Fi entries in the
 * stub. A stored configuration must be listed by its SSID, and the add button opens the editor.
 * The editor's save button stays disabled until an SSID and a password are typed, and saving
 * appends a second entry with those values. A VLAN that is not a number must end in the
 * configuration_failed toast, with nothing stored.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.WifiConfigActivity;
import com.calravex.chart.optionsModel.activity.WifiConfigurationActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi configurations of a project: listed, and a new one added through the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiSettingsTest extends StubTest {

    @Test
    public void configurationsAreListedAndANewOneIsAdded() throws Exception {
        stub.wireless.wifi.put(3, new ArrayList<>(List.of(JsonParser.parseString("{\"ssid\":\"Home\",\"encryption\":\"psk2\"}"))));
        WifiConfigurationActivity list = Robolectric.buildActivity(WifiConfigurationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiConfigurationActivity.class).putExtra("id", 3)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The adapter is checked for null before its rows are counted, since the condition may be
        // evaluated before the list has an adapter.
        awaitTicking(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("Home", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wifi_ssid)).getText().toString());

        list.findViewById(R.id.add).performClick();
        Intent add = Shadows.shadowOf(list).getNextStartedActivity();
        WifiConfigActivity editor = Robolectric.buildActivity(WifiConfigActivity.class, add).setup().get();
        View save = editor.findViewById(R.id.save);
        // Save starts disabled with empty fields; typing an SSID and a password is enough to
        // enable it.
        assertFalse(save.isEnabled());
        ((EditText) editor.findViewById(R.id.ssid_edit_text)).setText("Guest");
        ((EditText) editor.findViewById(R.id.password_edit_text)).setText("guest-pass");
        assertTrue(save.isEnabled());
        save.performClick();
        awaitTicking(editor::isFinishing);
        // The new entry is appended after the seeded one, so the list must hold exactly two and
        // the new entry is read at index 1.
        List<JsonElement> stored = stub.wireless.wifi.get(3);
        assertEquals(2, stored.size());
        JsonObject added = stored.get(1).getAsJsonObject();
        assertEquals("Guest", added.get("ssid").getAsString());
        assertEquals("guest-pass", added.get("password").getAsString());
    }

    @Test
    public void aVlanThatIsNoNumberIsNotSent() throws Exception {
        // Storing an empty list for project 3 gives the final size check a list to read, so it can
        // compare against 0.
        stub.wireless.wifi.put(3, new ArrayList<>());
        WifiConfigActivity editor = Robolectric.buildActivity(WifiConfigActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiConfigActivity.class).putExtra("id", 3)).setup().get();
        ((EditText) editor.findViewById(R.id.ssid_edit_text)).setText("Guest");
        ((EditText) editor.findViewById(R.id.password_edit_text)).setText("guest-pass");
        ((EditText) editor.findViewById(R.id.vlan_edit_text)).setText("ten");
        editor.findViewById(R.id.save).performClick();
        // The failure toast is checked right after the click with no waiting, and the stored list
        // stays empty, so a VLAN of "ten" is rejected before anything is saved.
        assertEquals(editor.getString(R.string.configuration_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.wireless.wifi.get(3).size());
    }
}
