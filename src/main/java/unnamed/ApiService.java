/*
 * Declares the backend HTTP endpoints as Retrofit methods, each returning an RxJava 1 Observable,
 * so a request runs when a caller subscribes. The response body arrives parsed as a ResultBean of
 * the declared payload type. Inputs come in three styles: query parameters on GETs and DELETEs,
 * one path segment on deleteProject, and a caller-built okhttp RequestBody on POSTs. The interface
 * keeps no state; Retrofit supplies the base URL, converter and call adapter when it creates the
 * implementation.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.calravex.bean.APListBean;
import com.calravex.bean.ActivityDetailBean;
import com.calravex.bean.AddPortDeviceBean;
import com.calravex.bean.ApplyActivityBean;
import com.calravex.bean.ApplyDetailBean;
import com.calravex.bean.AtUseProductBean;
import com.calravex.bean.BattleCategoryBean;
import com.calravex.bean.BomListBean;
import com.calravex.bean.BomRecommendBean;
import com.calravex.bean.CertCategoryListBean;
import com.calravex.bean.CpeModelSelectionBean;
import com.calravex.bean.CpeRecordListBean;
import com.calravex.bean.ExaminationResultBean;
import com.calravex.bean.FirstCategoryBean;
import com.calravex.bean.GradeListBean;
import com.calravex.bean.HomeListBean;
import com.calravex.bean.ImageCategoryBean;
import com.calravex.bean.IntegralRecordBean;
import com.calravex.bean.InvitationListBean;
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
import com.calravex.bean.SubmitRoamingTestResult;
import com.calravex.bean.TestInfoBean;
import com.calravex.bean.TestInfoByQrCodeBean;
import com.calravex.bean.ToPoImageBean;
import com.calravex.bean.UpsModelSelectionBean;
import com.calravex.bean.UpsTransmissionEquipmentBean;
import com.calravex.bean.UserInfoBean;
import com.calravex.bean.VideoListBean;
import com.calravex.bean.VideoListByAppBean;
import com.calravex.bean.WindowBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Endpoint declarations for the backend. Every method returns Observable wrapping a ResultBean, and calls
 * whose response is not read into a bean declare ResultBean<Object>. Paths are relative. Most
 * begin with "third/", but the roamingTestRecord ones do not, so a shared prefix cannot be moved
 * into the base path without changing those.
 */
public interface ApiService {

    /**
     * Takes no input; the scope comes back as an Integer payload, which may be null if the body
     * lacks it.
     */
    @GET("third/activity/activitySignScope")
    public Observable<ResultBean<Integer>> getActivitySignScope();

    /**
     * The RequestBody's own media type is sent as given, since no content type is declared here;
     * the caller decides the JSON shape.
     */
    @POST("third/project/updatePortDevice")
    public Observable<ResultBean<Object>> updatePortDevice(@Body RequestBody requestBody);

    /**
     * The id is sent as a query parameter on the DELETE, not as a path segment.
     */
    @DELETE("roamingTestRecord/delete")
    public Observable<ResultBean<Object>> deleteRoamingTestRecord(@Query("id") int id);

    /**
     * Shares CpeModelSelectionBean with getCpeModelSelection, getCpeIpcShareUrl and
     * updateCpeByIpc, so one bean parses all four payloads.
     */
    @GET("third/cpeIpcRecord/getCpeIpcDetails")
    public Observable<ResultBean<CpeModelSelectionBean>> getCpeIpcDetails(@Query("id") int id);

    @POST("third/product/clickProductRecord")
    public Observable<ResultBean<Object>> clickProductRecord(@Body RequestBody requestBody);

    @POST("roamingTestRecord/addRecord")
    public Observable<ResultBean<Object>> addRoamingTestRecord(@Body RequestBody requestBody);

    /**
     * The payload is typed Object, so callers must cast whatever the converter produced for the
     * URL.
     */
    @GET("third/cpeRecord/getCpeShareUrl")
    public Observable<ResultBean<Object>> getCpeShareUrl(@Query("id") int id);

    @POST("third/image/getPosterList")
    public Observable<ResultBean<SaleForePosterBean>> getPosterList(@Body RequestBody requestBody);

    /**
     * Details are fetched by POST with a body, unlike getBomRecordById, which uses a GET with an
     * int id.
     */
    @POST("third/bom/getBomDetails")
    public Observable<ResultBean<ManyBomWithManyKindsProductBean>> getBomDetails(@Body RequestBody requestBody);

    @POST("third/bom/getBomList")
    public Observable<ResultBean<List<BomListBean>>> getBomList(@Body RequestBody requestBody);

    @GET("third/product/getProductDetails")
    public Observable<ResultBean<AtUseProductBean>> getProductDetails(@Query("id") int id);

    @POST("third/cpeRecord/addCPE")
    public Observable<ResultBean<Object>> addCpe(@Body RequestBody requestBody);

    /**
     * The Java parameter language is sent under the query key id, and type under type; both are
     * ints, so both always appear in the URL. The payload stays a raw Gson JsonObject, so its keys
     * are read dynamically.
     */
    @GET("third/userInfo/getLanguageContent")
    public Observable<ResultBean<JsonObject>> getLanguageContent(@Query("id") int language, @Query("type") int type);

    @GET("third/certModel/getMyMedal")
    public Observable<ResultBean<List<MyMedalBean>>> getMyMedal();

    /**
     * A POST that returns a typed CpeModelSelectionBean, whereas getCpeShareUrl is a GET returning
     * Object.
     */
    @POST("third/cpeIpcRecord/getCpeIpcShareUrl")
    public Observable<ResultBean<CpeModelSelectionBean>> getCpeIpcShareUrl(@Body RequestBody requestBody);

    @DELETE("third/cpeRecord/deleteCPEAll")
    public Observable<ResultBean<Object>> deleteAllCpe(@Query("email") String email);

    @GET("third/activity/getActivityDetail")
    public Observable<ResultBean<ActivityDetailBean>> getActivityDetail(@Query("activityId") int activityId);

    @POST("third/activity/addPlayRecord")
    public Observable<ResultBean<Object>> addPlayRecord(@Body RequestBody requestBody);

    @POST("third/project/syncProject")
    public Observable<ResultBean<Object>> syncProject(@Body RequestBody requestBody);

    /**
     * projectId fills the {projectId} segment and is URL-encoded; a null value makes Retrofit
     * throw IllegalArgumentException when the call is built.
     */
    @DELETE("third/project/delProject/{projectId}")
    public Observable<ResultBean<Object>> deleteProject(@Path("projectId") String projectId);

    @GET("third/certModel/getTestInfo")
    public Observable<ResultBean<TestInfoBean>> getTestInfo(@Query("certCategoryId") int certCategoryId);

    @GET("third/imageCategory/getSubCategory")
    public Observable<ResultBean<List<ImageCategoryBean>>> getImageSubCategory(@Query("parentId") int parentId);

    @GET("third/userInfo/getLanguagePackage")
    public Observable<ResultBean<List<LanguagePackageBean>>> getLanguagePackage();

    /**
     * Returns ApplyActivityBean, the same payload type as applyActivity and updateUserInfo.
     */
    @GET("third/activity/cancelApplyActivity")
    public Observable<ResultBean<ApplyActivityBean>> cancelApplyActivity(@Query("activityId") int activityId);

    /**
     * applyId is a String, unlike the int activityId used by the other activity calls.
     */
    @GET("third/activity/getApplyDetail")
    public Observable<ResultBean<ApplyDetailBean>> getApplyDetail(@Query("applyId") String applyId);

    @GET("third/bom/getBomRecById")
    public Observable<ResultBean<BomRecommendBean>> getBomRecordById(@Query("id") int id);

    /**
     * Both values are Strings, so either one is left out of the URL when null.
     */
    @GET("third/project/getPortDeviceList")
    public Observable<ResultBean<List<AddPortDeviceBean>>> getPortDeviceList(@Query("projectId") String projectId,
                                                                      @Query("portNum") String portNum);

    @DELETE("third/bom/deleteBom")
    public Observable<ResultBean<Object>> deleteBom(@Query("id") int id);

    @GET("third/integral/getGradeList")
    public Observable<ResultBean<List<GradeListBean>>> getGradeList();

    @GET("third/project/getTopologicalGraph")
    public Observable<ResultBean<List<ToPoImageBean>>> getTopologicalGraph();

    /**
     * Same final segment as addRoamingTestRecord but under third/userClickRecord, so the two paths
     * must not be confused.
     */
    @POST("third/userClickRecord/addRecord")
    public Observable<ResultBean<Object>> addUserClickRecord(@Body RequestBody requestBody);

    /**
     * Product categories live under third/category; the image categories use third/imageCategory
     * with the same method names.
     */
    @GET("third/category/getFirstCategory")
    public Observable<ResultBean<List<FirstCategoryBean>>> getFirstCategory();

    @POST("third/activity/getLiveEvent")
    public Observable<ResultBean<List<LiveEventBean>>> getLiveEvent(@Body RequestBody requestBody);

    /**
     * Keyed by qrCode like getTestInfoByQrCode; both pass the scanned string unchanged as a query
     * value.
     */
    @GET("third/certModel/getQuestionnaire")
    public Observable<ResultBean<QuestionsBean>> getQuestionnaire(@Query("qrCode") String qrCode);

    @POST("third/integral/getIntegralRecordPage")
    public Observable<ResultBean<List<IntegralRecordBean>>> getIntegralRecordPage(@Body RequestBody requestBody);

    @GET("third/certModel/getLevelList")
    public Observable<ResultBean<List<LevelListBean>>> getLevelList();

    @GET("third/userInfo/getUploadInfo")
    public Observable<ResultBean<Object>> getUploadInfo();

    @POST("third/cpeRecord/getCpeList")
    public Observable<ResultBean<List<CpeRecordListBean>>> getCpeList(@Body RequestBody requestBody);

    /**
     * signCoordinate is sent as a raw string; its format is fixed by the caller.
     */
    @GET("third/activity/signActivity")
    public Observable<ResultBean<Object>> signActivity(@Query("activityId") int activityId,
                                                @Query("signCoordinate") String signCoordinate);

    /**
     * Returns the same element type as getCpeIpcList, so both lists can share one item bean.
     */
    @POST("roamingTestRecord/getList")
    public Observable<ResultBean<List<RoamingTestRecordListBean>>> getRoamingTestRecordList(@Body RequestBody requestBody);

    @GET("third/bom/getBomExcelUrl")
    public Observable<ResultBean<Object>> getBomExcelUrl(@Query("id") int id);

    @DELETE("third/cpeIpcRecord/deleteCpeByIpc")
    public Observable<ResultBean<Object>> deleteCpeByIpc(@Query("id") int id);

    @POST("third/cpeIpcRecord/getCpeModelSelection")
    public Observable<ResultBean<CpeModelSelectionBean>> getCpeModelSelection(@Body RequestBody requestBody);

    /**
     * Same path as getActivityPlayRecord, but this one sends sourceId and sourceType while that
     * one sends activityId; the server tells them apart by query key.
     */
    @GET("third/activity/getPlayRecord")
    public Observable<ResultBean<PlayRecordBean>> getPlayRecord(@Query("sourceId") int sourceId,
                                                         @Query("sourceType") int sourceType);

    /**
     * Subscribing and cancelActivitySubscribe both take only activityId, passed as a GET query
     * parameter.
     */
    @GET("third/activity/activitySubscribe")
    public Observable<ResultBean<Object>> subscribeActivity(@Query("activityId") int activityId);

    @GET("third/userInfo/getWindow")
    public Observable<ResultBean<WindowBean>> getWindow();

    @GET("third/certModel/getPaper")
    public Observable<ResultBean<List<PaperBean>>> getPaper(@Query("certCategoryId") int certCategoryId);

    /**
     * type is an int, so it is always present; getUpsTransmissionEquipment follows the same
     * pattern.
     */
    @GET("third/product/getProductListByAiType")
    public Observable<ResultBean<List<AtUseProductBean>>> getProductListByAiType(@Query("type") int type);

    /**
     * Paged or filtered lists in this group are POSTs whose criteria travel in the body rather
     * than the query.
     */
    @POST("third/activity/getInvitationList")
    public Observable<ResultBean<List<InvitationListBean>>> getInvitationList(@Body RequestBody requestBody);

    @GET("third/activity/getHomeList")
    public Observable<ResultBean<List<HomeListBean>>> getHomeList();

    @GET("third/certModel/getVideoListByApp")
    public Observable<ResultBean<List<VideoListByAppBean>>> getVideoListByApp(@Query("certCategoryId") int certCategoryId);

    @POST("third/activity/getVideoList")
    public Observable<ResultBean<List<VideoListBean>>> getVideoList(@Body RequestBody requestBody);

    @POST("third/bom/updateBom")
    public Observable<ResultBean<Object>> updateBom(@Body RequestBody requestBody);

    @GET("third/activity/cancelActivitySubscribe")
    public Observable<ResultBean<Object>> cancelActivitySubscribe(@Query("activityId") int activityId);

    @GET("third/certModel/getCertCategoryList")
    public Observable<ResultBean<List<CertCategoryListBean>>> getCertCategoryList(@Query("levelId") int levelId);

    @GET("third/certModel/getTestInfoByQrCode")
    public Observable<ResultBean<TestInfoByQrCodeBean>> getTestInfoByQrCode(@Query("qrCode") String qrCode);

    @POST("third/integral/addIntegral")
    public Observable<ResultBean<Object>> addIntegral(@Body RequestBody requestBody);

    /**
     * Same path as updateCpeIpcRecord; this variant parses the payload as CpeModelSelectionBean,
     * while that one leaves it as Object.
     */
    @POST("third/cpeIpcRecord/updateCpeByIpc")
    public Observable<ResultBean<CpeModelSelectionBean>> updateCpeByIpc(@Body RequestBody requestBody);

    /**
     * Product subcategories by parentId; getImageSubCategory takes the same key under
     * third/imageCategory and returns ImageCategoryBean instead.
     */
    @GET("third/category/getSubCategory")
    public Observable<ResultBean<List<SubCategoryBean>>> getSubCategory(@Query("parentId") int parentId);

    @GET("third/product/upsTransmissionEquipment")
    public Observable<ResultBean<List<UpsTransmissionEquipmentBean>>> getUpsTransmissionEquipment(@Query("type") int type);

    @GET("third/image/getBannerList")
    public Observable<ResultBean<List<SaleForeBannerBean>>> getBannerList();

    @POST("third/project/addPortDevice")
    public Observable<ResultBean<Object>> addPortDevice(@Body RequestBody requestBody);

    @GET("third/category/getBattleCategory")
    public Observable<ResultBean<List<BattleCategoryBean>>> getBattleCategory();

    @POST("third/product/getProductList")
    public Observable<ResultBean<List<AtUseProductBean>>> getProductList(@Body RequestBody requestBody);

    @POST("roamingTestRecord/updateRecord")
    public Observable<ResultBean<Object>> updateRoamingTestRecord(@Body RequestBody requestBody);

    /**
     * Takes no input and returns the whole AP list in one payload.
     */
    @GET("third/product/getAPList")
    public Observable<ResultBean<List<APListBean>>> getApList();

    @POST("third/certModel/submitQuestionnaire")
    public Observable<ResultBean<Object>> submitQuestionnaire(@Body RequestBody requestBody);

    /**
     * Identified by an int paperId, whereas getQuestionnaire looks up by qrCode.
     */
    @GET("third/certModel/visitQuestionnaire")
    public Observable<ResultBean<Object>> visitQuestionnaire(@Query("paperId") int paperId);

    /**
     * Model selection by POST body, returning a list, whereas the CPE variant returns a single
     * bean.
     */
    @POST("third/product/getUpsModelSelection")
    public Observable<ResultBean<List<UpsModelSelectionBean>>> getUpsModelSelection(@Body RequestBody requestBody);

    @GET("third/imageCategory/getFirstCategory")
    public Observable<ResultBean<List<ImageCategoryBean>>> getImageFirstCategory();

    @POST("third/certModel/savePaperInfo")
    public Observable<ResultBean<Object>> savePaperInfo(@Body RequestBody requestBody);

    @POST("third/certModel/submitTest")
    public Observable<ResultBean<Object>> submitTest(@Body RequestBody requestBody);

    /**
     * The export result is untyped Object, like getBomExcelUrl, so the caller reads it by cast.
     */
    @POST("third/product/upsExport")
    public Observable<ResultBean<Object>> exportUps(@Body RequestBody requestBody);

    @POST("third/bom/addBom")
    public Observable<ResultBean<Object>> addBom(@Body RequestBody requestBody);

    @GET("third/certModel/getPaperInfo")
    public Observable<ResultBean<PaperInfoBean>> getPaperInfo(@Query("certCategoryId") int certCategoryId);

    /**
     * Calls the same path as getPlayRecord with only activityId, parsed into the same
     * PlayRecordBean.
     */
    @GET("third/activity/getPlayRecord")
    public Observable<ResultBean<PlayRecordBean>> getActivityPlayRecord(@Query("activityId") int activityId);

    @GET("third/userInfo/getUserInfo")
    public Observable<ResultBean<UserInfoBean>> getUserInfo();

    /**
     * The update's payload is parsed as ApplyActivityBean rather than UserInfoBean.
     */
    @POST("third/userInfo/updateUserInfo")
    public Observable<ResultBean<ApplyActivityBean>> updateUserInfo(@Body RequestBody requestBody);

    @GET("third/certModel/getExaminationResult")
    public Observable<ResultBean<List<ExaminationResultBean>>> getExaminationResult(@Query("certCategoryId") int certCategoryId);

    /**
     * Although under cpeIpcRecord, the elements are parsed as RoamingTestRecordListBean.
     */
    @POST("third/cpeIpcRecord/getCpeIpcList")
    public Observable<ResultBean<List<RoamingTestRecordListBean>>> getCpeIpcList(@Body RequestBody requestBody);

    /**
     * The detail payload is typed SubmitRoamingTestResult, not the list-item bean used by
     * getRoamingTestRecordList.
     */
    @GET("roamingTestRecord/getDetail")
    public Observable<ResultBean<SubmitRoamingTestResult>> getRoamingTestRecordDetail(@Query("id") int id);

    /**
     * Same path and body as updateCpeByIpc, for callers that ignore the returned data.
     */
    @POST("third/cpeIpcRecord/updateCpeByIpc")
    public Observable<ResultBean<Object>> updateCpeIpcRecord(@Body RequestBody requestBody);

    /**
     * Elements share VideoListBean with getVideoList, so both lists can feed one item type.
     */
    @POST("third/activity/getActivitySubscribeList")
    public Observable<ResultBean<List<VideoListBean>>> getActivitySubscribeList(@Body RequestBody requestBody);

    /**
     * Returns ApplyActivityBean, the same payload type cancelApplyActivity returns.
     */
    @POST("third/activity/applyActivity")
    public Observable<ResultBean<ApplyActivityBean>> applyActivity(@Body RequestBody requestBody);
}
