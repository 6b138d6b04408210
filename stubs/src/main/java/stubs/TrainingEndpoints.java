// Stand-in for the cloud back end's training services (not the real service), part of CloudStub.
package stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the training endpoints: exam papers (the questions of a certification category,
 * served without their answers), a submitted paper scored from its answers and kept as the
 * category's results, the candidate's name for the certificate, the certification levels, the
 * paper's pass mark, the user's medals, event details, and the points records, live and online
 * events and invitation letters, paged. All of it holds what a test or the start command put in.
 */
public class TrainingEndpoints {

    /** One exam question; the right option ids stay on the server. */
    public static class Question {
        public int id;
        public int type = 1;
        public String title;
        public String serialNo;
        public int isText;
        public Integer isRequired = 1;
        public List<Option> options = new ArrayList<>();
        public transient Set<String> answer = new HashSet<>();
        public transient int score;

        /** A question worth score points; right names the serial numbers of the right options. */
        public Question(int id, String title, int score, String[] options, int... right) {
            this.id = id;
            this.title = title;
            this.serialNo = String.valueOf(id);
            this.score = score;
            for (int i = 0; i < options.length; i++) {
                Option option = new Option();
                option.id = id * 100 + i;
                option.serialNumber = String.valueOf(i);
                option.title = options[i];
                this.options.add(option);
            }
            for (int r : right) answer.add(String.valueOf(id * 100 + r));
        }
    }

    public static class Option {
        public int id;
        public String serialNumber;
        public String title;
    }

    /** A paper's pass mark and full score. */
    public static class PaperInfo {
        public Integer grossScore;
        public double passingScore;

        public PaperInfo(int grossScore, double passingScore) {
            this.grossScore = grossScore;
            this.passingScore = passingScore;
        }
    }

    /** Category id -> its questions. */
    public final Map<Integer, List<Question>> papers = new LinkedHashMap<>();
    public final Map<Integer, PaperInfo> paperInfo = new LinkedHashMap<>();
    /** Category id -> the scored answers of the last paper submitted for it. */
    public final Map<Integer, List<JsonObject>> results = new LinkedHashMap<>();
    public final List<JsonObject> medals = new CopyOnWriteArrayList<>();
    /** Points records, newest first, as IntegralRecordBean reads them. */
    public final List<JsonObject> pointsRecords = new CopyOnWriteArrayList<>();
    /** Category id -> the name and e-mail the candidate entered for that exam's certificate. */
    public final Map<Integer, String[]> candidates = new LinkedHashMap<>();
    /** The certification levels (courses), as LevelListBean reads them. */
    public final List<JsonObject> levels = new CopyOnWriteArrayList<>();
    /** Event id -> its details, as ActivityDetailBean reads them. */
    public final Map<Integer, JsonObject> eventDetails = new LinkedHashMap<>();
    /** The user's invitation letters, as InvitationListBean reads them. */
    public final List<JsonObject> invitations = new CopyOnWriteArrayList<>();
    /** The online events (recorded videos) the user subscribed to, as VideoListBean reads them. */
    public final List<JsonObject> onlineEvents = new CopyOnWriteArrayList<>();
    /** The user's live events, as LiveEventBean reads them. */
    public final List<JsonObject> liveEvents = new CopyOnWriteArrayList<>();

    TrainingEndpoints(CloudStub stub) {
        stub.route("GET", "third/certModel/getPaper", call -> paper(call.num("certCategoryId")));
        stub.route("POST", "third/certModel/submitTest", this::submit);
        stub.route("GET", "third/certModel/getExaminationResult",
                call -> results.getOrDefault(call.num("certCategoryId"), new ArrayList<>()));
        stub.route("GET", "third/certModel/getPaperInfo", call -> paperInfo.get(call.num("certCategoryId")));
        stub.route("POST", "third/certModel/savePaperInfo", call -> {
            candidates.put(call.num("certCategoryId"), new String[]{call.need("testName"), call.str("testEmail")});
            return null;
        });
        stub.route("GET", "third/certModel/getLevelList", call -> new ArrayList<>(levels));
        stub.route("GET", "third/certModel/getMyMedal", call -> new ArrayList<>(medals));
        stub.route("POST", "third/integral/getIntegralRecordPage", call -> page(call, pointsRecords));
        stub.route("POST", "third/activity/getLiveEvent", call -> page(call, liveEvents));
        stub.route("POST", "third/activity/getInvitationList", call -> page(call, invitations));
        stub.route("POST", "third/activity/getActivitySubscribeList", call -> page(call, onlineEvents));
        stub.route("GET", "third/activity/getActivityDetail", call -> {
            JsonObject event = eventDetails.get(call.num("activityId"));
            if (event == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no such event");
            return event;
        });
    }

    /** The page the request's page (from 1) and size ask for. */
    private static List<JsonObject> page(CloudStub.Call call, List<JsonObject> all) {
        int page = call.num("page"), size = call.num("size");
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    private List<Question> paper(int category) {
        List<Question> questions = papers.get(category);
        if (questions == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no paper for category " + category);
        return questions;
    }

    /** Each answer is right when its chosen option ids are exactly the question's right ones. */
    private Object submit(CloudStub.Call call) {
        if (!call.body.isJsonArray() || call.body.getAsJsonArray().size() == 0) {
            throw new CloudStub.Fail(CloudStub.PARAMETER_FORMAT_ERROR, "no answers");
        }
        Integer category = null;
        List<JsonObject> scored = new ArrayList<>();
        for (JsonElement element : call.body.getAsJsonArray()) {
            JsonObject answer = element.getAsJsonObject();
            category = answer.get("certCategoryId").getAsInt();
            int questionId = answer.get("questionId").getAsInt();
            Question question = paper(category).stream().filter(q -> q.id == questionId).findFirst()
                    .orElseThrow(() -> new CloudStub.Fail(CloudStub.BAD_REQUEST, "no question " + questionId));
            String chosen = answer.has("questionOptionId") ? answer.get("questionOptionId").getAsString() : "";
            boolean right = new HashSet<>(Arrays.asList(chosen.split(","))).equals(question.answer);
            JsonObject result = new JsonObject();
            result.addProperty("id", scored.size() + 1);
            result.addProperty("certCategoryId", category);
            result.addProperty("questionId", questionId);
            result.addProperty("questionOptionId", chosen);
            result.addProperty("isRightAnswer", right ? 1 : 0);
            result.addProperty("score", question.score);
            scored.add(result);
        }
        results.put(category, scored);
        return null;
    }
}
