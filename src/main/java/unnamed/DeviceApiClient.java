/*
 * Turns app-level requests into calls on a Retrofit-built CloudApi proxy and hands each result to
 * a caller-supplied rx Subscriber. Every request method follows the same path: it collects its
 * arguments, optionally packs them into a HashMap or bean, converts any body through ApiClient,
 * calls exactly one service method, composes the returned stream with
 * RxSchedulers.applySchedulers(), and subscribes the caller's subscriber. The only shared state is
 * the single service proxy made in the constructor, plus the static instance that getInstance
 * fills on first use. The request methods return nothing; results, typed as ResultBean wrappers,
 * and errors reach the caller only through the subscriber. No call order is required beyond
 * obtaining a client, because each method is an independent request.
 */
package unnamed;

import com.calravex.bean.AddDeviceBean;
import com.calravex.bean.AddOtherDeviceBean;
import com.calravex.bean.AlarmConfigBean;
import com.calravex.bean.AlarmListBean;
import com.calravex.bean.AutoDeviceBean;
import com.calravex.bean.AutorAdioBean;
import com.calravex.bean.ConfigsPortBean;
import com.calravex.bean.CreatProjectBean;
import com.calravex.bean.DeviceConfigBean;
import com.calravex.bean.DeviceDetailsListBean;
import com.calravex.bean.DeviceInfoBean;
import com.calravex.bean.DeviceParamBean;
import com.calravex.bean.EwebBean;
import com.calravex.bean.GroupApListBean;
import com.calravex.bean.GroupBean;
import com.calravex.bean.HandoverGroupBean;
import com.calravex.bean.LanTencyBean;
import com.calravex.bean.ProjectInfoBean;
import com.calravex.bean.RadioPlanBean;
import com.calravex.bean.RadioPlanResultBean;
import com.calravex.bean.RequestMessageBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.RoamRadioBean;
import com.calravex.bean.SdLanDeviceListBean;
import com.calravex.bean.SdLanInfoBean;
import com.calravex.bean.SdLanListBean;
import com.calravex.bean.SdLanRequestBean;
import com.calravex.bean.SensorsBean;
import com.calravex.bean.ShareGroupProBean;
import com.calravex.bean.SharesSharedBean;
import com.calravex.bean.SolarBean;
import com.calravex.bean.SolartrendBean;
import com.calravex.bean.StatisticBean;
import com.calravex.bean.TopoBean;
import com.calravex.bean.TopoInfoBean;
import com.calravex.bean.TopoPrarentInfoBean;
import com.calravex.bean.UnBindBean;
import com.calravex.bean.UpgradeIDBean;
import com.calravex.bean.UpgradeListBean;
import com.calravex.bean.UpgradeLogBean;
import com.calravex.bean.VlansBean;
import com.calravex.bean.WifiConfigBean;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;

/**
 * Singleton-style facade; callers normally go through getInstance so they share one proxy, and
 * every method here is a thin pass-through whose only logic is how its body or arguments are
 * shaped.
 */
public class DeviceApiClient {
    /**
     * Filled lazily by getInstance; the constructor is public as well, so instances created with
     * new exist apart from this cached one.
     */
    public static DeviceApiClient instance;
    /**
     * Proxy created once per client from ApiClient's Retrofit object; every request method below
     * sends its call through this field and nothing else.
     */
    public CloudApi service;

    /**
     * Returns the cached client, creating it on the first call only; later calls return that same
     * object, so the CloudApi proxy is built once for all callers that use this method.
     */
    public static DeviceApiClient getInstance() {
        if (instance == null) {
            instance = new DeviceApiClient();
        }
        return instance;
    }

    /**
     * Asks the Retrofit object held by ApiClient to implement CloudApi, so the base URL and
     * converters configured there apply to every call made by this client.
     */
    public DeviceApiClient() {
        this.service = ApiClient.getInstance().getRetrofit().create(CloudApi.class);
    }

    /**
     * The two date strings and two ints go to listFilteredAlarms unchanged; nothing is parsed or
     * checked here, so the format the server expects must already be met by the caller.
     */
    public void getAlarmList(Subscriber<ResultBean<List<AlarmListBean>>> subscriber, String startDate, String endDate, int i, int i2) {
        this.service.listFilteredAlarms(startDate, endDate, i, i2).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * The bean is turned into a JSON body by ApiClient and sent with the id to verifyGroupBind;
     * the subscriber gets an untyped ResultBean<Object>.
     */
    public void updateAutoDevice(Subscriber<ResultBean<Object>> subscriber, int id, AutoDeviceBean autoDeviceBean) {
        this.service.verifyGroupBind(id, ApiClient.getInstance().toJsonBody(autoDeviceBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Takes only the subscriber: the arguments "total" and "1" are fixed and always passed to
     * listAlarmsByObject.
     */
    public void getTotalDeviceCount(Subscriber<ResultBean<Object>> subscriber) {
        this.service.listAlarmsByObject("total", "1").compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Reads the auto-radio settings for the given id; updateAutoRadio sends the same bean type
     * back, so a caller can fetch, edit and resubmit one AutorAdioBean.
     */
    public void getAutoRadioConfig(Subscriber<ResultBean<AutorAdioBean>> subscriber, int id) {
        this.service.getAutoRadio(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Unfiltered form of the three device-detail queries; getDeviceDetails narrows by macType and
     * getDeviceDetailsByQuery also by mac, each hitting a different service method.
     */
    public void getDeviceDetailsList(Subscriber<ResultBean<List<DeviceDetailsListBean>>> subscriber, int id) {
        this.service.listGroupDevices(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getDeviceDetails(Subscriber<ResultBean<List<DeviceDetailsListBean>>> subscriber, int id, String macType) {
        this.service.listGroupDevicesByType(id, macType).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }
    /**
     * The mac argument is handed to listGroupDevicesBySn as its third argument alongside id and
     * macType.
     */
    public void getDeviceDetailsByQuery(Subscriber<ResultBean<List<DeviceDetailsListBean>>> subscriber, int id, String macType, String mac) {
        this.service.listGroupDevicesBySn(id, macType, mac).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Looks a device up by the mac string alone, with no group id.
     */
    public void getDeviceInfo(Subscriber<ResultBean<DeviceInfoBean>> subscriber, String mac) {
        this.service.getDevice(mac).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getGroupApList(Subscriber<ResultBean<List<GroupApListBean>>> subscriber, int id) {
        this.service.listGroupAps(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getProjectInfo(Subscriber<ResultBean<ProjectInfoBean>> subscriber, int id) {
        this.service.getGroup(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getGroupList(Subscriber<ResultBean<List<GroupBean>>> subscriber) {
        this.service.listGroups().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * The group id and deviceType select which parent record getGroupTopoParent returns;
     * updateTopo later writes topology with the same pair of keys.
     */
    public void getTopoParentInfo(Subscriber<ResultBean<TopoPrarentInfoBean>> subscriber, int id, String deviceType) {
        this.service.getGroupTopoParent(id, deviceType).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * id and the two ints are forwarded to listRadioPlans as given, with no range checks.
     */
    public void getRadioPlanResults(Subscriber<ResultBean<List<RadioPlanResultBean>>> subscriber, int id, int i, int i2) {
        this.service.listRadioPlans(id, i, i2).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Calls listTasks with no arguments and delivers a single RequestMessageBean, not a list.
     */
    public void getRequestMessage(Subscriber<ResultBean<RequestMessageBean>> subscriber) {
        this.service.listTasks().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getRoamRadio(Subscriber<ResultBean<RoamRadioBean>> subscriber, int id) {
        this.service.getGroupRoamRadio(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getSdLanDeviceList(Subscriber<ResultBean<List<SdLanDeviceListBean>>> subscriber) {
        this.service.listSdLanDevices().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getSdLanInfo(Subscriber<ResultBean<SdLanInfoBean>> subscriber, int id) {
        this.service.getSdLan(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getSdLanList(Subscriber<ResultBean<List<SdLanListBean>>> subscriber) {
        this.service.listSdLans().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Passes id and the string to getSdLanStatus; the reply is typed as a list of LanTencyBean.
     */
    public void getLanTency(Subscriber<ResultBean<List<LanTencyBean>>> subscriber, int id, String str) {
        this.service.getSdLanStatus(id, str).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Calls createShareDemo with no arguments; the result is untyped, so the subscriber has to
     * interpret the payload itself.
     */
    public void getSystemStatus(Subscriber<ResultBean<Object>> subscriber) {
        this.service.createShareDemo().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Uses listShareGroups, a different endpoint from getGroupList, although both deliver
     * List<GroupBean>.
     */
    public void getGroupListAll(Subscriber<ResultBean<List<GroupBean>>> subscriber) {
        this.service.listShareGroups().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getSharedList(Subscriber<ResultBean<List<SharesSharedBean>>> subscriber, int id) {
        this.service.listGroupShared(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getSolarData(Subscriber<ResultBean<SolarBean>> subscriber, String startDate, String endDate) {
        this.service.getSolar(startDate, endDate).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Same date range as getSolarData plus a key string, all forwarded to getSolarTrend unchanged.
     */
    public void getSolarTrend(Subscriber<ResultBean<SolartrendBean>> subscriber, String startDate, String endDate, String key) {
        this.service.getSolarTrend(startDate, endDate, key).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends four strings, in the order startDate, endD, searchName, value, to
     * getSolarTrendDocument; swapping them changes the request because the service takes them by
     * position.
     */
    public void addRecord(Subscriber<ResultBean<Object>> subscriber, String startDate, String endD, String searchName, String value) {
        this.service.getSolarTrendDocument(startDate, endD, searchName, value).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getTopoInfo(Subscriber<ResultBean<TopoInfoBean>> subscriber, int id) {
        this.service.getGroupTopo(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Bean is serialized to JSON and sent with the group id to configureGroupUnknown; updateStatus
     * later removes such entries through deleteGroupUnknown.
     */
    public void addOtherDevice(Subscriber<ResultBean<Object>> subscriber, int id, AddOtherDeviceBean addOtherDeviceBean) {
        this.service.configureGroupUnknown(id, ApiClient.getInstance().toJsonBody(addOtherDeviceBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    public void getStatistic(Subscriber<ResultBean<StatisticBean>> subscriber, int id) {
        this.service.getGroupStatistic(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Creates an SD-LAN from the bean body alone; updateSdLan sends the same bean type but also
     * needs the id.
     */
    public void createSdLanDevice(Subscriber<ResultBean<Object>> subscriber, SdLanRequestBean sdLanRequestBean) {
        this.service.createSdLan(ApiClient.getInstance().toJsonBody(sdLanRequestBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void getUpgradeList(Subscriber<ResultBean<List<UpgradeListBean>>> subscriber, int id) {
        this.service.listGroupUpgrades(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Sends one WifiConfigBean for the whole group via configureGroupWifi; updateWifiConfigAt
     * targets a single entry by position instead.
     */
    public void updateWifiConfig(Subscriber<ResultBean<Object>> subscriber, int id, WifiConfigBean wifiConfigBean) {
        this.service.configureGroupWifi(id, ApiClient.getInstance().toJsonBody(wifiConfigBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void getUpgradeLog(Subscriber<ResultBean<List<UpgradeLogBean>>> subscriber, int id) {
        this.service.listGroupUpgradeLogs(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

    /**
     * Body-only counterpart of updateAutoDevice: the same AutoDeviceBean goes to bindGroupDevice
     * with no id argument.
     */
    public void addAutoDevice(Subscriber<ResultBean<Object>> subscriber, AutoDeviceBean autoDeviceBean) {
        this.service.bindGroupDevice(ApiClient.getInstance().toJsonBody(autoDeviceBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void getWifiConfigs(Subscriber<ResultBean<List<WifiConfigBean>>> subscriber, int id) {
        this.service.listGroupWifi(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Wraps the port list in a one-entry map under the key "ports" so the body is an object rather
     * than a bare array; e.g. segs [1, 3] is stored as the value of "ports", and the id travels as
     * a separate argument to checkLink.
     */
    public void updatePorts(Subscriber<ResultBean<Object>> subscriber, String id, List<Integer> segs) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ports", segs);
        this.service.checkLink(id, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Sends gid and deviceType to controlTask with no body; the reply is untyped.
     */
    public void queryDeviceConfig(Subscriber<ResultBean<Object>> subscriber, int gid, String deviceType) {
        this.service.controlTask(gid, deviceType).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }

    public void updateConfigPort(Subscriber<ResultBean<Object>> subscriber, String id, ConfigsPortBean bean) {
        this.service.configurePort(id, ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }

    /**
     * The whole HandoverGroupBean becomes the body; no group id is passed separately, so it must
     * be carried inside the bean.
     */
    public void submitHandoverGroup(Subscriber<ResultBean<Object>> subscriber, HandoverGroupBean bean) {
        this.service.handoverGroupTask(ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void updateVlan(Subscriber<ResultBean<Object>> subscriber, String id, VlansBean vlansBean) {
        this.service.configureVlan(id, ApiClient.getInstance().toJsonBody(vlansBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Same "ports" wrapping as updatePorts, but sent to resetPoe keyed by deviceType instead of an
     * id.
     */
    public void updatePortsForGroup(Subscriber<ResultBean<Object>> subscriber, List<Integer> segs, String deviceType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ports", segs);
        this.service.resetPoe(deviceType, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * The caller's map is serialized as it is, so its keys become the body fields for
     * configureProtect; deviceType and type travel as separate arguments.
     */
    public void postConfigMap(Subscriber<ResultBean<Object>> subscriber, String deviceType, String type, HashMap<String, Object> params) {
        this.service.configureProtect(deviceType, type, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void updateRadioPlan(Subscriber<ResultBean<Object>> subscriber, int id, RadioPlanBean radioPlanBean) {
        this.service.configureRadioPlan(id, ApiClient.getInstance().toJsonBody(radioPlanBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Sends id and deviceType to configureStorm with no body.
     */
    public void removeItem(Subscriber<ResultBean<Object>> subscriber, String id, String deviceType) {
        this.service.configureStorm(id, deviceType).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Same arguments as updateDeviceParams, but sent to saveDevice instead of editDevice; callers
     * choose the endpoint by which method they call.
     */
    public void updateDeviceParam(Subscriber<ResultBean<Object>> subscriber, String id, DeviceParamBean bean) {
        this.service.saveDevice(id, ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Builds the body from five strings under capitalized keys; address goes under "Address" and
     * address2 under "Location". HashMap accepts null values, so an omitted field is still put
     * into the map.
     */
    public void createProject(Subscriber<ResultBean<CreatProjectBean>> subscriber, String groupName, String webpass, String timezone, String address, String address2) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("Name", groupName);
        params.put("Webpass", webpass);
        params.put("Timezone", timezone);
        params.put("Address", address);
        params.put("Location", address2);

        this.service.createGroup(ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * The int id goes under "ID" and the mac parameter under "Sn"; the reply is parsed as
     * AddDeviceBean rather than Object.
     */
    public void addDeviceBySn(Subscriber<ResultBean<AddDeviceBean>> subscriber, int id, String mac) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ID", id);
        params.put("Sn", mac);
        this.service.scanGroupDevices(ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Passes the id to deleteGroup; there is no confirmation step here, so the request goes out as
     * soon as this is called.
     */
    public void deleteDevice(Subscriber<ResultBean<Object>> subscriber, int id) {
        this.service.deleteGroup(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    public void updateDeviceConfig(Subscriber<ResultBean<Object>> subscriber, String id, DeviceConfigBean deviceConfigBean) {
        this.service.configureCperadio(id, ApiClient.getInstance().toJsonBody(deviceConfigBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Both ints are forwarded to deleteGroupUnknown, the removal side of addOtherDevice.
     */
    public void updateStatus(Subscriber<ResultBean<Object>> subscriber, int id, int type) {
        this.service.deleteGroupUnknown(id, type).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * The int i is stored under "enable" and sent to configurePreventLoop for the given id; no
     * range is enforced, so any int the caller passes is sent.
     */
    public void setPortEnable(Subscriber<ResultBean<Object>> subscriber, String id, int i) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("enable", i);
        this.service.configurePreventLoop(id, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Passes the id to deleteSdLan, the removal side of createSdLanDevice and updateSdLan.
     */
    public void clearGroup(Subscriber<ResultBean<Object>> subscriber, int id) {
        this.service.deleteSdLan(id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * The four radio values are Integer, so a caller may pass null for any of them; each is still
     * put into the map under its own key, while id and sn go as separate arguments to
     * configureManualRadio.
     */
    public void updateRadioChannel(Subscriber<ResultBean<Object>> subscriber, int id, String sn, Integer txpower, Integer txpower5, Integer channel, Integer channel5) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel5", channel5);
        params.put("txpower5", txpower5);
        params.put("channel", channel);
        params.put("txpower", txpower);

        this.service.configureManualRadio(id, sn, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Despite taking only a sid, this calls deleteShareGroup with it; updatePermission uses the
     * same sid to edit a share.
     */
    public void getDeviceDetail(Subscriber<ResultBean<Object>> subscriber, int sid) {
        this.service.deleteShareGroup(sid).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * addr, config and alarm are packed into one map and sent with the id to updateSolar; config
     * and alarm are typed Object, so their shape is left to the serializer.
     */
    public void updateAlarmConfig(Subscriber<ResultBean<Object>> subscriber, String id, Integer addr, Object config, Object alarm) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("addr", addr);
        params.put("config", config);
        params.put("alarm", alarm);
        this.service.updateSolar(id, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Forwards the group id and config_id to deleteGroupWifi, addressing one Wi-Fi entry of that
     * group.
     */
    public void updateOption(Subscriber<ResultBean<Object>> subscriber, int id, int config_id) {
        this.service.deleteGroupWifi(id, config_id).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Writes the alarm settings that getAlarmConfigs reads back; both use AlarmConfigBean.
     */
    public void addAlarmConfig(Subscriber<ResultBean<Object>> subscriber, AlarmConfigBean alarmConfigBean) {
        this.service.setAlarmConfig(ApiClient.getInstance().toJsonBody(alarmConfigBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Looks up the EwebBean by the deviceType string alone; getEweb reaches the same bean type by
     * group id and host.
     */
    public void getEwebInfo(Subscriber<ResultBean<EwebBean>> subscriber, String deviceType) {

        this.service.getEwebBySn(deviceType).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Serializes the list itself, so the body is a JSON array rather than an object under "ports"
     * as in updatePorts.
     */
    public void setDeviceList(Subscriber<ResultBean<Object>> subscriber, List<Integer> ids) {

        this.service.addAlarm(ApiClient.getInstance().toJsonBody(ids)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }

    public void getEweb(Subscriber<ResultBean<EwebBean>> subscriber, int gid, String host) {
        this.service.getEwebByGroupIp(gid, host).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void updateDeviceParams(Subscriber<ResultBean<Object>> subscriber, String id, DeviceParamBean bean) {
        this.service.editDevice(id, ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Uses toRequestBody instead of toJsonBody, so the body encoding comes from that ApiClient
     * helper; the dates travel as separate arguments to configureOntAuto.
     */
    public void getFilteredList(Subscriber<ResultBean<Object>> subscriber, String startDate, String endDate, HashMap<String, Object> params) {
        this.service.configureOntAuto(startDate, endDate, ApiClient.getInstance().toRequestBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void updateAutoRadio(Subscriber<ResultBean<Object>> subscriber, int id, AutorAdioBean autorAdioBean) {
        this.service.configureAutoRadio(id, ApiClient.getInstance().toJsonBody(autorAdioBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Same shape as getFilteredList and queryFilteredItems, differing only in the service method,
     * configureOnt.
     */
    public void getFilteredRecords(Subscriber<ResultBean<Object>> subscriber, String startDate, String endDate, HashMap<String, Object> params) {
        this.service.configureOnt(startDate, endDate, ApiClient.getInstance().toRequestBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void updateRoamRadio(Subscriber<ResultBean<Object>> subscriber, int id, RoamRadioBean bean) {
        this.service.configureRoamRadio(id, ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Third of the date-range-plus-map calls, sent to configureProfile with a toRequestBody body.
     */
    public void queryFilteredItems(Subscriber<ResultBean<Object>> subscriber, String startDate, String endDate, HashMap<String, Object> params) {
        this.service.configureProfile(startDate, endDate, ApiClient.getInstance().toRequestBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    public void updateSdLan(Subscriber<ResultBean<Object>> subscriber, int id, SdLanRequestBean sdLanRequestBean) {
        this.service.updateSdLan(id, ApiClient.getInstance().toJsonBody(sdLanRequestBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * The sensor list goes through toRequestBody, like the three date-range calls, rather than
     * toJsonBody.
     */
    public void updateSensors(Subscriber<ResultBean<Object>> subscriber, String id, List<SensorsBean> mapList) {
        this.service.configureSensor(id, ApiClient.getInstance().toRequestBody(mapList)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Writes topology for the same id and deviceType pair that getTopoParentInfo reads, with the
     * bean as a JSON body.
     */
    public void updateTopo(Subscriber<ResultBean<Object>> subscriber, int id, String deviceType, TopoBean bean) {
        this.service.updateGroupTopo(id, deviceType, ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Sends back a ProjectInfoBean, the same type getProjectInfo delivers, so a fetched project
     * can be edited and resubmitted.
     */
    public void updateProject(Subscriber<ResultBean<Object>> subscriber, int id, ProjectInfoBean projectInfoBean) {
        this.service.updateGroup(id, ApiClient.getInstance().toJsonBody(projectInfoBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * position selects which Wi-Fi entry of group id is replaced; it is forwarded as given, with
     * no bounds check against getWifiConfigs.
     */
    public void updateWifiConfigAt(Subscriber<ResultBean<Object>> subscriber, int id, int position, WifiConfigBean wifiConfigBean) {
        this.service.configureGroupWifiEntry(id, position, ApiClient.getInstance().toJsonBody(wifiConfigBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * Sends only one field: the permission string under "Permission", for the share identified by
     * sid.
     */
    public void updatePermission(Subscriber<ResultBean<Object>> subscriber, int sid, String permission) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Permission", permission);
        this.service.updateShare(sid, ApiClient.getInstance().toJsonBody(params)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * The whole ShareGroupProBean becomes the body for shareGroupTask; no separate id is passed.
     */
    public void addShareGroup(Subscriber<ResultBean<Object>> subscriber, ShareGroupProBean bean) {
        this.service.shareGroupTask(ApiClient.getInstance().toJsonBody(bean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    /**
     * type, id and region are forwarded to listDeviceAlarms; getFilteredAlarmList sends the same
     * pair of ints with a mac to listAlarms instead.
     */
    public void getAlarmListByType(Subscriber<ResultBean<List<AlarmListBean>>> subscriber, String type, int id, int region) {
        this.service.listDeviceAlarms(type, id, region).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * sn, weburl and password are passed straight to controlSolar as separate arguments, not
     * wrapped in a body.
     */
    public void bindDevice(Subscriber<ResultBean<Object>> subscriber, String sn, String weburl, String password) {
        this.service.controlSolar(sn, weburl, password).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);

    }


    //alarm
    public void getAlarmConfigs(Subscriber<ResultBean<AlarmConfigBean>> subscriber) {
        this.service.getAlarmConfig().compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Builds a fresh UnBindBean with only the action set to "unbind" and sends it with the id to
     * addDevice; any other fields stay at the bean's defaults.
     */
    public void unbindDevice(Subscriber<ResultBean<Object>> subscriber, String id) {
        UnBindBean unBindBean = new UnBindBean();
        unBindBean.setAction("unbind");
        this.service.addDevice(id, ApiClient.getInstance().toJsonBody(unBindBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    public void getFilteredAlarmList(Subscriber<ResultBean<List<AlarmListBean>>> subscriber, String mac, int id, int region) {
        this.service.listAlarms(mac, id, region).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }


    /**
     * Serializes the UpgradeIDBean and sends it with the group id to upgradeGroup; getUpgradeList
     * and getUpgradeLog read the related state for the same id.
     */
    public void upgradeDevice(Subscriber<ResultBean<Object>> subscriber, int id, UpgradeIDBean upgradeIDBean) {
        this.service.upgradeGroup(id, ApiClient.getInstance().toJsonBody(upgradeIDBean)).compose(RxSchedulers.applySchedulers()).subscribe(subscriber);
    }

}
