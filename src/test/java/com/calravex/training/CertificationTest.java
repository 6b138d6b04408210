/*
 * Opens the network certification screen on levels and medals seeded in the stub and follows its
 * links. Tapping a level row starts its course with that level's id and keyword. The title icon
 * leads to the certificates list, and the study guide leads to the offline exam entrance. A
 * certificate screen opened directly with a medal list shows the medal whose category matches the
 * title it was given. The level and medal helpers build the JSON shapes the stub serves.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;

import com.calravex.bean.MyMedalBean;
import com.calravex.chart.optionsModel.activity.MyCertificateActivity;
import com.calravex.chart.optionsModel.activity.NetworkCertificationActivity;
import com.calravex.chart.optionsModel.activity.OfflineExamEntranceActivity;
import com.calravex.chart.optionsModel.activity.WtcneActivity;
import com.calravex.chart.optionsModel.activity.NetworkCourseActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Network certification: the levels the stand-in holds, no medal yet, and a level opening its
 * course.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest extends StubTest {

    /**
     * levelKeyword is the lowercased name, so WTCNP becomes "wtcnp". The course intent is later
     * checked for that value.
     */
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

        // View holders exist only after layout. Without this pass findViewHolderForAdapterPosition
        // returns null and the next line throws.
        levels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        levels.layout(0, 0, 1080, 1920);
        View second = levels.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("WTCNP", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the second row passes that level's id 2 and keyword "wtcnp" to the course
        // screen.
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals("wtcnp", next.getStringExtra("levelKeyword"));
    }

    private static JsonObject medal(String category, String name) {
        JsonObject medal = new JsonObject();
        medal.addProperty("categoryName", category);
        medal.addProperty("testName", name);
        medal.addProperty("certificateUrl", "http://127.0.0.1:1/" + category + ".png");
        return medal;
    }

    /**
     * Opens the certification screen with a bare intent, as both medal-related tests need.
     */
    private NetworkCertificationActivity certification() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetworkCertificationActivity.class);
        return Robolectric.buildActivity(NetworkCertificationActivity.class, intent).setup().get();
    }

    @Test
    public void myCertificatesListTheMedalsAndSaveACard() throws Exception {
        stub.training.medals.add(medal("WTCNA-Associate", "Jose Perez"));
        NetworkCertificationActivity activity = certification();
        RecyclerView medals = activity.findViewById(R.id.rv_received_medals);
        // The single seeded medal is awaited as one row of received medals.
        awaitTicking(() -> medals.getAdapter() != null && medals.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.iv_title_right1).performClick();
        Activity mine = next(activity);
        assertEquals(MyCertificateActivity.class, mine.getClass());
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Jose Perez", text(card, R.id.tv_name));
        // Tapping the certificate image saves the card, and the toast says so.
        card.findViewById(R.id.im_certificate).performClick();
        assertEquals(mine.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void studyGuideOpensTheOfflineExamEntrance() throws Exception {
        NetworkCertificationActivity activity = certification();
        activity.findViewById(R.id.rl_certification_study_guide).performClick();
        Activity guide = next(activity);
        guide.findViewById(R.id.tv_offline_entrance).performClick();
        assertEquals(OfflineExamEntranceActivity.class.getName(), started(guide));
    }

    @Test
    public void certificateOfTheTitledCategoryIsShown() throws Exception {
        ArrayList<MyMedalBean> medals = new ArrayList<>();
        // Two medals in two categories, so the screen has to choose by category and not just take
        // the first.
        for (String[] m : new String[][]{{"WTCNA-Associate", "Ana"}, {"WTCNE-Expert", "Jose"}}) {
            MyMedalBean bean = new MyMedalBean();
            bean.setCategoryName(m[0]);
            bean.setTestName(m[1]);
            medals.add(bean);
        }
        // The medal list travels in the extra keyed by MyMedalBean's class name. categoryName says
        // which of the medals to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WtcneActivity.class)
                .putExtra("categoryName", "WTCNE-Expert").putExtra(MyMedalBean.class.getName(), medals);
        WtcneActivity activity = Robolectric.buildActivity(WtcneActivity.class, intent).setup().get();
        assertEquals("WTCNE-Expert", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // The greeting uses the testName of the medal matching WTCNE-Expert, the second in the
        // list.
        assertEquals("Dear Jose,", text(activity.getWindow().getDecorView(), R.id.tv_dear));
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals(activity.getString(R.string.saved_successfully), ShadowToast.getTextOfLatestToast());
    }
}
