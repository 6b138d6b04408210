/*
 * Exercises the Project tab in MainActivity: own projects and projects shared with the user load
 * into two lists, a search narrows the own list, and tapping a row opens the project. The static
 * helpers here sign in, seed projects and read list rows, and other tests in this package call
 * them to set up the same state. Each test seeds the stub before building MainActivity, since the
 * tab loads its lists on start.
 */
package com.calravex.projectdevices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.ProjectInfoActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.ProJectDeviceFragment;
import com.calravex.ui.fragment.ProJectShareFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.CloudStub;
import stubs.ProjectDevicesEndpoints;
import unnamed.KeyValueStore;
import unnamed.QuestionnairePopup;
import unnamed.UserSessionStore;

/** The Project tab: the signed-in user's own projects and those shared with them, and searching them. */
@RunWith(RobolectricTestRunner.class)
public class ProjectTabTest extends StubTest {
    /**
     * The account every test signs in as; shares and ownership are compared against it.
     */
    static final String ME = "me@example.com";

    /** Signs the app in as the account, the way a login leaves the session. */
    static void signIn(CloudStub stub, String account) {
        // The stub must know the session id, and the app must hold a token with that same id, so
        // requests made after sign-in are accepted. For ME the id is session- followed by the
        // address.
        stub.sessions.put("session-" + account, account);
        TokenBean token = new TokenBean();
        token.setSessid("session-" + account);
        token.setAccount(account);
        UserSessionStore.saveToken(token);
    }

    /** Stores a project of the owner, created in the given year; returns its id. */
    static int project(CloudStub stub, String owner, String name, int id) {
        // Written straight into the stub's project store as JSON, in the shape the app reads back.
        JsonObject project = new JsonObject();
        project.addProperty("ID", id);
        project.addProperty("Name", name);
        project.addProperty("Owner", owner);
        project.addProperty("Webpass", "Secret1!x");
        // The id is spliced into CreatedAt, so a larger id gives a later creation time.
        project.addProperty("CreatedAt", "2024-0" + id + "-01T10:00:00");
        stub.mesh.projects.put(id, project);
        return id;
    }

    /**
     * Searches depth-first through the manager's fragments and their child managers. It returns
     * the first instance of the type, or null when none is found.
     */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * Collects the name text of every row that has one. Rows without name_text are skipped rather
     * than failing the lookup.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = FirmwareUpgradeTest.row(list, i);
            if (row.findViewById(R.id.name_text) != null) names.add(text(row, R.id.name_text));
        }
        return names;
    }

    @Test
    public void ownAndSharedProjectsAreListedSearchedAndOpened() throws Exception {
        signIn(stub, ME);
        project(stub, ME, "Warehouse", 1);
        project(stub, ME, "Office", 2);
        int hotel = project(stub, "boss@example.com", "Hotel", 3);
        // Hotel belongs to another account and is shared with ME, so it should appear in the
        // shared list only.
        stub.projects.shares.put(hotel, new CopyOnWriteArrayList<>(List.of(new ProjectDevicesEndpoints.Share(9, null, ME, "read"))));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView own = find(main.getSupportFragmentManager(), ProJectDeviceFragment.class).binding.autoLoadRecyclerView;
        RecyclerView shared = find(main.getSupportFragmentManager(), ProJectShareFragment.class).binding.autoLoadRecyclerView;
        // Both lists load asynchronously; waiting for both counts avoids reading a half-filled
        // list.
        await(() -> names(own).size() == 2 && names(shared).size() == 1);
        assertEquals(List.of("Office", "Warehouse"), names(own));
        assertEquals(List.of("Hotel"), names(shared));

        EditText search = main.findViewById(R.id.search_edit_text);
        // Lower-case "ware" still matches Warehouse.
        search.setText("ware");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(own).size() == 1);
        assertEquals(List.of("Warehouse"), names(own));

        // The click goes to the row's root view, which holds the listener that starts the info
        // screen.
        FirmwareUpgradeTest.row(own, 0).findViewById(R.id.root).performClick();
        assertEquals(ProjectInfoActivity.class.getName(), started(main));
    }

    @Test
    public void secondSearchFindsProjectsTheFirstLeftOut() throws Exception {
        signIn(stub, ME);
        project(stub, ME, "Warehouse", 1);
        project(stub, ME, "Office", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView own = find(main.getSupportFragmentManager(), ProJectDeviceFragment.class).binding.autoLoadRecyclerView;
        await(() -> names(own).size() == 2);
        EditText search = main.findViewById(R.id.search_edit_text);
        search.setText("ware");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(own).size() == 1);
        search.setText("off");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> names(own).equals(List.of("Office")));
    }

    @Test
    public void projectTabOpensWithoutAnErrorToast() throws Exception {
        signIn(stub, ME);
        // The demo project is owned by another account and is expected to become shared with the
        // user once the tab opens.
        project(stub, "demo@example.com", "Demo", ProjectDevicesEndpoints.DEMO);
        stub.sales.addProduct("AP-1", 3, "main", 60, 1);
        // The window's image is served by the stub itself.
        stub.startAccount.window = Map.of("imgUrl", stub.baseUrl() + "/files/survey.png");

        Robolectric.buildActivity(MainActivity.class).setup();
        // The push window shows, the device images are kept and the demo project is shared with the user.
        await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof QuestionnairePopup
                && KeyValueStore.getString("saveToPoImageBean", "ToPoImageBean").contains("AP-1")
                && stub.projects.shares.containsKey(ProjectDevicesEndpoints.DEMO));
        // Opening the tab with these extra calls must not raise any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
