/*
 * Opens event 7's sign-in screen with the device placed at given coordinates, near or far from the
 * event's place. openAt seeds the event, signs in, grants fine location and feeds a GPS fix before
 * the screen opens. It then waits until the screen has logged the range it got from the stub.
 * Within range, tapping sign in records the device's position for the event. Out of range, the
 * button says sign-in is unavailable and tapping it records nothing.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.EventSignInActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;

/** Signing in at an event on its map: allowed only within the stand-in's range of the event's place. */
@RunWith(RobolectricTestRunner.class)
public class EventSignInMapTest extends StubTest {

    /** Opens the sign-in of event 7 at 22.54,114.05 as its details screen does, the device at lat,lng. */
    private EventSignInActivity openAt(double lat, double lng) throws Exception {
        JsonObject event = new JsonObject();
        event.addProperty("id", 7);
        // Only the event id is seeded in the details.
        stub.training.eventDetails.put(7, event);
        Session.signIn(stub, new HashMap<>());
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted before the fix is fed in and before the screen opens.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        // The fix is stamped with the current time so it counts as recent.
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        EventSignInActivity signIn = Robolectric.buildActivity(EventSignInActivity.class, new Intent(app, EventSignInActivity.class)
                .putExtra("activityId", 7).putExtra("placeCoordinate", "22.54,114.05").putExtra("isSign", false)).setup().get();
        // The range arrives from the stand-in; the screen only logs it.
        awaitTicking(() -> ShadowLog.getLogsForTag("csaj_22t").stream().anyMatch(l -> l.msg.endsWith("：" + stub.training.signScope)));
        return signIn;
    }

    @Test
    public void signsInWithinRange() throws Exception {
        // 0.001 degrees north of the event, about 111 m.
        EventSignInActivity signIn = openAt(22.541, 114.05);
        signIn.findViewById(R.id.tv_sign_in).performClick();
        awaitTicking(() -> signIn.findViewById(R.id.layout_signed_in).getVisibility() == View.VISIBLE);
        assertEquals(signIn.getString(R.string.sign_in_succeed), text(signIn.getWindow().getDecorView(), R.id.tv_sign_in_result));
        // The sign-in is stored under event 7 as the device's "lat,lng".
        assertEquals("22.541,114.05", stub.training.signIns.get(7));
    }

    @Test
    public void outOfRangeCannotSignIn() throws Exception {
        // 0.06 degrees north of the event, about 6.7 km.
        EventSignInActivity signIn = openAt(22.60, 114.05);
        assertEquals(signIn.getString(R.string.unable_to_sign_in), text(signIn.getWindow().getDecorView(), R.id.tv_sign_in));
        signIn.findViewById(R.id.tv_sign_in).performClick();
        // Gives any background work from the tap time to reach the stub before checking that no
        // sign-in was stored.
        Thread.sleep(300);
        awaitTicking(() -> true);
        assertTrue(stub.training.signIns.isEmpty());
    }
}
