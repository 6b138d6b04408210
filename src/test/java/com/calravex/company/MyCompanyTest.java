/*
 * Robolectric tests that walk the My company screen and the screens it opens, then check the
 * stub's companies, applications and letters after each action. setUp creates two companies: acme,
 * owned by the signed-in OWNER, and master, which has type 2 and authStatus 2 and which most
 * binding tests target. The helpers open My company once the name has loaded, step through
 * screens, and lay out list rows so they can be clicked. drawUntil draws frames to move a list's
 * pull-to-refresh header into place, which makes the list load. PortugalGeocoder shadows the
 * platform geocoder for the two tests that need the device's location to resolve to a country.
 */
package com.calravex.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calravex.StubTest;
import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.BindIdentityActivity;
import com.calravex.chart.optionsModel.activity.BindIdentityStatusActivity;
import com.calravex.chart.optionsModel.activity.CertificationWaitingActivity;
import com.calravex.chart.optionsModel.activity.EditCompanyActivity;
import com.calravex.chart.optionsModel.activity.EmployeeManagerActivity;
import com.calravex.chart.optionsModel.activity.HandoverCompanyActivity;
import com.calravex.chart.optionsModel.activity.MyCompanyActivity;
import com.calravex.chart.optionsModel.activity.PartnershipMessageActivity;
import com.calravex.cloud.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.CompanyEndpoints;
import unnamed.CompanyApi;
import unnamed.UserSessionStore;

/**
 * My company and the screens it leads to (editing, handover, identity and binding, sub-distributors,
 * partnership letters), reached as the app reaches them, with the stand-in back end up.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCompanyTest extends StubTest {
    /**
     * Used both as the token's account and as the key for employee(OWNER).
     */
    private static final String OWNER = "owner@example.com";
    /**
     * The owner's company. Tests change its type, authStatus, parentId and address fields in place
     * to set up each case.
     */
    private CompanyEndpoints.Company acme;
    /**
     * The second company, created with its own owner account. Tests bind acme to it or apply to it
     * by that account.
     */
    private CompanyEndpoints.Company master;

    @Before
    public void setUp() {
        // Cleared before anything else, as in CompanyTest, so the API object is rebuilt for this
        // test's stub.
        CompanyApi.instance = null;
        acme = stub.company.addCompany(OWNER, "Acme Networks");
        master = stub.company.addCompany("sales@master.example", "Master D");
        master.type = 2;
        master.authStatus = 2;
        stub.sessions.put("owner-session", OWNER);
        TokenBean token = new TokenBean();
        token.setSessid("owner-session");
        token.setAccount(OWNER);
        UserSessionStore.saveToken(token);
    }

    /**
     * Returns only once the company name shows acme's name, so callers act on a loaded screen.
     */
    private MyCompanyActivity myCompany() throws InterruptedException {
        MyCompanyActivity activity = Robolectric.buildActivity(MyCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCompanyActivity.class)).setup().get();
        await(() -> "Acme Networks".equals(text(activity, R.id.company_name)));
        return activity;
    }

    /**
     * Reads the text through the activity's decor view, which also covers views inside attached
     * dialogs.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Draws frames until the condition holds: lists load once their refresh header is in place. */
    private static void drawUntil(Activity activity, BooleanSupplier condition) throws InterruptedException {
        // The canvas is a fixed 1080 by 1920. At most 100 passes each move the looper on 100 ms,
        // about 10 s of looper time, before the assertion fails with "timed out".
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        for (int n = 0; n < 100 && !condition.getAsBoolean(); n++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            decor.draw(canvas);
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The row at the position of the activity's list, laid out. */
    private static View row(Activity activity, int position) {
        // Same measure and layout as in CompanyTest, because holders exist only for laid-out
        // positions. A position past the laid-out rows gives a null holder and fails on itemView.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean hasRow(Activity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The item count is checked first, so row() is not called on an empty list. The id then
        // checks that row 0 has the expected kind of view in it.
        return list.getAdapter().getItemCount() > 0 && row(activity, 0).findViewById(id) != null;
    }

    @Test
    public void tapsOnTheEntriesTextsOpenTheirScreens() throws Exception {
        MyCompanyActivity activity = myCompany();
        // Each tap must start the matching screen. started(activity) is compared with that
        // screen's class name.
        tap(activity.findViewById(R.id.company_name));
        assertEquals(EditCompanyActivity.class.getName(), started(activity));
        tap(activity.findViewById(R.id.employee_management));
        assertEquals(EmployeeManagerActivity.class.getName(), started(activity));
        tap(activity.findViewById(R.id.handover_company));
        assertEquals(HandoverCompanyActivity.class.getName(), started(activity));
    }

    @Test
    public void ownerHandsTheCompanyOverToAnEmployee() throws Exception {
        // Bob is the employee offered as the new owner. After the handover, the roles swap: bob
        // becomes OWNER and the old owner becomes ADMIN.
        CompanyEndpoints.Employee bob = stub.company.join(acme.id, "bob@example.com", CompanyEndpoints.EMPLOYEE);
        MyCompanyActivity activity = myCompany();
        // A company with only the owner's own record in it would show nothing to hand over to.
        // Here oneself_layout must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.oneself_layout).getVisibility());
        activity.findViewById(R.id.handover_layout).performClick();
        Activity handover = next(activity);
        // The handover list loads only as frames are drawn, so the test waits for a row with a
        // hand_over button.
        drawUntil(handover, () -> hasRow(handover, R.id.hand_over));
        assertEquals("bob@example.com", text(row(handover, 0), R.id.email_text));
        row(handover, 0).findViewById(R.id.hand_over).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(handover::isFinishing);
        assertEquals(CompanyEndpoints.OWNER, bob.roleId);
        assertEquals(CompanyEndpoints.ADMIN, stub.company.employee(OWNER).roleId);
    }

    @Test
    public void employeeOfABoundCompanyQuitsIt() throws Exception {
        // With acme bound (authStatus 2, type 1) and the signed-in account only an EMPLOYEE, the
        // same handover row opens a confirm dialog to leave the company. After confirming, the
        // account has no employee record.
        acme.authStatus = 2;
        acme.type = 1;
        stub.company.employee(OWNER).roleId = CompanyEndpoints.EMPLOYEE;
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.handover_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(activity::isFinishing);
        assertEquals(null, stub.company.employee(OWNER));
    }

    @Test
    public void subDistributorAppliesToAMasterByEmail() throws Exception {
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.mast_layout).performClick();
        Activity identity = next(activity);
        identity.findViewById(R.id.sub_layout).performClick();
        assertEquals(View.VISIBLE, identity.findViewById(R.id.sub_bg).getVisibility());
        identity.findViewById(R.id.bt_sub).performClick();
        Activity bindSub = next(identity);
        // "sales@master" has no domain ending, so it must be refused with invalid_email and must
        // not create any application.
        type(bindSub, R.id.email_input, "sales@master");
        bindSub.findViewById(R.id.bind_button).performClick();
        assertEquals(bindSub.getString(R.string.invalid_email), text(bindSub, R.id.error_text));
        assertTrue(stub.company.applications.isEmpty());

        type(bindSub, R.id.email_input, "sales@master.example");
        bindSub.findViewById(R.id.bind_button).performClick();
        // A full address sends the application. The next screen shows the email, the application
        // targets master, and acme's authStatus becomes 1.
        await(bindSub::isFinishing);
        Activity waiting = next(bindSub);
        assertEquals("sales@master.example", text(waiting, R.id.tv_e_mail));
        CompanyEndpoints.Application application = stub.company.applications.values().iterator().next();
        assertEquals(master.id, (int) application.auditCompanyId);
        assertEquals(1, acme.authStatus);
    }

    @Test
    public void pendingApplicationIsCancelledFromTheWaitingScreen() throws Exception {
        // An application from acme to master is seeded by hand with authStatus 1, as after
        // applying. My company then draws become_master_d in the grey color.
        CompanyEndpoints.Application application = new CompanyEndpoints.Application();
        application.id = 900;
        application.applicationCompanyId = acme.id;
        application.auditCompanyId = master.id;
        application.auditCompanySalesEmail = "sales@master.example";
        stub.company.applications.put(application.id, application);
        acme.authStatus = 1;
        MyCompanyActivity activity = myCompany();
        TextView become = activity.findViewById(R.id.become_master_d);
        int grey = activity.getColor(R.color.color_9999);
        await(() -> become.getCurrentTextColor() == grey);
        activity.findViewById(R.id.mast_layout).performClick();
        Activity waiting = next(activity);
        // With an application pending, the same mast_layout row opens the waiting screen, not the
        // identity screen.
        assertEquals(CertificationWaitingActivity.class, waiting.getClass());
        assertEquals("sales@master.example", text(waiting, R.id.tv_e_mail));
        waiting.findViewById(R.id.btn_cancel_application).performClick();
        // The cancel confirm is a PopupWindow, not a Dialog, so it is fetched from the
        // application's shadow. Afterwards the application's auditStatus is 3 and acme's
        // authStatus is back to 0.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_sure).performClick();
        await(waiting::isFinishing);
        assertEquals(3, application.auditStatus);
        assertEquals(0, acme.authStatus);
    }

    @Test
    public void companyAsksToBecomeAMasterDistributor() throws Exception {
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.become_layout).performClick();
        Activity approval = next(activity);
        // Sending stays disabled until an email is typed. The application made afterwards has type
        // 2 and targets master.
        assertTrue(!approval.findViewById(R.id.send_invitation).isEnabled());
        type(approval, R.id.email, "sales@master.example");
        approval.findViewById(R.id.send_invitation).performClick();
        await(approval::isFinishing);
        assertEquals(CertificationWaitingActivity.class.getName(), started(approval));
        CompanyEndpoints.Application application = stub.company.applications.values().iterator().next();
        assertEquals(2, application.applicationType);
        assertEquals(master.id, (int) application.auditCompanyId);
    }

    @Test
    public void scannedMasterCodeBindsTheCompanyAsSubDistributor() throws Exception {
        // The code extra is the "COMPANY_SCAN:" prefix followed by master's companyCode, with scan
        // set to true, which opens the identity screen directly.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindIdentityActivity.class)
                .putExtra("code", "COMPANY_SCAN:" + master.companyCode).putExtra("scan", true);
        Activity identity = Robolectric.buildActivity(BindIdentityActivity.class, intent).setup().get();
        identity.findViewById(R.id.bt_sub).performClick();
        Activity bind = next(identity);
        // Waits for both the master's name and the submit label, so the screen has finished
        // loading before submit is clicked.
        await(() -> "Master D".equals(text(bind, R.id.master_company_name_text))
                && bind.getString(R.string.submit).equals(text(bind, R.id.submit_button)));
        bind.findViewById(R.id.submit_button).performClick();
        // Submitting before a company identity is chosen only shows a toast. After
        // sub_distributor_button is picked, submitting binds acme under master with type 1 and
        // authStatus 2, and opens My company.
        assertEquals(bind.getString(R.string.please_choose_your_company_identity_first), ShadowToast.getTextOfLatestToast());
        bind.findViewById(R.id.sub_distributor_button).performClick();
        bind.findViewById(R.id.submit_button).performClick();
        await(bind::isFinishing);
        assertEquals(MyCompanyActivity.class.getName(), started(bind));
        assertEquals(master.id, acme.parentId);
        assertEquals(1, acme.type);
        assertEquals(2, acme.authStatus);
    }

    @Test
    public void boundCompanyShowsItsMasterDistributor() throws Exception {
        // acme is set up as already bound under master. The status screen shows approved, then
        // master's name once it has loaded.
        acme.parentId = master.id;
        acme.authStatus = 2;
        acme.type = 1;
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.mast_layout).performClick();
        Activity status = next(activity);
        assertEquals(status.getString(R.string.approved), text(status, R.id.tv_status));
        await(() -> "Master D".equals(text(status, R.id.tv_info)));
    }

    @Test
    public void masterUnbindsASubDistributor() throws Exception {
        // sub sits under acme, and acme is set up with type 2 and authStatus 2. The become_layout
        // row then opens the list of sub-companies, whereas for a company in the default state it
        // opens the approval screen.
        CompanyEndpoints.Company sub = stub.company.addCompany("sub@example.com", "Sub Links");
        sub.parentId = acme.id;
        acme.type = 2;
        acme.authStatus = 2;
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.become_layout).performClick();
        Activity subs = next(activity);
        drawUntil(subs, () -> hasRow(subs, R.id.remove));
        assertEquals("Sub Links", text(row(subs, 0), R.id.name_text));
        row(subs, 0).findViewById(R.id.remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // Confirming the removal clears sub's parentId to 0.
        await(() -> sub.parentId == 0);
    }

    @Test
    public void partnershipLetterIsApprovedAndCertifiesTheApplicant() throws Exception {
        CompanyEndpoints.Company sub = stub.company.addCompany("sub@example.com", "Sub Links");
        // An application from sub to acme (type 1) and a letter to acme pointing at it are seeded,
        // with sub waiting at authStatus 1.
        CompanyEndpoints.Application application = new CompanyEndpoints.Application();
        application.id = 901;
        application.applicationCompanyId = sub.id;
        application.auditCompanyId = acme.id;
        application.applicationType = 1;
        stub.company.applications.put(application.id, application);
        sub.authStatus = 1;
        CompanyEndpoints.Letter letter = new CompanyEndpoints.Letter();
        letter.id = 902;
        letter.companyId = acme.id;
        letter.companyName = "Sub Links";
        letter.email = "sub@example.com";
        letter.applicationId = application.id;
        stub.company.letters.put(letter.id, letter);
        Activity activity = Robolectric.buildActivity(PartnershipMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PartnershipMessageActivity.class)).setup().get();
        drawUntil(activity, () -> hasRow(activity, R.id.approve));
        // Loading the letters marks this one read before anything is clicked.
        assertTrue(letter.read);
        row(activity, 0).findViewById(R.id.approve).performClick();
        // Approving sets the letter's status to 1, certifies sub with authStatus 2, and places it
        // under acme.
        await(() -> letter.status == 1);
        assertEquals(2, sub.authStatus);
        assertEquals(acme.id, sub.parentId);
    }

    @Test
    public void ownerRenamesTheCompanyAndPicksItsAddressFromTheSearch() throws Exception {
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.company_layout).performClick();
        Activity edit = next(activity);
        type(edit, R.id.company_name, "Acme Fibre");
        edit.findViewById(R.id.address).performClick();
        View decor = edit.getWindow().getDecorView();
        // The address search view is added to the window after the tap, so the test waits for it
        // to appear in the decor.
        awaitTicking(() -> decor.findViewById(R.id.search) != null);
        ((TextView) decor.findViewById(R.id.search)).setText("Rua Nova 1, Porto, Portugal");
        RecyclerView found = decor.findViewById(R.id.recycler_view);
        awaitTicking(() -> found.getAdapter().getItemCount() > 0);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 1080, 1920);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the first result of "Rua Nova 1, Porto, Portugal" fills the address with "Rua
        // Nova 1", and that value is what gets saved.
        assertEquals("Rua Nova 1", text(edit, R.id.address));
        edit.findViewById(R.id.save).performClick();
        await(edit::isFinishing);
        assertEquals("Acme Fibre", acme.companyName);
        assertEquals("Rua Nova 1", acme.addr);
    }

    @Test
    public void renamingTheCompanyKeepsItsStoredPosition() throws Exception {
        acme.addr = "Dock road 1";
        acme.lat = 22.54;
        acme.lng = 114.05;
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.company_layout).performClick();
        Activity edit = next(activity);
        // The stored address showing means the company, with its coordinates, has loaded before
        // the name is changed.
        awaitTicking(() -> "Dock road 1".equals(text(edit, R.id.address)));
        type(edit, R.id.company_name, "Acme Fibre");
        edit.findViewById(R.id.save).performClick();
        await(edit::isFinishing);
        assertEquals("Acme Fibre", acme.companyName);
        // The stored coordinates must come back unchanged; 1e-9 is the tolerance for comparing
        // doubles.
        assertEquals(22.54, acme.lat, 1e-9);
        assertEquals(114.05, acme.lng, 1e-9);
    }

    @Test
    public void masterDistributorMustPickTheSuperiorCompanyBeforeItsAccount() throws Exception {
        Activity bind = bindMaster();
        // Submit starts disabled. Tapping the account selector before a company is picked shows
        // the select_company_first_tip text and nothing else.
        assertTrue(!bind.findViewById(R.id.btn_submit).isEnabled());
        bind.findViewById(R.id.layout_select_account).performClick();
        assertEquals(bind.getString(R.string.select_company_first_tip), text(bind, R.id.tv_tip));
    }

    /** The bind-to-a-master screen, reached from my company as the app reaches it. */
    private Activity bindMaster() throws Exception {
        // The path is My company, then the mast_layout row, then the identity screen's master
        // button. Both Portugal tests and the scan test start here.
        MyCompanyActivity activity = myCompany();
        activity.findViewById(R.id.mast_layout).performClick();
        Activity identity = next(activity);
        identity.findViewById(R.id.bt_mast).performClick();
        return next(identity);
    }

    /** The platform geocoder places every fix in Portugal (Robolectric's answers nothing). */
    @Implements(Geocoder.class)
    public static class PortugalGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // Locale.US only sets the Address's locale; the country name is set explicitly.
            Address address = new Address(Locale.US);
            address.setCountryName("Portugal");
            return List.of(address);
        }
    }

    /** As bindMaster, on a device whose location fix is in Portugal, once the fix is marked and its country's companies load. */
    private Activity bindMasterInPortugal() throws Exception {
        // The permission and the last known GPS location are set before bindMaster, so they are in
        // place when the bind screen starts. The location carries the current time.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(41.15);
        fix.setLongitude(-8.61);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Activity bind = bindMaster();
        View decor = bind.getWindow().getDecorView();
        // The map is caught through getMapAsync so the camera target can be compared with the
        // device's location.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((FragmentActivity) bind).getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // The fix is marked, and the companies of its country load (the spinner goes).
        awaitTicking(() -> map[0] != null && new LatLng(41.15, -8.61).equals(map[0].getCameraPosition().target)
                && decor.findViewById(R.id.ll_loading_root) == null);
        return bind;
    }

    @Test
    @Config(shadows = PortugalGeocoder.class)
    public void aCompanySearchShowsItsResultsWhenTheDialogOpenedEmpty() throws Exception {
        Activity bind = bindMasterInPortugal();
        View decor = bind.getWindow().getDecorView();
        // No master was in Portugal when the list loaded; one has registered there since.
        master.country = "Portugal";
        // The company selector opens with the list loaded earlier, so no_data_layout shows. Typing
        // "Master" must search again and show data_layout.
        bind.findViewById(R.id.layout_select_company).performClick();
        awaitTicking(() -> decor.findViewById(R.id.search) != null);
        assertEquals(View.VISIBLE, decor.findViewById(R.id.no_data_layout).getVisibility());
        ((EditText) decor.findViewById(R.id.search)).setText("Master");
        awaitTicking(() -> decor.findViewById(R.id.data_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, decor.findViewById(R.id.no_data_layout).getVisibility());
    }

    @Test
    @Config(shadows = PortugalGeocoder.class)
    public void masterAndItsSalesAccountArePickedInTheDevicesCountry() throws Exception {
        // Here the country is set before the screen loads, so master is in the list that the
        // selector shows.
        master.country = "Portugal";
        Activity bind = bindMasterInPortugal();
        View decor = bind.getWindow().getDecorView();
        bind.findViewById(R.id.layout_select_company).performClick();
        awaitTicking(() -> decor.findViewById(R.id.recycler_view) != null);
        searchRow(decor).performClick();
        // Picking the row fills tv_company. The test then waits until the search dialog and the
        // loading spinner are both gone before opening the account selector.
        assertEquals("Master D", text(bind, R.id.tv_company));
        awaitTicking(() -> decor.findViewById(R.id.search) == null && decor.findViewById(R.id.ll_loading_root) == null);
        bind.findViewById(R.id.layout_select_account).performClick();
        awaitTicking(() -> decor.findViewById(R.id.recycler_view) != null);
        searchRow(decor).performClick();
        assertEquals("sales@master.example", text(bind, R.id.tv_account));
        // Submitting must open the waiting screen and record an application to master with the
        // chosen sales account.
        bind.findViewById(R.id.btn_submit).performClick();
        await(bind::isFinishing);
        assertEquals(CertificationWaitingActivity.class.getName(), started(bind));
        CompanyEndpoints.Application application = stub.company.applications.values().iterator().next();
        assertEquals(master.id, (int) application.auditCompanyId);
        assertEquals("sales@master.example", application.auditCompanySalesEmail);
    }

    private static View searchRow(View decor) {
        // The list sits inside the dialog attached to the window, so it is found from the decor.
        // It is measured and laid out so row 0 exists.
        RecyclerView found = decor.findViewById(R.id.recycler_view);
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 1080, 1920);
        return found.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void scannedMasterCodeOnTheBindScreenBindsTheCompany() throws Exception {
        // Camera and location are both granted before the screen starts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity bind = bindMaster();
        bind.findViewById(R.id.layout_scan).performClick();
        // The scanner opens after the camera permission answers (on the main thread, later).
        await(() -> Shadows.shadowOf(bind).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the scanner intent off the queue. A CaptureActivity built
        // from it with a resultText extra produces the result code and intent that are handed back
        // to the bind screen.
        Intent scan = Shadows.shadowOf(bind).getNextStartedActivity();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scan).putExtra("resultText", "COMPANY_SCAN:" + master.companyCode)).setup().get();
        Shadows.shadowOf(bind).receiveResult(scan, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
        await(bind::isFinishing);
        // The scan result binds acme under master with type 1 and authStatus 2, and the bind
        // screen opens the identity status screen.
        assertEquals(BindIdentityStatusActivity.class.getName(), started(bind));
        assertEquals(master.id, acme.parentId);
        assertEquals(1, acme.type);
        assertEquals(2, acme.authStatus);
    }
}
