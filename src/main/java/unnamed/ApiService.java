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

/**
 * Endpoint declarations for the backend. Every method returns li2 wrapping a ResultBean, and calls
 * whose response is not read into a bean declare ResultBean<Object>. Paths are relative. Most
 * begin with "third/", but the roamingTestRecord ones do not, so a shared prefix cannot be moved
 * into the base path without changing those.
 */
public interface ApiService {

    @da1("third/activity/activitySignScope")
    public li2<ResultBean<Integer>> getActivitySignScope();

    @vt2("third/project/updatePortDevice")
    public li2<ResultBean<Object>> updatePortDevice(@vq ae3 requestBody);

    @oh0("roamingTestRecord/delete")
    public li2<ResultBean<Object>> deleteRoamingTestRecord(@c93("id") int id);

    @da1("third/cpeIpcRecord/getCpeIpcDetails")
    public li2<ResultBean<CpeModelSelectionBean>> getCpeIpcDetails(@c93("id") int id);

    @vt2("third/product/clickProductRecord")
    public li2<ResultBean<Object>> clickProductRecord(@vq ae3 requestBody);

    @vt2("roamingTestRecord/addRecord")
    public li2<ResultBean<Object>> addRoamingTestRecord(@vq ae3 requestBody);

    @da1("third/cpeRecord/getCpeShareUrl")
    public li2<ResultBean<Object>> getCpeShareUrl(@c93("id") int id);

    @vt2("third/image/getPosterList")
    public li2<ResultBean<SaleForePosterBean>> getPosterList(@vq ae3 requestBody);

    @vt2("third/bom/getBomDetails")
    public li2<ResultBean<ManyBomWithManyKindsProductBean>> getBomDetails(@vq ae3 requestBody);

    @vt2("third/bom/getBomList")
    public li2<ResultBean<List<BomListBean>>> getBomList(@vq ae3 requestBody);

    @da1("third/product/getProductDetails")
    public li2<ResultBean<AtUseProductBean>> getProductDetails(@c93("id") int id);

    @vt2("third/cpeRecord/addCPE")
    public li2<ResultBean<Object>> addCpe(@vq ae3 requestBody);

    /**
     * The language argument is sent under the key "id", not "language". The type value is sent as
     * given.
     */
    @da1("third/userInfo/getLanguageContent")
    public li2<ResultBean<JsonObject>> getLanguageContent(@c93("id") int language, @c93("type") int type);

    @da1("third/certModel/getMyMedal")
    public li2<ResultBean<List<MyMedalBean>>> getMyMedal();

    @vt2("third/cpeIpcRecord/getCpeIpcShareUrl")
    public li2<ResultBean<CpeModelSelectionBean>> getCpeIpcShareUrl(@vq ae3 requestBody);

    /**
     * This removes every CPE record for the given email in one call, unlike the deletes that take
     * an id.
     */
    @oh0("third/cpeRecord/deleteCPEAll")
    public li2<ResultBean<Object>> deleteAllCpe(@c93("email") String email);

    @da1("third/activity/getActivityDetail")
    public li2<ResultBean<ActivityDetailBean>> getActivityDetail(@c93("activityId") int activityId);

    @vt2("third/activity/addPlayRecord")
    public li2<ResultBean<Object>> addPlayRecord(@vq ae3 requestBody);

    @vt2("third/project/syncProject")
    public li2<ResultBean<Object>> syncProject(@vq ae3 requestBody);

    /**
     * The {projectId} path segment is matched by name to the parameter's annotation value, so
     * rename both together. The projectId here is a String, as in getPortDeviceList, while most
     * ids elsewhere are ints.
     */
    @oh0("third/project/delProject/{projectId}")
    public li2<ResultBean<Object>> deleteProject(@jv2("projectId") String projectId);

    @da1("third/certModel/getTestInfo")
    public li2<ResultBean<TestInfoBean>> getTestInfo(@c93("certCategoryId") int certCategoryId);

    /**
     * The imageCategory and category prefixes both have a getSubCategory path. They return
     * different beans, so keep this one apart from getSubCategory below.
     */
    @da1("third/imageCategory/getSubCategory")
    public li2<ResultBean<List<ImageCategoryBean>>> getImageSubCategory(@c93("parentId") int parentId);

    @da1("third/userInfo/getLanguagePackage")
    public li2<ResultBean<List<LanguagePackageBean>>> getLanguagePackage();

    @da1("third/activity/cancelApplyActivity")
    public li2<ResultBean<ApplyActivityBean>> cancelApplyActivity(@c93("activityId") int activityId);

    /**
     * The applyId is a String, unlike the int activityId taken by the other activity calls.
     */
    @da1("third/activity/getApplyDetail")
    public li2<ResultBean<ApplyDetailBean>> getApplyDetail(@c93("applyId") String applyId);

    @da1("third/bom/getBomRecById")
    public li2<ResultBean<BomRecommendBean>> getBomRecordById(@c93("id") int id);

    /**
     * Both values are Strings, so portNum goes out as text rather than as a number.
     */
    @da1("third/project/getPortDeviceList")
    public li2<ResultBean<List<AddPortDeviceBean>>> getPortDeviceList(@c93("projectId") String projectId,
                                                                      @c93("portNum") String portNum);

    @oh0("third/bom/deleteBom")
    public li2<ResultBean<Object>> deleteBom(@c93("id") int id);

    @da1("third/integral/getGradeList")
    public li2<ResultBean<List<GradeListBean>>> getGradeList();

    @da1("third/project/getTopologicalGraph")
    public li2<ResultBean<List<ToPoImageBean>>> getTopologicalGraph();

    @vt2("third/userClickRecord/addRecord")
    public li2<ResultBean<Object>> addUserClickRecord(@vq ae3 requestBody);

    @da1("third/category/getFirstCategory")
    public li2<ResultBean<List<FirstCategoryBean>>> getFirstCategory();

    @vt2("third/activity/getLiveEvent")
    public li2<ResultBean<List<LiveEventBean>>> getLiveEvent(@vq ae3 requestBody);

    @da1("third/certModel/getQuestionnaire")
    public li2<ResultBean<QuestionsBean>> getQuestionnaire(@c93("qrCode") String qrCode);

    @vt2("third/integral/getIntegralRecordPage")
    public li2<ResultBean<List<IntegralRecordBean>>> getIntegralRecordPage(@vq ae3 requestBody);

    @da1("third/certModel/getLevelList")
    public li2<ResultBean<List<LevelListBean>>> getLevelList();

    @da1("third/userInfo/getUploadInfo")
    public li2<ResultBean<Object>> getUploadInfo();

    @vt2("third/cpeRecord/getCpeList")
    public li2<ResultBean<List<CpeRecordListBean>>> getCpeList(@vq ae3 requestBody);

    /**
     * The signCoordinate is passed as a plain String, and its format is left to the caller.
     */
    @da1("third/activity/signActivity")
    public li2<ResultBean<Object>> signActivity(@c93("activityId") int activityId,
                                                @c93("signCoordinate") String signCoordinate);

    @vt2("roamingTestRecord/getList")
    public li2<ResultBean<List<RoamingTestRecordListBean>>> getRoamingTestRecordList(@vq ae3 requestBody);

    @da1("third/bom/getBomExcelUrl")
    public li2<ResultBean<Object>> getBomExcelUrl(@c93("id") int id);

    @oh0("third/cpeIpcRecord/deleteCpeByIpc")
    public li2<ResultBean<Object>> deleteCpeByIpc(@c93("id") int id);

    @vt2("third/cpeIpcRecord/getCpeModelSelection")
    public li2<ResultBean<CpeModelSelectionBean>> getCpeModelSelection(@vq ae3 requestBody);

    /**
     * This shares the path "third/activity/getPlayRecord" with getActivityPlayRecord. This one
     * sends sourceId and sourceType, while the other sends only activityId. If the path changes,
     * both must change together.
     */
    @da1("third/activity/getPlayRecord")
    public li2<ResultBean<PlayRecordBean>> getPlayRecord(@c93("sourceId") int sourceId,
                                                         @c93("sourceType") int sourceType);

    @da1("third/activity/activitySubscribe")
    public li2<ResultBean<Object>> subscribeActivity(@c93("activityId") int activityId);

    @da1("third/userInfo/getWindow")
    public li2<ResultBean<WindowBean>> getWindow();

    @da1("third/certModel/getPaper")
    public li2<ResultBean<List<PaperBean>>> getPaper(@c93("certCategoryId") int certCategoryId);

    @da1("third/product/getProductListByAiType")
    public li2<ResultBean<List<AtUseProductBean>>> getProductListByAiType(@c93("type") int type);

    @vt2("third/activity/getInvitationList")
    public li2<ResultBean<List<InvitationListBean>>> getInvitationList(@vq ae3 requestBody);

    @da1("third/activity/getHomeList")
    public li2<ResultBean<List<HomeListBean>>> getHomeList();

    @da1("third/certModel/getVideoListByApp")
    public li2<ResultBean<List<VideoListByAppBean>>> getVideoListByApp(@c93("certCategoryId") int certCategoryId);

    @vt2("third/activity/getVideoList")
    public li2<ResultBean<List<VideoListBean>>> getVideoList(@vq ae3 requestBody);

    @vt2("third/bom/updateBom")
    public li2<ResultBean<Object>> updateBom(@vq ae3 requestBody);

    @da1("third/activity/cancelActivitySubscribe")
    public li2<ResultBean<Object>> cancelActivitySubscribe(@c93("activityId") int activityId);

    @da1("third/certModel/getCertCategoryList")
    public li2<ResultBean<List<CertCategoryListBean>>> getCertCategoryList(@c93("levelId") int levelId);

    @da1("third/certModel/getTestInfoByQrCode")
    public li2<ResultBean<TestInfoByQrCodeBean>> getTestInfoByQrCode(@c93("qrCode") String qrCode);

    @vt2("third/integral/addIntegral")
    public li2<ResultBean<Object>> addIntegral(@vq ae3 requestBody);

    /**
     * Same path as updateCpeIpcRecord. This variant reads the result as CpeModelSelectionBean and
     * the other reads it as Object, so callers pick by whether they use the returned data.
     */
    @vt2("third/cpeIpcRecord/updateCpeByIpc")
    public li2<ResultBean<CpeModelSelectionBean>> updateCpeByIpc(@vq ae3 requestBody);

    @da1("third/category/getSubCategory")
    public li2<ResultBean<List<SubCategoryBean>>> getSubCategory(@c93("parentId") int parentId);

    @da1("third/product/upsTransmissionEquipment")
    public li2<ResultBean<List<UpsTransmissionEquipmentBean>>> getUpsTransmissionEquipment(@c93("type") int type);

    @da1("third/image/getBannerList")
    public li2<ResultBean<List<SaleForeBannerBean>>> getBannerList();

    @vt2("third/project/addPortDevice")
    public li2<ResultBean<Object>> addPortDevice(@vq ae3 requestBody);

    @da1("third/category/getBattleCategory")
    public li2<ResultBean<List<BattleCategoryBean>>> getBattleCategory();

    @vt2("third/product/getProductList")
    public li2<ResultBean<List<AtUseProductBean>>> getProductList(@vq ae3 requestBody);

    @vt2("roamingTestRecord/updateRecord")
    public li2<ResultBean<Object>> updateRoamingTestRecord(@vq ae3 requestBody);

    @da1("third/product/getAPList")
    public li2<ResultBean<List<APListBean>>> getApList();

    @vt2("third/certModel/submitQuestionnaire")
    public li2<ResultBean<Object>> submitQuestionnaire(@vq ae3 requestBody);

    @da1("third/certModel/visitQuestionnaire")
    public li2<ResultBean<Object>> visitQuestionnaire(@c93("paperId") int paperId);

    @vt2("third/product/getUpsModelSelection")
    public li2<ResultBean<List<UpsModelSelectionBean>>> getUpsModelSelection(@vq ae3 requestBody);

    @da1("third/imageCategory/getFirstCategory")
    public li2<ResultBean<List<ImageCategoryBean>>> getImageFirstCategory();

    @vt2("third/certModel/savePaperInfo")
    public li2<ResultBean<Object>> savePaperInfo(@vq ae3 requestBody);

    @vt2("third/certModel/submitTest")
    public li2<ResultBean<Object>> submitTest(@vq ae3 requestBody);

    @vt2("third/product/upsExport")
    public li2<ResultBean<Object>> exportUps(@vq ae3 requestBody);

    @vt2("third/bom/addBom")
    public li2<ResultBean<Object>> addBom(@vq ae3 requestBody);

    @da1("third/certModel/getPaperInfo")
    public li2<ResultBean<PaperInfoBean>> getPaperInfo(@c93("certCategoryId") int certCategoryId);

    /**
     * Same path as getPlayRecord, but queried by activityId alone.
     */
    @da1("third/activity/getPlayRecord")
    public li2<ResultBean<PlayRecordBean>> getActivityPlayRecord(@c93("activityId") int activityId);

    @da1("third/userInfo/getUserInfo")
    public li2<ResultBean<UserInfoBean>> getUserInfo();

    @vt2("third/userInfo/updateUserInfo")
    public li2<ResultBean<ApplyActivityBean>> updateUserInfo(@vq ae3 requestBody);

    @da1("third/certModel/getExaminationResult")
    public li2<ResultBean<List<ExaminationResultBean>>> getExaminationResult(@c93("certCategoryId") int certCategoryId);

    /**
     * This reuses RoamingTestRecordListBean for the CPE IPC list. Changing that bean affects both
     * this call and getRoamingTestRecordList.
     */
    @vt2("third/cpeIpcRecord/getCpeIpcList")
    public li2<ResultBean<List<RoamingTestRecordListBean>>> getCpeIpcList(@vq ae3 requestBody);

    @da1("roamingTestRecord/getDetail")
    public li2<ResultBean<SubmitRoamingTestResult>> getRoamingTestRecordDetail(@c93("id") int id);

    /**
     * Same path as updateCpeByIpc, with the result left as Object.
     */
    @vt2("third/cpeIpcRecord/updateCpeByIpc")
    public li2<ResultBean<Object>> updateCpeIpcRecord(@vq ae3 requestBody);

    /**
     * The list is read into VideoListBean, the same element type getVideoList uses.
     */
    @vt2("third/activity/getActivitySubscribeList")
    public li2<ResultBean<List<VideoListBean>>> getActivitySubscribeList(@vq ae3 requestBody);

    @vt2("third/activity/applyActivity")
    public li2<ResultBean<ApplyActivityBean>> applyActivity(@vq ae3 requestBody);
}
