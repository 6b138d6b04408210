/*
 * Holds one language package record: a numeric id, two names, several loosely typed fields and the
 * is_choice flag, all reached through plain accessors. The class does not implement Serializable
 * and has no Gson annotations. A field-based mapper such as Gson would therefore bind keys to the
 * field names exactly as written, including is_choice.
 */
package com.calravex.bean;

public class LanguagePackageBean {


    /**
     * The file URL fields and the time, status, delete and order fields are typed Object. Their
     * runtime type depends on whatever filled them, so callers must check it before casting.
     */
    private Object androidFileUrl;
    private Object createTime;
    private Object dataStatus;
    private int id;
    private Object iosFileUrl;
    private Object isDelete;
    /**
     * is_choice is a primitive boolean, so it is false until it is set.
     */
    private boolean is_choice;
    private Object orderNum;
    private String packageName;
    private String packageNameEg;
    private Object publicFileUrl;
    private Object updateTime;

    /**
     * Is_choice() starts with a capital I, so reflection tools that look for isX or getX accessors
     * do not pick it up. Callers must invoke it by this exact name, and its matching writer is
     * setIs_choice.
     */
    public boolean Is_choice() {
        return is_choice;
    }

    public Object getAndroidFileUrl() {
        return androidFileUrl;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public Object getDataStatus() {
        return dataStatus;
    }

    public int getId() {
        return id;
    }

    public Object getIosFileUrl() {
        return iosFileUrl;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackageNameEg() {
        return packageNameEg;
    }

    public Object getPublicFileUrl() {
        return publicFileUrl;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setAndroidFileUrl(Object androidFileUrl) {
        this.androidFileUrl = androidFileUrl;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setDataStatus(Object dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIosFileUrl(Object iosFileUrl) {
        this.iosFileUrl = iosFileUrl;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    public void setIs_choice(boolean is_choice) {
        this.is_choice = is_choice;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackageNameEg(String packageNameEg) {
        this.packageNameEg = packageNameEg;
    }

    public void setPublicFileUrl(Object publicFileUrl) {
        this.publicFileUrl = publicFileUrl;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }
}
