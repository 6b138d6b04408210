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

/**
 * Every endpoint answers with a ResultBean wrapped in li2. All paths are relative and carry no
 * leading slash. Only the two version endpoints start with "api/". updateEmployeeName and
 * updateEmployeePhoto post to the same path, "employeeInfo/updateEmployeeInfo", and each sends a
 * single named field. The key "Name" is capitalised, unlike every other key here, and it must
 * match the server's name exactly. markLetterBoxRead and getLetterBoxCount use the same annotation
 * as the read-only getters, although the read-marking route has "update" in its name.
 */
public interface ServerApi {


    //添加企业信息
    @vt2("companyInfo/addCompanyInfo")
    li2<ResultBean<Object>> addCompanyInfo(@vq ae3 body);

    //更新企业信息
    @vt2("companyInfo/updateCompanyInfo")
    li2<ResultBean<Object>> updateCompanyInfo(@vq ae3 body);


    //获取企业信息
    @da1("companyInfo/getCompanyInfo")
    li2<ResultBean<CompanyInfoBean>> getCompanyInfo();

    //获取企业代码
    @da1("companyInfo/getCompanyCode")
    li2<ResultBean<Object>> getCompanyCode();

    //获取上级企业列表
    @da1("companyInfo/getSupCompanyList")
    li2<ResultBean<List<CompanyInfoBean>>> getSupCompanyList(@c93("type") int type, @c93("companyName") String companyName, @c93("country") String country);

    //添加员工信息
    @vt2("employeeInfo/addEmployee")
    li2<ResultBean<Object>> addEmployee(@vq ae3 body);

    //获取员工信息
    @da1("employeeInfo/getEmployeeInfo")
    li2<ResultBean<EmployeeInfoBean>> getEmployeeInfo();

    //更新员工信息
    @vt2("employeeInfo/updateEmployeeInfo")
    li2<ResultBean<Object>> updateEmployeeName(@c93("Name") String name);

    //更新员工头像
    @vt2("employeeInfo/updateEmployeeInfo")
    li2<ResultBean<Object>> updateEmployeePhoto(@c93("photo") String photo);

    //获取员工列表
    @vt2("employeeInfo/getEmployeeList")
    li2<ResultBean<List<EmployeeListBean>>> getEmployeeList(@vq ae3 body);

    //获取子公司
    @vt2("companyInfo/getSubList")
    li2<ResultBean<List<CompanyInfoBean>>> getSubCompanyList(@vq ae3 body);

    //扫码绑定
    @vt2("companyInfo/scanBinding")
    li2<ResultBean<Object>> scanBinding(@vq ae3 body);

    //更新员工信息
    @vt2("employeeInfo/updateEmployeeById")
    li2<ResultBean<Object>> updateEmployeeById(@vq ae3 body);

    //获取认证申请
    @da1("certificationApplication/getCertApplication")
    li2<ResultBean<CertApplicationBean>> getCertApplication(@c93("companyId") int companyId);

    //提交认证申请
    @vt2("certificationApplication/certApplication")
    li2<ResultBean<Object>> submitCertApplication(@vq ae3 body);

    //获取邮箱消息列表
    @vt2("letterBox/getLetterBoxList")
    li2<ResultBean<List<PartnershipMessageBean>>> getLetterBoxList(@vq ae3 body);

    //更新邮箱消息
    @vt2("letterBox/updateLetterBox")
    li2<ResultBean<Object>> updateLetterBox(@vq ae3 body);

    //更新认证申请
    @vt2("certificationApplication/updateCertApplication")
    li2<ResultBean<Object>> updateCertApplication(@vq ae3 body);


    //获取员工
    @da1("employeeInfo/getSupEmpList")
    li2<ResultBean<List<EmployeeInfoBean>>> getSupEmpList(@c93("companyId") int companyId, @c93("email") String email);

    //获取扫码信息
    @da1("companyInfo/scanInfo")
    li2<ResultBean<ScanInfoBean>> getScanInfo(@c93("shareCompanyCode") String shareCompanyCode);


    //上传错误日志
    @vt2("appErrorLog/addErrorLog")
    li2<ResultBean<Object>> addErrorLog(@vq ae3 body);

    //查询版本号
    @vt2("api/versionManagement/queryVersion")
    li2<ResultBean<QueryVersionBean>> queryVersion(@vq ae3 body);

    //查询被删除的公司
    @da1("companyInfo/getDelCompany")
    li2<ResultBean<Object>> getDelCompany();

    //退出企业
    @oh0("employeeInfo/outCompany")
    li2<ResultBean<Object>> leaveCompany();

    //删除员工
    @oh0("employeeInfo/delEmployee")
    li2<ResultBean<Object>> deleteEmployee(@c93("empId") int empId);

    //删除企业
    @oh0("companyInfo/delCompany")
    li2<ResultBean<Object>> deleteCompany();

    //解绑企业
    @vt2("companyInfo/unboundCompany")
    li2<ResultBean<Object>> unboundCompany(@vq ae3 body);

    //公司转让
    @vt2("companyInfo/handoverCompany")
    li2<ResultBean<Object>> handoverCompany(@vq ae3 body);

    //消息个数
    @da1("letterBox/getLetterBoxCount")
    li2<ResultBean<Object>> getLetterBoxCount();

    //发送已读消息
    @da1("letterBox/updateReadLetterBox")
    li2<ResultBean<Object>> markLetterBoxRead();


    //更新版本弹窗
    @vt2("api/versionManagement/updateWindow")
    li2<ResultBean<Object>> updateVersionWindow(@vq ae3 body);

}
