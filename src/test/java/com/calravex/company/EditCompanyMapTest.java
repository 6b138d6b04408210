/*
 * A single Robolectric test that gives the owner's company a stored address and coordinates, signs
 * in as the owner, and opens the edit screen. It then checks the shown name and address and the
 * map camera's target.
 */
package com.calravex.company;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.calravex.StubTest;
import com.calravex.bean.TokenBean;
import com.calravex.chart.optionsModel.activity.EditCompanyActivity;
import com.calravex.cloud.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.CompanyEndpoints;
import unnamed.UserSessionStore;

/** Editing the company: its stored address is shown and marked on the map. */
@RunWith(RobolectricTestRunner.class)
public class EditCompanyMapTest extends StubTest {

    @Test
    public void storedAddressIsMarkedOnTheMap() throws Exception {
        CompanyEndpoints.Company company = stub.company.addCompany("owner@example.com", "Acme Networks");
        // The address and coordinates set on the stub company here are the values the last two
        // assertions compare against.
        company.addr = "Dock road 1";
        company.lat = 22.54;
        company.lng = 114.05;
        stub.sessions.put("owner-session", "owner@example.com");
        TokenBean token = new TokenBean();
        token.setSessid("owner-session");
        token.setAccount("owner@example.com");
        UserSessionStore.saveToken(token);
        EditCompanyActivity activity = Robolectric.buildActivity(EditCompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditCompanyActivity.class)).setup().get();
        // The company name showing is taken as the sign that the company has loaded, so the
        // address is read without waiting.
        awaitTicking(() -> "Acme Networks".equals(text(activity.getWindow().getDecorView(), R.id.company_name)));
        assertEquals("Dock road 1", text(activity.getWindow().getDecorView(), R.id.address));
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        // A one-element array lets the lambda pass the map out of the callback.
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(m -> map[0] = m);
        // Runs the pending getMapAsync callback, so map[0] is set before it is read.
        ShadowLooper.idleMainLooper();
        // The map fragment's root view must hold exactly one child.
        assertEquals(1, ((ViewGroup) fragment.getView()).getChildCount());
        assertEquals(new LatLng(22.54, 114.05), map[0].getCameraPosition().target);
    }
}
