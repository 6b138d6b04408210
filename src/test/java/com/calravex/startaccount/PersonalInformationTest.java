package com.calravex.startaccount;

import static com.calravex.StubTest.await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calravex.chart.optionsModel.activity.EditPersonalInformationActivity;
import com.calravex.chart.optionsModel.activity.TestActivity;
import com.calravex.cloud.R;
import com.calravex.dao.view.RotateLoadingView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Personal information and business cards, as the Mine tab opens it, with the stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {
    private SignedIn session;
    private EditPersonalInformationActivity screen;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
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
        await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return name.getText().toString().equals("Ana");
        });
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
        screen.findViewById(R.id.iv_title_right1).performClick();
        await(() -> "Acme Wireless".equals(session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("company")));
        assertEquals("ana@acme.com", session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("workEmail"));
        await(() -> "Save Succeed.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void businessCardFromTheCameraIsUploadedAndSaved() throws Exception {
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
        assertNotNull(decor.findViewById(R.id.ll_loading_root));
        await(() -> decor.findViewById(R.id.ll_loading_root) == null);
        screen.findViewById(R.id.iv_title_right1).performClick();
        await(() -> !String.valueOf(session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("businessCardOne")).endsWith("card1.png"));
        String url = (String) session.stub.startAccount.profiles.get(SignedIn.EMAIL).get("businessCardOne");
        assertArrayEquals(new byte[]{7, 8, 9}, session.stub.startAccount.files.get(url.substring(url.lastIndexOf('/') + 1)));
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
        assertTrue(((RotateLoadingView) test.findViewById(R.id.loading_view)).isRunning());
    }
}
