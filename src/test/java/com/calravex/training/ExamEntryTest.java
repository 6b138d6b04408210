/*
 * Tests the two ways into a certification exam. The exam entry screen loads the paper info for its
 * certCategoryId from the stub and shows the pass mark. It filters the name as it is typed, checks
 * it on start, registers the candidate with the stub, then finishes and starts the examination
 * screen with that id. The offline entrance takes a paper code. It refuses an empty code locally,
 * shows the stub's message for an unknown code, and for a known code either starts the exam entry
 * screen or, when the paper already has a score, offers the report in a dialog.
 */
package com.calravex.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.calravex.chart.optionsModel.activity.ExamReportActivity;
import com.calravex.chart.optionsModel.activity.ExaminationActivity;
import com.calravex.chart.optionsModel.activity.OfflineExamEntranceActivity;
import com.google.gson.JsonObject;
import com.calravex.chart.optionsModel.activity.WtcnaExamActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.TrainingEndpoints.PaperInfo;

/**
 * The exam's entry form: the pass mark from the stand-in, the name for the certificate (letters
 * and digits only), then the exam itself.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamEntryTest extends StubTest {

    @Test
    public void nameMustBePlainLettersOrDigitsBeforeTheExamStarts() throws Exception {
        // Paper info for category 7, whose 69.5 is the pass mark the wait below looks for.
        stub.training.paperInfo.put(7, new PaperInfo(100, 69.5));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WtcnaExamActivity.class)
                .putExtra("categoryName", "WTCNA-Associate").putExtra("certCategoryId", 7);
        WtcnaExamActivity activity = Robolectric.buildActivity(WtcnaExamActivity.class, intent).setup().get();
        TextView info = activity.findViewById(R.id.tv_exam_info);
        // A fractional pass mark is shown as is.
        awaitTicking(() -> info.getText().toString().contains(" 69.5 "));
        // The title keeps only the part of categoryName before the dash, so "WTCNA-Associate"
        // gives "WTCNA" plus the exam string.
        assertEquals("WTCNA " + activity.getString(R.string.exam),
                ((TextView) activity.findViewById(R.id.tv_title_center)).getText().toString());

        // Symbols are dropped as typed; an accented letter gets through the field but not the check.
        EditText name = activity.findViewById(R.id.et_name);
        name.setText("Jos\u00e9 #1");
        // The field's filter dropped "#" and the space but kept the accented letter.
        assertEquals("Jos\u00e91", name.getText().toString());
        activity.findViewById(R.id.btn_start).performClick();
        // The start check refuses the accented letter that the filter let through.
        assertEquals(activity.getString(R.string.please_enter_letter_or_number), ShadowToast.getTextOfLatestToast());
        // Pending tasks are run first, so a request made by the refused tap would already have
        // reached the stub.
        ShadowLooper.idleMainLooper();
        assertTrue(stub.training.candidates.isEmpty());

        name.setText("Jose1");
        activity.findViewById(R.id.btn_start).performClick();
        awaitTicking(() -> activity.isFinishing());
        // The stub records candidates by category id, with the name as the first entry.
        assertEquals("Jose1", stub.training.candidates.get(7)[0]);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExaminationActivity.class.getName(), next.getComponent().getClassName());
        // The examination screen receives the category id under "id", not under certCategoryId.
        assertEquals(7, next.getIntExtra("id", 0));
    }

    @Test
    public void offlinePaperCodeOpensItsExam() throws Exception {
        JsonObject test = new JsonObject();
        test.addProperty("id", 7);
        test.addProperty("categoryName", "WTCNA-Associate");
        stub.training.paperCodes.put("AB12", test);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineExamEntranceActivity.class);
        OfflineExamEntranceActivity activity = Robolectric.buildActivity(OfflineExamEntranceActivity.class, intent).setup().get();
        activity.findViewById(R.id.confirm_button).performClick();
        // An empty code is refused on the screen with invitation_code_error, without a request.
        assertEquals(activity.getString(R.string.invitation_code_error), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.code_input, "ZZ99");
        activity.findViewById(R.id.confirm_button).performClick();
        // The toast text is the stub's own reply for an unknown code, so the screen shows the
        // server's message rather than a fixed string.
        awaitTicking(() -> "no paper for this code".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.code_input, "AB12");
        activity.findViewById(R.id.confirm_button).performClick();
        awaitTicking(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WtcnaExamActivity.class.getName(), next.getComponent().getClassName());
        // The paper's "id" is passed on as certCategoryId, and the typed code as qrCode.
        assertEquals(7, next.getIntExtra("certCategoryId", 0));
        assertEquals("AB12", next.getStringExtra("qrCode"));
    }

    @Test
    public void paperCodeOfACategoryWithoutADashOpensItsExam() throws Exception {
        JsonObject test = new JsonObject();
        test.addProperty("id", 8);
        test.addProperty("categoryName", "WTCNA");
        stub.training.paperCodes.put("EF56", test);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineExamEntranceActivity.class);
        OfflineExamEntranceActivity activity = Robolectric.buildActivity(OfflineExamEntranceActivity.class, intent).setup().get();
        type(activity, R.id.code_input, "EF56");
        activity.findViewById(R.id.confirm_button).performClick();
        awaitTicking(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A category name with no dash still opens the exam, with the paper's id 8 carried over.
        assertEquals(8, shadowOf(activity).getNextStartedActivity().getIntExtra("certCategoryId", 0));
    }

    @Test
    public void answeredPaperCodeOffersItsReport() throws Exception {
        JsonObject test = new JsonObject();
        test.addProperty("id", 9);
        test.addProperty("categoryName", "WTCNA-Associate");
        // A score on the paper marks it as already answered, which turns the code into an offer of
        // the report.
        test.addProperty("score", 85);
        stub.training.paperCodes.put("CD34", test);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineExamEntranceActivity.class);
        OfflineExamEntranceActivity activity = Robolectric.buildActivity(OfflineExamEntranceActivity.class, intent).setup().get();
        type(activity, R.id.code_input, "CD34");
        activity.findViewById(R.id.confirm_button).performClick();
        awaitTicking(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog's sure button both closes the entrance and opens the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExamReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("id", 0));
        // The report gets the paper's id and the full category name, dash included.
        assertEquals("WTCNA-Associate", next.getStringExtra("categoryName"));
    }
}
