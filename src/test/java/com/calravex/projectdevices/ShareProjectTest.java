/*
 * Drives the share screen for project 4 in two ways. One shares the project by e-mail after a
 * confirm popup. The other hands the project to another account after a confirm dialog. Each
 * action is checked in the stub's stored shares or in the project's owner.
 */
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
import org.robolectric.shadows.ShadowToast;

import androidx.viewpager.widget.ViewPager;

import unnamed.ConfirmDialog;

/**
 * Sharing a project with another account, or handing it over, after confirming.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareProjectTest extends StubTest {

    @Test
    public void projectIsSharedAfterConfirming() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareProjectActivity.class).putExtra("id", 4);
        Activity activity = Robolectric.buildActivity(ShareProjectActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.email_edit)).setText("ana@example.com");
        activity.findViewById(R.id.share_button).performClick();
        // The confirm step is the latest popup window, and its sure button sends the share.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.btn_sure).performClick();
        // The share is sent asynchronously; the stub's shares map gains key 4 when it arrives.
        await(() -> stub.projects.shares.containsKey(4));
        assertEquals("ana@example.com", stub.projects.shares.get(4).get(0).username);
    }

    @Test
    public void projectIsHandedOverToAnotherAccountButNotToOneself() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        // ME is signed in and owns project 4, the case the first handover attempt runs into.
        ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 4);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareProjectActivity.class).putExtra("id", 4);
        Activity activity = Robolectric.buildActivity(ShareProjectActivity.class, intent).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.account)).setText(ProjectTabTest.ME);
        activity.findViewById(R.id.handover).performClick();
        // Handing over to the signed-in account is refused with a toast, before any confirm dialog
        // appears.
        assertEquals(activity.getString(R.string.not_handover_yourself), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.account)).setText("ana@example.com");
        activity.findViewById(R.id.handover).performClick();
        // This dialog is reached through a static field rather than through the popup list.
        ConfirmDialog.alertDialog.findViewById(R.id.sure).performClick();
        await(activity::isFinishing);
        // After confirming, the activity finishes and the stub's project owner has been replaced.
        assertEquals("ana@example.com", stub.mesh.projects.get(4).get("Owner").getAsString());
    }
}
