// Stand-in for the live chat's socket server (not the real service), part of CloudStub's support service.
package stubs;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The live chat's socket.io server (netty-socketio) on a free loopback port, started on the first
 * call of port(). The app connects to "http://127.0.0.1:" + port + "/user" (ConfigServer's chat
 * address, namespace "/user") with the query userId=..., the chat user id that
 * app/chat/information gave it. A "message" the app emits (or a file it sent through
 * app/chat/uploadFile) is kept in chatMessages and relayed back to the user as a chat_in
 * "message" with the same msgId: the screen's proof of delivery.
 */
public class ChatSocket {
    private final SupportEndpoints support;
    private SocketIOServer server;
    private int port;

    ChatSocket(SupportEndpoints support) {
        this.support = support;
    }

    public synchronized int port() {
        if (server == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Configuration config = new Configuration();
            config.setHostname("127.0.0.1");
            config.setPort(port);
            server = new SocketIOServer(config);
            SocketIONamespace user = server.addNamespace("/user");
            user.addEventListener("message", Map.class, (client, data, ack) -> relay(userId(client),
                    String.valueOf(data.get("msgId")), String.valueOf(data.get("msgType")), String.valueOf(data.get("message"))));
            server.start();
        }
        return port;
    }

    private static String userId(SocketIOClient client) {
        return client.getHandshakeData().getSingleUrlParam("userId");
    }

    /** Stores the user's message and sends it back to the user's connections as a chat_in "message". */
    synchronized void relay(String userId, String msgId, String msgType, String message) {
        Map<String, String> relay = new LinkedHashMap<>();
        relay.put("msgId", msgId);
        relay.put("callType", "chat_in");
        relay.put("msgType", msgType);
        relay.put("message", message);
        relay.put("createTime", SupportEndpoints.now());
        JsonObject stored = new JsonObject();
        relay.forEach(stored::addProperty);
        stored.addProperty("from", userId);
        stored.addProperty("to", "agent");
        stored.addProperty("isRead", 0);
        support.chatMessages.add(stored);
        if (server == null) return;
        for (SocketIOClient client : server.getNamespace("/user").getAllClients()) {
            if (userId.equals(userId(client))) client.sendEvent("message", relay);
        }
    }

    synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
