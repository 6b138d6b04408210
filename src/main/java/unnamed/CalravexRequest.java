/*
 * Turns caller arguments into ApiService requests in one of three shapes: plain values passed
 * straight through as call arguments, a bean or list handed whole to ApiClient.toRequestBody, or a
 * HashMap built here whose keys are the server's field names, which often differ from the Java
 * parameter names. Five methods read the account from UserSessionStore.getAccount() at call time
 * instead of taking it as a parameter. Twelve product loaders share ApiService.getProductList and
 * differ only in which filter keys they put into the body. The only state kept is the static
 * instance field and each object's own apiService, so calls on one object do not depend on each
 * other or on their order.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.calravex.bean.APListBean;
import com.calravex.bean.ActivityDetailBean;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.AiBomQueryDataBean;
import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.ApplyDetailBean;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BattleCategoryBean;
import com.calravex.bean.BomBean;
import com.calravex.bean.BomListBean;
import com.calravex.bean.BomRecommendBean;
import com.calravex.bean.BomWithPropertyListBean;
import com.calravex.bean.CertCategoryListBean;
import com.calravex.bean.CpeModelBean;
import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.CpeRecordListBean;
import com.calravex.bean.ExaminationResultBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.GradeListBean;
import com.calravex.bean.HomeListBean;
import com.calravex.bean.ImageCategoryBean;
import com.calravex.bean.IntegralRecordBean;
import com.calravex.bean.InvitationListBean;
import com.calravex.bean.IpCameraBean;
import com.calravex.bean.IpCameraCpeBean;
import com.calravex.bean.LanguagePackageBean;
import com.calravex.bean.LevelListBean;
import com.calravex.bean.LiveEventBean;
import com.calravex.bean.ManyBomWithManyKindsProductBean;
import com.calravex.bean.MyMedalBean;
import com.calravex.bean.PaperBean;
import com.calravex.bean.PaperInfoBean;
import com.calravex.bean.PlayRecordBean;
import com.calravex.bean.QuestionsBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.RoamingTestRecordListBean;
import com.calravex.bean.SaleForeBannerBean;
import com.calravex.bean.SaleForePosterBean;
import com.calravex.bean.SubCategoryBean;
import com.calravex.bean.SubmitQuestionnaireBean;
import com.calravex.bean.SubmitRoamingTestResult;
import com.calravex.bean.SyncProjectBean;
import com.calravex.bean.TestInfoBean;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.bean.TestResultBean;
import com.calravex.bean.ToPoImageBean;
import com.calravex.bean.UpdateBomBean;
import com.calravex.bean.UpsModelSelectionBean;
import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.bean.VideoListBean;
import com.calravex.bean.VideoListByAppBean;
import com.calravex.bean.WindowBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Thin wrapper over ApiService. Each method builds a request, composes
 * RxSchedulers.applySchedulers() and subscribes the caller's subscriber. Results and errors
 * therefore reach the caller only through that subscriber, and nothing is returned or cached here.
 * Map bodies go through ApiClient.toRequestBody, so a key that is never put into the map is not
 * part of the request.
 */
public class CalravexRequest {
    /**
     * Holds the object most recently made by getInstance(); nothing in this class reads it back,
     * and every getInstance() call overwrites it.
     */
    public static CalravexRequest instance;
    /**
     * Created once per object in the constructor from ApiClient's service factory; every request
     * method goes through it, so it must be non-null before any load or submit call.
     */
    public ApiService apiService;

    public CalravexRequest() {
        // Runs on every getInstance() call, because that method never hands back an existing
        // instance. Each object therefore gets its own ApiService from the service factory.
        apiService = ApiClient.getInstance().getServiceFactory().create(ApiService.class);
    }

    // Always builds a fresh instance and stores it as the current one
    public static CalravexRequest getInstance() {
        // Callers holding an earlier returned object keep using it, and its own apiService, after
        // a later call replaces instance.
        return instance = new CalravexRequest();
    }


    /**
     * Wraps the id in a body map under "id", while most single-id loaders pass the int straight to
     * ApiService.
     */
    public void loadManyBomWithManyKindsProducts(Subscriber<ResultBean<ManyBomWithManyKindsProductBean>> subscriber, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        // The body therefore holds a single "id" entry and goes to ApiService.getBomDetails; the
        // subscriber gets a ManyBomWithManyKindsProductBean.
        apiService.getBomDetails(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Takes no arguments; ApiService.getWindow supplies the WindowBean.
     */
    public void loadWindow(Subscriber<ResultBean<WindowBean>> subscriber) {
        apiService.getWindow()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id unchanged to ApiService.getBomExcelUrl and hands the result back untyped as
     * Object, so the subscriber must cast or parse it.
     */
    public void loadObjectById(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.getBomExcelUrl(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends id to ApiService.getCpeShareUrl; the result arrives as an untyped Object.
     */
    public void cancelById(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.getCpeShareUrl(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pages through ApiService.getBomList with page and size at the top level of the body and the
     * filter nested under "queryData".
     */
    public void queryAiBomList(Subscriber<ResultBean<List<BomListBean>>> subscriber, AiBomQueryDataBean queryData, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        // A null queryData is replaced by an empty org.json JSONObject, so the map never holds
        // null under this key; for example page 1, size 20 and no filter give page 1, size 20 and
        // an empty queryData object.
        map.put("queryData", queryData == null ? new JSONObject() : queryData);
        apiService.getBomList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Hands the whole SubmitRoamingTestResult bean to toRequestBody as the body of
     * ApiService.addRoamingTestRecord; no fields are added or checked here.
     */
    public void submitRoamingTestResult(Subscriber<ResultBean<Object>> subscriber, SubmitRoamingTestResult result) {
        apiService.addRoamingTestRecord(ApiClient.getInstance().toRequestBody(result))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes id straight to ApiService.getBomRecordById and delivers a BomRecommendBean.
     */
    public void loadBomRecommend(Subscriber<ResultBean<BomRecommendBean>> subscriber, int id) {
        apiService.getBomRecordById(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts to ApiService.savePaperInfo. certCategoryId, testName and testEmail are always put in;
     * id 0 is treated as absent and left out, and a null or empty qrCode is left out because
     * TextUtils.isEmpty covers both. Example: certCategoryId 3, id 0 and qrCode "" give a body
     * with only the three fixed keys, while id 7 and qrCode "Q" add both extra keys.
     */
    public void submitCertTest(Subscriber<ResultBean<Object>> subscriber,
                               int certCategoryId, String testName, String testEmail, int id, String qrCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("certCategoryId", certCategoryId);
        map.put("testName", testName);
        map.put("testEmail", testEmail);
        if (id != 0)
            map.put("id", id);
        if (!TextUtils.isEmpty(qrCode))
            map.put("qrCode", qrCode);
        apiService.savePaperInfo(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards parentCategoryId to ApiService.getCertCategoryList.
     */
    public void loadCertCategories(Subscriber<ResultBean<List<CertCategoryListBean>>> subscriber, int parentCategoryId) {
        apiService.getCertCategoryList(parentCategoryId)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Narrows the getProductList body by categoryId as well as productModel, unlike
     * loadProductsByModel which sends productModel alone.
     */
    public void loadProductsByModelAndCategory(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int categoryId, String productModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("productModel", productModel);
        map.put("categoryId", categoryId);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getCpeIpcDetails and delivers a CpeModelSelectionBean.
     */
    public void loadCpeModelSelection(Subscriber<ResultBean<CpeModelSelectionBean>> subscriber, int id) {
        apiService.getCpeIpcDetails(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same endpoint as loadProductsByModelAndCategory, but the body carries only the productModel
     * key.
     */
    public void loadProductsByModel(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, String productModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("productModel", productModel);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends page and size as the body of ApiService.getCpeIpcList; the list comes back typed as
     * RoamingTestRecordListBean.
     */
    public void loadRoamingTestRecords(Subscriber<ResultBean<List<RoamingTestRecordListBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getCpeIpcList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Calls ApiService.signActivity with id and email as two separate arguments, not a body map.
     */
    public void updateRecord(Subscriber<ResultBean<Object>> subscriber, int id, String email) {
        apiService.signActivity(id, email)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Wraps id in a one-key body for ApiService.getCpeIpcShareUrl, whereas loadCpeModelSelection
     * passes its int directly.
     */
    public void loadCpeModelById(Subscriber<ResultBean<CpeModelSelectionBean>> subscriber, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        apiService.getCpeIpcShareUrl(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Hands the SubmitQuestionnaireBean unchanged to toRequestBody as the request body.
     */
    public void submitQuestionnaire(Subscriber<ResultBean<Object>> subscriber, SubmitQuestionnaireBean
            param) {
        apiService.submitQuestionnaire(ApiClient.getInstance().toRequestBody(param))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Builds a nested body: page and size at the top, and queryData holding only "email", read
     * from UserSessionStore.getAccount() at the moment of the call, so the account stored then
     * decides which records are asked for.
     */
    public void loadCpeRecords(Subscriber<ResultBean<List<CpeRecordListBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> queryData = new HashMap<>();
        queryData.put("email", UserSessionStore.getAccount());
        map.put("page", page);
        map.put("size", size);
        map.put("queryData", queryData);
        apiService.getCpeList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * The list itself is the body, not wrapped in a map; an empty list is passed on as is to
     * ApiService.submitTest.
     */
    public void submitTestResults(Subscriber<ResultBean<Object>> subscriber, List<TestResultBean> results) {
        apiService.submitTest(ApiClient.getInstance().toRequestBody(results))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts distance and the camera list to ApiService.getCpeModelSelection; cameraList travels
     * under the key "ipcList" and distance is sent as the string given.
     */
    public void loadCpeModelsByDistance(Subscriber<ResultBean<CpeModelSelectionBean>> subscriber, String
            distance, List<IpCameraCpeBean> cameraList) {
        Map<String, Object> map = new HashMap<>();
        map.put("distance", distance);
        map.put("ipcList", cameraList);
        apiService.getCpeModelSelection(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Hands the SyncProjectBean whole to toRequestBody for ApiService.syncProject.
     */
    public void syncProject(Subscriber<ResultBean<Object>> subscriber, SyncProjectBean bean) {
        apiService.syncProject(ApiClient.getInstance().toRequestBody(bean))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getExaminationResult; results arrive as a list.
     */
    public void loadExaminationResults(Subscriber<ResultBean<List<ExaminationResultBean>>> subscriber, int
            id) {

        apiService.getExaminationResult(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Shares ApiService.updateBom with updateBom below; only the bean type put into the body
     * differs.
     */
    public void saveBomWithProperties(Subscriber<ResultBean<Object>> subscriber, BomWithPropertyListBean bean) {
        apiService.updateBom(ApiClient.getInstance().toRequestBody(bean))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * No arguments; delivers the list from ApiService.getFirstCategory.
     */
    public void loadFirstCategories(Subscriber<ResultBean<List<FirstCategoryBean>>> subscriber) {
        apiService.getFirstCategory()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same endpoint as saveBomWithProperties, sending an UpdateBomBean instead of a
     * BomWithPropertyListBean.
     */
    public void updateBom(Subscriber<ResultBean<Object>> subscriber, UpdateBomBean param) {
        apiService.updateBom(ApiClient.getInstance().toRequestBody(param))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the grade list from ApiService.getGradeList; takes no arguments.
     */
    public void loadGrades(Subscriber<ResultBean<List<GradeListBean>>> subscriber) {
        apiService.getGradeList()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends id and title to ApiService.updateCpeIpcRecord; renameItem builds the same two-key body
     * for the roaming-test endpoint.
     */
    public void updateTitle(Subscriber<ResultBean<Object>> subscriber, int id, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);
        apiService.updateCpeIpcRecord(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the home list from ApiService.getHomeList; no request body.
     */
    public void loadHomeList(Subscriber<ResultBean<List<HomeListBean>>> subscriber) {
        apiService.getHomeList()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same body as loadCpeModelsByDistance plus the record id, posted to ApiService.updateCpeByIpc
     * rather than getCpeModelSelection.
     */
    public void updateCpeModelSelection(Subscriber<ResultBean<CpeModelSelectionBean>> subscriber, int
            id, String distance, List<IpCameraCpeBean> cameraList) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("distance", distance);
        map.put("ipcList", cameraList);
        apiService.updateCpeByIpc(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads image categories from ApiService.getImageFirstCategory; no arguments.
     */
    public void loadImageCategories(Subscriber<ResultBean<List<ImageCategoryBean>>> subscriber) {
        apiService.getImageFirstCategory()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Hands the AddPortDeviceBean to toRequestBody for ApiService.addPortDevice; updatePortDevice
     * sends the same bean type to the update endpoint.
     */
    public void addPortDevice(Subscriber<ResultBean<Object>> subscriber, AddPortDeviceBean param) {
        apiService.addPortDevice(ApiClient.getInstance().toRequestBody(param))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards parentId to ApiService.getImageSubCategory.
     */
    public void loadImageCategoriesByParent(Subscriber<ResultBean<List<ImageCategoryBean>>> subscriber, int parentId) {
        apiService.getImageSubCategory(parentId)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same id and title body as updateTitle, but posted to ApiService.updateRoamingTestRecord.
     */
    public void renameItem(Subscriber<ResultBean<Object>> subscriber, int id, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("title", title);
        apiService.updateRoamingTestRecord(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts to ApiService.updateUserInfo with server keys that differ from the parameters: job
     * goes under "phone", positionTitle under "title" and email under "workEmail". Keep this
     * mapping in step with submitActivityApplication, which builds the same seven keys and adds
     * activityId and userEmail.
     */
    public void applyActivity(Subscriber<ResultBean<ApplyActivityBean>> subscriber, String name, String
            job, String company, String positionTitle, String email, String businessCard1, String businessCard2) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", job);
        map.put("company", company);
        map.put("title", positionTitle);
        map.put("workEmail", email);
        map.put("businessCardOne", businessCard1);
        map.put("businessCardTwo", businessCard2);
        apiService.updateUserInfo(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pages the integral records from ApiService.getIntegralRecordPage with page and size as the
     * body.
     */
    public void loadIntegralRecords(Subscriber<ResultBean<List<IntegralRecordBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getIntegralRecordPage(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Renames every argument to a server key: opticalModule to "isCloud", cpeList to "cpeModels",
     * router to "routerModel", batteryModel to "optionId", startDate to "workingDaysStr", useTime
     * to "workingHours" and limit to "fullChargeDays". The body matches loadUpsModelSelection
     * except for the extra optionId, and goes to ApiService.exportUps.
     */
    public void submitUpsCalculation(Subscriber<ResultBean<Object>> subscriber, int
            opticalModule, List<IpCameraBean> ipcList, List<CpeModelBean> cpeList, String router, int
                                             batteryModel, String startDate, double useTime, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("isCloud", opticalModule);
        map.put("ipcList", ipcList);
        map.put("cpeModels", cpeList);
        map.put("routerModel", router);
        map.put("optionId", batteryModel);
        map.put("workingDaysStr", startDate);
        map.put("workingHours", useTime);
        map.put("fullChargeDays", limit);
        apiService.exportUps(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pages ApiService.getInvitationList by page and size.
     */
    public void loadInvitations(Subscriber<ResultBean<List<InvitationListBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getInvitationList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getUpsTransmissionEquipment and delivers a list.
     */
    public void loadUpsTransmissionEquipment(Subscriber<ResultBean<List<UpsTransmissionEquipmentBean>>> subscriber, int id) {
        apiService.getUpsTransmissionEquipment(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Calls ApiService.getLanguageContent with key and a fixed second argument of 1; the reply is
     * left as a raw Gson JsonObject for the caller to read.
     */
    public void loadTestJson(Subscriber<ResultBean<JsonObject>> subscriber, int key) {
        apiService.getLanguageContent(key, 1)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.visitQuestionnaire; the result is untyped.
     */
    public void removeRecord(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.visitQuestionnaire(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the list from ApiService.getLanguagePackage; no arguments.
     */
    public void loadLanguagePackages(Subscriber<ResultBean<List<LanguagePackageBean>>> subscriber) {
        apiService.getLanguagePackage()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the list from ApiService.getLevelList; no arguments.
     */
    public void loadLevels(Subscriber<ResultBean<List<LevelListBean>>> subscriber) {
        apiService.getLevelList()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pages ApiService.getLiveEvent by page and size.
     */
    public void loadLiveEvents(Subscriber<ResultBean<List<LiveEventBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getLiveEvent(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the MyMedalBean list from ApiService.getMyMedal; no arguments.
     */
    public void loadMedals(Subscriber<ResultBean<List<MyMedalBean>>> subscriber) {
        apiService.getMyMedal()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * One-key getProductList filter on oneLevelCategoryId.
     */
    public void loadProductsByFirstCategory(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int oneLevelCategoryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("oneLevelCategoryId", oneLevelCategoryId);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Writes oneLevelCategoryId into the caller's own map and sends that map, so the caller's map
     * keeps the key afterwards and any earlier value under it is replaced. A null query throws
     * NullPointerException before any request is made.
     */
    public void loadProductsByFirstCategoryWithQuery(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int oneLevelCategoryId, Map<String, Object> query) {
        query.put("oneLevelCategoryId", oneLevelCategoryId);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(query))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Delivers a single Integer from ApiService.getActivitySignScope.
     */
    public void loadCount(Subscriber<ResultBean<Integer>> subscriber) {
        apiService.getActivitySignScope()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards certCategoryId to ApiService.getPaper and delivers a list.
     */
    public void loadPapers(Subscriber<ResultBean<List<PaperBean>>> subscriber, int certCategoryId) {
        apiService.getPaper(certCategoryId)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.subscribeActivity; the result is untyped.
     */
    public void cancelCollect(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.subscribeActivity(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getPaperInfo and delivers one PaperInfoBean.
     */
    public void loadPaperInfo(Subscriber<ResultBean<PaperInfoBean>> subscriber, int id) {
        apiService.getPaperInfo(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Hands the BomBean whole to toRequestBody for ApiService.addBom.
     */
    public void saveBom(Subscriber<ResultBean<Object>> subscriber, BomBean bomBean) {
        apiService.addBom(ApiClient.getInstance().toRequestBody(bomBean))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getActivityPlayRecord; loadPlayRecordByIds also passes a play
     * status.
     */
    public void loadPlayRecord(Subscriber<ResultBean<PlayRecordBean>> subscriber, int id) {
        apiService.getActivityPlayRecord(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts to ApiService.addCpe; besides the arguments, "email" is filled from
     * UserSessionStore.getAccount(). bandVal, cpe, d2, height and result each go under a key of
     * the same name, with result kept as a double and height as a string.
     */
    public void submitExaminationResult(Subscriber<ResultBean<Object>> subscriber, int bandVal, String
            cpe, String d2, String height, double result) {
        Map<String,Object> map = new HashMap<>();
        map.put("bandVal",bandVal);
        map.put("cpe",cpe);
        map.put("d2",d2);
        map.put("email",UserSessionStore.getAccount());
        map.put("height",height);
        map.put("result",result);
        apiService.addCpe(ApiClient.getInstance().toRequestBody(map))
         .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes activityId and playStatus as two separate arguments to ApiService.getPlayRecord.
     */
    public void loadPlayRecordByIds(Subscriber<ResultBean<PlayRecordBean>> subscriber, int activityId, int playStatus) {
        apiService.getPlayRecord(activityId, playStatus)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts to ApiService.addIntegral with sourceId renamed to "targetId" and title to
     * "targetName"; sourceType keeps its name.
     */
    public void recordView(Subscriber<ResultBean<Object>> subscriber, int sourceType, int
            sourceId, String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceType", sourceType);
        map.put("targetId", sourceId);
        map.put("targetName", title);
        apiService.addIntegral(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards both strings, in order, to ApiService.getPortDeviceList.
     */
    public void loadAddPortDevices(Subscriber<ResultBean<List<AddPortDeviceBean>>> subscriber, String s, String s1) {
        apiService.getPortDeviceList(s, s1)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts to ApiService.addPlayRecord with playType sent as "sourceType", status as "playStatus"
     * and the string consumer as "viewDuration". recordActivityPlay uses the same endpoint but
     * sends "activityId" instead of sourceId and sourceType.
     */
    public void recordPlayProgress(Subscriber<ResultBean<Object>> subscriber, int sourceId, int
            playType, int status, String consumer) {
        Map<String, Object> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("sourceType", playType);
        map.put("playStatus", status);
        map.put("viewDuration", consumer);
        apiService.addPlayRecord(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Paged poster query with the filter nested under queryData. Example: indexShow 0 and
     * categoryId 5 give queryData with only categoryId 5, whereas indexShow 1 ignores categoryId
     * and gives queryData with only indexShow 1; any indexShow other than 1 counts as a category
     * query.
     */
    public void loadSalePosters(Subscriber<ResultBean<SaleForePosterBean>> subscriber, int categoryId, int page,
                                int size, int indexShow) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> query = new HashMap<>();
        // indexShow == 1 queries the posters shown on the index page instead of a category
        if (indexShow == 1) {
            query.put("indexShow", indexShow);
        } else {
            query.put("categoryId", categoryId);
        }
        map.put("queryData", query);
        map.put("page", page);
        map.put("size", size);
        apiService.getPosterList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends id as "activityId", playActivity as "playStatus" and message as "viewDuration"; no
     * sourceType is sent, unlike recordPlayProgress.
     */
    public void recordActivityPlay(Subscriber<ResultBean<Object>> subscriber, int id, int
            playActivity, String message) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", id);
        map.put("playStatus", playActivity);
        map.put("viewDuration", message);
        apiService.addPlayRecord(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getProductDetails and delivers a single AtUseProductBean.
     */
    public void loadAtUseProductById(Subscriber<ResultBean<AtUseProductBean>> subscriber, int id) {
        apiService.getProductDetails(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Hands the AddPortDeviceBean to toRequestBody for ApiService.updatePortDevice.
     */
    public void updatePortDevice(Subscriber<ResultBean<Object>> subscriber, AddPortDeviceBean param) {
        apiService.updatePortDevice(ApiClient.getInstance().toRequestBody(param))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * One-key getProductList filter: id goes under "categoryId".
     */
    public void loadProductsByCategory(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int
            id) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", id);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Posts to ApiService.addUserClickRecord. Only recordType 0 adds "id" and "targetName"; every
     * type sends "clickType" and the current account as "userEmail". Example: type 0, id 9 and
     * message "x" give four keys, while type 2 with the same id and message gives only clickType
     * and userEmail.
     */
    public void recordClick(Subscriber<ResultBean<Object>> subscriber, int recordType, int id, String
            message) {
        Map<String, Object> map = new HashMap<>();
        if (recordType == 0) {
            map.put("id", id);
            map.put("targetName", message);
        }
        map.put("clickType", recordType);
        map.put("userEmail", UserSessionStore.getAccount());
        apiService.addUserClickRecord(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends the caller's map unchanged as the getProductList body, so the caller decides every
     * filter key.
     */
    public void loadProductsByQuery(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, Map<String, Object> query) {
        apiService.getProductList(ApiClient.getInstance().toRequestBody(query))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same seven keys as applyActivity, plus activityId and the current account as "userEmail",
     * posted to ApiService.applyActivity instead of updateUserInfo. Here job goes under "phone",
     * job1 under "title" and position under "workEmail".
     */
    public void submitActivityApplication(Subscriber<ResultBean<ApplyActivityBean>> subscriber, String name, String job
            , String company, String job1, String position, String business_card_one, String business_card_two, int activityId) {

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("phone", job);
        map.put("company", company);
        map.put("title", job1);
        map.put("workEmail", position);
        map.put("businessCardOne", business_card_one);
        map.put("businessCardTwo", business_card_two);
        map.put("activityId", activityId);
        map.put("userEmail", UserSessionStore.getAccount());

        apiService.applyActivity(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getProductListByAiType; this product list does not go through
     * getProductList.
     */
    public void loadProductsByTag(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int id) {
        apiService.getProductListByAiType(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.cancelActivitySubscribe; the result is untyped.
     */
    public void removeItem(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.cancelActivitySubscribe(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes the language_package string straight to ApiService.getQuestionnaire.
     */
    public void loadQuestions(Subscriber<ResultBean<QuestionsBean>> subscriber, String language_package) {
        apiService.getQuestionnaire(language_package)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards activityId to ApiService.cancelApplyActivity and delivers its result as an
     * ApplyActivityBean.
     */
    public void loadApplyActivity(Subscriber<ResultBean<ApplyActivityBean>> subscriber, int activityId) {
        apiService.cancelApplyActivity(activityId)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getRoamingTestRecordDetail; the reply is typed as
     * SubmitRoamingTestResult, the same bean submitRoamingTestResult sends.
     */
    public void loadRoamingTestResult(Subscriber<ResultBean<SubmitRoamingTestResult>> subscriber, int id) {
        apiService.getRoamingTestRecordDetail(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Wraps id under "productId" and posts it to ApiService.clickProductRecord; the result is
     * untyped.
     */
    public void loadProductDetails(Subscriber<ResultBean<Object>> subscriber, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", id);
        apiService.clickProductRecord(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pages ApiService.getRoamingTestRecordList by page and size; loadRoamingTestRecords sends the
     * same body to getCpeIpcList.
     */
    public void loadRoamingRecordList(Subscriber<ResultBean<List<RoamingTestRecordListBean>>> subscriber, int page, int
            size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getRoamingTestRecordList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes projectName to ApiService.deleteProject; the result is untyped.
     */
    public void loadByName(Subscriber<ResultBean<Object>> subscriber, String projectName) {
        apiService.deleteProject(projectName)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * One-key getProductList filter on secondLevelCategoryId.
     */
    public void loadProductsBySecondLevel(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int
            secondLevelCategoryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("secondLevelCategoryId", secondLevelCategoryId);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes the current account from UserSessionStore to ApiService.deleteAllCpe; nothing else is
     * sent.
     */
    public void loadUserRecords(Subscriber<ResultBean<Object>> subscriber) {
        apiService.deleteAllCpe(UserSessionStore.getAccount())
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Like loadProductsByFirstCategoryWithQuery, puts secondLevelCategoryId into the caller's map
     * itself, overwriting any earlier value and leaving it there after the call.
     */
    public void loadProductsBySecondLevelWithQuery(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber,
                                                   int secondLevelCategoryId,
                                                   Map<String, Object> query) {
        query.put("secondLevelCategoryId", secondLevelCategoryId);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(query))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.deleteBom; the result is untyped.
     */
    public void cancelActivity(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.deleteBom(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getSubCategory and delivers a list.
     */
    public void loadSubCategoriesByCategory(Subscriber<ResultBean<List<SubCategoryBean>>> subscriber, int
            id) {
        apiService.getSubCategory(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.deleteCpeByIpc; the result is untyped.
     */
    public void removeSubscription(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.deleteCpeByIpc(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards recordId to ApiService.getTestInfo.
     */
    public void loadTestInfo(Subscriber<ResultBean<TestInfoBean>> subscriber, int recordId) {
        apiService.getTestInfo(recordId)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.deleteRoamingTestRecord; the result is untyped.
     */
    public void cancelItem(Subscriber<ResultBean<Object>> subscriber, int id) {
        apiService.deleteRoamingTestRecord(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes the code string as is to ApiService.getTestInfoByQrCode; no empty check is made here.
     */
    public void loadTestInfoByQrCode(Subscriber<ResultBean<TestInfoByQrCodeBean>> subscriber, String code) {
        apiService.getTestInfoByQrCode(code)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the list from ApiService.getApList; no arguments.
     */
    public void loadApLists(Subscriber<ResultBean<List<APListBean>>> subscriber) {
        apiService.getApList()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * One-key getProductList filter, with id sent as "threeLevelCategoryId".
     */
    public void loadProductsByThreeLevel(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("threeLevelCategoryId", id);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards id to ApiService.getActivityDetail.
     */
    public void loadActivityDetail(Subscriber<ResultBean<ActivityDetailBean>> subscriber, int id) {
        apiService.getActivityDetail(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Puts threeLevelCategoryId into the caller's map, replacing any earlier value, and sends that
     * same map.
     */
    public void loadProductsByThreeLevelWithQuery(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber,
                                                  int id,
                                                  Map<String, Object> query) {
        query.put("threeLevelCategoryId", id);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(query))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends page and size to ApiService.getActivitySubscribeList; the items are typed as
     * VideoListBean, as in loadVideoListByPage.
     */
    public void loadVideos(Subscriber<ResultBean<List<VideoListBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getActivitySubscribeList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the images from ApiService.getTopologicalGraph; no arguments.
     */
    public void loadToPoImages(Subscriber<ResultBean<List<ToPoImageBean>>> subscriber) {
        apiService.getTopologicalGraph()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Takes the id as a String, unlike most detail loaders here, and forwards it unchanged to
     * ApiService.getApplyDetail.
     */
    public void loadApplyDetail(Subscriber<ResultBean<ApplyDetailBean>> subscriber, String id) {
        apiService.getApplyDetail(id)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Calls ApiService.getUploadInfo with no arguments; the result is untyped.
     */
    public void clearHistory(Subscriber<ResultBean<Object>> subscriber) {
        apiService.getUploadInfo()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the list from ApiService.getBannerList; no arguments.
     */
    public void loadBanners(Subscriber<ResultBean<List<SaleForeBannerBean>>> subscriber) {
        apiService.getBannerList()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same keys as submitUpsCalculation minus optionId: isB goes under "isCloud", cameraList under
     * "ipcList", date under "workingDaysStr", useTime under "workingHours" and limit under
     * "fullChargeDays". The result is a list of UpsModelSelectionBean.
     */
    public void loadUpsModelSelection(Subscriber<ResultBean<List<UpsModelSelectionBean>>> subscriber,
                                      int isB, List<IpCameraBean> cameraList, List<CpeModelBean> cpeList,
                                      String router, String date, double useTime, int limit) {
        Map<String, Object> map = new HashMap<>();
        map.put("isCloud", isB);
        map.put("ipcList", cameraList);
        map.put("cpeModels", cpeList);
        map.put("routerModel", router);
        map.put("workingDaysStr", date);
        map.put("workingHours", useTime);
        map.put("fullChargeDays", limit);
        apiService.getUpsModelSelection(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the list from ApiService.getBattleCategory; no arguments.
     */
    public void loadBattleCategories(Subscriber<ResultBean<List<BattleCategoryBean>>> subscriber) {
        apiService.getBattleCategory()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Loads the UserInfoBean from ApiService.getUserInfo; no arguments.
     */
    public void loadUserInfo(Subscriber<ResultBean<UserInfoBean>> subscriber) {
        apiService.getUserInfo()
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends the category id list with "isBattle" fixed at 1 to getProductList;
     * loadFilteredBattleProducts starts from this same body.
     */
    public void loadBattleProducts(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber, List<String> categoryIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryIds", categoryIds);
        map.put("isBattle", 1);
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Pages ApiService.getVideoList by page and size.
     */
    public void loadVideoListByPage(Subscriber<ResultBean<List<VideoListBean>>> subscriber, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", size);
        apiService.getVideoList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Starts from the loadBattleProducts body and adds optional filters, renaming portPoes to
     * "poePorts", deviceProtocol to "wifiProtocol" and selectName to "productModel". Example:
     * management -1, portPoes 8, deviceProtocol -1 and selectName "" give categoryIds, isBattle 1
     * and poePorts 8; a value of 0 is still sent, only -1 is skipped.
     */
    public void loadFilteredBattleProducts(Subscriber<ResultBean<List<AtUseProductBean>>> subscriber,
                                           List<String> ids, int management,
                                           int portPoes, int deviceProtocol, String selectName) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryIds", ids);
        map.put("isBattle", 1);
        // -1 means the filter is not set
        if (management != -1) {
            map.put("management", management);
        }
        if (portPoes != -1) {
            map.put("poePorts", portPoes);
        }
        if (deviceProtocol != -1) {
            map.put("wifiProtocol", deviceProtocol);
        }
        if (!TextUtils.isEmpty(selectName)) {
            map.put("productModel", selectName);
        }
        apiService.getProductList(ApiClient.getInstance().toRequestBody(map))
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Forwards contentCategoryId to ApiService.getVideoListByApp and delivers a list.
     */
    public void loadVideosByApp(Subscriber<ResultBean<List<VideoListByAppBean>>> subscriber, int contentCategoryId) {
        apiService.getVideoListByApp(contentCategoryId)
                .compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

}
