/*
 * Signs a user in, fills the stub's alarm list and opens the message center. The first test reads
 * the unread count from the badge, opens the alarm screen, searches by serial and checks the read
 * list. The second taps an unread alarm and checks that it leaves the unread list and gets a
 * confirmation time in the stub. ProjectTabTest and FirmwareUpgradeTest supply the sign-in,
 * fragment lookup and row helpers.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.AlarmMessageActivity;
import com.calravex.chart.optionsModel.activity.MessageCenterActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.ReadAlarmFragment;
import com.calravex.ui.fragment.UnreadAlarmFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message center counts the unread alarms; the alarm screen lists the read ones of a device searched for. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends StubTest {

    /**
     * IDs run 1, 2, 3 in insertion order because each is the list size plus one. Gson stores a
     * null confirmedAt as JSON null, which marks the alarm unread; a time string marks it read.
     */
    private void alarm(String sn, String confirmedAt) {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("ID", stub.projects.alarms.size() + 1);
        alarm.addProperty("Sn", sn);
        alarm.addProperty("Category", "device_off");
        alarm.addProperty("CreatedAt", "2026-01-02T08:00:00");
        alarm.addProperty("ConfirmedAt", confirmedAt);
        stub.projects.alarms.add(alarm);
    }

    @Test
    public void unreadAlarmsAreCountedAndReadOnesFoundBySerial() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        alarm("CXAP0000000000001", null);
        alarm("CXAP0000000000001", null);
        alarm("CXAP0000000000001", "2026-01-03T08:00:00");
        alarm("CXSW0000000000002", "2026-01-03T08:00:00");

        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The badge is found as the last child of alarm_badge_view's parent, so the test waits for
        // that parent to gain a second child.
        ViewGroup badgeFrame = (ViewGroup) center.findViewById(R.id.alarm_badge_view).getParent();
        await(() -> badgeFrame.getChildCount() > 1);
        // Of the four alarms only the first two have no ConfirmedAt, so the count is 2.
        assertEquals("2", ((TextView) badgeFrame.getChildAt(badgeFrame.getChildCount() - 1)).getText().toString());
        center.findViewById(R.id.alarm_layout).performClick();

        AlarmMessageActivity alarms = (AlarmMessageActivity) next(center);
        EditText search = alarms.findViewById(R.id.search_edit);
        search.setText("CXAP0000000000001");
        // Sending the search editor action runs the search. The serial matches one read alarm; the
        // other read alarm belongs to a different serial and is left out.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView read = ProjectTabTest.find(alarms.getSupportFragmentManager(), ReadAlarmFragment.class)
                .getView().findViewById(R.id.recyclerView);
        await(() -> read.getAdapter().getItemCount() > 0 && FirmwareUpgradeTest.row(read, 0).findViewById(R.id.sn) != null);
        assertEquals("CXAP0000000000001", text(FirmwareUpgradeTest.row(read, 0), R.id.sn));
        assertEquals(2, read.getAdapter().getItemCount()); // the alarm and the "no more" footer
    }

    @Test
    public void tappingAnUnreadAlarmMarksItRead() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        alarm("CXAP0000000000001", null);
        alarm("CXAP0000000000002", null);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        center.findViewById(R.id.alarm_layout).performClick();
        AlarmMessageActivity alarms = (AlarmMessageActivity) next(center);
        RecyclerView unread = ProjectTabTest.find(alarms.getSupportFragmentManager(), UnreadAlarmFragment.class)
                .getView().findViewById(R.id.recyclerView);
        await(() -> unread.getAdapter().getItemCount() == 2);
        // Children exist only once the list has been laid out, so the test waits for one before
        // tapping.
        awaitTicking(() -> unread.getChildCount() > 0);
        tap(unread.getChildAt(0).findViewById(R.id.content));
        await(() -> unread.getAdapter().getItemCount() == 1);
        // Newest first: the tapped row was the second alarm, now confirmed.
        assertEquals("CXAP0000000000001", text(FirmwareUpgradeTest.row(unread, 0), R.id.sn));
        // Index 1 is the second alarm added, with ID 2, and its ConfirmedAt started as JSON null.
        assertFalse(stub.projects.alarms.get(1).get("ConfirmedAt").isJsonNull());
    }
}
