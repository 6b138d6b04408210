/*
 * Robolectric tests of MainActivity's Home and Mine tabs and of the login page's privacy link. The
 * @Before method registers an account and a fixed session on the stub and saves the same session
 * in UserSessionStore, so each MainActivity starts signed in. tab clicks a bottom-bar item and
 * waits for the matching fragment to get a view; child does the same for a fragment's nested
 * pages. The Mine tests seed company, version and chat data on the stub and read labels,
 * visibilities and started activities back, and the Home test switches the inner tab strip between
 * product and BOM.
 */
package com.calravex.startaccount.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calravex.StubTest;
import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.AddCompanyActivity;
import com.calravex.chart.optionsModel.activity.EditPersonalInformationActivity;
import com.calravex.chart.optionsModel.activity.LocalWebViewActivity;
import com.calravex.chart.optionsModel.activity.LoginActivity;
import com.calravex.chart.optionsModel.activity.MainActivity;
import com.calravex.chart.optionsModel.activity.MyCompanyActivity;
import com.calravex.chart.optionsModel.activity.PoeCalculatorActivity;
import com.calravex.chart.optionsModel.activity.TechSupportActivity;
import com.calravex.cloud.R;
import com.calravex.dao.view.SlidingTabLayout;
import com.calravex.ui.fragment.BomFragment;
import com.calravex.ui.fragment.HomeFragment;
import com.calravex.ui.fragment.MineFragment;
import com.calravex.ui.fragment.ProductFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import stubs.AccountEndpoints;
import unnamed.CompanyApi;
import unnamed.UserSessionStore;

/** The Home and Mine tabs of MainActivity, reached from its bottom bar with a session and the stand-in up. */
@RunWith(RobolectricTestRunner.class)
public class HomeMineTabsTest extends StubTest {
    private static final String EMAIL = "installer@example.com";

    @Before
    public void signIn() {
        // Clears the static CompanyApi.instance before each test, so no instance built in an
        // earlier test carries over.
        CompanyApi.instance = null;
        AccountEndpoints.Account account = new AccountEndpoints.Account();
        account.id = 1;
        account.email = EMAIL;
        account.password = "Secret123";
        stub.accounts.accounts.put(EMAIL, account);
        // A fixed session id, mapped on the stub to EMAIL and saved in UserSessionStore, signs the
        // app in.
        stub.sessions.put("mine-session", EMAIL);
        TokenBean token = new TokenBean();
        token.setSessid("mine-session");
        token.setAccount(EMAIL);
        UserSessionStore.saveToken(token);
    }

    /**
     * Clicks a bottom-bar item, waits until a fragment of the given type in the activity's
     * fragment manager has a view, and returns the first fragment of that type.
     */
    private static <T extends Fragment> T tab(MainActivity main, int bottomItem, Class<T> type) throws Exception {
        main.findViewById(bottomItem).performClick();
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Like tab but over the parent's child fragments, and the fragment must also be resumed before
     * it is returned.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) throws Exception {
        await(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null && f.isResumed()));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void mineShowsProfileCompanyUnreadAndUpdateTipAndOpensItsEntries() throws Exception {
        // Seeds every Mine badge: a company for EMAIL, a latest version on the stub and unread
        // chat messages addressed to EMAIL.
        stub.company.addCompany(EMAIL, "Acme Networks");
        stub.startAccount.latestVersion = "2.3.0";
        JsonObject message = new JsonObject();
        message.addProperty("to", EMAIL);
        message.addProperty("isRead", 0);
        stub.support.chatMessages.add(message);
        // The second message is a deep copy, a separate object, so the stub holds two unread
        // messages and the unread badge should read 2.
        stub.support.chatMessages.add(message.deepCopy());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = tab(main, R.id.ll_my, MineFragment.class).getView();
        // All three values arrive from the stub, so the test waits until company name, update tip
        // and unread count are shown together.
        await(() -> "Acme Networks".equals(text(mine, R.id.tv_company_name)) && mine.findViewById(R.id.version_tip).getVisibility() == View.VISIBLE
                && "2".equals(text(mine, R.id.tv_unread_num)));
        assertEquals(EMAIL, text(mine, R.id.tv_account));
        // With a company stored, the role action reads manage; without one it reads add.
        assertEquals(main.getString(R.string.manage), text(mine, R.id.tv_role_action));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_unread_num).getVisibility());
        // entries[i] must open screens[i], so both arrays keep the same order; started(main) names
        // the activity each click started.
        int[] entries = {R.id.company_item, R.id.personal_info_item, R.id.tech_support_item, R.id.poe_calculator_item};
        Class<?>[] screens = {MyCompanyActivity.class, EditPersonalInformationActivity.class, TechSupportActivity.class, PoeCalculatorActivity.class};
        for (int i = 0; i < entries.length; i++) {
            mine.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), started(main));
        }
    }

    @Test
    public void mineWithoutACompanyOffersToAddOneAndHidesTheUpdateTip() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = tab(main, R.id.ll_my, MineFragment.class).getView();
        // With no company stored for EMAIL, the company row shows the company_management label and
        // a click opens AddCompanyActivity.
        await(() -> main.getString(R.string.company_management).equals(text(mine, R.id.tv_company_name)));
        assertEquals(main.getString(R.string.add), text(mine, R.id.tv_role_action));
        // No latest version and no chat messages are seeded here, so both the update tip and the
        // unread badge must be gone.
        assertEquals(View.GONE, mine.findViewById(R.id.version_tip).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_unread_num).getVisibility());
        mine.findViewById(R.id.company_item).performClick();
        assertEquals(AddCompanyActivity.class.getName(), started(main));
    }

    @Test
    public void avatarChosenFromThePresetsIsStoredAndShownAgain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = tab(main, R.id.ll_my, MineFragment.class).getView();
        mine.findViewById(R.id.iv_avatar).performClick();
        View decor = main.getWindow().getDecorView();
        // The avatar picker is looked up in the window's decor view and must appear there after
        // the avatar click.
        await(() -> decor.findViewById(R.id.picker_horizontal) != null);
        View picker = decor.findViewById(R.id.picker_horizontal);
        // Measured exactly and laid out at 500 by 100 pixels so the touch at x 50, y 50 lands on a
        // picture.
        picker.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 500, 100);
        // A tap on the first visible picture (two left of the middle, the upload slot) selects slot 4.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // Down and up at the same point, 10 ms apart, form a tap rather than a drag.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 50, 0));
        // Once a preset is selected, the upload button reads confirm; pressing it stores
        // sampleGraph:4 as the photo of EMAIL on the stub.
        assertEquals(main.getString(R.string.confirm), text(decor, R.id.upload));
        decor.findViewById(R.id.upload).performClick();
        await(() -> "sampleGraph:4".equals(stub.company.photos.get(EMAIL)));
    }

    @Test
    public void homeShowsTheProductCatalogueThenTheBom() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = tab(main, R.id.ll_home, HomeFragment.class);
        // The product page has a strip of its own: take the Home tab's, its second view.
        SlidingTabLayout tabs = (SlidingTabLayout) ((ViewGroup) home.getView()).getChildAt(1);
        // tabsContainer child 0 is the product tab and child 1 the BOM tab.
        assertEquals(main.getString(R.string.product), ((TextView) tabs.tabsContainer.getChildAt(0)).getText().toString());
        assertEquals(main.getString(R.string.bom), ((TextView) tabs.tabsContainer.getChildAt(1)).getText().toString());
        // The product page comes up first; a click on the BOM tab moves the ViewPager to item 1
        // and brings BomFragment in.
        child(home, ProductFragment.class);
        tabs.tabsContainer.getChildAt(1).performClick();
        assertEquals(1, ((ViewPager) home.getView().findViewById(R.id.viewPager)).getCurrentItem());
        child(home, BomFragment.class);
    }

    @Test
    public void loginOpensThePrivacyPolicyTheAppCarries() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.privacy_policy).performClick();
        LocalWebViewActivity page = (LocalWebViewActivity) next(login);
        assertEquals(login.getString(R.string.privacy_policy), text(page.getWindow().getDecorView(), R.id.tv_title_center));
        // The web view must have loaded the page named by LocalWebViewActivity.PRIVACY_PAGE, and
        // the app's asset root must hold privacy_policy.html.
        assertEquals(LocalWebViewActivity.PRIVACY_PAGE, Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(page.getAssets().list("").length > 0 && java.util.Arrays.asList(page.getAssets().list("")).contains("privacy_policy.html"));
    }
}
