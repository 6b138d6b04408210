/*
 * Drives CreateProjectActivity in create and edit mode against the stub's mesh project store. open
 * signs in, starts the screen in create mode and fills in name and address, leaving the password
 * and any location search to each test. The tests check the stored project's fields and the
 * password rule. They also check that creation starts AddDeviceActivity with the new project's id.
 * A Geocoder shadow returns a fixed spot so the location search has a result.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.AddDeviceActivity;
import com.calravex.chart.optionsModel.activity.CreateProjectActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Creating a project from the Project tab's add menu; then the screen to add its first device opens. */
@RunWith(RobolectricTestRunner.class)
public class CreateProjectTest extends StubTest {

    private CreateProjectActivity open() {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        // Create mode is isCreate true with id -1, and the title uses the add-new-project string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity.class)
                .putExtra("isCreate", true).putExtra("id", -1)
                .putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.add_new_project));
        CreateProjectActivity activity = Robolectric.buildActivity(CreateProjectActivity.class, intent).setup().get();
        type(activity, R.id.name_edit, "Warehouse");
        type(activity, R.id.address_edit, "Dock road 1");
        return activity;
    }

    @Test
    public void projectIsCreatedThenAddDeviceOpens() throws Exception {
        CreateProjectActivity activity = open();
        // Secret1!x has letters, a digit and a symbol, so it is accepted.
        type(activity, R.id.password_edit, "Secret1!x");
        activity.findViewById(R.id.submit_button).performClick();
        await(activity::isFinishing);
        // The store holds only the project just created, so its first value is that project.
        JsonObject stored = stub.mesh.projects.values().iterator().next();
        assertEquals("Warehouse", stored.get("Name").getAsString());
        assertEquals(ProjectTabTest.ME, stored.get("Owner").getAsString());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), next.getComponent().getClassName());
        // The new project's ID is passed on as the id extra; getIntExtra would give the default 0
        // if it were missing.
        assertEquals(stored.get("ID").getAsInt(), next.getIntExtra("id", 0));
    }

    @Test
    public void typedAddressIsStoredWithoutASearch() throws Exception {
        CreateProjectActivity activity = open();
        type(activity, R.id.password_edit, "Secret1!x");
        activity.findViewById(R.id.submit_button).performClick();
        await(activity::isFinishing);
        // The address is kept as typed because the location button was never pressed.
        assertEquals("Dock road 1", stub.mesh.projects.values().iterator().next().get("Address").getAsString());
    }

    @Test
    public void passwordWithoutASymbolIsRefused() throws Exception {
        CreateProjectActivity activity = open();
        // Secret12 has no symbol: the restriction toast is shown and nothing is stored.
        type(activity, R.id.password_edit, "Secret12");
        activity.findViewById(R.id.submit_button).performClick();
        assertEquals(activity.getString(R.string.password_restrictions_prompt), ShadowToast.getTextOfLatestToast());
        assertTrue(stub.mesh.projects.isEmpty());
    }

    @Test
    public void editedProjectKeepsItsPasswordWhenItIsNotRetyped() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        // The returned id 5 is the key into mesh.projects; Timezone and Address are added so the
        // edit form has every field to show.
        JsonObject project = stub.mesh.projects.get(ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 5));
        project.addProperty("Timezone", "UTC");
        project.addProperty("Address", "Dock road 1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity.class)
                .putExtra("isCreate", false).putExtra("id", 5).putExtra("title", "Edit project info");
        CreateProjectActivity activity = Robolectric.buildActivity(CreateProjectActivity.class, intent).setup().get();
        // Waits until the stored name is shown before editing it.
        await(() -> "Warehouse".equals(text(activity.getWindow().getDecorView(), R.id.name_edit)));
        type(activity, R.id.name_edit, "Warehouse 2");
        activity.findViewById(R.id.submit_button).performClick();
        await(activity::isFinishing);
        assertEquals("Warehouse 2", project.get("Name").getAsString());
        // The password field was left untouched, and the stored Webpass Secret1!x is unchanged
        // after the edit.
        assertEquals("Secret1!x", project.get("Webpass").getAsString());
    }

    /** The platform geocoder finds every address at one spot in Shenzhen (Robolectric's finds none). */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            Address address = new Address(Locale.US);
            address.setLatitude(22.709285);
            address.setLongitude(113.823485);
            return List.of(address);
        }
    }

    @Test
    @Config(shadows = ShenzhenGeocoder.class)
    public void searchedAddressIsStoredAsTheProjectsLocation() throws Exception {
        CreateProjectActivity activity = open();
        // Pressing the location button searches the typed address through the shadowed geocoder
        // before submitting.
        activity.findViewById(R.id.location_button).performClick();
        type(activity, R.id.password_edit, "Secret1!x");
        activity.findViewById(R.id.submit_button).performClick();
        await(activity::isFinishing);
        JsonObject stored = stub.mesh.projects.values().iterator().next();
        // Location is stored as a JSON string with lat and lng; it is parsed here and compared
        // within 1e-6.
        JsonObject location = JsonParser.parseString(stored.get("Location").getAsString()).getAsJsonObject();
        assertEquals(22.709285, location.get("lat").getAsDouble(), 1e-6);
        assertEquals(113.823485, location.get("lng").getAsDouble(), 1e-6);
    }
}
