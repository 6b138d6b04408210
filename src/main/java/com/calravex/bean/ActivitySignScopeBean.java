/*
 * Holds a response envelope as Gson reads it: an Integer code and statusCode, an Integer payload
 * in data, and count, message and timestamp fields typed Object that take whatever JSON type
 * arrives. It implements Serializable, so it can be written with Java object streams.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivitySignScopeBean implements Serializable {

    /**
     * Integer wrappers stay null when a key is missing, so compare with equals or null-check
     * before unboxing.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("count")
    private Object count;
    @SerializedName("data")
    private Integer data;
    @SerializedName("errorMessage")
    private Object errorMessage;
    /**
     * A JSON string arrives here as String and a number as Double, so check the type or call
     * toString before use.
     */
    @SerializedName("msg")
    private Object msg;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("timestamp")
    private Object timestamp;

    public Integer getCode() {
        return code;
    }

    public Object getCount() {
        return count;
    }

    public Integer getData() {
        return data;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public Object getMsg() {
        return msg;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public void setData(Integer data) {
        this.data = data;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }
}
