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
 * events and invitation letters, paged; the Training tab's grades, events and videos, the courses
 * of a level with their videos, tests and play records, event sign-ups and sign-ins. All of it holds what a test or the start command put in.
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
    /** The points grades (GradeListBean), the Training tab's events (HomeListBean) and videos (VideoListBean). */
    public final List<JsonObject> grades = new CopyOnWriteArrayList<>();
    public final List<JsonObject> homeEvents = new CopyOnWriteArrayList<>();
    public final List<JsonObject> videos = new CopyOnWriteArrayList<>();
    /** Level id -> its categories (CertCategoryListBean); category id -> its course videos (VideoListByAppBean) and test (TestInfoBean). */
    public final Map<Integer, List<JsonObject>> categories = new LinkedHashMap<>();
    public final Map<Integer, List<JsonObject>> courseVideos = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> tests = new LinkedHashMap<>();
    /** "sourceType:sourceId" or "activity:id" -> the play record (viewDuration, maxRecord, playStatus). */
    public final Map<String, JsonObject> playRecords = new LinkedHashMap<>();
    /** Event id -> the sign-up form sent for it; event id -> where the user signed in. */
    public final Map<Integer, JsonObject> applications = new LinkedHashMap<>();
    public final Map<Integer, String> signIns = new LinkedHashMap<>();
    /** A paper's code (typed or scanned at an offline exam) -> its test info, as TestInfoByQrCodeBean reads it. */
    public final Map<String, JsonObject> paperCodes = new LinkedHashMap<>();
    /** How near the event's place, in metres, a user must be to sign in. */
    public volatile int signScope = 500;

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
        stub.route("GET", "third/certModel/getTestInfoByQrCode", call -> {
            JsonObject test = paperCodes.get(call.need("qrCode"));
            if (test == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no paper for this code");
            return test;
        });
        stub.route("GET", "third/certModel/getLevelList", call -> new ArrayList<>(levels));
        stub.route("GET", "third/certModel/getMyMedal", call -> new ArrayList<>(medals));
        stub.route("POST", "third/integral/getIntegralRecordPage", call -> page(call, pointsRecords));
        stub.route("POST", "third/activity/getLiveEvent", call -> page(call, liveEvents));
        stub.route("POST", "third/activity/getInvitationList", call -> page(call, invitations));
        stub.route("POST", "third/activity/getActivitySubscribeList", call -> page(call, onlineEvents));
        stub.route("GET", "third/activity/getActivityDetail", call -> event(call));
        stub.route("GET", "third/integral/getGradeList", call -> new ArrayList<>(grades));
        stub.route("GET", "third/activity/getHomeList", call -> new ArrayList<>(homeEvents));
        stub.route("POST", "third/activity/getVideoList", call -> page(call, videos));
        stub.route("GET", "third/certModel/getCertCategoryList", call -> categories.getOrDefault(call.num("levelId"), new ArrayList<>()));
        stub.route("GET", "third/certModel/getVideoListByApp", call -> courseVideos.getOrDefault(call.num("certCategoryId"), new ArrayList<>()));
        stub.route("GET", "third/certModel/getTestInfo", call -> testInfo(call.num("certCategoryId")));
        stub.route("GET", "third/activity/getPlayRecord", call -> playRecords.get(recordKey(call)));
        stub.route("POST", "third/activity/addPlayRecord", this::addPlayRecord);
        stub.route("POST", "third/activity/applyActivity", call -> {
            event(call).addProperty("isHaveApply", 1);
            applications.put(call.num("activityId"), call.body.getAsJsonObject());
            return null;
        });
        stub.route("GET", "third/activity/cancelApplyActivity", call -> {
            event(call).addProperty("isHaveApply", 0);
            applications.remove(call.num("activityId"));
            return null;
        });
        stub.route("GET", "third/activity/activitySignScope", call -> signScope);
        stub.route("GET", "third/activity/signActivity", call -> {
            event(call).addProperty("isSign", true);
            signIns.put(call.num("activityId"), call.str("signCoordinate"));
            return null;
        });
        stub.route("GET", "third/activity/activitySubscribe", call -> subscribe(call, true));
        stub.route("GET", "third/activity/cancelActivitySubscribe", call -> subscribe(call, false));
    }

    /** The category's test; once a paper was submitted for it, with that paper's score (the right answers' points). */
    private JsonObject testInfo(int category) {
        JsonObject test = tests.get(category);
        List<JsonObject> scored = results.get(category);
        if (test == null || scored == null) return test;
        int score = 0;
        for (JsonObject result : scored) {
            if (result.get("isRightAnswer").getAsInt() == 1) score += result.get("score").getAsInt();
        }
        JsonObject info = test.deepCopy();
        info.addProperty("score", score);
        return info;
    }

    private JsonObject event(CloudStub.Call call) {
        JsonObject event = eventDetails.get(call.num("activityId"));
        if (event == null) throw new CloudStub.Fail(CloudStub.BAD_REQUEST, "no such event");
        return event;
    }

    private Object subscribe(CloudStub.Call call, boolean on) {
        event(call).addProperty("isSubscribe", on);
        return null;
    }

    private static String recordKey(CloudStub.Call call) {
        String activity = call.str("activityId");
        return activity != null ? "activity:" + activity : call.need("sourceType") + ":" + call.need("sourceId");
    }

    /** Keeps the last position watched and the furthest one, in seconds, and whether it was watched to the end. */
    private synchronized Object addPlayRecord(CloudStub.Call call) {
        double seconds = Double.parseDouble(call.need("viewDuration"));
        JsonObject record = playRecords.computeIfAbsent(recordKey(call), k -> new JsonObject());
        double max = record.has("maxRecord") ? Math.max(seconds, record.get("maxRecord").getAsDouble()) : seconds;
        record.addProperty("viewDuration", String.valueOf(seconds));
        record.addProperty("maxRecord", String.valueOf(max));
        record.addProperty("playStatus", call.num("playStatus"));
        return null;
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
