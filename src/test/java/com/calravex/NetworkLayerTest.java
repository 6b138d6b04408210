package com.calravex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calravex.bean.TokenBean;
import com.calravex.bean.LoginTokenBean;
import com.calravex.util.rx.RxSubscriber;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import stubs.CloudStub;
import unnamed.AccountApi;
import unnamed.UserSessionStore;

/**
 * The network layer as the app joins it: AccountApi through ApiClient (Retrofit, OkHttp with the
 * session and cookie interceptors, Gson, RxJava) to the stand-in back end, answered into
 * RxSubscriber's onNextAction / onErrorAction on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends StubTest {
    private static final String EMAIL = "installer@example.com";
    private static final String PASSWORD = "Secret123";

    /** Records the one answer a call gets. */
    private static class Answer<T> extends RxSubscriber<T> {
        boolean done;
        T data;
        Integer code;
        String msg;

        Answer() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onNextAction(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onErrorAction(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        /** Runs the main looper until the answer has been delivered there. */
        Answer<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("no answer from the stand-in", done);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Register the way RegisterPre does: a code mailed to the address, then the form.
        Answer<Object> sent = new Answer<>();
        AccountApi.getInstance().verifyCode(sent, EMAIL, 1);
        assertNull(sent.await().code);
        Answer<Object> registered = new Answer<>();
        AccountApi.getInstance().registerByEmail(registered, EMAIL, stub.accounts.outbox.get(EMAIL), PASSWORD, "");
        assertNull(registered.await().msg, registered.code);
    }

    @Test
    public void loginIssuesTheSessionThatLaterCallsCarry() throws Exception {
        Answer<LoginTokenBean> login = new Answer<>();
        AccountApi.getInstance().login(login, EMAIL, 0, PASSWORD, "", "web_app_user");
        LoginTokenBean token = login.await().data;
        assertEquals(EMAIL, stub.sessions.get(token.getTokenValue()));
        assertEquals(String.valueOf(stub.accounts.accounts.get(EMAIL).id), token.getLoginId());

        // Saved as LoginPre saves it, the session goes out with the next call.
        TokenBean saved = new TokenBean();
        saved.setSessid(token.getTokenValue());
        saved.setAccount(EMAIL);
        saved.setPassword(PASSWORD);
        UserSessionStore.saveToken(saved);
        Answer<Object> update = new Answer<>();
        AccountApi.getInstance().updateInfo(update, "DE", "de");
        Map<?, ?> info = (Map<?, ?>) update.await().data;
        assertEquals("DE", info.get("dialCode"));
        assertEquals("de", stub.accounts.accounts.get(EMAIL).phone);
    }

    @Test
    public void wrongPasswordReachesOnErrorActionWithTheServersCodeAndMessage() throws Exception {
        Answer<LoginTokenBean> login = new Answer<>();
        AccountApi.getInstance().login(login, EMAIL, 0, "wrong", "", "web_app_user");
        login.await();
        assertEquals(Integer.valueOf(CloudStub.BAD_REQUEST), login.code);
        assertEquals("The password is wrong.", login.msg);
        assertTrue(stub.sessions.isEmpty());
    }
}
