/*
 * Robolectric tests of account screens against the CloudStub held by StubTest: registration with a
 * mailed code, registration of a taken address, login by mailed code, and choosing a language pack
 * that loads or fails to load. Each test builds its activity directly, drives views by id, waits
 * for the stub's maps (outbox, accounts, sessions) or stored values to change, and then checks
 * what the screen started. addAccount seeds an account so the address exists on the stub, and
 * openLanguages adds a signed-in session and a second language before opening the list and laying
 * it out.
 */
package com.calravex.startaccount.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.LanguageSettingsActivity;
import com.calravex.chart.optionsModel.activity.LoginActivity;
import com.calravex.chart.optionsModel.activity.MailboxLoginActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.RegisterActivity;
import com.calravex.cloud.R;
import com.calravex.StubTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.UUID;

import stubs.AccountEndpoints;
import unnamed.KeyValueStore;
import unnamed.UserSessionStore;

/**
 * Registration, login by e-mailed code and the language pack: screens of the core group, held out
 * of test-compile (pom testExcludes) until that group compiles.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCoreTest extends StubTest {
    private static final String EMAIL = "new.installer@example.com";

    /**
     * Puts EMAIL straight into the stub's account map with password Secret123, so the address
     * counts as registered; the first registration test leaves it out so the address is still
     * free.
     */
    private void addAccount() {
        AccountEndpoints.Account account = new AccountEndpoints.Account();
        account.id = 1;
        account.email = EMAIL;
        account.password = "Secret123";
        stub.accounts.accounts.put(EMAIL, account);
    }

    @Test
    public void registerFromTheLoginPageWithTheMailedCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        login.findViewById(R.id.register).performClick();
        // next(login) is the activity the register click started, which must be the registration
        // screen.
        Activity register = next(login);
        assertTrue(register instanceof RegisterActivity);
        type(register, R.id.email, EMAIL);
        register.findViewById(R.id.get_code).performClick();
        // The code to type is read from the stub's outbox, which holds the mailed code per address
        // once the get_code request has reached it.
        await(() -> stub.accounts.outbox.containsKey(EMAIL));
        type(register, R.id.verify_code, stub.accounts.outbox.get(EMAIL));
        type(register, R.id.password, "Secret123");
        type(register, R.id.confirm_password, "Secret123");
        register.findViewById(R.id.register).performClick();
        // Registration counts as done when the screen finishes; then the stub holds the chosen
        // password, UserSessionStore holds the account and the screen started next is the login
        // page.
        await(register::isFinishing);
        assertEquals("Secret123", stub.accounts.accounts.get(EMAIL).password);
        assertEquals(EMAIL, UserSessionStore.getAccount());
        assertTrue(next(register) instanceof LoginActivity);
    }

    @Test
    public void registeringATakenAddressShowsTheServersAnswer() throws Exception {
        addAccount();
        Activity register = Robolectric.buildActivity(RegisterActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup().get();
        type(register, R.id.email, EMAIL);
        type(register, R.id.verify_code, "123456");
        type(register, R.id.password, "Other1234");
        type(register, R.id.confirm_password, "Other1234");
        register.findViewById(R.id.register).performClick();
        // The taken address must come back as the server's message in a toast, and the password
        // stored earlier must stay Secret123.
        await(() -> "This e-mail address is already registered.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Secret123", stub.accounts.accounts.get(EMAIL).password);
    }

    @Test
    public void logInWithTheMailedCodeOpensMain() throws Exception {
        addAccount();
        MailboxLoginActivity login = Robolectric.buildActivity(MailboxLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), MailboxLoginActivity.class)).setup().get();
        type(login, R.id.email, EMAIL);
        login.findViewById(R.id.get_code).performClick();
        await(() -> stub.accounts.outbox.containsKey(EMAIL));
        type(login, R.id.verify_code, stub.accounts.outbox.get(EMAIL));
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);
        // Login by code must leave a stub session mapped to EMAIL and start MainActivity.
        assertTrue(stub.sessions.containsValue(EMAIL));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chosenLanguagePackIsStoredForBaseActivity() throws Exception {
        LanguageSettingsActivity screen = openLanguages();
        RecyclerView list = screen.findViewById(R.id.rv_language_settings);
        // Row 0 is the default language and row 1 the German pack added in openLanguages.
        TextView name = list.getChildAt(1).findViewById(R.id.tv_package_name);
        assertEquals("Deutsch", name.getText().toString());
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // Choosing the row and confirming the dialog loads the pack: its strings land under
        // LanguagePackFiles, so key about reads Über, and CurrentLanguage names German.
        await(() -> "Über".equals(KeyValueStore.getString("LanguagePackFiles", "about")));
        assertEquals("German", KeyValueStore.get("CurrentLanguage", "CurrentLanguageName"));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageWhosePackFailsToLoadIsNotStoredAsCurrent() throws Exception {
        // Remembers the current language so the failed switch can be shown to leave it unchanged.
        String current = KeyValueStore.get("CurrentLanguage", "CurrentLanguageName");
        LanguageSettingsActivity screen = openLanguages();
        // Drops the stub's contents for entry 2, the id the German pack was added under, after the
        // list has loaded, so only the pack download fails.
        stub.startAccount.packContents.remove(2);
        RecyclerView list = screen.findViewById(R.id.rv_language_settings);
        list.getChildAt(1).findViewById(R.id.layout_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        String failed = screen.getString(R.string.language_switch_failed);
        // The failure is expected as the latest dialog's content text, the language_switch_failed
        // string.
        await(() -> failed.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString()));
        assertEquals(current, KeyValueStore.get("CurrentLanguage", "CurrentLanguageName"));
    }

    /** Signs in, serves a German pack beside the default and opens the language list, laid out. */
    private LanguageSettingsActivity openLanguages() throws Exception {
        addAccount();
        // Signs in by hand: a stub session for a random token and the same token saved in
        // UserSessionStore.
        String token = UUID.randomUUID().toString();
        stub.sessions.put(token, EMAIL);
        TokenBean saved = new TokenBean();
        saved.setSessid(token);
        saved.setAccount(EMAIL);
        UserSessionStore.saveToken(saved);
        // Pack 2 carries one string, about mapped to Über, which the success test reads back from
        // KeyValueStore.
        stub.startAccount.addLanguage(2, "Deutsch", "German", Map.of("about", "Über"));
        LanguageSettingsActivity screen = Robolectric.buildActivity(LanguageSettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(), LanguageSettingsActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_language_settings);
        // The list must hold both languages before layout; measure and layout then create the rows
        // that getChildAt reads, since a RecyclerView has no child views before a layout pass.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return screen;
    }
}
