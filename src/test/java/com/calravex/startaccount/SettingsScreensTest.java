/*
 * Launches the account settings screens by intent over a signed-in session and checks them against
 * the stub: a password change with a mailed code, a local rejection and a server rejection,
 * confirming a scanned login code, choosing a country, the time zone list, and the about page with
 * its website. Asynchronous work is awaited by polling the stub's shared state, the account,
 * toasts or the screen finishing. A fresh session is created before every test, and its stub is
 * stopped afterwards.
 */
package com.calravex.startaccount;

import static com.calravex.StubTest.await;
import static com.calravex.StubTest.next;
import static com.calravex.StubTest.text;
import static com.calravex.StubTest.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.chart.optionsModel.activity.AboutActivity;
import com.calravex.chart.optionsModel.activity.AccountSettingActivity;
import com.calravex.chart.optionsModel.activity.CountrySettingsActivity;
import com.calravex.chart.optionsModel.activity.ScanCodeLoginActivity;
import com.calravex.chart.optionsModel.activity.SettingPwdActivity;
import com.calravex.chart.optionsModel.activity.TimeZoneActivity;
import com.calravex.chart.optionsModel.activity.WebViewActivity;
import com.calravex.cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The account settings screens, launched by their intents with a signed-in session and the stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private SignedIn session;

    @Before
    public void setUp() throws Exception {
        session = new SignedIn();
    }

    @After
    public void tearDown() {
        session.stub.stop();
    }

    /**
     * Builds the activity from the given intent, runs Robolectric's setup to create, start and
     * resume it, and returns it.
     */
    private static <T extends android.app.Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void changePasswordWithTheMailedCode() throws Exception {
        SettingPwdActivity screen = launch(SettingPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingPwdActivity.class));
        assertEquals(SignedIn.EMAIL, ((EditText) screen.findViewById(R.id.email)).getText().toString());
        screen.findViewById(R.id.get_code).performClick();
        // The stub's outbox keys the mailed codes by email. Once the account's code appears, it is
        // typed as the verification code.
        await(() -> session.stub.accounts.outbox.containsKey(SignedIn.EMAIL));
        type(screen, R.id.verify_code, session.stub.accounts.outbox.get(SignedIn.EMAIL));
        type(screen, R.id.password, "NewSecret99");
        type(screen, R.id.confirm_password, "NewSecret99");
        screen.findViewById(R.id.save).performClick();
        await(screen::isFinishing);
        // The account holds the new password only after the save succeeded and the screen began
        // finishing.
        assertEquals("NewSecret99", session.account.password);
        assertEquals(screen.getString(R.string.password_set_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordsThatDifferAreRefusedBeforeAnyRequest() throws Exception {
        SettingPwdActivity screen = launch(SettingPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingPwdActivity.class));
        type(screen, R.id.verify_code, "123456");
        type(screen, R.id.password, "NewSecret99");
        type(screen, R.id.confirm_password, "NewSecret98");
        screen.findViewById(R.id.save).performClick();
        // A single idle is enough here because the mismatch toast comes with no network wait. The
        // account keeps its original password.
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(R.string.enter_password_twice), ShadowToast.getTextOfLatestToast());
        assertEquals(SignedIn.PASSWORD, session.account.password);
    }

    @Test
    public void wrongCodeFromTheServerIsShownAndThePasswordKept() throws Exception {
        SettingPwdActivity screen = launch(SettingPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), SettingPwdActivity.class));
        type(screen, R.id.verify_code, "000000");
        type(screen, R.id.password, "NewSecret99");
        type(screen, R.id.confirm_password, "NewSecret99");
        screen.findViewById(R.id.save).performClick();
        // 000000 is not the mailed code, so the toast carries the server's message and the screen
        // stays open.
        await(() -> "The verification code is not valid.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(SignedIn.PASSWORD, session.account.password);
    }

    @Test
    public void confirmWebLoginByScannedCode() throws Exception {
        // The scanLogin extra carries the scanned text, and the stub's qrCodes table holds qr42 as
        // the code it names.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCodeLoginActivity.class).putExtra("scanLogin", "scanLogin:qr42");
        ScanCodeLoginActivity screen = launch(ScanCodeLoginActivity.class, intent);
        // Opening the screen changes qr42's stored value to 2, and confirming it changes the value
        // to 0.
        await(() -> Integer.valueOf(2).equals(session.stub.accounts.qrCodes.get("qr42")));
        screen.findViewById(R.id.btn_confirm).performClick();
        await(screen::isFinishing);
        assertEquals(Integer.valueOf(0), session.stub.accounts.qrCodes.get("qr42"));
    }

    @Test
    public void countryChosenFromTheServedListShowsInAccountSettings() throws Exception {
        unnamed.CompanyApi.instance = null; // built for this test's stand-in
        ActivityController<AccountSettingActivity> settings = Robolectric.buildActivity(AccountSettingActivity.class).setup();
        settings.get().findViewById(R.id.country).performClick();
        CountrySettingsActivity screen = (CountrySettingsActivity) next(settings.get());
        RecyclerView list = screen.findViewById(R.id.list);
        // A count above 200 means the served list has arrived before the search filters it.
        await(() -> list.getAdapter().getItemCount() > 200);
        type(screen, R.id.search, "Germ");
        // The search filter is applied without a wait: after typing Germ, exactly one item is
        // counted at once.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // Measuring and laying out by hand gives the list attached children to read.
        list.layout(0, 0, 1000, 2000);
        assertEquals("Germany", ((TextView) list.getChildAt(0).findViewById(R.id.tv_country)).getText().toString());
        list.getChildAt(0).findViewById(R.id.item_layout).performClick();
        // Choosing a country opens a dialog, and its sure button commits the choice and finishes
        // the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        await(screen::isFinishing);
        assertEquals("Germany", session.account.dialCode);
        // The stub account records Germany under dialCode and DE under phone, and the test checks
        // both fields as they are named.
        assertEquals("DE", session.account.phone);
        // Pausing and resuming the settings screen runs its resume path again, after which the
        // poll expects Germany in tv_country.
        settings.pause().resume();
        await(() -> "Germany".equals(text(settings.get().getWindow().getDecorView(), R.id.tv_country)));
    }

    @Test
    public void timeZonesAreListedWithTheirOffsets() {
        TimeZoneActivity screen = launch(TimeZoneActivity.class, new Intent(RuntimeEnvironment.getApplication(), TimeZoneActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // A 5000-tall layout lays out enough rows. The first must be Pacific/Honolulu with an
        // offset starting at GMT-10:00.
        list.layout(0, 0, 1000, 5000);
        TextView first = list.getChildAt(0).findViewById(R.id.zone_name);
        assertEquals("Pacific/Honolulu", first.getText().toString());
        TextView offset = list.getChildAt(0).findViewById(R.id.zone_offset);
        // The full offset text is the failure message, and only its prefix is compared.
        assertTrue(offset.getText().toString(), offset.getText().toString().startsWith("(GMT-10:00)"));
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheWebsite() {
        AboutActivity screen = launch(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        assertTrue(((TextView) screen.findViewById(R.id.version_text)).getText().toString().startsWith(screen.getString(R.string.version_us)));
        screen.findViewById(R.id.official_website_layout).performClick();
        // The website row starts an intent whose url extra must be the url_wireless string.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getString(R.string.url_wireless), next.getStringExtra("url"));
        // That same intent opens the web screen, which must show the official_website title, load
        // url_wireless in its WebView and start no further activity.
        WebViewActivity web = launch(WebViewActivity.class, next);
        assertEquals(screen.getString(R.string.official_website), ((TextView) web.findViewById(R.id.tv_title_center)).getText().toString());
        assertEquals(screen.getString(R.string.url_wireless), Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNull(Shadows.shadowOf(web).getNextStartedActivity());
    }
}
