package com.calravex.startaccount;

import static org.junit.Assert.assertTrue;

import com.calravex.bean.TokenBean;
import com.calravex.config.ConfigServer;

import org.robolectric.shadows.ShadowLooper;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubs.AccountEndpoints;
import stubs.CloudStub;
import unnamed.UserSessionStore;

/** The stand-in up with one registered account whose session the app holds, as after login. */
class SignedIn {
    static final String EMAIL = "installer@example.com";
    static final String PASSWORD = "Secret123";
    final CloudStub stub = new CloudStub();
    final AccountEndpoints.Account account = new AccountEndpoints.Account();

    SignedIn() throws Exception {
        ConfigServer.API_BASE_DOMAIN = stub.start();
        account.id = 1;
        account.email = EMAIL;
        account.password = PASSWORD;
        stub.accounts.accounts.put(EMAIL, account);
        String token = UUID.randomUUID().toString();
        stub.sessions.put(token, EMAIL);
        TokenBean saved = new TokenBean();
        saved.setSessid(token);
        saved.setAccount(EMAIL);
        saved.setPassword(PASSWORD);
        UserSessionStore.saveToken(saved);
    }

    /** Runs the main looper until the condition holds (answers arrive from the stand-in's threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
