package unnamed;

import com.calravex.bean.CertApplicationBean;
import com.calravex.bean.CompanyInfoBean;
import com.calravex.bean.EmployeeInfoBean;
import com.calravex.bean.EmployeeListBean;
import com.calravex.bean.PartnershipMessageBean;
import com.calravex.bean.QueryVersionBean;
import com.calravex.bean.ResultBean;
import com.calravex.bean.ScanInfoBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Every endpoint answers with a ResultBean wrapped in Observable. All paths are relative and carry no
 * leading slash. Only the two version endpoints start with "api/". updateEmployeeName and
 * updateEmployeePhoto post to the same path, "employeeInfo/updateEmployeeInfo", and each sends a
 * single named field. The key "Name" is capitalised, unlike every other key here, and it must
 * match the server's name exactly. markLetterBoxRead and getLetterBoxCount use the same annotation
 * as the read-only getters, although the read-marking route has "update" in its name.
 */
public interface ServerApi {


    //添加企业信息
    @POST("companyInfo/addCompanyInfo")
    Observable<ResultBean<Object>> addCompanyInfo(@Body RequestBody body);

    //更新企业信息
    @POST("companyInfo/updateCompanyInfo")
    Observable<ResultBean<Object>> updateCompanyInfo(@Body RequestBody body);


    //获取企业信息
    @GET("companyInfo/getCompanyInfo")
    Observable<ResultBean<CompanyInfoBean>> getCompanyInfo();

    //获取企业代码
    @GET("companyInfo/getCompanyCode")
    Observable<ResultBean<Object>> getCompanyCode();

    //获取上级企业列表
    @GET("companyInfo/getSupCompanyList")
    Observable<ResultBean<List<CompanyInfoBean>>> getSupCompanyList(@Query("type") int type, @Query("companyName") String companyName, @Query("country") String country);

    //添加员工信息
    @POST("employeeInfo/addEmployee")
    Observable<ResultBean<Object>> addEmployee(@Body RequestBody body);

    //获取员工信息
    @GET("employeeInfo/getEmployeeInfo")
    Observable<ResultBean<EmployeeInfoBean>> getEmployeeInfo();

    //更新员工信息
    @POST("employeeInfo/updateEmployeeInfo")
    Observable<ResultBean<Object>> updateEmployeeName(@Query("Name") String name);

    //更新员工头像
    @POST("employeeInfo/updateEmployeeInfo")
    Observable<ResultBean<Object>> updateEmployeePhoto(@Query("photo") String photo);

    //获取员工列表
    @POST("employeeInfo/getEmployeeList")
    Observable<ResultBean<List<EmployeeListBean>>> getEmployeeList(@Body RequestBody body);

    //获取子公司
    @POST("companyInfo/getSubList")
    Observable<ResultBean<List<CompanyInfoBean>>> getSubCompanyList(@Body RequestBody body);

    //扫码绑定
    @POST("companyInfo/scanBinding")
    Observable<ResultBean<Object>> scanBinding(@Body RequestBody body);

    //更新员工信息
    @POST("employeeInfo/updateEmployeeById")
    Observable<ResultBean<Object>> updateEmployeeById(@Body RequestBody body);

    //获取认证申请
    @GET("certificationApplication/getCertApplication")
    Observable<ResultBean<CertApplicationBean>> getCertApplication(@Query("companyId") int companyId);

    //提交认证申请
    @POST("certificationApplication/certApplication")
    Observable<ResultBean<Object>> submitCertApplication(@Body RequestBody body);

    //获取邮箱消息列表
    @POST("letterBox/getLetterBoxList")
    Observable<ResultBean<List<PartnershipMessageBean>>> getLetterBoxList(@Body RequestBody body);

    //更新邮箱消息
    @POST("letterBox/updateLetterBox")
    Observable<ResultBean<Object>> updateLetterBox(@Body RequestBody body);

    //更新认证申请
    @POST("certificationApplication/updateCertApplication")
    Observable<ResultBean<Object>> updateCertApplication(@Body RequestBody body);


    //获取员工
    @GET("employeeInfo/getSupEmpList")
    Observable<ResultBean<List<EmployeeInfoBean>>> getSupEmpList(@Query("companyId") int companyId, @Query("email") String email);

    //获取扫码信息
    @GET("companyInfo/scanInfo")
    Observable<ResultBean<ScanInfoBean>> getScanInfo(@Query("shareCompanyCode") String shareCompanyCode);


    //上传错误日志
    @POST("appErrorLog/addErrorLog")
    Observable<ResultBean<Object>> addErrorLog(@Body RequestBody body);

    //查询版本号
    @POST("api/versionManagement/queryVersion")
    Observable<ResultBean<QueryVersionBean>> queryVersion(@Body RequestBody body);

    //查询被删除的公司
    @GET("companyInfo/getDelCompany")
    Observable<ResultBean<Object>> getDelCompany();

    //退出企业
    @DELETE("employeeInfo/outCompany")
    Observable<ResultBean<Object>> leaveCompany();

    //删除员工
    @DELETE("employeeInfo/delEmployee")
    Observable<ResultBean<Object>> deleteEmployee(@Query("empId") int empId);

    //删除企业
    @DELETE("companyInfo/delCompany")
    Observable<ResultBean<Object>> deleteCompany();

    //解绑企业
    @POST("companyInfo/unboundCompany")
    Observable<ResultBean<Object>> unboundCompany(@Body RequestBody body);

    //公司转让
    @POST("companyInfo/handoverCompany")
    Observable<ResultBean<Object>> handoverCompany(@Body RequestBody body);

    //消息个数
    @GET("letterBox/getLetterBoxCount")
    Observable<ResultBean<Object>> getLetterBoxCount();

    //发送已读消息
    @GET("letterBox/updateReadLetterBox")
    Observable<ResultBean<Object>> markLetterBoxRead();


    //更新版本弹窗
    @POST("api/versionManagement/updateWindow")
    Observable<ResultBean<Object>> updateVersionWindow(@Body RequestBody body);

}
