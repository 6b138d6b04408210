package unnamed;

import com.calravex.bean.ResultBean;
import com.calravex.bean.LoginTokenBean;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Account endpoints: verification codes, registration, login and the signed-in account. Paths are
 * relative, like the other interfaces. Both code requests post to "account/sendVerifyCode".
 */
public interface AccountService {

    //发送验证码
    @POST("account/sendVerifyCode")
    Observable<ResultBean<Object>> sendVerifyCode(@Body RequestBody body);

    //邮箱注册
    @POST("account/registerByEmail")
    Observable<ResultBean<Object>> registerByEmail(@Body RequestBody body);

    //登录
    @POST("account/login")
    Observable<ResultBean<LoginTokenBean>> login(@Body RequestBody body);

    //修改密码
    @POST("account/changePassword")
    Observable<ResultBean<Object>> changePassword(@Body RequestBody body);

    //更新用户信息
    @POST("account/updateInfo")
    Observable<ResultBean<Object>> updateInfo(@Body RequestBody body);

    //退出登录
    @POST("account/logout")
    Observable<ResultBean<Object>> logout(@Query("loginDevice") String loginDevice);

    //扫码登录
    @POST("account/scanLogin")
    Observable<ResultBean<Object>> scanLogin(@Query("qrCode") String qrCode, @Query("operationType") int operationType);
}
