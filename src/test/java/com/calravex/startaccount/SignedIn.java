/*
 * Sets up a signed-in state for tests: the constructor starts a CloudStub, points
 * ConfigServer.API_BASE_DOMAIN at the address start() returns, registers one account and stores a
 * matching session.
 */
package com.calravex.startaccount;

import com.calravex.bean.TokenBean;
import com.calravex.config.ConfigServer;

import java.util.UUID;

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
        // The stub's session map and the saved TokenBean share the random token, so the app's
        // stored session resolves to EMAIL on the stub.
        stub.sessions.put(token, EMAIL);
        TokenBean saved = new TokenBean();
        saved.setSessid(token);
        saved.setAccount(EMAIL);
        saved.setPassword(PASSWORD);
        UserSessionStore.saveToken(saved);
    }
}
