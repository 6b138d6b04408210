/*
 * Runs a certification exam end to end against the stub's training endpoints. The examination
 * screen loads paper 7, shows one page fragment per question (its parentPosition is the question
 * index), and moves on only once an option is chosen. On submit it sends the answers to the stub,
 * which marks each right or wrong, then finishes and starts the report. The report reads the
 * results and paper info to show the score and, below the pass mark, the back-to-learn entry. A
 * further test checks that after a submission the course screen's category tab turns its test
 * button into a report link.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.ExamReportActivity;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.chart.optionsModel.activity.NetworkCourseActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.ExamPaperNoAnswerDetailFragment;
import com.calravex.StubTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.TrainingEndpoints.PaperInfo;
import stubs.TrainingEndpoints.Question;

/**
 * Taking a certification exam: the paper from the stand-in, one question a page, the answers
 * scored by the stand-in and the report showing the score.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamTest extends StubTest {

    /** The option list of question `position`'s page, laid out, or null before the page exists. */
    private static RecyclerView options(ExaminationActivity activity, int position) {
        // Scans the screen's fragments for the page of the given question. A page that has not
        // been created, or has no view yet, yields null, and the waits poll for that.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExamPaperNoAnswerDetailFragment && ((ExamPaperNoAnswerDetailFragment) f).parentPosition == position
                    && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.rv_option);
                // A RecyclerView binds no row holders until it is measured and laid out. A width
                // of exactly 1080 and a height of up to 1920 is enough for every option row to
                // exist.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                return list;
            }
        }
        return null;
    }

    private static void choose(ExaminationActivity activity, int question, int option) {
        // Fails with a null pointer if the page or the row is not there yet, so callers wait for
        // the page first.
        options(activity, question).findViewHolderForAdapterPosition(option).itemView
                .findViewById(R.id.llCheckButton).performClick();
        // Applies the choice before the caller taps next or submit.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void answersAreScoredAndTheReportShowsTheScore() throws Exception {
        // Choosing option 0 of the first question is scored right and option 1 of the second
        // wrong: 40 points out of the paper's 100.
        List<Question> paper = Arrays.asList(
                new Question(1, "Which standard is PoE?", 40, new String[]{"802.3af", "802.11ac"}, 0),
                new Question(2, "How long is a VLAN tag?", 60, new String[]{"4 bytes", "8 bytes"}, 0));
        stub.training.papers.put(7, paper);
        stub.training.paperInfo.put(7, new PaperInfo(100, 30));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationActivity.class)
                .putExtra("categoryName", "WTCNA").putExtra("id", 7).putExtra("type", 0);
        ExaminationActivity activity = Robolectric.buildActivity(ExaminationActivity.class, intent).setup().get();
        // The first page must show both of its options before any tap.
        awaitTicking(() -> options(activity, 0) != null && options(activity, 0).getAdapter().getItemCount() == 2);

        // No option chosen: the exam stays on the question and asks for one.
        activity.findViewById(R.id.next).performClick();
        assertEquals(activity.getString(R.string.please_select), ShadowToast.getTextOfLatestToast());
        // The refused tap left the progress on the first of two questions.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.tv_progress)).getText().toString());

        choose(activity, 0, 0);
        activity.findViewById(R.id.next).performClick();
        // Lets the page change land before the progress is read.
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.tv_progress)).getText().toString());
        choose(activity, 1, 1);
        // On the last page the answers go out through submit, not next.
        activity.findViewById(R.id.tvSubmit).performClick();

        awaitTicking(() -> stub.training.results.containsKey(7));
        List<JsonObject> results = stub.training.results.get(7);
        // Results come back in question order, one per question, under the paper id.
        assertEquals(1, results.get(0).get("isRightAnswer").getAsInt());
        assertEquals(0, results.get(1).get("isRightAnswer").getAsInt());

        // The report opens for the same category and counts only the right answer's 40 points.
        awaitTicking(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamReportActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent itself, so the report gets exactly the extras the exam
        // passed on.
        ExamReportActivity report = Robolectric.buildActivity(ExamReportActivity.class, next).setup().get();
        TextView score = report.findViewById(R.id.tv_score);
        // 40 is only the right answer's points: 40 + 60 would have been 100.
        awaitTicking(() -> "40".equals(score.getText().toString()));
    }

    @Test
    public void reportFailsAScoreJustBelowAFractionalPassMark() throws Exception {
        JsonObject answer = new JsonObject();
        answer.addProperty("isRightAnswer", 1);
        answer.addProperty("score", 69);
        // Results are seeded directly, so no exam runs: a single right answer worth 69 points.
        stub.training.results.put(7, new ArrayList<>(Arrays.asList(answer)));
        stub.training.paperInfo.put(7, new PaperInfo(100, 69.5));
        ExamReportActivity report = Robolectric.buildActivity(ExamReportActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExamReportActivity.class).putExtra("id", 7).putExtra("categoryName", "WTCNA")).setup().get();
        awaitTicking(() -> "69".equals(text(report.getWindow().getDecorView(), R.id.tv_score)));
        // 69 is below 69.5, so the report must offer the way back to learning. A comparison
        // against the mark cut down to 69 would have passed the score.
        assertEquals(View.VISIBLE, report.findViewById(R.id.tv_back_to_learn).getVisibility());
    }

    @Test
    public void submittedExamTurnsTheCoursesTestButtonIntoTheReport() throws Exception {
        // One question worth all 100 points, against a pass mark of 60.
        stub.training.papers.put(7, Arrays.asList(new Question(1, "Which standard is PoE?", 100, new String[]{"802.3af", "802.11ac"}, 0)));
        stub.training.paperInfo.put(7, new PaperInfo(100, 60));
        JsonObject category = new JsonObject();
        category.addProperty("id", 7);
        category.addProperty("categoryName", "WTCNA-WLAN");
        // Categories are keyed by the course id 2, which the course screen receives as "id"; the
        // category's own id 7 matches the paper.
        stub.training.categories.put(2, new ArrayList<>(Arrays.asList(category)));
        JsonObject test = new JsonObject();
        test.addProperty("id", 9);
        // The test entry for category 7 has id 9.
        stub.training.tests.put(7, test);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExaminationActivity.class)
                .putExtra("categoryName", "WTCNA-WLAN").putExtra("id", 7).putExtra("type", 0);
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class, intent).setup().get();
        awaitTicking(() -> options(exam, 0) != null && options(exam, 0).getAdapter().getItemCount() == 2);
        choose(exam, 0, 0);
        exam.findViewById(R.id.tvSubmit).performClick();
        // The submission must be done before the course screen loads, or the button would still
        // offer the test.
        awaitTicking(exam::isFinishing);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), NetworkCourseActivity.class).putExtra("id", 2)
                .putExtra("levelName", "WTCNA").putExtra(com.calravex.bean.MyMedalBean.class.getName(), new ArrayList<>());
        NetworkCourseActivity course = Robolectric.buildActivity(NetworkCourseActivity.class, open).setup().get();
        // The category's tab (the activity's own layout has a test button too).
        awaitTicking(() -> course.getString(R.string.view_exam_report)
                .equals(text(course.getSupportFragmentManager().getFragments().get(0).getView(), R.id.test_button)));
    }
}
