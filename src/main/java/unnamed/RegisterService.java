package unnamed;

import com.calravex.bean.ResultBean;
import com.calravex.bean.TokenBean;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The older user endpoints behind RegisterApi: SMS codes, registration, login and password reset
 * by user name. Paths are relative, like the other interfaces.
 */
public interface RegisterService {

    //发送短信验证码
    @POST("user/sendSms")
    Observable<ResultBean<Object>> sendSms(@Body RequestBody body);

    //注册
    @POST("user/register")
    Observable<ResultBean<TokenBean>> register(@Body RequestBody body);

    //登录
    @POST("user/login")
    Observable<ResultBean<TokenBean>> login(@Body RequestBody body);

    //重置密码
    @POST("user/resetPassword")
    Observable<ResultBean<Object>> resetPassword(@Body RequestBody body);
}
