/*
 * Wraps the server interface as one helper per request for company, employee, partner-message,
 * version and certification endpoints. Each method either passes its arguments straight to a
 * ServerApi method, or first packs them into a HashMap, converts it with ApiClient's toRequestBody
 * and passes that body on. Every resulting observable goes through RxSchedulers.applySchedulers()
 * and is subscribed to the caller's Subscriber, which receives the ResultBean or the error. No
 * method returns a value or keeps per-request state; the only shared state is the lazily created
 * singleton and its ServerApi proxy.
 */
package unnamed;

import android.text.TextUtils;

import com.calravex.bean.CertApplicationBean;
import com.calravex.bean.CompanyInfoBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.EmployeeListBean;
import com.calravex.bean.PartnershipMessageBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.ScanInfoBean;
import com.calravex.config.ConfigServer;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class CompanyApi {
    /**
     * Retrofit-generated proxy for ServerApi, created in the constructor; it is public and
     * non-final, so reassigning it changes where every later call of this instance goes.
     */
    public ServerApi service;
    /**
     * Holds the object returned by getInstance; it stays null until the first getInstance call,
     * and being public it can also be read or replaced directly.
     */
    public static CompanyApi instance;

    /**
     * Builds the ServerApi proxy from the Retrofit instance held by ApiClient's singleton, so
     * ApiClient must be usable before the first CompanyApi is created.
     */
    public CompanyApi() {
        service = ApiClient.getInstance().getRetrofit().create(ServerApi.class);
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls, as long
     * as instance is not reassigned elsewhere.
     */
    public static CompanyApi getInstance() {
        if (instance == null)
            instance = new CompanyApi();
        return instance;
    }

    /**
     * Sends a request with no arguments through service.getCompanyInfo; success or failure reaches
     * the given subscriber.
     */
    public void getCompanyInfo(Subscriber<ResultBean<CompanyInfoBean>> subscriber) {
        service.getCompanyInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


    public void getEmployeeInfo(Subscriber<ResultBean<EmployeeInfoBean>> subscriber) {
        service.getEmployeeInfo()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


    /**
     * Calls service.getCompanyCode with no arguments; the payload is typed only as Object, so the
     * subscriber must inspect it itself.
     */
    public void queryAllCompanies(Subscriber<ResultBean<Object>> subscriber) {
        service.getCompanyCode()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取员工列表
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    public void getEmployeeList(Subscriber<ResultBean<List<EmployeeListBean>>> subscriber,
                                int page,
                                int pageSize) {
        // Body keys are page and size; for page 2 and pageSize 20 the map is {page=2, size=20},
        // with the ints boxed to Integer.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);

        // getEmployeesByRole and getEmployeesExcludingRole use this same endpoint and differ from
        // this call only by their queryData entry.
        service.getEmployeeList(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 按角色ID获取员工列表
     *
     * @param roleId       角色ID
     * @param page         页码
     * @param pageSize     每页数量
     */
    public void getEmployeesByRole(Subscriber<ResultBean<List<EmployeeListBean>>> subscriber,

                                   Integer roleId,
                                   int page,
                                   int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);

        // The filter goes in a nested JSONObject under queryData rather than as a top-level key.
        JSONObject queryData = new JSONObject();
        try {
            // org.json removes the key when the value is null, so a null roleId leaves queryData
            // empty; a JSONException is only printed, and queryData is still added below.
            queryData.put("roleId", roleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("queryData", queryData);

        service.getEmployeeList(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Calls service.getLetterBoxCount with no arguments; the result is typed only as Object.
     */
    public void getUserInfo(Subscriber<ResultBean<Object>> subscriber) {
        service.getLetterBoxCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取合伙人消息列表
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    public void getPartnershipMessages(Subscriber<ResultBean<List<PartnershipMessageBean>>> subscriber,
                                       int page,
                                       int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // Same page/size body as the employee list, sent to service.getLetterBoxList instead.
        service.getLetterBoxList(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 检查软件更新
     *
     * @param version 当前版本号
     */
    public void checkUpdate(Subscriber<ResultBean<QueryVersionBean>> subscriber,
                            String version) {

        HashMap<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so a null version is stored as a null entry rather than
        // rejected.
        params.put("version", version);
        // Sends the version to service.queryVersion; the reply is typed as QueryVersionBean.
        service.queryVersion(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 除指定角色外的所有员工列表
     *
     * @param excludeRoleId 需要排除的角色ID
     * @param page          页码
     * @param pageSize      每页数量
     */
    public void getEmployeesExcludingRole(Subscriber<ResultBean<List<EmployeeListBean>>> subscriber,

                                          int excludeRoleId,
                                          int page,
                                          int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        JSONObject queryData = new JSONObject();
        try {
            // excludeRoleId is a primitive int, so unlike getEmployeesByRole the key is always
            // present in queryData.
            queryData.put("excludeRoleId", excludeRoleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.put("queryData", queryData);

        service.getEmployeeList(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 上报异常信息
     *
     * @param exceptionInfo 异常信息
     */
    public void reportException(Subscriber<ResultBean<Object>> subscriber,
                                String exceptionInfo) {
        // Fills the report with fields read from ConfigServer's static members at call time plus a
        // fixed type of android; only exceptionInfo comes from the caller.
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", ConfigServer.SAVE_EMAIL);
        params.put("ipaddr", ConfigServer.IPADDR);
        params.put("type", "android");
        params.put("os", ConfigServer.OS);
        params.put("version", ConfigServer.APP_VERSION);
        params.put("mac", ConfigServer.MAC);
        params.put("model", ConfigServer.MODEL);
        params.put("exceptionInfo", exceptionInfo);

        // The body goes to service.addErrorLog.
        service.addErrorLog(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    public void requestEmailVerify(Subscriber<ResultBean<Object>> subscriber,
                                   String email) {
        HashMap<String, Object> params = new HashMap<>();
        // The email is the only key, and the body goes to service.addEmployee.
        params.put("email", email);
        service.addEmployee(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    public void checkVersion(Subscriber<ResultBean<Object>> subscriber,
                             String version) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", version);
        // isWindow is always sent as 0; only the version varies, and the request goes to
        // service.updateVersionWindow.
        params.put("isWindow", 0);
        service.updateVersionWindow(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 提交修改后的员工信息
     */
    public void updateRemark(Subscriber<ResultBean<Object>> subscriber,
                             int employeeId,
                             String newNickname) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", employeeId);
        // newNickname is stored under the remark key.
        params.put("remark", newNickname);

        // updateRole sends to the same service.updateEmployeeById, so the id key selects the
        // employee and the other key decides which field changes.
        service.updateEmployeeById(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 将合伙人消息标记为已读
     */
    public void loadCurrentUser(Subscriber<ResultBean<Object>> subscriber) {
        // Calls service.markLetterBoxRead with no arguments, so no message id is sent.
        service.markLetterBoxRead()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 更新员工角色
     *
     */
    public void updateRole(Subscriber<ResultBean<Object>> subscriber,
                           int employeeId,
                           Integer roleId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", employeeId);
        // A null roleId is kept as a null map value rather than dropped.
        params.put("roleId", roleId);

        service.updateEmployeeById(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 更新指定合伙人消息的状态
     */
    public void updateStatus(Subscriber<ResultBean<Object>> subscriber,
                             int letterboxId,
                             int status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", letterboxId);
        params.put("status", status);

        // Sends id and status to service.updateLetterBox; status is passed through without range
        // checks.
        service.updateLetterBox(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 离开当前企业
     */
    public void clearCache(Subscriber<ResultBean<Object>> subscriber) {
        // Calls service.leaveCompany with no arguments.
        service.leaveCompany()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 转交企业所有权
     *
     * @param targetUserId 目标用户ID
     * @param targetEmail  目标用户邮箱
     */
    public void transferOwnership(Subscriber<ResultBean<Object>> subscriber,
                                  int targetUserId,
                                  String targetEmail) {
        HashMap<String, Object> params = new HashMap<>();
        // The new owner is sent as both ownerUserId and ownerEmail, each as given.
        params.put("ownerUserId", targetUserId);
        params.put("ownerEmail", targetEmail);

        service.handoverCompany(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 分页获取下属企业列表
     *
     * @param page     页码
     * @param pageSize 每页数量
     */
    public void getCompanyPage(Subscriber<ResultBean<List<CompanyInfoBean>>> subscriber, int page, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", pageSize);
        // Uses page/size like the other list calls, sent to service.getSubCompanyList.
        service.getSubCompanyList(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


    /**
     * 扫码后共享企业
     *
     * @param code 扫描到的二维码内容
     * @param type 共享类型
     */
    public void shareCompany(Subscriber<ResultBean<Object>> subscriber, String code, int type) {
        HashMap<String, Object> params = new HashMap<>();
        // The scanned code goes under shareCompanyCode and the share type under type, sent to
        // service.scanBinding.
        params.put("shareCompanyCode", code);
        params.put("type", type);
        service.scanBinding(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


    /**
     * 根据二维码内容获取绑定信息
     *
     * @param code 二维码内容
     */
    public void scanCode(Subscriber<ResultBean<ScanInfoBean>> subscriber, String code) {
        // The code is passed directly as an argument to service.getScanInfo, with no body map; the
        // reply is typed as ScanInfoBean.
        service.getScanInfo(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


    /**
     * 删除（注销）员工账号
     *
     * @param id 员工ID
     */
    public void deleteEmployee(Subscriber<ResultBean<Object>> subscriber, int id) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the id alone to service.unboundCompany.
        params.put("id", id);
        service.unboundCompany(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 删除企业
     *
     * @param code 企业CODE
     */
    public void deleteCompany(Subscriber<ResultBean<Object>> subscriber, String code) {
        // Passes code straight to service.updateEmployeePhoto with no body map.
        service.updateEmployeePhoto(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 搜索企业
     *
     * @param type    搜索类型
     * @param keyword 搜索关键词
     */
    public void searchCompanies(Subscriber<ResultBean<List<CompanyInfoBean>>> subscriber, int type, String keyword,
                                String filter) {
        // All three arguments, filter included, go directly to service.getSupCompanyList in that
        // order.
        service.getSupCompanyList(type, keyword, filter)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 搜索人员
     *
     * @param type    搜索类型
     * @param keyword 搜索关键词
     */
    public void searchEmployees(Subscriber<ResultBean<List<EmployeeInfoBean>>> subscriber, int type, String keyword) {
        // Type and keyword go directly to service.getSupEmpList.
        service.getSupEmpList(type, keyword)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 根据CODE获取企业信息
     *
     * @param code 企业CODE
     */
    public void queryCompanyByCode(Subscriber<ResultBean<Object>> subscriber, String code) {
        // Passes code straight to service.updateEmployeeName.
        service.updateEmployeeName(code)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取当前企业信息
     */
    public void getCurrentCompany(Subscriber<ResultBean<Object>> subscriber) {
        // Calls service.getDelCompany with no arguments.
        service.getDelCompany()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 更新企业资料
     */
    public void updateCompanyProfile(Subscriber<ResultBean<Object>> subscriber,
                                     String companyName,
                                     String companyTel,
                                     String country,
                                     String province,
                                     String city,
                                     String addr,
                                     String website,
                                     String lat,
                                     String lng,
                                     String countryLetterCode) {
        HashMap<String, Object> params = new HashMap<>();
        // coord is a separate map so lat and lng travel together as one field; both stay strings
        // as given and are not parsed as numbers.
        HashMap<String, Object> coord = new HashMap<>();
        coord.put("lng", lng);
        coord.put("lat", lat);
        params.put("companyName", companyName);
        params.put("companyTel", companyTel);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("addr", addr);
        params.put("website", website);
        // coord 以 JSON 字符串提交
        params.put("coord", GsonUtils.toPrettyJson(coord));
        params.put("countryLetterCode", countryLetterCode);

        // The body goes to service.addCompanyInfo; unlike updateCompanyInfo it carries no id key.
        service.addCompanyInfo(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 获取企业列表
     */
    public void queryCompanyList(Subscriber<ResultBean<Object>> subscriber) {
        // Calls service.deleteCompany with no arguments.
        service.deleteCompany()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 根据ID获取指定企业信息
     */
    public void queryCompany(Subscriber<ResultBean<Object>> subscriber, int id) {
        // The id goes straight to service.deleteEmployee as an argument.
        service.deleteEmployee(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 根据ID获取指定企业申请信息
     */
    public void queryCertApplication(Subscriber<ResultBean<CertApplicationBean>> subscriber, int id) {
        // The id goes to service.getCertApplication; the reply is typed as CertApplicationBean.
        service.getCertApplication(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 更新审核状态
     */
    public void updateAuditStatus(Subscriber<ResultBean<Object>> subscriber, int id, int auditStatus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("auditStatus", auditStatus);
        // auditStatus is sent as given, with the application id, to service.updateCertApplication.
        service.updateCertApplication(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * 提交企业认证申请
     */
    public void submitCompanyApplication(Subscriber<ResultBean<Object>> subscriber,
                                         int applicationCompanyId,
                                         Integer auditCompanyId,
                                         Integer applicationType,
                                         String auditCompanySalesEmail,
                                         int companyType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("applicationCompanyId", applicationCompanyId);
        // auditCompanyId and applicationType are Integer, so null is allowed and stored as a null
        // map value, while the int fields always carry a number.
        params.put("auditCompanyId", auditCompanyId);
        params.put("applicationType", applicationType);
        params.put("auditCompanySalesEmail", auditCompanySalesEmail);
        params.put("companyType", companyType);
        // The body goes to service.submitCertApplication.
        service.submitCertApplication(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


    /**
     * 更新企业信息
     */
    public void updateCompanyInfo(Subscriber<ResultBean<Object>> subscriber,
                                  int companyId,
                                  String name,
                                  String phone,
                                  String country,
                                  String province,
                                  String city,
                                  String web,
                                  String addr,
                                  String coord,
                                  String logo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", companyId);
        params.put("companyName", name);
        params.put("companyTel", phone);
        params.put("country", country);
        params.put("province", province);
        params.put("city", city);
        params.put("website", web);
        params.put("addr", addr);
        // coord here is taken as a ready string, whereas updateCompanyProfile builds it from lat
        // and lng.
        params.put("coord", coord);
        // TextUtils.isEmpty is true for null or "", so an empty logo leaves the key out entirely
        // while other empty fields are still sent.
        if (!TextUtils.isEmpty(logo)) {
            params.put("logo", logo);
        }
        // The body goes to service.updateCompanyInfo.
        service.updateCompanyInfo(ApiClient.getInstance().toRequestBody(params))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(subscriber);
    }


}
