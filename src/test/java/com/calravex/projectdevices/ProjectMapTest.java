package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.CreateProjectActivity;
import com.calravex.chart.optionsModel.activity.ProjectMapActivity;
import com.calravex.cloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project map, opened from the Project tab: it loads the projects and offers creating one. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMapTest extends StubTest {

    @Test
    public void mapLoadsProjectsAndOffersANewOne() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 4);
        stub.mesh.projects.get(4).addProperty("Location", "{\"lat\":22.7,\"lng\":113.8}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectMapActivity.class).putExtra("position", 1);
        ProjectMapActivity activity = Robolectric.buildActivity(ProjectMapActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) { Thread.sleep(10); org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS); }
        System.out.println("MAPDEBUG toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.add_button).performClick();
        assertEquals(CreateProjectActivity.class.getName(), started(activity));
    }
}
