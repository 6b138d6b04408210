/*
 * Drives the event details screen through its two actions against the stub's training endpoints.
 * The details helper seeds an event whose start lies a given number of days away, signs a session
 * in, builds the details activity for that id and waits for the loaded title. Ten days ahead gives
 * a sign-up button and one day back gives a sign-in button. Each test follows that button to the
 * next screen. Refused attempts must leave the stub's applications or signIns empty, and an
 * accepted sign-up must reach the stub with the form's values.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.EventInformationActivity;
import com.calravex.chart.optionsModel.activity.EventSignInActivity;
import com.calravex.chart.optionsModel.activity.EventSignUpActivity;
import com.calravex.cloud.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.ConfirmDialog;

/**
 * An event's details: before the event the action is signing up (a form checked, then sent to the
 * stand-in), during it signing in at the event's place, which needs the location permission.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSignUpSignInTest extends StubTest {

    /**
     * The literal is a long, so days * 86_400_000L is computed in long arithmetic: -1 gives
     * exactly one day earlier, and large counts cannot overflow int. Locale.US keeps the digits
     * plain whatever the default locale, since the screen parses this text back as a time.
     */
    private static String daysFromNow(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + days * 86_400_000L));
    }

    /** Opens the event's details as a tap on it does, once the stand-in's answer is shown. */
    private EventInformationActivity details(int id, int startInDays) throws Exception {
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("title", "Partner training");
        event.addProperty("startTime", daysFromNow(startInDays));
        // The end is always one day after the start. With startInDays -1 the event began yesterday
        // and ends today, so it is under way; with 10 it lies wholly ahead.
        event.addProperty("endTime", daysFromNow(startInDays + 1));
        event.addProperty("isApply", 1);
        event.addProperty("isHaveApply", 0);
        event.addProperty("isSign", false);
        event.addProperty("placeCoordinate", "22.54,114.05");
        // Keyed by the same id that is passed below as the "activityId" extra, which is how the
        // screen is served this event.
        stub.training.eventDetails.put(id, event);
        // The session is signed in against the stub before the activity is built, so the details
        // request is made signed in.
        Session.signIn(stub, new HashMap<>());
        EventInformationActivity info = Robolectric.buildActivity(EventInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventInformationActivity.class).putExtra("activityId", id)).setup().get();
        // The title showing the seeded text is the sign that the response has been applied to the
        // screen.
        awaitTicking(() -> "Partner training".equals(text(info.getWindow().getDecorView(), R.id.tv_event_name)));
        // Also advances the main looper 500 ms, so tasks the screen posted with a delay up to that
        // have run before the caller reads or taps anything.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return info;
    }

    private static void click(android.app.Activity activity, int id) {
        // Runs tasks posted with up to a 600 ms delay before every tap, so a click is not made on
        // a screen still settling from the previous step.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(id).performClick();
    }

    @Test
    public void signUpFormIsCheckedThenSent() throws Exception {
        Map<String, Object> profile = new HashMap<>();
        // The profile is stored after the details screen opens but before the sign-up tap; the
        // form reads it only when the sign-up screen loads.
        EventInformationActivity info = details(5, 10);
        profile.put("name", "Alex");
        profile.put("phone", "5550100");
        profile.put("company", "Acme Networks");
        profile.put("title", "Installer");
        profile.put("workEmail", "alex@acme");
        // Both card images point at the stub's own base URL, so the form can fetch them without a
        // real server.
        profile.put("businessCardOne", stub.baseUrl() + "/card1.png");
        profile.put("businessCardTwo", stub.baseUrl() + "/card2.png");
        stub.startAccount.profiles.put(Session.EMAIL, profile);
        // Ten days ahead, so the event has not started and the button offers sign-ups.
        assertEquals(info.getString(R.string.sign_ups), text(info.getWindow().getDecorView(), R.id.tv_participate));
        info.findViewById(R.id.tv_participate).performClick();
        EventSignUpActivity signUp = (EventSignUpActivity) next(info);
        // The form is filled from the user's profile on the stand-in.
        awaitTicking(() -> "alex@acme".equals(text(signUp.getWindow().getDecorView(), R.id.et_work_email)));

        // An empty name is refused by the form check with fill_information_hint, before the email
        // is looked at.
        type(signUp, R.id.et_name, "");
        click(signUp, R.id.btn_submit);
        assertEquals(signUp.getString(R.string.fill_information_hint), ShadowToast.getTextOfLatestToast());
        type(signUp, R.id.et_name, "Alex");
        click(signUp, R.id.btn_submit);
        // With the name back, the profile's email has no dot after the @, so the check moves on to
        // the mailbox format error.
        assertEquals(signUp.getString(R.string.mailbox_format_error), ShadowToast.getTextOfLatestToast());
        // Neither refused submit reached the stub.
        assertTrue(stub.training.applications.isEmpty());

        type(signUp, R.id.et_work_email, "alex@acme.com");
        click(signUp, R.id.btn_submit);
        awaitTicking(() -> signUp.getString(R.string.waiting_for_approval).equals(text(signUp.getWindow().getDecorView(), R.id.tv_apply_status)));
        // The application is keyed by the event id 5. It must carry the profile's company, the
        // edited email and the session's email as userEmail.
        JsonObject sent = stub.training.applications.get(5);
        assertEquals("Acme Networks", sent.get("company").getAsString());
        assertEquals("alex@acme.com", sent.get("workEmail").getAsString());
        assertEquals(Session.EMAIL, sent.get("userEmail").getAsString());
    }

    @Test
    public void signInWithoutLocationPermissionIsRefused() throws Exception {
        // The start is one day back, so the event is under way and the button offers sign-in.
        EventInformationActivity info = details(6, -1);
        assertEquals(info.getString(R.string.sign_in), text(info.getWindow().getDecorView(), R.id.tv_participate));
        info.findViewById(R.id.tv_participate).performClick();
        EventSignInActivity signIn = (EventSignInActivity) next(info);

        // The permission is asked for once the map is ready; until granted a tap only says to turn it on.
        click(signIn, R.id.tv_sign_in);
        // Runs what the tap queued, so the dialog is showing before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals(signIn.getString(R.string.turn_on_location_permissions),
                text(ConfirmDialog.alertDialog.getWindow().getDecorView(), R.id.tv_dialog_content));
        // The refused tap recorded no sign-in.
        assertTrue(stub.training.signIns.isEmpty());
    }
}
