package com.calravex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calravex.config.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.CloudStub;
import unnamed.DeviceApiClient;

/**
 * What the screen tests share: the stand-in back end up for each test (the app pointed at it), and
 * the steps a test takes on a screen.
 */
public abstract class StubTest {
    protected CloudStub stub;

    @Before
    public void startStub() throws Exception {
        stub = new CloudStub();
        ConfigServer.API_BASE_DOMAIN = stub.start();
        // DeviceApiClient keeps the Retrofit service it was built with: build it for this stand-in.
        DeviceApiClient.instance = null;
        unnamed.CompanyApi.instance = null;
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive from the stand-in's threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 0);
    }

    /** As await, but lets the main looper's clock run on, so delayed posts come due. */
    public static void awaitTicking(BooleanSupplier condition) throws InterruptedException {
        await(condition, 10);
    }

    private static void await(BooleanSupplier condition, long tickMillis) throws InterruptedException {
        for (int i = 0; i < 1500 && !holds(condition); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(tickMillis, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A condition that throws while the awaited answer has not landed yet does not hold yet. */
    private static boolean holds(BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    /** Taps the screen where the view is drawn, as a finger would: whatever is drawn there takes the tap. */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The class name of the screen the activity started last. */
    public static String started(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Builds the screen the activity started last, as Android would. */
    public static Activity next(Activity from) throws Exception {
        return nextController(from).get();
    }

    /** As next, keeping the controller that takes the screen through the rest of its life. */
    public static ActivityController<? extends Activity> nextController(Activity from) throws Exception {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }
}
