/*
 * Runs the quick provisioning wizard with a simulated Wi-Fi link and the device's local API served
 * by the stub server. setUp points the gateway property at the stub, grants location access, and
 * gives the active network a default route and an internet capability before it opens the entry
 * screen. wizard clicks an entry button, ticks the three check rows, joins a Wi-Fi and presses
 * both next buttons to start the login. wanStep waits for the WAN pager, and page finds a pager
 * fragment by its item argument. The mesh router, extender and WLAN gateway tests each submit a
 * WAN or Wi-Fi setting and read back what the stub recorded. Further tests cover a refused login,
 * a gateway that stops answering or returns non-JSON, duplicate connects and closing the wizard
 * with work pending.
 */
package com.calravex.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.RouteInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calravex.StubTest;
import com.calravex.chart.optionsModel.activity.MeshConfigSuccessfullyActivity;
import com.calravex.chart.optionsModel.activity.MeshConfigSuccessfullyActivity2;
import com.calravex.chart.optionsModel.activity.NetworkConfigSuccessfullyActivity;
import com.calravex.chart.optionsModel.activity.QuickProvisionActivity;
import com.calravex.cloud.R;
import com.calravex.ui.fragment.WLANProjectFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import unnamed.ConfirmationDialog;
import unnamed.KeyValueStore;
import unnamed.LoadingDialog;

/**
 * Quick provisioning as the user runs it: from the entry screen through the wizard, with the phone
 * on the device's Wi-Fi and the device's local API answered by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickProvisionTest extends StubTest {
    /**
     * The order is IP, mask, gateway, DNS. Every values array passed alongside it must follow the
     * same order.
     */
    private static final int[] STATIC_FIELDS = {R.id.et_ip_address, R.id.et_subnet_mask, R.id.et_gateway, R.id.et_dns_server};
    /**
     * The first screen, kept so the tests can start the wizard from it and check at the end that
     * it finishes.
     */
    private QuickProvisionActivity entry;
    /**
     * Kept so that tests can pause, stop and destroy the wizard to check what happens after it
     * closes.
     */
    private ActivityController<? extends Activity> wizardController;

    @Before
    public void setUp() throws Exception {
        // The device found as the Wi-Fi's gateway is reached at the stand-in (the gateway setting).
        System.setProperty("calravex.gateway", stub.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // Reading the connected Wi-Fi's SSID on Android requires location permission.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties link = new LinkProperties();
        // This RouteInfo constructor makes a default route through the loopback, so the active
        // network has a gateway address for the app to find.
        link.addRoute(new RouteInfo(InetAddress.getByName("127.0.0.1")));
        Shadows.shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), link);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Without the internet capability the active network would not be treated as online.
        Shadows.shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Built last, so that the entry screen starts with the permission and network state
        // already in place.
        entry = Robolectric.buildActivity(QuickProvisionActivity.class,
                new Intent(app, QuickProvisionActivity.class)).setup().get();
    }

    @After
    public void clearGateway() {
        // Clears the property so that a later test class does not send gateway requests to this
        // class's stub.
        System.clearProperty("calravex.gateway");
    }

    /**
     * Sets the SSID the app reads as the current Wi-Fi. The mesh router test expects the Wi-Fi
     * name field to be prefilled as this SSID followed by -2.4G.
     */
    private static void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        Shadows.shadowOf(info).setSSID(ssid);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        Shadows.shadowOf(wifi).setConnectionInfo(info);
    }

    /** Opens the wizard from the entry screen and asks it to log in to the device over the given Wi-Fi. */
    private Activity wizard(int button, String ssid) throws Exception {
        entry.findViewById(button).performClick();
        // Keeps the controller of the wizard started by the click so that later steps can drive
        // its lifecycle.
        wizardController = nextController(entry);
        Activity wizard = wizardController.get();
        // All three check rows must be ticked before the first next button leads on.
        for (int id : new int[]{R.id.ll_check1, R.id.ll_check2, R.id.ll_check3}) {
            wizard.findViewById(id).performClick();
        }
        // Joined after the checks and before next, so that the SSID is in place when the next step
        // reads it.
        joinWifi(ssid);
        wizard.findViewById(R.id.bt_next).performClick();
        // The second next button starts the login to the device.
        wizard.findViewById(R.id.bt_next2).performClick();
        return wizard;
    }

    /** As wizard, until the device's WAN settings are shown. */
    private Activity wanStep(int button, String ssid) throws Exception {
        Activity wizard = wizard(button, ssid);
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        // The pager gets its adapter only when the WAN step is reached after the login, so this
        // wait marks that step.
        awaitTicking(() -> pager.getAdapter() != null);
        return wizard;
    }

    /**
     * Measures and lays out the whole window so that the pager creates its page views, then idles
     * the main looper to run pending fragment work. It returns the view of the fragment whose item
     * argument equals the position. Only fragments that have a view are searched, so the page must
     * be current or adjacent.
     */
    private static View page(Activity activity, int position) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // requireArguments throws IllegalStateException for a fragment that has a view but no
            // arguments.
            if (f.getView() != null && f.requireArguments().getInt("item") == position) {
                return f.getView();
            }
        }
        // Fails the test when no page with that item is on screen.
        throw new AssertionError("no page " + position);
    }

    @Test
    public void meshRouterIsSetUpOverItsLocalApi() throws Exception {
        // The stub answers the mesh router's local API from these settings. Each written request
        // is stored back under its own key, and the assertions read those keys.
        stub.mesh.localSettings.put("network.wan_state", JsonParser.parseString("{\"isok\":true}"));
        stub.mesh.localSettings.put("network.status", JsonParser.parseString("{\"wan\":{\"proto\":\"dhcp\",\"ipaddr\":\"10.0.0.5\"}}"));
        // The country list is an array whose second element maps each code to its entry.
        stub.mesh.localSettings.put("country.list", JsonParser.parseString("[0,{\"US\":{\"code\":\"US\",\"country\":\"United States\"},\"DE\":{\"code\":\"DE\",\"country\":\"Germany\"}}]"));
        stub.mesh.localSettings.put("country.get", JsonParser.parseString("[0,{\"country\":\"US\"}]"));
        Activity wizard = wanStep(R.id.mesh_router_button, "WI-TEK-1");
        // Page 0 is the DHCP page. It shows the WAN address from network.status.
        View dhcp = page(wizard, 0);
        assertEquals("10.0.0.5", text(dhcp, R.id.tv_ip_address));

        // The WAN is up: the router's Wi-Fi page follows, filled from the Wi-Fi the phone is on.
        dhcp.findViewById(R.id.bt_connect).performClick();
        // The country label comes from looking up the code from country.get, US, in the list.
        awaitTicking(() -> wizard.findViewById(R.id.ll_step5).isShown() && "United States".equals(text(wizard.getWindow().getDecorView(), R.id.tv_country)));
        assertEquals("WI-TEK-1-2.4G", text(wizard.getWindow().getDecorView(), R.id.et_ssid));
        type(wizard, R.id.et_ssid, "Home");
        wizard.findViewById(R.id.rl_country).performClick();
        // The country picker opens as a popup window, so its list is found through the latest
        // popup rather than through the wizard's views.
        RecyclerView countries = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.recycler_view);
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        countries.layout(0, 0, 1080, 1920);
        // The router's list comes as a map: find Germany's row.
        View germany = countries.findViewHolderForAdapterPosition(0).itemView;
        // The list is built from a map, so its order is not fixed. With two entries, Germany is
        // whichever row is not row 0.
        if (!text(germany, R.id.name_view).equals("Germany")) germany = countries.findViewHolderForAdapterPosition(1).itemView;
        germany.findViewById(R.id.item_layout).performClick();
        assertEquals("Germany", text(wizard.getWindow().getDecorView(), R.id.tv_countrys));
        wizard.findViewById(R.id.bt_confirm).performClick();
        // The confirmation dialog must be accepted before anything is written.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        // The success screen is checked first, because the Wi-Fi write may reach the stub after it
        // starts.
        assertEquals(MeshConfigSuccessfullyActivity.class.getName(), started(wizard));
        awaitTicking(() -> stub.mesh.localSettings.containsKey("wireless.get_mesh"));
        JsonArray sent = stub.mesh.localSettings.get("wireless.get_mesh").getAsJsonObject().getAsJsonArray("wifi");
        // The fourth param of the first wifi entry holds the radio0 section and its new values.
        JsonObject radio0 = sent.get(0).getAsJsonObject().getAsJsonArray("params").get(3).getAsJsonObject();
        assertEquals("default_radio0", radio0.get("section").getAsString());
        assertEquals("Home", radio0.getAsJsonObject("values").get("ssid").getAsString());
        // The country write replaces the stored array with an object. Waiting for the code field
        // keeps the read below from seeing the old array.
        awaitTicking(() -> stub.mesh.localSettings.get("country.get").isJsonObject()
                && stub.mesh.localSettings.get("country.get").getAsJsonObject().has("code"));
        assertEquals("DE", stub.mesh.localSettings.get("country.get").getAsJsonObject().get("country").getAsString());
    }

    @Test
    public void extenderIsSetUpOverTheNewerApi() throws Exception {
        // The extender reads its serial, WAN address and WAN state from system.status, whereas the
        // mesh router reads network.wan_state and network.status.
        stub.mesh.localSettings.put("system.status", JsonParser.parseString(
                "{\"system\":{\"sn\":\"EXT1\"},\"wan\":{\"ipaddr\":\"10.0.0.7\"},\"internet\":{\"wanok\":true}}"));
        stub.mesh.localSettings.put("network.status2", JsonParser.parseString("{\"wan\":{\"proto\":\"dhcp\"}}"));
        stub.mesh.localSettings.put("wireless.get", JsonParser.parseString(
                "{\"wifi\":[{\"ssid\":\"Ext-2.4G\",\"key\":\"12345678\",\"encryption\":\"psk2\",\"disabled\":\"0\"},{\"ssid\":\"Ext-5G\",\"key\":\"12345678\"}]}"));
        // The extender's country comes per radio band.
        stub.mesh.localSettings.put("country.get2", JsonParser.parseString("{\"radio\":[{\"band\":\"2g\",\"country\":\"US\"}]}"));
        Activity wizard = wanStep(R.id.extender_button, "WI-TEK-2");
        View dhcp = page(wizard, 0);
        assertEquals("10.0.0.7", text(dhcp, R.id.tv_ip_address));

        dhcp.findViewById(R.id.bt_connect).performClick();
        awaitTicking(() -> wizard.findViewById(R.id.ll_step5).isShown());
        // The fields are filled from the first entry of wireless.get. Its psk2 encryption is shown
        // as WPA2-PSK.
        assertEquals("Ext-2.4G", text(wizard.getWindow().getDecorView(), R.id.et_ssid));
        assertEquals("WPA2-PSK", text(wizard.getWindow().getDecorView(), R.id.tv_encryption));
        type(wizard, R.id.et_ssid, "Office");
        wizard.findViewById(R.id.bt_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        Intent[] done = new Intent[1];
        // The lambda captures the intent through a one-element array. peekNextStartedActivity
        // leaves it queued for next below.
        awaitTicking(() -> (done[0] = Shadows.shadowOf(wizard).peekNextStartedActivity()) != null);
        assertEquals(MeshConfigSuccessfullyActivity2.class.getName(), done[0].getComponent().getClassName());
        // The stub stores the written Wi-Fi list under wireless.get, so its first entry now
        // carries the new SSID.
        JsonObject radio0 = stub.mesh.localSettings.get("wireless.get").getAsJsonObject().getAsJsonArray("wifi").get(0).getAsJsonObject();
        assertEquals("Office", radio0.get("ssid").getAsString());
        next(wizard);
    }

    /** Opens the wizard's WAN page of the given type and fills its fields. */
    private View wanPage(Activity wizard, int position, int[] fields, String... values) {
        ((ViewPager) wizard.findViewById(R.id.viewPager)).setCurrentItem(position);
        // page is called after setCurrentItem, so the page has a view. values are paired with
        // fields by index and must have at least as many entries.
        View page = page(wizard, position);
        for (int i = 0; i < fields.length; i++) {
            ((EditText) page.findViewById(fields[i])).setText(values[i]);
        }
        // Pressing connect submits the page's WAN type with the typed values.
        page.findViewById(R.id.bt_connect).performClick();
        return page;
    }

    @Test
    public void meshRouterTakesAPppoeAccount() throws Exception {
        stub.mesh.localSettings.put("network.wan_state", JsonParser.parseString("{\"isok\":true}"));
        stub.mesh.localSettings.put("network.status", JsonParser.parseString("{\"wan\":{\"proto\":\"dhcp\",\"ipaddr\":\"10.0.0.5\"}}"));
        Activity wizard = wanStep(R.id.mesh_router_button, "WI-TEK-1");
        // Page 1 is the PPPoE page.
        wanPage(wizard, 1, new int[]{R.id.et_broadband_account, R.id.et_broadband_password}, "isp-user", "isp-pass");
        String done = wizard.getString(R.string.successfully_configured);
        // Success on this path is shown as a toast, not as a new screen.
        awaitTicking(() -> ShadowToast.showedToast(done));
        JsonObject sent = stub.mesh.localSettings.get("network.get_status").getAsJsonObject();
        // The recorded request carries the account and password joined by a comma in device_id.
        // Here that gives isp-user,isp-pass.
        assertEquals("isp-user,isp-pass", sent.get("device_id").getAsString());
        assertEquals(1, sent.get("upload_height").getAsInt());
    }

    @Test
    public void extenderTakesAStaticWan() throws Exception {
        stub.mesh.localSettings.put("system.status", JsonParser.parseString(
                "{\"system\":{\"sn\":\"EXT1\"},\"wan\":{\"ipaddr\":\"10.0.0.7\"},\"internet\":{\"wanok\":true}}"));
        stub.mesh.localSettings.put("network.status2", JsonParser.parseString("{\"wan\":{\"proto\":\"dhcp\"}}"));
        Activity wizard = wanStep(R.id.extender_button, "WI-TEK-2");
        // Page 2 is the static page. Only IP, mask and gateway are filled, with no DNS.
        View page = wanPage(wizard, 2, new int[]{R.id.et_ip_address, R.id.et_subnet_mask, R.id.et_gateway}, "10.2.2.9", "255.255.255.0", "10.2.2.1");
        // Connect stays enabled without a DNS server on the extender's static page.
        assertTrue(page.findViewById(R.id.bt_connect).isEnabled());
        // The written static WAN reaches the stub after the click, so it is awaited before it is
        // read.
        awaitTicking(() -> stub.mesh.localSettings.containsKey("network.get_wan_static"));
        JsonObject wan = stub.mesh.localSettings.get("network.get_wan_static").getAsJsonObject().getAsJsonObject("wan");
        assertEquals("static", wan.get("proto").getAsString());
        assertEquals("10.2.2.9", wan.get("ipaddr").getAsString());
        assertEquals("10.2.2.1", wan.get("gateway").getAsString());
    }

    @Test
    public void wlanGatewayGetsAStaticWan() throws Exception {
        // The WLAN gateway path uses the stub's gateway endpoints instead of the mesh local
        // settings.
        Activity wizard = wanStep(R.id.wlan_button, "ACMENET-1");
        ViewPager pager = wizard.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        View staticIp = page(wizard, 2);
        String[] values = {"10.1.1.9", "255.255.255.0", "10.1.1.1", "8.8.8.8"};
        for (int i = 0; i < STATIC_FIELDS.length; i++) {
            ((EditText) staticIp.findViewById(STATIC_FIELDS[i])).setText(values[i]);
        }
        // Connect is enabled once all four static fields are filled.
        assertTrue(staticIp.findViewById(R.id.bt_connect).isEnabled());
        staticIp.findViewById(R.id.bt_connect).performClick();
        Intent[] done = new Intent[1];
        // Waits specifically for the success screen, and peeks so that next below can still take
        // it.
        awaitTicking(() -> (done[0] = Shadows.shadowOf(wizard).peekNextStartedActivity()) != null
                && done[0].getComponent().getClassName().equals(NetworkConfigSuccessfullyActivity.class.getName()));
        // The stub keeps the gateway's interfaces, and the first one's config now holds the static
        // WAN.
        JsonObject wan = stub.gateway.interfaces.get(0).getAsJsonObject().getAsJsonObject("config");
        assertEquals("static", wan.get("ipproto").getAsString());
        assertEquals("10.1.1.9", wan.get("ipaddr").getAsString());

        // The user keeps the device in the Universal project: the whole provisioning closes.
        Activity success = next(wizard);
        // Declining to move the device, then confirming, must finish the success screen, the
        // wizard and the entry screen.
        success.findViewById(R.id.bt_no).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        assertTrue(success.isFinishing() && wizard.isFinishing() && entry.isFinishing());
    }

    @Test
    public void aSecondConnectBeforeTheCheckOpensTheSuccessScreenOnce() throws Exception {
        Activity wizard = wanStep(R.id.wlan_button, "ACMENET-1");
        // wanPage presses connect once, and the line after it presses it a second time before the
        // first check has run.
        View staticIp = wanPage(wizard, 2, STATIC_FIELDS, "10.1.1.9", "255.255.255.0", "10.1.1.1", "8.8.8.8");
        staticIp.findViewById(R.id.bt_connect).performClick();
        // Waits for the first start, which started then checks.
        awaitTicking(() -> Shadows.shadowOf(wizard).peekNextStartedActivity() != null);
        assertEquals(NetworkConfigSuccessfullyActivity.class.getName(), started(wizard));
        // The second connect's check would be due by now.
        for (int i = 0; i < 100; i++) {
            // Real sleeps let background work run while the looper is advanced 50 ms per round,
            // about 5 s in all, which is past the point where a second check would start another
            // screen.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // Only one success screen may be started, so no further start may be recorded.
        assertNull(Shadows.shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void leavingTheGatewayWizardStopsItsPendingCheck() throws Exception {
        Activity wizard = wanStep(R.id.wlan_button, "ACMENET-1");
        wanPage(wizard, 2, STATIC_FIELDS, "10.1.1.9", "255.255.255.0", "10.1.1.1", "8.8.8.8");
        // Finds the static page's fragment by its item argument. It is copied into a final
        // variable for the lambda.
        WLANProjectFragment staticIp = null;
        for (Fragment f : ((FragmentActivity) wizard).getSupportFragmentManager().getFragments()) {
            if (f instanceof WLANProjectFragment && f.requireArguments().getInt("item") == 2) staticIp = (WLANProjectFragment) f;
        }
        WLANProjectFragment page = staticIp;
        // Waits until the page's handler has the check message queued, which shows that the check
        // is scheduled before the wizard closes.
        awaitTicking(() -> page.handler.hasMessages(page.checkMessageWhat));
        // Destroys the wizard while that message is still pending.
        wizardController.pause().stop().destroy();
        // Past the check and the 30-second countdown: neither reaches the closed page.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(10);
            // 40 rounds of 1 s of looper time pass the check and the 30-second countdown.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // No screen may be started from the destroyed wizard.
        assertNull(Shadows.shadowOf(wizard).getNextStartedActivity());
    }

    @Test
    public void arabicStaticIpTabShowsTheStaticIpForm() throws Exception {
        // Set before the wizard opens so that the WAN tabs are built for Arabic.
        KeyValueStore.putString("CurrentLanguage", "CurrentLanguageName", "Arabic");
        Activity wizard = wanStep(R.id.wlan_button, "ACMENET-1");
        // The tabs run right to left, so static IP is the second page.
        ((ViewPager) wizard.findViewById(R.id.viewPager)).setCurrentItem(1);
        // With the tabs reversed, page 1 must show the static form and hide the PPPoE form.
        View staticIp = page(wizard, 1);
        assertEquals(View.VISIBLE, staticIp.findViewById(R.id.ll_static_ip).getVisibility());
        assertEquals(View.GONE, staticIp.findViewById(R.id.ll_pppoe).getVisibility());
    }

    @Test
    public void refusedGatewayLoginOffersAReload() throws Exception {
        // A different password digest on the gateway makes the stub refuse the login.
        stub.gateway.passwordDigest = "changed";
        // wizard rather than wanStep, because the WAN step is never reached.
        Activity wizard = wizard(R.id.wlan_button, "ACMENET-1");
        awaitReloadOffer(wizard);
        // After the refusal the wizard stays on step 2.
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.ll_step2).getVisibility());
    }

    @Test
    public void gatewayThatStopsAnsweringAfterItsLoginClosesTheLoading() throws Exception {
        Activity wizard = wizard(R.id.wlan_button, "ACMENET-1");
        // The login is on its way; then the gateway stops answering.
        stopGateway();
        // The wait would also pass with the loading dialog left showing, so the loop below checks
        // for that.
        awaitReloadOffer(wizard);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof LoadingDialog && dialog.isShowing());
        }
    }

    @Test
    public void aGatewayReplyThatIsNotJsonEndsInTheNotConnectedDialog() throws Exception {
        Activity wizard = wanStep(R.id.wlan_button, "ACMENET-1");
        // The gateway answers the submit with an error page.
        stub.startAccount.files.put("api/network", "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8));
        // The stub serves the HTML bytes for api/network under /files, so the submit gets a reply
        // that is not JSON.
        System.setProperty("calravex.gateway", stub.baseUrl() + "/files");
        // Page 0 takes no fields, and its connect submits straight away.
        wanPage(wizard, 0, new int[0]);
        String notConnected = wizard.getString(R.string.the_network_is_not_connecteds);
        // Up to 300 rounds of 200 ms of looper time, ending early as soon as the dialog shows.
        for (int i = 0; i < 300 && !shows(notConnected); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        }
        assertTrue(shows(notConnected));
    }

    @Test
    public void aRefreshTheGatewayDoesNotAnswerOffersAReloadWithoutLoading() throws Exception {
        Activity wizard = wanStep(R.id.wlan_button, "ACMENET-1");
        stopGateway();
        // The refresh icon reloads while the gateway refuses connections.
        wizard.findViewById(R.id.im_refresh).performClick();
        // The failed-to-load offer must be showing while no loading dialog is.
        awaitTicking(() -> shows(wizard.getString(R.string.the_page_failed_to_load)) && ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing()));
    }

    @Test
    public void closingTheWizardWhileItsNetworkLoadsShowsNothingAfter() throws Exception {
        // Port 0 takes a free port. The socket accepts a connection but never replies, so the
        // network load waits on it.
        try (ServerSocket gateway = new ServerSocket(0)) {
            Socket[] accepted = new Socket[1];
            // Records the first connection. The IOException thrown when the socket closes is
            // ignored.
            Thread accepting = new Thread(() -> {
                try {
                    accepted[0] = gateway.accept();
                } catch (java.io.IOException closed) {
                }
            });
            accepting.start();
            wizard(R.id.wlan_button, "ACMENET-1");
            // The login is on its way to the stand-in; the network load then waits on this gateway.
            System.setProperty("calravex.gateway", "http://127.0.0.1:" + gateway.getLocalPort());
            // A connection shows that the load is waiting on this gateway.
            awaitTicking(() -> accepted[0] != null);
            // The wizard is destroyed before the connection is closed, so the failure arrives only
            // after it has gone.
            wizardController.pause().stop().destroy();
            accepted[0].close();
        }
        // The gateway is gone now: a load still on its way fails at once.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            // 50 rounds of 100 ms of looper time let the failed load finish.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Read through the entry screen, because the wizard is gone and a failure dialog must not
        // appear.
        assertFalse(shows(entry.getString(R.string.the_page_failed_to_load)));
    }

    /** Points the gateway setting at a port that nothing answers on. */
    private static void stopGateway() throws java.io.IOException {
        // Binds a free port and closes it when the block ends, leaving the gateway property
        // pointing at a port where nothing listens.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("calravex.gateway", "http://127.0.0.1:" + socket.getLocalPort());
        }
    }

    /** Whether a confirmation dialog with that text is showing. */
    private static boolean shows(String text) {
        // Searches every dialog shown and matches only a ConfirmationDialog that is still showing
        // with exactly this content text.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof ConfirmationDialog && dialog.isShowing()
                && text.equals(text(dialog.getWindow().getDecorView(), R.id.tv_dialog_content)));
    }

    /** Waits until the wizard offers to reload the page that failed to load. */
    private static void awaitReloadOffer(Activity wizard) throws InterruptedException {
        String failed = wizard.getString(R.string.the_page_failed_to_load);
        // Only the latest dialog is checked, so the offer must be the most recent dialog shown.
        awaitTicking(() -> ShadowDialog.getLatestDialog() instanceof ConfirmationDialog && ShadowDialog.getLatestDialog().isShowing()
                && failed.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_dialog_content)));
    }
}
