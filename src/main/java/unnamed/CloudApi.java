/*
 * Declares the cloud service's HTTP endpoints for Retrofit, which generates the implementation so
 * that each method maps to one request. @Path fills the {ID} segment and @Query values are
 * appended to the URL. Every call returns an RxJava 1 Observable of ResultBean wrapping the typed
 * payload, or Object where the response data is not mapped to a bean; Retrofit's RxJava call
 * adapter sends the request on subscription, not when the method is called. Request bodies are
 * prebuilt OkHttp RequestBody objects, so the caller chooses the content type and encoding.
 * Several paths are shared by more than one method, which differ only in the parameters they send
 * or the type the response is parsed into.
 */
package unnamed;

import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AlarmConfigBean;
import com.calravex.bean.AlarmListBean;
import com.calravex.bean.AutorAdioBean;
import com.calravex.bean.CreatProjectBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.EwebBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.LanTencyBean;
import com.calravex.bean.ProjectInfoBean;
import com.calravex.bean.RadioPlanResultBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.RoamRadioBean;
import com.calravex.bean.SdLanDeviceListBean;
import com.calravex.bean.SdLanInfoBean;
import com.calravex.bean.SdLanListBean;
import com.calravex.bean.SharesSharedBean;
import com.calravex.bean.SolarBean;
import com.calravex.bean.SolartrendBean;
import com.calravex.bean.StatisticBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.UpgradeListBean;
import com.calravex.bean.UpgradeLogBean;
import com.calravex.bean.WifiConfigBean;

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
 * Paths carry no leading slash, so Retrofit resolves them relative to the base URL, including its
 * path segments; a leading slash would drop that path.
 */
public interface CloudApi {

    @GET("shares/group")
    Observable<ResultBean<List<GroupBean>>> listShareGroups();

    /**
     * The int ID is written into the path as its decimal string; for example, 42 gives
     * groups/42/upgrade.
     */
    @POST("groups/{ID}/upgrade")
    Observable<ResultBean<Object>> upgradeGroup(@Path("ID") int id, @Body RequestBody body);

    /**
     * Sends the body to groups/{ID}/wifi with no index; configureGroupWifiEntry posts to the same
     * path with an index query, so index 2 on group 7 gives groups/7/wifi?index=2.
     */
    @POST("groups/{ID}/wifi")
    Observable<ResultBean<Object>> configureGroupWifi(@Path("ID") int id, @Body RequestBody body);

    @GET("groups/{ID}/roamradio")
    Observable<ResultBean<RoamRadioBean>> getGroupRoamRadio(@Path("ID") int id);

    @POST("groups/{ID}/verifybind")
    Observable<ResultBean<Object>> verifyGroupBind(@Path("ID") int id, @Body RequestBody body);

    @POST("groups/{ID}/wifi")
    Observable<ResultBean<Object>> configureGroupWifiEntry(@Path("ID") int id, @Query("index") int index, @Body RequestBody body);

    @GET("groups/{ID}/device")
    Observable<ResultBean<List<DeviceDetailsListBean>>> listGroupDevicesByType(@Path("ID") int id, @Query("type") String type);

    @GET("groups/{ID}/statistic")
    Observable<ResultBean<StatisticBean>> getGroupStatistic(@Path("ID") int id);

    @POST("alarmconfig")
    Observable<ResultBean<Object>> setAlarmConfig(@Body RequestBody body);

    @GET("groups/{ID}/upgradelog")
    Observable<ResultBean<List<UpgradeLogBean>>> listGroupUpgradeLogs(@Path("ID") int id);

    /**
     * page and size are ints, so they are always sent; unread is a String and is dropped from the
     * query when null. For example, listAlarms("1", 0, 20) requests
     * alarms?unread=1&page=0&size=20.
     */
    @GET("alarms")
    Observable<ResultBean<List<AlarmListBean>>> listAlarms(@Query("unread") String unread, @Query("page") int page, @Query("size") int size);

    @POST("devices/config_ontauto")
    Observable<ResultBean<Object>> configureOntAuto(@Query("sn") String sn, @Query("action") String action, @Body RequestBody body);

    @POST("devices/config_sensor")
    Observable<ResultBean<Object>> configureSensor(@Query("sn") String sn, @Body RequestBody body);

    /**
     * Shares solartrend with getSolarTrend and adds doctype. The payload is declared as Object
     * rather than SolartrendBean, so callers get whatever structure the converter produces.
     */
    @GET("solartrend")
    Observable<ResultBean<Object>> getSolarTrendDocument(@Query("sn") String sn, @Query("addr") String addr, @Query("range") String range, @Query("doctype") String doctype);

    @GET("solar")
    Observable<ResultBean<SolarBean>> getSolar(@Query("sn") String sn, @Query("addr") String addr);

    @POST("tasks/handovergroup")
    Observable<ResultBean<Object>> handoverGroupTask(@Body RequestBody body);

    @GET("groups/{ID}/autoradio")
    Observable<ResultBean<AutorAdioBean>> getAutoRadio(@Path("ID") int id);

    @GET("groups/{ID}/device")
    Observable<ResultBean<List<DeviceDetailsListBean>>> listGroupDevices(@Path("ID") int id);

    @GET("sdlans")
    Observable<ResultBean<List<SdLanListBean>>> listSdLans();

    @GET("groups/{ID}/ap")
    Observable<ResultBean<List<GroupApListBean>>> listGroupAps(@Path("ID") int id);

    @POST("groups/{ID}/autoradio")
    Observable<ResultBean<Object>> configureAutoRadio(@Path("ID") int id, @Body RequestBody body);

    @POST("solar")
    Observable<ResultBean<Object>> controlSolar(@Query("sn") String sn, @Query("addr") String addr, @Query("action") String action);

    @GET("sdlans/{ID}")
    Observable<ResultBean<SdLanInfoBean>> getSdLan(@Path("ID") int id);

    @GET("tasks")
    Observable<ResultBean<RequestMessageBean>> listTasks();

    @POST("devices/config_ont")
    Observable<ResultBean<Object>> configureOnt(@Query("sn") String sn, @Query("action") String action, @Body RequestBody body);

    @POST("devices/checklink")
    Observable<ResultBean<Object>> checkLink(@Query("sn") String sn, @Body RequestBody body);

    @POST("devices/configvlan")
    Observable<ResultBean<Object>> configureVlan(@Query("sn") String sn, @Body RequestBody body);

    /**
     * GET groups/{ID}/topo is declared twice. With an sn query, this one parses
     * TopoPrarentInfoBean, while getGroupTopo without sn parses TopoInfoBean, so the caller must
     * pick the method whose response type matches the request it makes.
     */
    @GET("groups/{ID}/topo")
    Observable<ResultBean<TopoPrarentInfoBean>> getGroupTopoParent(@Path("ID") int id, @Query("sn") String sn);

    @POST("groups")
    Observable<ResultBean<CreatProjectBean>> createGroup(@Body RequestBody body);

    /**
     * addDevice, editDevice and saveDevice all POST to devices with an sn query and a body, so at
     * the HTTP level the three produce identical requests.
     */
    @POST("devices")
    Observable<ResultBean<Object>> addDevice(@Query("sn") String sn, @Body RequestBody body);

    @POST("shares/{ID}")
    Observable<ResultBean<Object>> updateShare(@Path("ID") int id, @Body RequestBody body);

    @POST("alarms")
    Observable<ResultBean<Object>> addAlarm(@Body RequestBody body);

    /**
     * Differs from listAlarms only by the sn query. listDeviceAlarms sends sn without unread, and
     * listAlarmsByObject filters by object and returns an untyped payload.
     */
    @GET("alarms")
    Observable<ResultBean<List<AlarmListBean>>> listFilteredAlarms(@Query("unread") String unread, @Query("sn") String sn, @Query("page") int page, @Query("size") int size);

    @POST("devices/configport")
    Observable<ResultBean<Object>> configurePort(@Query("sn") String sn, @Body RequestBody body);

    @DELETE("shares/group/{ID}")
    Observable<ResultBean<Object>> deleteShareGroup(@Path("ID") int id);

    @POST("sdlans/{ID}")
    Observable<ResultBean<Object>> updateSdLan(@Path("ID") int id, @Body RequestBody body);

    @POST("groups/{ID}/topo")
    Observable<ResultBean<Object>> updateGroupTopo(@Path("ID") int id, @Query("sn") String sn, @Body RequestBody body);

    @GET("groups/{ID}/upgrade")
    Observable<ResultBean<List<UpgradeListBean>>> listGroupUpgrades(@Path("ID") int id);

    /**
     * Takes no parameters and no body; Retrofit sends a POST with an empty body.
     */
    @POST("groups/sharedemo")
    Observable<ResultBean<Object>> createShareDemo();

    @POST("device/cperadio")
    Observable<ResultBean<Object>> configureCperadio(@Query("sn") String sn, @Body RequestBody body);

    /**
     * The path ID chooses the task and the action query chooses the operation; no body is sent.
     */
    @POST("tasks/{ID}")
    Observable<ResultBean<Object>> controlTask(@Path("ID") int id, @Query("action") String action);

    @POST("groups/{ID}/radioplan")
    Observable<ResultBean<Object>> configureRadioPlan(@Path("ID") int id, @Body RequestBody body);

    @POST("groups/{ID}")
    Observable<ResultBean<Object>> updateGroup(@Path("ID") int id, @Body RequestBody body);

    @POST("groups/{ID}/manualradio")
    Observable<ResultBean<Object>> configureManualRadio(@Path("ID") int id, @Query("sn") String sn, @Body RequestBody body);

    @GET("alarms")
    Observable<ResultBean<Object>> listAlarmsByObject(@Query("object") String object, @Query("unread") String unread);

    /**
     * Two lookups share devices/eweb: by group ID plus IP here, and by serial number in
     * getEwebBySn; both parse EwebBean.
     */
    @GET("devices/eweb")
    Observable<ResultBean<EwebBean>> getEwebByGroupIp(@Query("gid") int gid, @Query("ip") String ip);

    @POST("tasks/sharegroup")
    Observable<ResultBean<Object>> shareGroupTask(@Body RequestBody body);

    @POST("groups/bind/device")
    Observable<ResultBean<Object>> bindGroupDevice(@Body RequestBody body);

    @GET("sdlans/device")
    Observable<ResultBean<List<SdLanDeviceListBean>>> listSdLanDevices();

    @GET("devices/eweb")
    Observable<ResultBean<EwebBean>> getEwebBySn(@Query("sn") String sn);

    @POST("sdlans")
    Observable<ResultBean<Object>> createSdLan(@Body RequestBody body);

    @POST("solar")
    Observable<ResultBean<Object>> updateSolar(@Query("sn") String sn, @Body RequestBody body);

    @POST("devices/config_storm")
    Observable<ResultBean<Object>> configureStorm(@Query("sn") String sn, @Query("action") String action);

    @DELETE("groups/{ID}")
    Observable<ResultBean<Object>> deleteGroup(@Path("ID") int id);

    @POST("devices/preventloop")
    Observable<ResultBean<Object>> configurePreventLoop(@Query("sn") String sn, @Body RequestBody body);

    @GET("groups/{ID}/wifi")
    Observable<ResultBean<List<WifiConfigBean>>> listGroupWifi(@Path("ID") int id);

    @GET("groups/{ID}")
    Observable<ResultBean<ProjectInfoBean>> getGroup(@Path("ID") int id);

    @POST("groups/{ID}/roamradio")
    Observable<ResultBean<Object>> configureRoamRadio(@Path("ID") int id, @Body RequestBody body);

    /**
     * Uses the same index query name that configureGroupWifiEntry sends; as an int, it is always
     * present in the URL.
     */
    @DELETE("groups/{ID}/wifi")
    Observable<ResultBean<Object>> deleteGroupWifi(@Path("ID") int id, @Query("index") int index);

    @POST("devices/poereset")
    Observable<ResultBean<Object>> resetPoe(@Query("sn") String sn, @Body RequestBody body);

    /**
     * devid is an int, so it always appears in the query; for example, group 3 and devid 15 give
     * groups/3/unknown?devid=15.
     */
    @DELETE("groups/{ID}/unknown")
    Observable<ResultBean<Object>> deleteGroupUnknown(@Path("ID") int id, @Query("devid") int devid);

    @GET("alarmconfig")
    Observable<ResultBean<AlarmConfigBean>> getAlarmConfig();

    @GET("solartrend")
    Observable<ResultBean<SolartrendBean>> getSolarTrend(@Query("sn") String sn, @Query("addr") String addr, @Query("range") String range);

    @GET("devices")
    Observable<ResultBean<DeviceInfoBean>> getDevice(@Query("sn") String sn);

    @POST("devices/config_protect")
    Observable<ResultBean<Object>> configureProtect(@Query("sn") String sn, @Query("action") String action, @Body RequestBody body);

    @POST("groups/scan/device")
    Observable<ResultBean<AddDeviceBean>> scanGroupDevices(@Body RequestBody body);

    @POST("devices")
    Observable<ResultBean<Object>> editDevice(@Query("sn") String sn, @Body RequestBody body);

    @GET("groups/{ID}/device")
    Observable<ResultBean<List<DeviceDetailsListBean>>> listGroupDevicesBySn(@Path("ID") int id, @Query("sn") String sn, @Query("type") String type);

    @GET("groups/{ID}/topo")
    Observable<ResultBean<TopoInfoBean>> getGroupTopo(@Path("ID") int id);

    /**
     * Paged like the alarm lists: page and size always go into the query string.
     */
    @GET("groups/{ID}/radioplan")
    Observable<ResultBean<List<RadioPlanResultBean>>> listRadioPlans(@Path("ID") int id, @Query("page") int page, @Query("size") int size);

    @GET("groups/{ID}/shared")
    Observable<ResultBean<List<SharesSharedBean>>> listGroupShared(@Path("ID") int id);

    @GET("groups")
    Observable<ResultBean<List<GroupBean>>> listGroups();

    @GET("alarms")
    Observable<ResultBean<List<AlarmListBean>>> listDeviceAlarms(@Query("sn") String sn, @Query("page") int page, @Query("size") int size);

    @DELETE("sdlans/{ID}")
    Observable<ResultBean<Object>> deleteSdLan(@Path("ID") int id);

    @POST("devices/config_profile")
    Observable<ResultBean<Object>> configureProfile(@Query("sn") String sn, @Query("action") String action, @Body RequestBody body);

    @POST("devices")
    Observable<ResultBean<Object>> saveDevice(@Query("sn") String sn, @Body RequestBody body);

    @POST("groups/{ID}/unknown")
    Observable<ResultBean<Object>> configureGroupUnknown(@Path("ID") int id, @Body RequestBody body);

    /**
     * The ID fills the path and sn the query; a null sn leaves the sn filter out of the URL.
     */
    @GET("sdlans/{ID}/status")
    Observable<ResultBean<List<LanTencyBean>>> getSdLanStatus(@Path("ID") int id, @Query("sn") String sn);
}
