/*
 * Starts the CloudStub back end and points ConfigServer.API_BASE_DOMAIN at it before any activity
 * is built. It then launches the named activity with a MAIN/LAUNCHER intent under Robolectric.
 * After each screen is set up, it idles the main looper and builds any activity that screen
 * started, for at most five hops. Finally it draws the last screen's decor view into a bitmap and
 * saves it as a PNG.
 */
package com.calravex;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calravex.config.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.CloudStub;

/**
 * The start command (README): starts the stand-in back end, launches GuideActivity as Android
 * launches a launcher activity, follows the screens it opens, and writes a PNG of the screen
 * shown to target/screen.png. Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Named as a string and loaded with Class.forName, so an unknown class turns into a failed run
     * with a message rather than a compile error.
     */
    private static final String LAUNCHER = "com.calravex.chart.optionsModel.activity.GuideActivity";

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        CloudStub stub = new CloudStub();
        // start returns the base URL the app should call.
        ConfigServer.API_BASE_DOMAIN = stub.start();
        System.out.println("stand-in back end at " + ConfigServer.API_BASE_DOMAIN);
        Class<? extends Activity> launcher;
        try {
            launcher = (Class<? extends Activity>) Class.forName(LAUNCHER);
        } catch (ClassNotFoundException e) {
            fail(LAUNCHER + " is still out of the build (see the excludes in pom.xml)");
            // fail always throws. The return is only there so the compiler sees launcher as
            // assigned on every path.
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, launcher);
        // setup drives the activity through create, start, postCreate, resume and visible, as on a
        // device.
        Activity shown = Robolectric.buildActivity(launcher, intent).setup().get();
        // At most five hops: a screen that keeps starting others does not loop forever.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            // Consumes the recorded intent. A null result means the current screen started
            // nothing, so it is the one to draw.
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(cls, next).setup().get();
        }
        ShadowLooper.idleMainLooper();
        View root = shown.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so a view not yet laid out is drawn as
        // 1×1 instead.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // The path is relative to the working directory. try-with-resources closes the stream even
        // if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(shown.getClass().getSimpleName() + " shown, written to " + png.getAbsolutePath());
        stub.stop();
    }
}
