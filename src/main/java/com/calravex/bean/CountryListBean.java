package com.calravex.bean;

/**
 * A Wi-Fi country of the mesh router: its key, code and name.
 */
public class CountryListBean {
    private String key;
    private String code;
    private String country;

    public String getKey() {
        return key;
    }

    public String getCountry() {
        return country;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
