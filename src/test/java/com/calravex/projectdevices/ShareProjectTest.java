package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.calravex.chart.optionsModel.activity.ShareProjectActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Sharing a project with another account, after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareProjectTest extends StubTest {

    @Test
    public void projectIsSharedAfterConfirming() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareProjectActivity.class).putExtra("id", 4);
        Activity activity = Robolectric.buildActivity(ShareProjectActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.email_edit)).setText("ana@example.com");
        activity.findViewById(R.id.share_button).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.btn_sure).performClick();
        await(() -> stub.projects.shares.containsKey(4));
        assertEquals("ana@example.com", stub.projects.shares.get(4).get(0).username);
    }
}
