/*
 * Robolectric tests that drive the company management activities through their launch intents and
 * check the result in the stub's company data. The tests read and change that data's objects
 * directly, both to seed a case and to check it. setUp creates a company owned by OWNER, maps a
 * session id to OWNER and saves a token with that session, so the screens' requests are made as
 * the owner. Each test builds an activity with launch, acts on its views or dialogs, then waits
 * until the stub's records and the screen both show the change. Checks such as bob.remark or
 * request.Status read fields of objects fetched before the action, so they pass only if the stub
 * updates those same instances.
 */
package com.calravex.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calravex.bean.EmployeeListBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.AddCompanyActivity;
import com.calravex.chart.optionsModel.activity.AddEmployeeActivity;
import com.calravex.chart.optionsModel.activity.ApplicationReviewActivity;
import com.calravex.chart.optionsModel.activity.BindQrCodeActivity;
import com.calravex.chart.optionsModel.activity.EditCompanyActivity;
import com.calravex.chart.optionsModel.activity.EmployeeDetailsActivity;
import com.calravex.chart.optionsModel.activity.EmployeeManagerActivity;
import com.calravex.chart.optionsModel.activity.RequestMessageActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;
import com.calravex.ui.fragment.SentRequestFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.CompanyEndpoints;
import unnamed.CompanyApi;
import unnamed.UserSessionStore;

/**
 * The company's employee screens, launched by their intents with the stand-in back end up and
 * the owner of a company signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest extends StubTest {
    /**
     * The account in the saved token and the key for looking up the owner's employee record, so
     * both uses have to match.
     */
    private static final String OWNER = "owner@example.com";

    /**
     * Runs before each test. The token's sessid is the key put into stub.sessions, and its account
     * is the company's owner, which ties the screens' requests to that owner's employee record.
     */
    @Before
    public void setUp() throws Exception {
        // CompanyApi keeps the Retrofit service of the first stand-in it saw; each test has its own.
        CompanyApi.instance = null;
        // Besides the company, this gives OWNER an employee record, which the tests later read
        // through employee(OWNER).companyId.
        stub.company.addCompany(OWNER, "Acme Networks");
        stub.sessions.put("owner-session", OWNER);
        TokenBean token = new TokenBean();
        token.setSessid("owner-session");
        token.setAccount(OWNER);
        UserSessionStore.saveToken(token);
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views exist before a test looks them up.
     */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The Robolectric application context, used only as the context for building intents.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void ownerAddsAnEmployeeByEmail() throws Exception {
        AddEmployeeActivity activity = launch(AddEmployeeActivity.class, new Intent(app(), AddEmployeeActivity.class));
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText("ann@example.com");
        // Success shows as the activity finishing. After that, the new record must carry the
        // EMPLOYEE role and the same companyId as the owner's record.
        activity.findViewById(R.id.add_button).performClick();
        await(activity::isFinishing);
        CompanyEndpoints.Employee ann = stub.company.employee("ann@example.com");
        assertEquals(CompanyEndpoints.EMPLOYEE, ann.roleId);
        assertEquals(stub.company.employee(OWNER).companyId, ann.companyId);
    }

    @Test
    public void addingSomeoneAlreadyInACompanyShowsTheServersRefusal() throws Exception {
        // OWNER already has a company, so adding that address is expected to be refused. The
        // screen has to show the retry tip and stay open.
        AddEmployeeActivity activity = launch(AddEmployeeActivity.class, new Intent(app(), AddEmployeeActivity.class));
        TextView error = activity.findViewById(R.id.error_text_view);
        ((EditText) activity.findViewById(R.id.email_edit_text)).setText(OWNER);
        activity.findViewById(R.id.add_button).performClick();
        String tip = activity.getString(R.string.email_try_again_tip);
        // getText returns a CharSequence, so it is compared with contentEquals rather than equals.
        await(() -> tip.contentEquals(error.getText()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void ownerSetsARemarkAndRemovesAnEmployee() throws Exception {
        // join returns bob's record in the owner's company. Its id goes into the bean, so the
        // screen's requests reach this record.
        CompanyEndpoints.Employee bob = stub.company.join(stub.company.employee(OWNER).companyId, "bob@example.com", CompanyEndpoints.EMPLOYEE);
        // The bean is filled from JSON by Gson, the same way a parsed server response would fill
        // it. The 1003 role is copied into the JSON as it stands.
        EmployeeListBean bean = new Gson().fromJson("{\"id\":" + bob.id + ",\"email\":\"bob@example.com\",\"roleId\":1003}", EmployeeListBean.class);
        // The bean is passed under its class name as the extra key, next to an int "role" extra.
        Intent intent = new Intent(app(), EmployeeDetailsActivity.class)
                .putExtra("role", 3).putExtra(EmployeeListBean.class.getName(), bean);
        EmployeeDetailsActivity activity = launch(EmployeeDetailsActivity.class, intent);
        // The email comes from the bean in the intent, so it is checked straight away, before any
        // request.
        assertEquals("bob@example.com", ((TextView) activity.findViewById(R.id.email_text)).getText().toString());

        // The remark row opens a dialog, which getLatestDialog picks up so its views can be
        // filled.
        activity.findViewById(R.id.remark_layout).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.edit)).setText("Installer, north");
        remark.findViewById(R.id.sure).performClick();
        // Waits until the stub's record holds the remark, then checks that the screen's remark
        // text was updated too.
        await(() -> "Installer, north".equals(bob.remark));
        assertEquals("Installer, north", ((TextView) activity.findViewById(R.id.remark_text)).getText().toString());

        // Removal needs a confirm in a second dialog. Success shows as the activity finishing and
        // employee() returning null for bob.
        activity.findViewById(R.id.remove_account_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(activity::isFinishing);
        assertNull(stub.company.employee("bob@example.com"));
    }

    @Test
    public void companyQrCodeIsDrawnFromTheCompanyCode() throws Exception {
        BindQrCodeActivity activity = launch(BindQrCodeActivity.class, new Intent(app(), BindQrCodeActivity.class));
        ImageView qr = activity.findViewById(R.id.qr_code_image);
        // The check is on the drawable's type, because the ImageView may hold no drawable or a
        // different one until the code has been drawn.
        await(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());
    }

    @Test
    public void receivedProjectRequestIsAccepted() throws Exception {
        // The arguments are sender then recipient: sam sends to OWNER here, and
        // sentRequestIsCancelled swaps them.
        CompanyEndpoints.Request request = stub.company.addRequest("sam@example.com", OWNER, "Warehouse", "share");
        // The keys are capitalised as the bean's fields expect. Recv holds the one request, by its
        // ID, and Send is empty.
        RequestMessageBean bean = new Gson().fromJson("{\"Recv\":[{\"ID\":" + request.ID
                + ",\"Name\":\"Warehouse\",\"Username\":\"sam@example.com\",\"Action\":\"share\"}],\"Send\":[]}", RequestMessageBean.class);
        Intent intent = new Intent(app(), RequestMessageActivity.class).putExtra(RequestMessageBean.class.getName(), bean);
        RequestMessageActivity activity = launch(RequestMessageActivity.class, intent);
        // Runs the tasks posted while the screen was created, so the list adapter has its row.
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView makes view holders only during layout, and
        // findViewHolderForAdapterPosition returns null for positions not laid out. So the list is
        // measured at exactly 1080 wide, at most 1920 high, and laid out before row 0 is looked
        // up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.accept).performClick();
        // Accepting is expected to set the request's Status to 1. The toast then starts with the
        // you_accepted text followed directly by the sender's account.
        await(() -> request.Status == 1);
        String accepted = activity.getString(R.string.you_accepted);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(accepted + "sam@example.com"));
    }

    @Test
    public void eventApplicationIsReviewedAndAccepted() throws Exception {
        int companyId = stub.company.employee(OWNER).companyId;
        // The application is filed under callbackId "apply-7" with the given form fields. The
        // returned letter's id and the same callbackId go into the intent.
        CompanyEndpoints.Letter letter = stub.company.addEventApplication(companyId, "apply-7",
                Map.of("name", "Lee Chan", "company", "Bright Links", "workEmail", "lee@bright.example"));
        Intent intent = new Intent(app(), ApplicationReviewActivity.class).putExtra("callbackId", "apply-7")
                .putExtra("title", "Installer day").putExtra("time", "2026-12-01T10:00:00").putExtra("status", 0).putExtra("readStatus", 0).putExtra("id", letter.id);
        ApplicationReviewActivity activity = launch(ApplicationReviewActivity.class, intent);
        TextView name = activity.findViewById(R.id.name_text);
        // The applicant's name appears only after the screen has loaded the application's fields.
        await(() -> "Lee Chan".contentEquals(name.getText()));
        // Moves the main looper's clock on by 600 ms, so tasks the screen posted with a delay have
        // run before the accept click.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.accept_button).performClick();
        // Accepting should set the letter's status to 1, and the status text should then read the
        // accepted string.
        await(() -> letter.status == 1);
        TextView status = activity.findViewById(R.id.status_text);
        await(() -> activity.getString(R.string.accepted).contentEquals(status.getText()));
    }

    @Test
    public void userWithoutACompanyCreatesOne() throws Exception {
        // A session for an account with no employee record. The token saved here carries that
        // session for the company creation screen.
        stub.sessions.put("new-session", "nova@example.com");
        TokenBean token = new TokenBean();
        token.setSessid("new-session");
        token.setAccount("nova@example.com");
        UserSessionStore.saveToken(token);
        Intent intent = new Intent(app(), AddCompanyActivity.class).putExtra("fromScan", false);
        AddCompanyActivity activity = launch(AddCompanyActivity.class, intent);

        // No name: nothing is sent.
        activity.findViewById(R.id.save_button).performClick();
        // An empty name must not create anything, so after the posted tasks run, the account still
        // has no employee record.
        ShadowLooper.idleMainLooper();
        assertNull(stub.company.employee("nova@example.com"));

        ((EditText) activity.findViewById(R.id.company_name_edit)).setText("Nova Fibre");
        ((EditText) activity.findViewById(R.id.city_edit)).setText("Porto");
        ((EditText) activity.findViewById(R.id.address_edit)).setText("Rua 1");
        // Success is the activity finishing. The creator must then be an OWNER, and the company,
        // found in companies by the new companyId, holds the name and city typed.
        activity.findViewById(R.id.save_button).performClick();
        await(activity::isFinishing);
        CompanyEndpoints.Employee owner = stub.company.employee("nova@example.com");
        assertEquals(CompanyEndpoints.OWNER, owner.roleId);
        CompanyEndpoints.Company company = stub.company.companies.get(owner.companyId);
        assertEquals("Nova Fibre", company.companyName);
        assertEquals("Porto", company.city);
        // Created without a position, it opens in Edit company.
        Activity edit = launch(EditCompanyActivity.class, new Intent(app(), EditCompanyActivity.class));
        // awaitTicking is used here, as in the map test, for the address loaded into the edit
        // screen.
        awaitTicking(() -> "Rua 1".equals(text(edit.getWindow().getDecorView(), R.id.address)));
    }

    @Test
    public void employeeTabsCountTheCompanysPeopleByRole() throws Exception {
        // Owner, ada (ADMIN) and eve (EMPLOYEE) are in one company, and zed is in another. The
        // expected counts are all 3 (owner, ada, eve), admin 2 (owner and ada) and employee 1
        // (eve), so zed must not be counted and the admin tab includes the owner.
        int companyId = stub.company.employee(OWNER).companyId;
        stub.company.join(companyId, "ada@example.com", CompanyEndpoints.ADMIN);
        stub.company.join(companyId, "eve@example.com", CompanyEndpoints.EMPLOYEE);
        stub.company.join(stub.company.addCompany("other@example.com", "Other").id, "zed@example.com", CompanyEndpoints.EMPLOYEE);
        // The screen is told it is viewed by the OWNER role through the "role_id" extra.
        Intent intent = new Intent(app(), EmployeeManagerActivity.class).putExtra("role_id", CompanyEndpoints.OWNER);
        EmployeeManagerActivity activity = launch(EmployeeManagerActivity.class, intent);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        String[] expected = {activity.getString(R.string.all) + "(3)", activity.getString(R.string.admin) + "(2)",
                activity.getString(R.string.employee) + "(1)"};
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, and the decor may not be laid out
        // yet, so each size is at least 1.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < expected.length; i++) {
            // Each tab is selected in turn, and its label is read from the tab's custom view.
            tabs.getTabAt(i).select();
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.textview);
            // The list loads when its pull-to-refresh header has scrolled into place, which
            // happens as frames are drawn.
            for (int n = 0; n < 100 && !expected[i].contentEquals(label.getText().toString()); n++) {
                // Each pass moves the looper on 100 ms, draws the decor and sleeps 10 ms. After at
                // most 100 passes the label is asserted anyway.
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                decor.draw(canvas);
                Thread.sleep(10);
            }
            assertEquals(expected[i], label.getText().toString());
        }
    }

    @Test
    public void ownerMakesAnEmployeeAnAdmin() throws Exception {
        // Same setup as the remark test: bob joins as EMPLOYEE and the details screen gets his
        // bean.
        CompanyEndpoints.Employee bob = stub.company.join(stub.company.employee(OWNER).companyId, "bob@example.com", CompanyEndpoints.EMPLOYEE);
        EmployeeListBean bean = new Gson().fromJson("{\"id\":" + bob.id + ",\"email\":\"bob@example.com\",\"roleId\":1003}", EmployeeListBean.class);
        Intent intent = new Intent(app(), EmployeeDetailsActivity.class)
                .putExtra("role", 3).putExtra(EmployeeListBean.class.getName(), bean);
        EmployeeDetailsActivity activity = launch(EmployeeDetailsActivity.class, intent);
        activity.findViewById(R.id.permission_layout).performClick();
        Dialog permission = ShadowDialog.getLatestDialog();
        // The admin choice and then sure are clicked in the permission dialog. The stub's record
        // must become ADMIN and the role text must show the admin string.
        permission.findViewById(R.id.admin).performClick();
        permission.findViewById(R.id.sure).performClick();
        await(() -> bob.roleId == CompanyEndpoints.ADMIN);
        assertEquals(activity.getString(R.string.admin), ((TextView) activity.findViewById(R.id.role_text)).getText().toString());
    }

    @Test
    public void sentRequestIsCancelled() throws Exception {
        // OWNER is the sender here, so the request belongs under Send.
        CompanyEndpoints.Request request = stub.company.addRequest(OWNER, "sam@example.com", "Warehouse", "share");
        // The Send entry copies CreatedAt and UpdatedAt from the stub's request, next to the same
        // ID.
        RequestMessageBean bean = new Gson().fromJson("{\"Recv\":[],\"Send\":[{\"ID\":" + request.ID
                + ",\"Name\":\"Warehouse\",\"Username\":\"sam@example.com\",\"Action\":\"share\",\"CreatedAt\":\"" + request.CreatedAt + "\",\"UpdatedAt\":\"" + request.UpdatedAt + "\"}]}", RequestMessageBean.class);
        Intent intent = new Intent(app(), RequestMessageActivity.class).putExtra(RequestMessageBean.class.getName(), bean);
        RequestMessageActivity activity = launch(RequestMessageActivity.class, intent);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        // The list is taken from the SentRequestFragment's own view. findViewById on the activity
        // could return another fragment's list that uses the same id.
        RecyclerView list = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SentRequestFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancle).performClick();
        // Cancelling is expected to set Status to 2, with a toast starting with you_canceled
        // followed by the recipient's account.
        await(() -> request.Status == 2);
        String canceled = activity.getString(R.string.you_canceled);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(canceled + "sam@example.com"));
    }
}
