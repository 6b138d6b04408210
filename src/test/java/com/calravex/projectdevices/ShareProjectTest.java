package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calravex.chart.optionsModel.activity.ShareProjectActivity;
import com.calravex.cloud.R;
import com.calravex.config.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import stubs.CloudStub;
import unnamed.DeviceApiClient;

/**
 * Sharing a project with another account, after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareProjectTest {
    private CloudStub stub;

    @Before
    public void setUp() throws Exception {
        stub = new CloudStub();
        ConfigServer.API_BASE_DOMAIN = stub.start();
        DeviceApiClient.instance = null;
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    @Test
    public void projectIsSharedAfterConfirming() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareProjectActivity.class).putExtra("id", 4);
        Activity activity = Robolectric.buildActivity(ShareProjectActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.email_edit)).setText("ana@example.com");
        activity.findViewById(R.id.share_button).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.btn_sure).performClick();
        FirmwareUpgradeTest.await(() -> stub.projects.shares.containsKey(4));
        assertEquals("ana@example.com", stub.projects.shares.get(4).get(0).username);
    }
}
