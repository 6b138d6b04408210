// Stand-in for the app's cloud back end (not the real service): used in-process by tests and the start command.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's cloud back end: a small HTTP server on a free loopback port that keeps
 * everything in memory. Each endpoint is a route, "METHOD path" to a handler; a path segment
 * written "{NAME}" matches any value, read with Call.path("NAME"). Every answer is the app's
 * ResultBean envelope {code, msg, data, count}. A handler returns the data (sent with code 200)
 * or a Result, or throws Fail for an error answer. Sessions are shared by all endpoints: a call
 * that needs a signed-in user reads Call.account(), which answers 401 without a valid token.
 */
public class CloudStub {
    public static final int OK = 200;
    public static final int NOT_LOGGED_IN = 401;
    public static final int BAD_REQUEST = 400;
    public static final int SERVER_ERROR = 1001;
    public static final int PARAMETER_FORMAT_ERROR = 1005;

    public interface Handler {
        Object handle(Call call);
    }

    /** The reply envelope, the same shape as com.calravex.bean.ResultBean. */
    public static class Result {
        public int code;
        public String msg;
        public Object data;
        public int count;

        public Result(int code, String msg, Object data, int count) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            this.count = count;
        }
    }

    /** A device's own answer (router, gateway): sent as it is, without the envelope. */
    public static class Plain {
        public final int status;
        public final Object body;

        public Plain(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by a handler to answer with an error code and message. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = split(path);
            this.handler = handler;
        }
    }

    public final Gson gson = new Gson();
    /** Session token -> account name, written by login and read by Call.account(). */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    public final AccountEndpoints accounts;
    public final ToolsEndpoints tools;
    public final TrainingEndpoints training;
    public final SalesEndpoints sales;
    public final CompanyEndpoints company;
    public final StartAccountEndpoints startAccount;
    public final WirelessEndpoints wireless;
    public final ProjectDevicesEndpoints projects;
    public final SwitchEndpoints switches;
    public final SupportEndpoints support;
    public final MeshEndpoints mesh;
    public final GatewayEndpoints gateway;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public CloudStub() {
        accounts = new AccountEndpoints(this);
        tools = new ToolsEndpoints(this);
        training = new TrainingEndpoints(this);
        sales = new SalesEndpoints(this);
        company = new CompanyEndpoints(this);
        startAccount = new StartAccountEndpoints(this);
        wireless = new WirelessEndpoints(this);
        projects = new ProjectDevicesEndpoints(this);
        switches = new SwitchEndpoints(this);
        support = new SupportEndpoints(this);
        mesh = new MeshEndpoints(this);
        gateway = new GatewayEndpoints(this);
    }

    /** Adds an endpoint, e.g. route("GET", "groups/{ID}/wifi", call -> ...). */
    public synchronized void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. "http://127.0.0.1:40123". */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "cloud-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.createContext("/files", startAccount::files);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        support.chat.stop();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object result;
        int status = 200;
        try {
            Call call = new Call(exchange);
            Object answer = dispatch(call);
            if (answer instanceof Plain) status = ((Plain) answer).status;
            result = answer instanceof Plain ? ((Plain) answer).body : answer instanceof Result ? (Result) answer : new Result(OK, "success", answer, 0);
        } catch (NoRoute e) {
            status = 404;
            result = new Result(404, "no such endpoint: " + e.getMessage(), null, 0);
        } catch (JsonParseException | NumberFormatException e) {
            result = new Result(PARAMETER_FORMAT_ERROR, "parameter format error", null, 0);
        } catch (Fail e) {
            result = new Result(e.code, e.getMessage(), null, 0);
        } catch (RuntimeException e) {
            result = new Result(SERVER_ERROR, String.valueOf(e), null, 0);
        }
        byte[] bytes = gson.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class NoRoute extends RuntimeException {
        NoRoute(String what) {
            super(what);
        }
    }

    private Object dispatch(Call call) {
        String[] segments = split(call.path);
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        // The route with the most literal segments wins, so "tasks/sharegroup" beats "tasks/{ID}".
        Route best = null;
        Map<String, String> bestParams = null;
        int bestLiterals = -1;
        for (Route route : snapshot) {
            if (!route.method.equals(call.method) || route.segments.length != segments.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            int literals = 0;
            for (int i = 0; i < segments.length && match; i++) {
                String want = route.segments[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    params.put(want.substring(1, want.length() - 1), segments[i]);
                } else {
                    match = want.equals(segments[i]);
                    literals++;
                }
            }
            if (match && literals > bestLiterals) {
                best = route;
                bestParams = params;
                bestLiterals = literals;
            }
        }
        if (best != null) {
            call.pathParams = bestParams;
            return best.handler.handle(call);
        }
        throw new NoRoute(call.method + " /" + call.path);
    }

    private static String[] split(String path) {
        String trimmed = path.replaceAll("^/+|/+$", "");
        return trimmed.isEmpty() ? new String[0] : trimmed.split("/");
    }

    /** One request: method, path, query, JSON body and the session token. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query = new HashMap<>();
        public final JsonElement body;
        public final String token;
        /** The request body as sent. */
        public final byte[] raw;
        Map<String, String> pathParams = new HashMap<>();

        Call(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = eq < 0 ? pair : pair.substring(0, eq);
                    String value = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
                }
            }
            this.raw = exchange.getRequestBody().readAllBytes();
            String text = new String(this.raw, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) text = ""; // an upload: read raw
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                // A form (the gateway's settings): its fields are read like query values.
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                text = "";
            }
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            token = exchange.getRequestHeaders().getFirst("Authorization");
        }

        public String path(String name) {
            return pathParams.get(name);
        }

        /** A value from the JSON body object, else from the query; null when absent. */
        public String str(String name) {
            if (body.isJsonObject()) {
                JsonElement value = body.getAsJsonObject().get(name);
                if (value != null && !value.isJsonNull()) {
                    return value.isJsonPrimitive() ? value.getAsString() : value.toString();
                }
            }
            return query.get(name);
        }

        /** Like str, but the value must be present. */
        public String need(String name) {
            String value = str(name);
            if (value == null || value.isEmpty()) throw new Fail(PARAMETER_FORMAT_ERROR, name + " is required");
            return value;
        }

        public int num(String name) {
            return Integer.parseInt(need(name));
        }

        /** The signed-in account, or a 401 answer when the token is missing or no longer valid. */
        public String account() {
            String account = token == null ? null : sessions.get(token);
            if (account == null) throw new Fail(NOT_LOGGED_IN, "Please sign in again.");
            return account;
        }
    }
}
