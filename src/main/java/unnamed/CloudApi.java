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

/**
 * Cloud endpoints. Each {ID} in a path pairs with the parameter annotated with the same literal
 * "ID", so both sides must be renamed together. Several methods share a path and differ only in
 * their extra parameters, so pick the variant by its parameter list, not by its path.
 */
public interface CloudApi {

    @da1("shares/group")
    li2<ResultBean<List<GroupBean>>> listShareGroups();

    @vt2("groups/{ID}/upgrade")
    li2<ResultBean<Object>> upgradeGroup(@jv2("ID") int id, @vq ae3 body);

    @vt2("groups/{ID}/wifi")
    li2<ResultBean<Object>> configureGroupWifi(@jv2("ID") int id, @vq ae3 body);

    @da1("groups/{ID}/roamradio")
    li2<ResultBean<RoamRadioBean>> getGroupRoamRadio(@jv2("ID") int id);

    @vt2("groups/{ID}/verifybind")
    li2<ResultBean<Object>> verifyGroupBind(@jv2("ID") int id, @vq ae3 body);

    /**
     * Same path as configureGroupWifi, plus an index parameter.
     */
    @vt2("groups/{ID}/wifi")
    li2<ResultBean<Object>> configureGroupWifiEntry(@jv2("ID") int id, @c93("index") int index, @vq ae3 body);

    /**
     * "groups/{ID}/device" also serves listGroupDevices, which has no filter, and
     * listGroupDevicesBySn, which also passes sn.
     */
    @da1("groups/{ID}/device")
    li2<ResultBean<List<DeviceDetailsListBean>>> listGroupDevicesByType(@jv2("ID") int id, @c93("type") String type);

    @da1("groups/{ID}/statistic")
    li2<ResultBean<StatisticBean>> getGroupStatistic(@jv2("ID") int id);

    @vt2("alarmconfig")
    li2<ResultBean<Object>> setAlarmConfig(@vq ae3 body);

    @da1("groups/{ID}/upgradelog")
    li2<ResultBean<List<UpgradeLogBean>>> listGroupUpgradeLogs(@jv2("ID") int id);

    /**
     * "alarms" is read by four methods: by unread state, by unread state and sn, by sn alone, and
     * by object with no paging. page and size are plain ints, so they are always sent.
     */
    @da1("alarms")
    li2<ResultBean<List<AlarmListBean>>> listAlarms(@c93("unread") String unread, @c93("page") int page, @c93("size") int size);

    @vt2("devices/config_ontauto")
    li2<ResultBean<Object>> configureOntAuto(@c93("sn") String sn, @c93("action") String action, @vq ae3 body);

    @vt2("devices/config_sensor")
    li2<ResultBean<Object>> configureSensor(@c93("sn") String sn, @vq ae3 body);

    /**
     * Same path as getSolarTrend, plus doctype. The result is left untyped as Object, not
     * SolartrendBean.
     */
    @da1("solartrend")
    li2<ResultBean<Object>> getSolarTrendDocument(@c93("sn") String sn, @c93("addr") String addr, @c93("range") String range, @c93("doctype") String doctype);

    @da1("solar")
    li2<ResultBean<SolarBean>> getSolar(@c93("sn") String sn, @c93("addr") String addr);

    @vt2("tasks/handovergroup")
    li2<ResultBean<Object>> handoverGroupTask(@vq ae3 body);

    @da1("groups/{ID}/autoradio")
    li2<ResultBean<AutorAdioBean>> getAutoRadio(@jv2("ID") int id);

    @da1("groups/{ID}/device")
    li2<ResultBean<List<DeviceDetailsListBean>>> listGroupDevices(@jv2("ID") int id);

    @da1("sdlans")
    li2<ResultBean<List<SdLanListBean>>> listSdLans();

    @da1("groups/{ID}/ap")
    li2<ResultBean<List<GroupApListBean>>> listGroupAps(@jv2("ID") int id);

    @vt2("groups/{ID}/autoradio")
    li2<ResultBean<Object>> configureAutoRadio(@jv2("ID") int id, @vq ae3 body);

    /**
     * Same path as updateSolar, which sends a body where this sends an action.
     */
    @vt2("solar")
    li2<ResultBean<Object>> controlSolar(@c93("sn") String sn, @c93("addr") String addr, @c93("action") String action);

    @da1("sdlans/{ID}")
    li2<ResultBean<SdLanInfoBean>> getSdLan(@jv2("ID") int id);

    @da1("tasks")
    li2<ResultBean<RequestMessageBean>> listTasks();

    @vt2("devices/config_ont")
    li2<ResultBean<Object>> configureOnt(@c93("sn") String sn, @c93("action") String action, @vq ae3 body);

    @vt2("devices/checklink")
    li2<ResultBean<Object>> checkLink(@c93("sn") String sn, @vq ae3 body);

    @vt2("devices/configvlan")
    li2<ResultBean<Object>> configureVlan(@c93("sn") String sn, @vq ae3 body);

    /**
     * Passing sn here returns TopoPrarentInfoBean. getGroupTopo uses the same path without sn and
     * returns TopoInfoBean.
     */
    @da1("groups/{ID}/topo")
    li2<ResultBean<TopoPrarentInfoBean>> getGroupTopoParent(@jv2("ID") int id, @c93("sn") String sn);

    @vt2("groups")
    li2<ResultBean<CreatProjectBean>> createGroup(@vq ae3 body);

    /**
     * addDevice, editDevice and saveDevice have the same path and parameters. Only the method name
     * tells them apart.
     */
    @vt2("devices")
    li2<ResultBean<Object>> addDevice(@c93("sn") String sn, @vq ae3 body);

    @vt2("shares/{ID}")
    li2<ResultBean<Object>> updateShare(@jv2("ID") int id, @vq ae3 body);

    @vt2("alarms")
    li2<ResultBean<Object>> addAlarm(@vq ae3 body);

    @da1("alarms")
    li2<ResultBean<List<AlarmListBean>>> listFilteredAlarms(@c93("unread") String unread, @c93("sn") String sn, @c93("page") int page, @c93("size") int size);

    @vt2("devices/configport")
    li2<ResultBean<Object>> configurePort(@c93("sn") String sn, @vq ae3 body);

    @oh0("shares/group/{ID}")
    li2<ResultBean<Object>> deleteShareGroup(@jv2("ID") int id);

    @vt2("sdlans/{ID}")
    li2<ResultBean<Object>> updateSdLan(@jv2("ID") int id, @vq ae3 body);

    @vt2("groups/{ID}/topo")
    li2<ResultBean<Object>> updateGroupTopo(@jv2("ID") int id, @c93("sn") String sn, @vq ae3 body);

    @da1("groups/{ID}/upgrade")
    li2<ResultBean<List<UpgradeListBean>>> listGroupUpgrades(@jv2("ID") int id);

    /**
     * This call sends no parameters and no body.
     */
    @vt2("groups/sharedemo")
    li2<ResultBean<Object>> createShareDemo();

    @vt2("device/cperadio")
    li2<ResultBean<Object>> configureCperadio(@c93("sn") String sn, @vq ae3 body);

    @vt2("tasks/{ID}")
    li2<ResultBean<Object>> controlTask(@jv2("ID") int id, @c93("action") String action);

    @vt2("groups/{ID}/radioplan")
    li2<ResultBean<Object>> configureRadioPlan(@jv2("ID") int id, @vq ae3 body);

    @vt2("groups/{ID}")
    li2<ResultBean<Object>> updateGroup(@jv2("ID") int id, @vq ae3 body);

    @vt2("groups/{ID}/manualradio")
    li2<ResultBean<Object>> configureManualRadio(@jv2("ID") int id, @c93("sn") String sn, @vq ae3 body);

    @da1("alarms")
    li2<ResultBean<Object>> listAlarmsByObject(@c93("object") String object, @c93("unread") String unread);

    /**
     * Same path as getEwebBySn. This one selects by group id and IP instead of serial number.
     */
    @da1("devices/eweb")
    li2<ResultBean<EwebBean>> getEwebByGroupIp(@c93("gid") int gid, @c93("ip") String ip);

    @vt2("tasks/sharegroup")
    li2<ResultBean<Object>> shareGroupTask(@vq ae3 body);

    @vt2("groups/bind/device")
    li2<ResultBean<Object>> bindGroupDevice(@vq ae3 body);

    @da1("sdlans/device")
    li2<ResultBean<List<SdLanDeviceListBean>>> listSdLanDevices();

    @da1("devices/eweb")
    li2<ResultBean<EwebBean>> getEwebBySn(@c93("sn") String sn);

    @vt2("sdlans")
    li2<ResultBean<Object>> createSdLan(@vq ae3 body);

    @vt2("solar")
    li2<ResultBean<Object>> updateSolar(@c93("sn") String sn, @vq ae3 body);

    @vt2("devices/config_storm")
    li2<ResultBean<Object>> configureStorm(@c93("sn") String sn, @c93("action") String action);

    @oh0("groups/{ID}")
    li2<ResultBean<Object>> deleteGroup(@jv2("ID") int id);

    @vt2("devices/preventloop")
    li2<ResultBean<Object>> configurePreventLoop(@c93("sn") String sn, @vq ae3 body);

    @da1("groups/{ID}/wifi")
    li2<ResultBean<List<WifiConfigBean>>> listGroupWifi(@jv2("ID") int id);

    @da1("groups/{ID}")
    li2<ResultBean<ProjectInfoBean>> getGroup(@jv2("ID") int id);

    @vt2("groups/{ID}/roamradio")
    li2<ResultBean<Object>> configureRoamRadio(@jv2("ID") int id, @vq ae3 body);

    /**
     * This removes one wifi entry by index. configureGroupWifiEntry uses the same path and index
     * to change one.
     */
    @oh0("groups/{ID}/wifi")
    li2<ResultBean<Object>> deleteGroupWifi(@jv2("ID") int id, @c93("index") int index);

    @vt2("devices/poereset")
    li2<ResultBean<Object>> resetPoe(@c93("sn") String sn, @vq ae3 body);

    /**
     * devid is an int, so a value is always sent.
     */
    @oh0("groups/{ID}/unknown")
    li2<ResultBean<Object>> deleteGroupUnknown(@jv2("ID") int id, @c93("devid") int devid);

    @da1("alarmconfig")
    li2<ResultBean<AlarmConfigBean>> getAlarmConfig();

    @da1("solartrend")
    li2<ResultBean<SolartrendBean>> getSolarTrend(@c93("sn") String sn, @c93("addr") String addr, @c93("range") String range);

    @da1("devices")
    li2<ResultBean<DeviceInfoBean>> getDevice(@c93("sn") String sn);

    @vt2("devices/config_protect")
    li2<ResultBean<Object>> configureProtect(@c93("sn") String sn, @c93("action") String action, @vq ae3 body);

    @vt2("groups/scan/device")
    li2<ResultBean<AddDeviceBean>> scanGroupDevices(@vq ae3 body);

    @vt2("devices")
    li2<ResultBean<Object>> editDevice(@c93("sn") String sn, @vq ae3 body);

    @da1("groups/{ID}/device")
    li2<ResultBean<List<DeviceDetailsListBean>>> listGroupDevicesBySn(@jv2("ID") int id, @c93("sn") String sn, @c93("type") String type);

    @da1("groups/{ID}/topo")
    li2<ResultBean<TopoInfoBean>> getGroupTopo(@jv2("ID") int id);

    @da1("groups/{ID}/radioplan")
    li2<ResultBean<List<RadioPlanResultBean>>> listRadioPlans(@jv2("ID") int id, @c93("page") int page, @c93("size") int size);

    @da1("groups/{ID}/shared")
    li2<ResultBean<List<SharesSharedBean>>> listGroupShared(@jv2("ID") int id);

    @da1("groups")
    li2<ResultBean<List<GroupBean>>> listGroups();

    @da1("alarms")
    li2<ResultBean<List<AlarmListBean>>> listDeviceAlarms(@c93("sn") String sn, @c93("page") int page, @c93("size") int size);

    @oh0("sdlans/{ID}")
    li2<ResultBean<Object>> deleteSdLan(@jv2("ID") int id);

    @vt2("devices/config_profile")
    li2<ResultBean<Object>> configureProfile(@c93("sn") String sn, @c93("action") String action, @vq ae3 body);

    @vt2("devices")
    li2<ResultBean<Object>> saveDevice(@c93("sn") String sn, @vq ae3 body);

    @vt2("groups/{ID}/unknown")
    li2<ResultBean<Object>> configureGroupUnknown(@jv2("ID") int id, @vq ae3 body);

    @da1("sdlans/{ID}/status")
    li2<ResultBean<List<LanTencyBean>>> getSdLanStatus(@jv2("ID") int id, @c93("sn") String sn);
}
