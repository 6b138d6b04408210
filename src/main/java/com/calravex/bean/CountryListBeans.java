/*
 * Holds one country entry as strings plus an int id: names and abbreviations, letter and number
 * codes, remarks, and who created or updated it and when. All accessors pass values in and out
 * unchanged, and nothing links the codes to each other or checks their format.
 */
package com.calravex.bean;

public class CountryListBeans {
    private String chineseAbbreviation;
    private String createBy;
    /**
     * createTime and updateTime are raw strings; no date parsing happens here, so a badly
     * formatted value is stored without error.
     */
    private String createTime;
    /**
     * delFlag is a string, not a boolean, and the class neither interprets it nor filters entries
     * by it; callers decide what its values mean.
     */
    private String delFlag;
    private String englishAbbreviation;
    private String englishFullName;
    /**
     * id is a primitive int, so an entry with no id reads 0.
     */
    private int id;
    private String localAbbreviation;
    /**
     * numberCode is a string, so it keeps any leading zeros that an int would drop.
     */
    private String numberCode;
    private String remarks;
    /**
     * threeLetterCode and twoLetterCode are separate strings; nothing here derives one from the
     * other or checks their lengths.
     */
    private String threeLetterCode;
    private String twoLetterCode;
    private String updateBy;
    private String updateTime;

    public String getChineseAbbreviation() {
        return chineseAbbreviation;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEnglishAbbreviation() {
        return englishAbbreviation;
    }

    public String getEnglishFullName() {
        return englishFullName;
    }

    public int getId() {
        return id;
    }

    public String getLocalAbbreviation() {
        return localAbbreviation;
    }

    public String getNumberCode() {
        return numberCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getThreeLetterCode() {
        return threeLetterCode;
    }

    public String getTwoLetterCode() {
        return twoLetterCode;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setChineseAbbreviation(String chineseAbbreviation) {
        this.chineseAbbreviation = chineseAbbreviation;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEnglishAbbreviation(String englishAbbreviation) {
        this.englishAbbreviation = englishAbbreviation;
    }

    public void setEnglishFullName(String englishFullName) {
        this.englishFullName = englishFullName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocalAbbreviation(String localAbbreviation) {
        this.localAbbreviation = localAbbreviation;
    }

    public void setNumberCode(String numberCode) {
        this.numberCode = numberCode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setThreeLetterCode(String threeLetterCode) {
        this.threeLetterCode = threeLetterCode;
    }

    public void setTwoLetterCode(String twoLetterCode) {
        this.twoLetterCode = twoLetterCode;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


}
