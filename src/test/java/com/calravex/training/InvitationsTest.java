/*
 * Tests the invitation letters against the stub. The letter list loads the stub's invitations into
 * a RecyclerView, whose row shows the start time and title. A tap on the title starts the details
 * screen, which is built here from that very intent. It shows a greeting with the invitee's name,
 * the event title, the time range and the place.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.InvitationDetailsActivity;
import com.calravex.chart.optionsModel.activity.MyInvitationLetterActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Invitation letters: the list from the stand-in, and a letter opened by a tap on its title.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest extends StubTest {

    @Test
    public void letterOpensWithItsEventTimeAndPlace() throws Exception {
        JsonObject letter = new JsonObject();
        letter.addProperty("name", "Alex");
        letter.addProperty("title", "Partner summit");
        letter.addProperty("startTime", "2026-06-01 09:00:00");
        letter.addProperty("endTime", "2026-06-01 18:00:00");
        letter.addProperty("place", "Hall 3");
        // A single letter, so the list is expected to hold exactly one row.
        stub.training.invitations.add(letter);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyInvitationLetterActivity.class);
        MyInvitationLetterActivity activity = Robolectric.buildActivity(MyInvitationLetterActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.invitation_list);
        awaitTicking(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it bind the row, so its holder can be found
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows startTime unchanged, time included.
        assertEquals("2026-06-01 09:00:00", ((TextView) row.findViewById(R.id.date_text)).getText().toString());
        assertEquals("Partner summit", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        // A finger on the letter's title lands on its card, which opens the letter.
        tap(row.findViewById(R.id.title_text));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InvitationDetailsActivity.class.getName(), next.getComponent().getClassName());
        InvitationDetailsActivity details = Robolectric.buildActivity(InvitationDetailsActivity.class, next).setup().get();
        // The greeting is "Dear " followed by the letter's name field.
        assertEquals("Dear Alex", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Partner summit", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        // Start and end are joined with " - " as they came.
        assertEquals("2026-06-01 09:00:00 - 2026-06-01 18:00:00", ((TextView) details.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("Hall 3", ((TextView) details.findViewById(R.id.tv_place)).getText().toString());
    }
}
