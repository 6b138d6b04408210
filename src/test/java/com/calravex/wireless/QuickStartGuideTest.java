/*
 * Checks that the quick start guide list shows fifteen topics, that the row at adapter position 12
 * carries the roaming guide title, and that tapping it starts the guide info screen with type 12,
 * whose roaming note is not empty. The intent the list started is replayed to build the info
 * screen, so both screens are tested as one path.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.QuickStartGuideActivity;
import com.calravex.chart.optionsModel.activity.QuickStartGuideInfoActivity;
import com.calravex.cloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The quick start guides: the topic list, and a topic opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickStartGuideTest {

    @Test
    public void topicOpensItsGuide() {
        QuickStartGuideActivity guides = Robolectric.buildActivity(QuickStartGuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickStartGuideActivity.class)).setup().get();
        RecyclerView list = guides.findViewById(R.id.recyclerView);
        assertEquals(15, list.getAdapter().getItemCount());
        // The list is measured at a 1080 pixel width and up to 20000 pixels tall so that all
        // fifteen rows get bound. Without this, findViewHolderForAdapterPosition(12) returns null,
        // because it only finds rows that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(12).itemView;
        assertEquals(guides.getString(R.string.roaming_guide), ((TextView) row.findViewById(R.id.tv_guide_title)).getText().toString());

        row.findViewById(R.id.root).performClick();
        Intent open = Shadows.shadowOf(guides).getNextStartedActivity();
        // A default of -1 makes a missing "type" extra fail the assertion instead of matching by
        // chance.
        assertEquals(12, open.getIntExtra("type", -1));
        QuickStartGuideInfoActivity guide = Robolectric.buildActivity(QuickStartGuideInfoActivity.class, open).setup().get();
        assertTrue(((TextView) guide.findViewById(R.id.roaming_note)).getText().length() > 0);
    }
}
