/*
 * Holds one payload of type T alongside four public int result codes. The field is named result,
 * but its accessors expose it as the data property.
 */
package com.calravex.bean;

public class ResultSubscriberBean<T> {
    public final static int RESULT_CODE_SUCCESS = 0;
    public final static int RESULT_CODE_LOGIN = 1;
    public final static int RESULT_CODE_OTHER_LOGIN = 401;
    public final static int RESULT_CODE_NET_ERROR = 111;

    private T result;
    public T getData() {
        return result;
    }
    public void setData(T result) {
        this.result = result;
    }

}
