/*
 * Robolectric tests of the app's entry path: GuideActivity's choice between the welcome guide,
 * login and main screen, password login with its field and server checks, the main screen's five
 * pages and back key, and logout from account settings. setUp registers on the stub the one
 * account each login uses. routeFromGuide launches a fresh GuideActivity, runs its delayed routing
 * and returns the class it started, so a test can call it repeatedly while changing the stored
 * first-launch flag and session between calls.
 */
package com.calravex.startaccount.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.AccountSettingActivity;
import com.calravex.chart.optionsModel.activity.GuideActivity;
import com.calravex.chart.optionsModel.activity.LoginActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.WelcomeGuideActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.MineFragment;
import com.calravex.ui.fragment.ProJectFragment;
import com.calravex.StubTest;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.AccountEndpoints;
import unnamed.HintDialog;
import unnamed.KeyValueStore;
import unnamed.UserSessionStore;

/** The start path: GuideActivity's routing, password login, the five tabs and logging out. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest extends StubTest {
    private static final String EMAIL = "installer@example.com";

    @Before
    public void setUp() throws Exception {
        AccountEndpoints.Account account = new AccountEndpoints.Account();
        account.id = 1;
        account.email = EMAIL;
        account.password = "Secret123";
        stub.accounts.accounts.put(EMAIL, account);
    }

    /** Launches GuideActivity as the launcher does, lets its 2 s pass, and returns whom it started. */
    private static String routeFromGuide() {
        // ACTION_MAIN with an explicit class, built and set up in one step, so onCreate and
        // onResume run before the clock is advanced.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), GuideActivity.class)).setup();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        String next = started(guide.get());
        // Each call destroys its own GuideActivity, so three launches in one test don't overlap.
        guide.destroy();
        return next;
    }

    @Test
    public void guideShowsTheWelcomeOnceThenRoutesBySession() {
        // First launch goes to WelcomeGuideActivity and sets is_first in KEY_GLOBAL_FILE; the
        // second, still without a session, goes to LoginActivity; after a TokenBean with a session
        // id is saved, the third goes to MainActivity.
        assertEquals(WelcomeGuideActivity.class.getName(), routeFromGuide());
        assertTrue(KeyValueStore.getBoolean("KEY_GLOBAL_FILE", "is_first"));
        assertEquals(LoginActivity.class.getName(), routeFromGuide());
        TokenBean session = new TokenBean();
        session.setSessid("a-session");
        UserSessionStore.saveToken(session);
        assertEquals(MainActivity.class.getName(), routeFromGuide());
    }

    @Test
    public void loginChecksItsFieldsAndTheServerThenOpensTheProjectTab() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.email);
        EditText password = login.findViewById(R.id.password);
        // Both fields empty: the first check reports the missing e-mail as a toast.
        email.setText("");
        password.setText("");
        login.findViewById(R.id.login).performClick();
        assertEquals(login.getString(R.string.enter_email), ShadowToast.getTextOfLatestToast());

        email.setText(EMAIL);
        password.setText("Wrong123");
        // The check box is ticked before each login attempt meant to reach the server, here and in
        // the logout test.
        login.findViewById(R.id.check).performClick();
        login.findViewById(R.id.login).performClick();
        // A wrong password shows the server's message and leaves the login screen open.
        await(() -> "The password is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        password.setText("Secret123");
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);
        // A correct password leaves a stub session for EMAIL, stores the account and finishes the
        // screen.
        assertTrue(stub.sessions.containsValue(EMAIL));
        assertEquals(EMAIL, UserSessionStore.getAccount());
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        // One main screen: later starts (a language switch, a login) reach it again through onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, next.resolveActivityInfo(login.getPackageManager(), 0).launchMode);
        // The started intent is replayed into a fresh MainActivity: five pages, opening on page 2,
        // whose fragment is ProJectFragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.vp_fragment);
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(2, pager.getCurrentItem());
        // Idling the main looper lets the pager attach its fragments before they are searched.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ProJectFragment));
        // The tab bar stands below the pages, and a tap on a tab's label opens its page.
        assertTrue(pager.getHeight() > 0 && main.findViewById(R.id.rl_tab).getTop() >= pager.getBottom());
        // tv_my is the last tab's label; the tap moves the pager to page 4, the MineFragment.
        tap(main.findViewById(R.id.tv_my));
        assertEquals(4, pager.getCurrentItem());
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment));

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press leaves MainActivity open and the second finishes it.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.password)).setText("Secret123");
        // Logs in through the screen so a real session exists before logout.
        login.findViewById(R.id.check).performClick();
        login.findViewById(R.id.login).performClick();
        await(login::isFinishing);

        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        settings.findViewById(R.id.logout).performClick();
        // HintDialog.dialogView is a static reference to the confirm dialog's view, whose sure
        // button confirms the logout.
        HintDialog.dialogView.findViewById(R.id.sure).performClick();
        assertEquals(LoginActivity.class.getName(), started(settings));
        // The session id counts as cleared when it is null or empty.
        assertTrue(UserSessionStore.getSessionId() == null || UserSessionStore.getSessionId().isEmpty());
    }
}
