/*
 * Checks the project map: only the signed-in user's located projects become markers, the camera
 * starts on the first one, and a search moves it. Locations are written into the stub's stored
 * project JSON before the activity is built. Markers are counted as child views of the map
 * fragment's view, and each carries its project name as content description.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.ProjectMapActivity;
import com.calravex.cloud.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Project tab's map: the user's projects as markers, the camera on the first; searching a name moves to it. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMapTest extends StubTest {

    /**
     * Stores Location as a JSON string inside the project, not as a nested object. For example,
     * 22.54 and 114.05 become the text {"lat":22.54,"lng":114.05}.
     */
    private void located(int id, double lat, double lng) {
        stub.mesh.projects.get(id).addProperty("Location", "{\"lat\":" + lat + ",\"lng\":" + lng + "}");
    }

    @Test
    public void ownProjectsAreMarkedAndFoundByName() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        located(ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 1), 22.54, 114.05);
        located(ProjectTabTest.project(stub, ProjectTabTest.ME, "Harbour office", 2), 31.23, 121.47);
        // Owned by another account, so it must not add a third marker.
        located(ProjectTabTest.project(stub, "other@example.com", "Not mine", 3), 40.0, 116.0);
        // The Project tab's map button, on the own-projects tab (position 1).
        ProjectMapActivity activity = Robolectric.buildActivity(ProjectMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectMapActivity.class).putExtra("position", 1)).setup().get();
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        ViewGroup mapView = (ViewGroup) fragment.getView();
        // Two children means exactly the two own projects; the other owner's project is not drawn.
        awaitTicking(() -> mapView.getChildCount() == 2);
        assertEquals(Arrays.asList("Warehouse", "Harbour office"),
                Arrays.asList(mapView.getChildAt(0).getContentDescription(), mapView.getChildAt(1).getContentDescription()));
        // A one-element array lets the callback lambda hand the map out. Idling the main looper
        // then delivers the callback.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        assertEquals(new LatLng(22.54, 114.05), map[0].getCameraPosition().target);

        EditText search = activity.findViewById(R.id.search_edit);
        // A partial name is enough: "Harbour" finds "Harbour office" and centres the camera on its
        // location.
        search.setText("Harbour");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(new LatLng(31.23, 121.47), map[0].getCameraPosition().target);
    }

    @Test
    public void projectWithoutALocationLeavesTheOthersMarked() throws Exception {
        ProjectTabTest.signIn(stub, ProjectTabTest.ME);
        // Warehouse gets no location in this test.
        ProjectTabTest.project(stub, ProjectTabTest.ME, "Warehouse", 1);
        located(ProjectTabTest.project(stub, ProjectTabTest.ME, "Harbour office", 2), 31.23, 121.47);
        ProjectMapActivity activity = Robolectric.buildActivity(ProjectMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectMapActivity.class).putExtra("position", 1)).setup().get();
        ViewGroup mapView = (ViewGroup) ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getView();
        // Only the located project becomes a marker, and the missing location raises no toast.
        awaitTicking(() -> mapView.getChildCount() == 1);
        assertEquals("Harbour office", mapView.getChildAt(0).getContentDescription());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
