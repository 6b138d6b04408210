package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApplyActivityBean implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("count")
    private Object count;
    @SerializedName("data")
    private Integer data;
    @SerializedName("errorMessage")
    private Object errorMessage;
    @SerializedName("msg")
    private Object msg;
    @SerializedName("statusCode")
    private Integer statusCode;
    @SerializedName("timestamp")
    private Object timestamp;

    /**
     * @return The code
     */
    public Integer getCode() {
        return code;
    }

    /**
     * @param code The code
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * @return The count
     */
    public Object getCount() {
        return count;
    }

    /**
     * @param count The count
     */
    public void setCount(Object count) {
        this.count = count;
    }

    /**
     * @return The data
     */
    public Integer getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(Integer data) {
        this.data = data;
    }

    /**
     * @return The errorMessage
     */
    public Object getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage The errorMessage
     */
    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return The msg
     */
    public Object getMsg() {
        return msg;
    }

    /**
     * @param msg The msg
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * @return The statusCode
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The statusCode
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return The timestamp
     */
    public Object getTimestamp() {
        return timestamp;
    }

    /**
     * @param timestamp The timestamp
     */
    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }
}
