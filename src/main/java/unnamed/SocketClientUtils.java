/*
 * Keeps one static socket.io connection and turns its events into SocketEvent posts on the default
 * EventBus. connect tears down any earlier socket, then opens a new one with the user id as a
 * query. sendMessage emits on whichever socket is current, and both share the static socket and
 * userId under the class lock.
 */
package unnamed;

import com.calravex.bean.SocketInformationBean;
import com.calravex.bean.SocketMessageBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The live-chat socket (socket.io). Whatever arrives is posted as a SocketEvent: 0 a chat message,
 * 1 a status message, 2 disconnected, 3 connected.
 */
public class SocketClientUtils {
    private static Socket socket;
    private static String userId;

    public static synchronized void connect(String url, SocketInformationBean information) {
        // Drops the previous socket and its listeners first, so at most one connection exists.
        disconnect();
        // Null when information or its IM user is missing; the socket then connects with no query.
        userId = information != null && information.getImUser() != null ? information.getImUser().getUserId() : null;
        IO.Options options = new IO.Options();
        // forceNew makes socket.io build a fresh manager instead of reusing one cached for the
        // same url.
        options.forceNew = true;
        options.query = userId == null ? null : "userId=" + userId;
        try {
            socket = IO.socket(url, options);
        } catch (URISyntaxException e) {
            LogUtils.log("socket url " + url + ": " + e.getMessage());
            // socket stays null after the earlier disconnect, so sendMessage does nothing until a
            // later connect succeeds.
            return;
        }
        Gson gson = new Gson();
        socket.on(Socket.EVENT_CONNECT, args -> EventBus.getDefault().post(new SocketEvent(3, new SocketMessageBean())));
        socket.on(Socket.EVENT_DISCONNECT, args -> EventBus.getDefault().post(new SocketEvent(2, new SocketMessageBean())));
        socket.on("message", args -> EventBus.getDefault().post(new SocketEvent(0, gson.fromJson(String.valueOf(args[0]), SocketMessageBean.class))));
        socket.on("status", args -> EventBus.getDefault().post(new SocketEvent(1, gson.fromJson(String.valueOf(args[0]), SocketMessageBean.class))));
        socket.connect();
    }

    public static synchronized void sendMessage(String message, String msgType, String msgId) {
        if (socket == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            json.put("msgType", msgType);
            json.put("msgId", msgId);
            json.put("userId", userId);
        } catch (JSONException e) {
            return;
        }
        socket.emit("message", json);
    }

    public static synchronized void disconnect() {
        if (socket != null) {
            // off() removes every listener before disconnecting, so closing here posts no type 2
            // event.
            socket.off();
            socket.disconnect();
            socket = null;
        }
    }

    /**
     * Closes the chat socket when its screen goes away.
     */
    public void release() {
        disconnect();
    }
}
