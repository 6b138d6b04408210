package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.NetworkCertificationActivity;
import com.calravex.chart.optionsModel.activity.NetworkCourseActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Network certification: the levels the stand-in holds, no medal yet, and a level opening its
 * course.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends StubTest {

    private static JsonObject level(int id, String name) {
        JsonObject level = new JsonObject();
        level.addProperty("id", id);
        level.addProperty("levelName", name);
        level.addProperty("levelKeyword", name.toLowerCase());
        level.addProperty("levelMsg", "Course of " + name);
        return level;
    }

    @Test
    public void levelsAreListedAndOpenTheirCourse() throws Exception {
        stub.training.levels.add(level(1, "WTCNA"));
        stub.training.levels.add(level(2, "WTCNP"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkCertificationActivity.class);
        NetworkCertificationActivity activity = Robolectric.buildActivity(NetworkCertificationActivity.class, intent).setup().get();
        RecyclerView levels = activity.findViewById(R.id.rv_certified_network_course);
        awaitTicking(() -> levels.getAdapter() != null && levels.getAdapter().getItemCount() == 2);
        // No medal earned: the list gives way to the no-medal text.
        awaitTicking(() -> activity.findViewById(R.id.tv_not_medal_yet).getVisibility() == View.VISIBLE);

        levels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        levels.layout(0, 0, 1080, 1920);
        View second = levels.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("WTCNP", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("wtcnp", next.getStringExtra("levelKeyword"));
    }
}
