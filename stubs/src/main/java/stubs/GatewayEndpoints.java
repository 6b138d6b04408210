// Stand-in for the WLAN gateway's local web API (not the real device), served by CloudStub on its own paths.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The gateway the WLAN provisioning screens talk to at ConfigServer.getGatewayUrl() (a run sets
 * the "calravex.gateway" property to CloudStub's base URL). Answers are the gateway's own JSON,
 * without the cloud's envelope. api/login checks the user and the password digest; api/network
 * lists the interfaces and, posted a form, stores the WAN settings it is told (ipproto, ipaddr,
 * netmask, gateway, dns) on the named interface; api/status reports the system state kept here.
 */
public class GatewayEndpoints {
    public String username = "admin";
    /** The password as the app sends it (PasswordUtils.encrypt): SHA-256 hex of "admin". */
    public String passwordDigest = "8c6976e5b5410415bde908bd4dee15dfb167a9c873fc4bb8a81f6f2ab448a918";
    /** NetworkConfigBean.InterfacesBean's JSON; one WAN port on DHCP to start with. */
    public final JsonArray interfaces = new JsonArray();
    /** NetworkStatusBean's "system" object. */
    public final JsonObject system = new JsonObject();

    GatewayEndpoints(CloudStub stub) {
        JsonObject wan = new JsonObject();
        wan.addProperty("ifname", "wan");
        wan.addProperty("portnum", "1");
        wan.addProperty("role", "WAN");
        JsonObject config = new JsonObject();
        config.addProperty("ipproto", "dhcp");
        wan.add("config", config);
        interfaces.add(wan);
        system.addProperty("wanconnect", 0);

        stub.route("POST", "api/login", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", username.equals(call.str("username")) && passwordDigest.equals(call.str("password")));
            return new CloudStub.Plain(200, answer);
        });
        stub.route("GET", "api/status", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("system", system);
            return new CloudStub.Plain(200, answer);
        });
        stub.route("GET", "api/network", call -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("interfaces", interfaces);
            return new CloudStub.Plain(200, answer);
        });
        stub.route("POST", "api/network", call -> {
            JsonObject answer = new JsonObject();
            for (int i = 0; i < interfaces.size(); i++) {
                JsonObject port = interfaces.get(i).getAsJsonObject();
                if (port.get("ifname").getAsString().equals(call.str("ifname"))) {
                    JsonObject settings = new JsonObject();
                    for (String key : new String[]{"ipproto", "ipaddr", "netmask", "gateway", "dns"}) {
                        if (call.str(key) != null) settings.addProperty(key, call.str(key));
                    }
                    port.add("config", settings);
                    answer.addProperty("success", true);
                    return new CloudStub.Plain(200, answer);
                }
            }
            answer.addProperty("success", false);
            answer.addProperty("msg", "no such interface");
            return new CloudStub.Plain(200, answer);
        });
    }
}
