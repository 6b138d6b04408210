/*
 * Tests the personal information screen for a signed-in session whose stub holds a saved profile
 * with contact fields and two business card URLs. Setup launches the screen, waits until the
 * profile has filled the name field, then idles one more second. The tests edit and save fields,
 * and replace the main-side card through PictureSelector's camera result and through its album
 * with a UCrop step. They also reopen the picker after a failed upload, refuse a malformed work
 * email, and check a separate test screen's loading view. The stub is stopped after each test.
 */
package com.calravex.startaccount;

import static com.calravex.StubTest.await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calravex.chart.optionsModel.activity.EditPersonalInformationActivity;
import com.calravex.chart.optionsModel.activity.TestActivity;
import com.calravex.StubTest;
import com.calravex.cloud.R;
import com.calravex.dao.view.RotateLoadingView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Personal information and business cards, as the Mine tab opens it, with the stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {
    /**
     * Gives access to the stub and the signed-in email. It is created fresh in setUp for every
     * test and its stub is stopped in tearDown.
     */
    private SignedIn session;
    private EditPersonalInformationActivity screen;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
        // A LinkedHashMap keeps the fields in insertion order. It is stored under the session's
        // email so that the screen loads it as the signed-in user's profile.
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("name", "Ana");
        saved.put("phone", "555 0100");
        saved.put("company", "Acme Networks");
        saved.put("title", "Installer");
        saved.put("workEmail", "ana@acme.com");
        saved.put("businessCardOne", session.stub.baseUrl() + "/files/card1.png");
        saved.put("businessCardTwo", session.stub.baseUrl() + "/files/card2.png");
        session.stub.startAccount.profiles.put(SignedIn.EMAIL, saved);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPersonalInformationActivity.class);
        screen = Robolectric.buildActivity(EditPersonalInformationActivity.class, intent).setup().get();
        EditText name = screen.findViewById(R.id.et_name);
        // Each poll idles the main looper for 200 ms so that the profile response can reach the
        // screen. The name field showing Ana marks the load as done.
        await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return name.getText().toString().equals("Ana");
        });
        // Runs another second of queued main-looper work before any test starts clicking.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void tearDown() {
        session.stub.stop();
    }

    @Test
    public void loadedProfileIsEditedAndSaved() throws Exception {
        assertEquals("Acme Networks", ((EditText) screen.findViewById(R.id.et_company)).getText().toString());
        assertEquals(SignedIn.EMAIL, ((TextView) screen.findViewById(R.id.tv_account)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_company)).setText("Acme Wireless");
        // The title bar's right icon triggers the save that the stub's profile map then reflects.
        screen.findViewById(R.id.iv_title_right1).performClick();
        await(() -> "Acme Wireless".equals(session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("company")));
        // The work email, which this test did not touch, keeps its saved value after the save.
        assertEquals("ana@acme.com", session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("workEmail"));
        await(() -> "Save Succeed.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void businessCardFromTheCameraIsUploadedAndSaved() throws Exception {
        // The existing main-side card is deleted first. Tapping the slot then opens a popup, and
        // its camera entry is clicked.
        screen.findViewById(R.id.iv_delete_main_side).performClick();
        screen.findViewById(R.id.iv_main_side).performClick();
        Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.camera).performClick();
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // The camera hands its picture back to the listener the screen gave PictureSelector.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        View decor = screen.getWindow().getDecorView();
        // The loading view is attached right after the picture is handed back, while the upload
        // runs, and is removed when the upload ends.
        assertNotNull(decor.findViewById(R.id.ll_loading_root));
        await(() -> decor.findViewById(R.id.ll_loading_root) == null);
        screen.findViewById(R.id.iv_title_right1).performClick();
        // The saved card URL stops ending with card1.png only once the save has carried the new
        // upload's URL.
        await(() -> !String.valueOf(session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("businessCardOne")).endsWith("card1.png"));
        String url = (String) session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("businessCardOne");
        // The text after the last slash of the new URL is the key under which the stub stored the
        // upload. Its bytes must be the three written to the photo file.
        assertArrayEquals(new byte[]{7, 8, 9}, session.stub.startAccount.files.get(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void cardWhoseUploadFailedCanBePickedAgain() throws Exception {
        // Resets PictureSelector's last-open time so that the camera open in this test is not
        // ignored.
        forgetLastSelectorOpen();
        screen.findViewById(R.id.iv_delete_main_side).performClick();
        screen.findViewById(R.id.iv_main_side).performClick();
        PopupWindow menu = Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.camera).performClick();
        File photo = File.createTempFile("card", ".png");
        Files.write(photo.toPath(), new byte[]{7, 8, 9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // With the stub stopped before the result arrives, the upload fails and the upload_failed
        // toast is shown. tearDown calls stop again.
        session.stub.stop(); // the upload finds no server
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(List.of(media)));
        String failed = screen.getString(R.string.upload_failed);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.iv_main_side).performClick();
        // A different popup after the failure shows that the slot accepts another pick.
        assertNotSame(menu, Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow());
        // Resets the time again so that the next open, in this or a later test, is not swallowed.
        forgetLastSelectorOpen();
    }

    /** PictureSelector ignores an open within 600 ms of the last one, and each test's clock restarts. */
    private static void forgetLastSelectorOpen() throws Exception {
        // The field is static, so setLong takes null as its target. Writing 0 makes the last open
        // as old as the clock allows.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void businessCardFromTheAlbumIsPickedCroppedAndUploaded() throws Exception {
        File photo = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG, matching the width and height that the media store reports, so
            // that the crop screen gets a decodable image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ProviderInfo info = new ProviderInfo();
        // Registering the provider under the media authority sends the selector's media queries to
        // MediaStoreWithOnePicture, whose photo field is set right after it is built.
        info.authority = "media";
        Robolectric.buildContentProvider(MediaStoreWithOnePicture.class).create(info).get().photo = photo;
        // Grants the image, video and storage read permissions so that the selector can query the
        // album.
        Shadows.shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelector ignores an open within 600 ms of the last one, and each test's clock restarts.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        screen.findViewById(R.id.iv_delete_main_side).performClick();
        screen.findViewById(R.id.iv_main_side).performClick();
        Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.album).performClick();
        // The album entry must start PictureSelector's supporter activity, as the instanceof check
        // requires.
        Activity selector = StubTest.next(screen);
        assertTrue(selector instanceof PictureSelectorSupporterActivity);
        await(() -> selector.findViewById(com.luck.picture.lib.R.id.btnCheck) != null);
        // Checks the one listed picture and confirms. The selector then starts the crop for a
        // result, and the test reads that intent from the shadow.
        selector.findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        selector.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        ShadowLooper.idleMainLooper();
        Intent cropping = Shadows.shadowOf(selector).getNextStartedActivityForResult().intent;
        // Robolectric opens file descriptors only with java.io opened to it: hand the crop plain streams.
        ShadowContentResolver files = Shadows.shadowOf(selector.getContentResolver());
        byte[] picture = Files.readAllBytes(photo.toPath());
        // The crop reads from a byte copy of the picture registered for its input URI. It writes
        // through a plain FileOutputStream opened on the output URI's path.
        files.registerInputStreamSupplier(cropping.getParcelableExtra(UCrop.EXTRA_INPUT_URI), () -> new ByteArrayInputStream(picture));
        files.registerOutputStream(cropping.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI),
                new FileOutputStream(((Uri) cropping.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)).getPath()));
        Activity crop = Robolectric.buildActivity(UCropActivity.class, cropping).setup().get();
        // The crop's result code and intent are handed back to the selector by hand, which passes
        // the cropped picture on to the screen's upload.
        Shadows.shadowOf(selector).receiveResult(cropping, Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());
        // Any stored file means the upload has reached the stub.
        await(() -> !session.stub.startAccount.files.isEmpty());
        screen.findViewById(R.id.iv_title_right1).performClick();
        await(() -> !String.valueOf(session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("businessCardOne")).endsWith("card1.png"));
        String url = (String) session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("businessCardOne");
        // Only the key is checked here, because the stored bytes are the cropped image rather than
        // the original file.
        assertTrue(session.stub.startAccount.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    /** The device's media store holding one picture, as the selector queries it. */
    public static class MediaStoreWithOnePicture extends ContentProvider {
        /**
         * The picture whose path, size and name each query reports. The test sets it after the
         * provider is built.
         */
        File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the requested columns, in the requested order, and always one
            // row.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            Map<String, Object> values = Map.of("_id", 1L, "_data", photo.getAbsolutePath(), "mime_type", "image/png",
                    "width", 40, "height", 30, "_size", photo.length(), "bucket_id", 7L, "bucket_display_name", "Camera",
                    "_display_name", photo.getName(), "date_added", 1L);
            for (int i = 0; i < projection.length; i++) {
                // Columns the map does not name get 0. For example, a projection asking for _id
                // and orientation yields 1L and 0.
                row[i] = values.getOrDefault(projection[i], 0);
            }
            cursor.addRow(row);
            return cursor;
        }

        /**
         * Creation succeeds and writes change nothing: insert returns null, and delete and update
         * report 0 rows.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void malformedWorkEmailIsRefused() {
        ((EditText) screen.findViewById(R.id.et_work_email)).setText("ana-at-acme");
        screen.findViewById(R.id.iv_title_right1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.mailbox_format_error), ShadowToast.getTextOfLatestToast());
        assertEquals("ana@acme.com", session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("workEmail"));
    }

    @Test
    public void testScreenRunsItsLoadingView() {
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // TestActivity's RotateLoadingView is already running as soon as setup returns.
        assertTrue(((RotateLoadingView) test.findViewById(R.id.loading_view)).isRunning());
    }
}
