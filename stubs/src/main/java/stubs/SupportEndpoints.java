// Stand-in for the cloud back end's support service (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the support service (paths of unnamed.TicketRmaApi and unnamed.UnreadNumService):
 * tickets with their replies, RMAs, and the live chat's settings, messages and consultation form.
 * Ticket types, product categories and models are what a test puts in; tickets and RMAs are what
 * the app submitted, each kept as the JSON it sent plus the fields the service adds. Ticket status:
 * 0 open, 2 solved; RMA status: 0 pending review, 5 cancelled. The chat's messages go over
 * ChatSocket; a chat user's id is its account name.
 */
public class SupportEndpoints {
    public final List<JsonObject> ticketTypes = new CopyOnWriteArrayList<>();
    public final List<JsonObject> productCategories = new CopyOnWriteArrayList<>();
    public final List<JsonObject> productModels = new CopyOnWriteArrayList<>();
    public final List<JsonObject> tickets = new CopyOnWriteArrayList<>();
    public final List<JsonObject> replies = new CopyOnWriteArrayList<>();
    public final List<JsonObject> rmas = new CopyOnWriteArrayList<>();
    public final List<JsonObject> consultForms = new CopyOnWriteArrayList<>();
    public final List<JsonObject> chatMessages = new CopyOnWriteArrayList<>();
    /** What app/chat/information tells the chat screen besides the socket's port and the user id. */
    public final JsonObject chatSettings = new JsonObject();
    public final ChatSocket chat = new ChatSocket(this);
    private final CloudStub stub;

    SupportEndpoints(CloudStub stub) {
        this.stub = stub;
        stub.route("GET", "app/ticket/getTicketType", call -> ticketTypes);
        stub.route("GET", "app/ticket/getTicketProductCategory", call -> productCategories);
        stub.route("GET", "app/ticket/getTpcProductList", call -> modelsOf(call.num("categoryId")));
        stub.route("GET", "app/ticket/getTpcProductModelList", this::findModels);
        stub.route("POST", "app/ticket/apply", call -> apply(call, tickets, "ticketNo", "T", "ticketStatus"));
        stub.route("POST", "app/ticket/pageByUser", call -> page(call, tickets, "ticketStatus"));
        stub.route("GET", "app/ticket/details", call -> mine(call, tickets, call.num("id")));
        stub.route("GET", "app/ticket/replyList", this::replyList);
        stub.route("POST", "app/ticket/reply", this::reply);
        stub.route("GET", "app/ticket/solved", call -> {
            mine(call, tickets, call.num("id")).addProperty("ticketStatus", 2);
            return null;
        });
        stub.route("POST", "app/rma/apply", call -> apply(call, rmas, "rmaNo", "R", "rmaStatus"));
        stub.route("POST", "app/rma/pageByUser", call -> page(call, rmas, "rmaStatus"));
        stub.route("GET", "app/rma/details", call -> mine(call, rmas, call.num("id")));
        stub.route("POST", "app/rma/update", this::updateRma);
        stub.route("GET", "app/rma/cancel", call -> {
            mine(call, rmas, call.num("id")).addProperty("rmaStatus", 5);
            return null;
        });
        stub.route("GET", "app/chat/unreadNum", this::unreadNum);
        stub.route("GET", "app/chat/information", this::chatInformation);
        stub.route("POST", "app/chat/uploadFile", this::chatFile);
        stub.route("GET", "app/chat/isBlack", call -> {
            call.account();
            return false;
        });
        stub.route("POST", "app/chat/messageList", this::messageList);
        stub.route("GET", "app/chat/markRead", this::markRead);
        stub.route("POST", "app/consultForm/save", this::saveConsultForm);
        stub.route("GET", "app/consultForm/getByLast", this::lastConsultForm);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private List<JsonObject> modelsOf(int categoryId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject model : productModels) {
            if (model.get("ticketProductCategoryId").getAsInt() == categoryId) {
                found.add(model);
            }
        }
        return found;
    }

    /** Models whose name holds the text typed, ignoring case. */
    private Object findModels(CloudStub.Call call) {
        String text = call.str("model") == null ? "" : call.str("model").toLowerCase(Locale.US);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject model : productModels) {
            if (model.get("productModel").getAsString().toLowerCase(Locale.US).contains(text)) {
                found.add(model);
            }
        }
        return found;
    }

    /** A new ticket or RMA from the body; it needs a subject or a fault description. */
    private synchronized Object apply(CloudStub.Call call, List<JsonObject> list, String numberKey, String prefix, String statusKey) {
        String account = call.account();
        JsonObject record = call.body.getAsJsonObject().deepCopy();
        JsonElement subject = record.get("subject");
        JsonElement fault = record.get("faultPhenomenon");
        if ((subject == null || subject.getAsString().isEmpty()) && (fault == null || fault.getAsString().isEmpty())) {
            throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "subject is required");
        }
        int id = list.size() + 1;
        record.addProperty("id", id);
        record.addProperty(numberKey, String.format(Locale.US, "%s%06d", prefix, id));
        record.addProperty(statusKey, 0);
        record.addProperty("applyEmail", account);
        record.addProperty("createTime", now());
        list.add(record);
        return null;
    }

    /** The caller's records, newest first, filtered by status when the query names one. */
    private Object page(CloudStub.Call call, List<JsonObject> list, String statusKey) {
        String account = call.account();
        String status = call.str(statusKey);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : list) {
            if (account.equals(record.get("applyEmail").getAsString())
                    && (status == null || status.equals(record.get(statusKey).getAsString()))) {
                found.add(0, record);
            }
        }
        int page = Math.max(1, call.num("page"));
        int size = call.num("size");
        int from = Math.min((page - 1) * size, found.size());
        int to = Math.min(from + size, found.size());
        return new CloudStub.Result(CloudStub.OK, "success", new ArrayList<>(found.subList(from, to)), found.size());
    }

    private JsonObject mine(CloudStub.Call call, List<JsonObject> list, int id) {
        String account = call.account();
        for (JsonObject record : list) {
            if (record.get("id").getAsInt() == id && account.equals(record.get("applyEmail").getAsString())) {
                return record;
            }
        }
        throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "The record was not found.");
    }

    private Object replyList(CloudStub.Call call) {
        int ticketId = mine(call, tickets, call.num("ticketId")).get("id").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject reply : replies) {
            if (reply.get("ticketId").getAsInt() == ticketId) {
                found.add(reply);
            }
        }
        return found;
    }

    private synchronized Object reply(CloudStub.Call call) {
        JsonObject ticket = mine(call, tickets, call.num("ticketId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("id", replies.size() + 1);
        reply.addProperty("ticketId", ticket.get("id").getAsInt());
        reply.addProperty("describeContent", call.need("message"));
        reply.addProperty("replyName", call.str("head"));
        reply.addProperty("files", call.str("fileId"));
        reply.addProperty("replyEmail", call.account());
        reply.addProperty("createTime", now());
        replies.add(reply);
        return null;
    }

    private Object updateRma(CloudStub.Call call) {
        JsonObject rma = mine(call, rmas, call.num("id"));
        for (Map.Entry<String, JsonElement> field : call.body.getAsJsonObject().entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("applyEmail")) {
                rma.add(field.getKey(), field.getValue());
            }
        }
        return null;
    }

    /** Chat messages to the caller not yet marked read. */
    private Object unreadNum(CloudStub.Call call) {
        String account = call.account();
        int unread = 0;
        for (JsonObject message : chatMessages) {
            if (account.equals(message.get("to").getAsString()) && message.get("isRead").getAsInt() == 0) {
                unread++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("newMsg", unread);
        return answer;
    }

    private Object chatInformation(CloudStub.Call call) {
        JsonObject information = chatSettings.deepCopy();
        information.addProperty("port", String.valueOf(chat.port()));
        JsonObject user = new JsonObject();
        user.addProperty("userId", call.account());
        information.add("imUser", user);
        return information;
    }

    /**
     * A file sent in the chat (UnreadNumApi.uploadFile's fields: si the title, ft the URL,
     * fileUuid the MIME type): kept as the user's message, relayed like a typed one, and answered
     * as the stored file.
     */
    private Object chatFile(CloudStub.Call call) {
        String account = call.account();
        chat.relay(account, call.need("msgId"), "file", call.need("ft"));
        JsonObject file = new JsonObject();
        file.addProperty("url", call.need("ft"));
        file.addProperty("title", call.str("si"));
        file.addProperty("fileLength", call.num("fileSize"));
        file.addProperty("fileType", call.str("fileUuid"));
        return file;
    }

    private Object messageList(CloudStub.Call call) {
        String account = call.account();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject message : chatMessages) {
            if (account.equals(message.get("to").getAsString()) || account.equals(message.get("from").getAsString())) {
                found.add(message);
            }
        }
        return found;
    }

    private Object markRead(CloudStub.Call call) {
        String account = call.account();
        for (JsonObject message : chatMessages) {
            if (account.equals(message.get("to").getAsString())) {
                message.addProperty("isRead", 1);
            }
        }
        return null;
    }

    private synchronized Object saveConsultForm(CloudStub.Call call) {
        JsonObject form = call.body.getAsJsonObject().deepCopy();
        form.addProperty("account", call.account());
        form.addProperty("id", consultForms.size() + 1);
        consultForms.add(form);
        return (long) consultForms.size();
    }

    /** The caller's last consultation form, or nothing when there is none. */
    private Object lastConsultForm(CloudStub.Call call) {
        String account = call.account();
        for (int i = consultForms.size() - 1; i >= 0; i--) {
            if (account.equals(consultForms.get(i).get("account").getAsString())) {
                return consultForms.get(i);
            }
        }
        return null;
    }
}
