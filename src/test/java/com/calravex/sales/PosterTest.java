/*
 * Checks that the poster screen, started with no extras, opens on the first top-level image
 * category and shows that category's two sub-categories as tags, in the order they were added. The
 * test polls the main looper in 10 ms steps until the tag layout holds exactly two children, then
 * reads the text of each tag's first child.
 */
package com.calravex.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calravex.chart.optionsModel.activity.PosterActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Posters: the screen opens on the stand-in's first poster category and shows its sub-categories
 * as tags.
 */
@RunWith(RobolectricTestRunner.class)
public class PosterTest extends StubTest {

    @Before
    public void setUp() throws Exception {
        // Switches and Wireless both pass 0. The ids returned for Switches is passed as the second
        // argument of PoE and Managed, and the test expects those two to appear as tags.
        int switches = stub.sales.addImageCategory("Switches", 0);
        stub.sales.addImageCategory("Wireless", 0);
        int poe = stub.sales.addImageCategory("PoE", switches);
        stub.sales.addImageCategory("Managed", switches);
        stub.sales.addPoster("PoE budget", poe, 0);
    }

    @Test
    public void showsTheFirstCategorysSubCategories() throws Exception {
        PosterActivity activity = Robolectric.buildActivity(PosterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PosterActivity.class)).setup().visible().get();
        // Holds the found tag layout. It stays null if 500 rounds of 10 ms, about five seconds,
        // pass without two tags.
        ViewGroup[] tags = new ViewGroup[1];
        for (int i = 0; i < 500; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            View flow = activity.findViewById(R.id.tag_flow_layout);
            if (flow != null && ((ViewGroup) flow).getChildCount() == 2) {
                tags[0] = (ViewGroup) flow;
                break;
            }
        }
        assertTrue("sub-category tags not shown", tags[0] != null);
        // Each tag is a ViewGroup whose first child holds the label, so PoE before Managed shows
        // that the tags keep the order in which the categories were added.
        assertEquals("PoE", ((TextView) ((ViewGroup) tags[0].getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Managed", ((TextView) ((ViewGroup) tags[0].getChildAt(1)).getChildAt(0)).getText().toString());
    }
}
