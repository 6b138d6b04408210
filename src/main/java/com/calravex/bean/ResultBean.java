/*
 * Wraps a response as a numeric code, a msg string, a typed data payload and a count, with
 * constants for the codes callers compare against.
 */
package com.calravex.bean;

public class ResultBean<T>{

    public static final int RESULT_CODE_LOGIN = 1;  //登录
    /**
     * Both 0 and 200 are marked as success, so a success check has to accept either constant.
     */
    public static final int RESULT_CODE_SUCCESS = 0;  //操作成功
    public static final int RESULT_CODE_SUCCESS_200 = 200;  //操作成功
    public static final int RESULT_CODE_NET_ERROR = 111;  //网络
    public static final int RESULT_CODE_REDIRECT =307;  //重定向
    public static final int RESULT_CODE_SERVER_BUSY = 1002;  //服务器繁忙
    public static final int RESULT_CODE_SERVER_ERROR = 1001;  //服务器错误
    public static final int RESULT_CODE_DATABASE_ERROR = 1003;  //数据库错误
    public static final int RESULT_CODE_OTHER_LOGIN = 401;  //其他地方登录
    public static final int RESULT_CODE_PARAMETER_BINDING_ERROR = 1004;  //参数绑定错误
    public static final int RESULT_CODE_PARAMETER_FORMAT_ERROR = 1005;  //参数格式错误
    public static final int RESULT_CODE_EMAIL_ILLEGAL = 200011;  //用户名不合法
    public static final int RESULT_CODE_EMAIL_EXIST = 200012;  //用户名存在
    public static final int RESULT_CODE_EMAIL_MAST = 200016;  //用户名格式错误
    /**
     * code reads 0 until set, which equals RESULT_CODE_SUCCESS, so an unset code looks like
     * success.
     */
    private int code;
    private String msg;
    /**
     * T fixes the payload type per use, so one class carries any payload. data stays null until
     * set.
     */
    private T data;
    /**
     * count is independent of data. Nothing here sets it from the payload's size.
     */
    private int count;



    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getCount() {
        return count;
    }



    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
