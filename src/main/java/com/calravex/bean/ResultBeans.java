/*
 * Wraps a typed payload in a field named status, exposed through getData and setData, and repeats
 * five of ResultBean's code constants with the same values.
 */
package com.calravex.bean;

public class ResultBeans<T>{

    public static final int RESULT_CODE_LOGIN = 1;  //登录
    public static final int RESULT_CODE_SUCCESS = 0;  //操作成功
    public static final int RESULT_CODE_SUCCESS_200 = 200;  //操作成功
    public static final int RESULT_CODE_NET_ERROR = 111;  //网络
    public static final int RESULT_CODE_OTHER_LOGIN = 401;  //其他地方登录



    /**
     * The accessor names say data but the field is status. Field-based mapping sees status, while
     * JavaBeans property introspection sees data.
     */
    private T status;


    public T getData() {
        return status;
    }


    public void setData(T data) {
        this.status = data;
    }
}
