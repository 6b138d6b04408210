package com.calravex.training;

import com.calravex.bean.TokenBean;

import java.util.Map;

import stubs.CloudStub;
import unnamed.UserSessionStore;

/** The user signed in as after login: a session the stand-in knows, held by the app, and a profile. */
class Session {
    static final String EMAIL = "installer@example.com";

    static void signIn(CloudStub stub, Map<String, Object> profile) {
        stub.sessions.put("session-1", EMAIL);
        stub.startAccount.profiles.put(EMAIL, profile);
        TokenBean token = new TokenBean();
        token.setSessid("session-1");
        token.setAccount(EMAIL);
        UserSessionStore.saveToken(token);
    }
}
