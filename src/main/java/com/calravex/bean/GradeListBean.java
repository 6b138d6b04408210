/*
 * Holds one grade entry that Gson can fill from JSON, with each field tied to its key by
 * @SerializedName and plain accessors that store and return values unchanged.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GradeListBean implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("gradeName")
    private String gradeName;
    @SerializedName("gradeIntegral")
    private int gradeIntegral;
    @SerializedName("grade")
    private int grade;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createBy")
    private String createBy;
    @SerializedName("updateTime")
    private String updateTime;
    /**
     * Typed Object, so it holds whatever Gson builds for the JSON value, such as a String,
     * Boolean, Double or map, or null when the key is absent; check its type before use.
     */
    @SerializedName("isDelete")
    private Object isDelete;

    public int getId() {
        return id;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getGradeIntegral() {
        return gradeIntegral;
    }

    public int getGrade() {
        return grade;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Object getIsDelete() {
        return isDelete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public void setGradeIntegral(int gradeIntegral) {
        this.gradeIntegral = gradeIntegral;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setIsDelete(Object isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Prints only id, gradeName, gradeIntegral and grade, and puts quotes around the two int
     * values. For example, id 3, gradeName Gold, gradeIntegral 500 and grade 2 give
     * GradeListBean{id=3, gradeName='Gold', gradeIntegral='500', grade='2'}.
     */
    @Override
    public String toString() {
        return "GradeListBean{" +
                "id=" + id +
                ", gradeName='" + gradeName + '\'' +
                ", gradeIntegral='" + gradeIntegral + '\'' +
                ", grade='" + grade + '\'' +
                '}';
    }
}
