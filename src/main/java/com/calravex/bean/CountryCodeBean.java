/*
 * Maps JSON describing radio sections onto Java objects through Gson: the top level carries two
 * int values and a list of sections, and each RadioBean holds one section. Keys that start with a
 * dot cannot be Java field names, so @SerializedName binds them to ordinary fields, while every
 * other key is matched by field name. Accessors only read and write fields; Gson itself fills the
 * fields directly.
 */
package com.calravex.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryCodeBean {

    /**
     * is_mac80211 and is_mtk are ints, not booleans, so they accept whatever number the JSON
     * carries, and a missing key leaves 0.
     */
    private int is_mac80211;
    private int is_mtk;
    /**
     * radio is null when the key is absent and an empty list when the JSON sends an empty array,
     * so callers have to handle both cases.
     */
    private List<RadioBean> radio;

    public int getIs_mac80211() {
        return is_mac80211;
    }

    public int getIs_mtk() {
        return is_mtk;
    }

    public List<RadioBean> getRadio() {
        return radio;
    }

    public void setIs_mac80211(int is_mac80211) {
        this.is_mac80211 = is_mac80211;
    }

    public void setIs_mtk(int is_mtk) {
        this.is_mtk = is_mtk;
    }

    public void setRadio(List<RadioBean> radio) {
        this.radio = radio;
    }

    public static class RadioBean {

        /**
         * Settings such as channel, distance and txpower are strings while others are ints; Gson
         * reads a JSON number sent for a String field as its text, but a non-numeric string sent
         * for an int field fails the whole parse.
         */
        private String band;
        private int beacon_int;
        private int bintval;
        private String channel;
        private String country;
        private String distance;
        private int dtim_period;
        private String htmode;
        private String hwmode;
        private int maxassoc;
        private int maxsta;
        private int maxtxpower;
        private String path;
        private int rejrssi;
        private int rts;
        private String txpower;
        /**
         * type holds the plain type key and is separate from sectionType, which holds the dotted
         * .type key; both can arrive in the same object.
         */
        private String type;
        /**
         * Binds the .anonymous key; without the annotation Gson would look for a key named
         * anonymous and this would stay false.
         */
        @SerializedName(".anonymous")
        private boolean anonymous;
        /**
         * Binds .index; if the key is absent the field keeps 0.
         */
        @SerializedName(".index")
        private int index;
        /**
         * Named sectionType so that it does not clash with the type field; only the annotation
         * decides which key fills it.
         */
        @SerializedName(".type")
        private String sectionType;
        @SerializedName(".name")
        private String name;

        public String getBand() {
            return band;
        }

        public int getBeacon_int() {
            return beacon_int;
        }

        public int getBintval() {
            return bintval;
        }

        public String getChannel() {
            return channel;
        }

        public String getCountry() {
            return country;
        }

        public String getDistance() {
            return distance;
        }

        public int getDtim_period() {
            return dtim_period;
        }

        public String getHtmode() {
            return htmode;
        }

        public String getHwmode() {
            return hwmode;
        }

        public int getMaxassoc() {
            return maxassoc;
        }

        public int getMaxsta() {
            return maxsta;
        }

        public int getMaxtxpower() {
            return maxtxpower;
        }

        public String getPath() {
            return path;
        }

        public int getRejrssi() {
            return rejrssi;
        }

        public int getRts() {
            return rts;
        }

        public String getTxpower() {
            return txpower;
        }

        public String getType() {
            return type;
        }

        /**
         * These accessors, whose names contain a $ and a number, are the only methods that reach
         * the four dot-key fields; each reads or writes exactly the field it returns or assigns.
         */
        public int get_$Index159() {
            return index;
        }

        public String get_$Name278() {
            return name;
        }

        public String get_$Type237() {
            return sectionType;
        }

        public boolean is_$Anonymous244() {
            return anonymous;
        }

        public void setBand(String band) {
            this.band = band;
        }

        public void setBeacon_int(int beacon_int) {
            this.beacon_int = beacon_int;
        }

        public void setBintval(int bintval) {
            this.bintval = bintval;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDtim_period(int dtim_period) {
            this.dtim_period = dtim_period;
        }

        public void setHtmode(String htmode) {
            this.htmode = htmode;
        }

        public void setHwmode(String hwmode) {
            this.hwmode = hwmode;
        }

        public void setMaxassoc(int maxassoc) {
            this.maxassoc = maxassoc;
        }

        public void setMaxsta(int maxsta) {
            this.maxsta = maxsta;
        }

        public void setMaxtxpower(int maxtxpower) {
            this.maxtxpower = maxtxpower;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setRejrssi(int rejrssi) {
            this.rejrssi = rejrssi;
        }

        public void setRts(int rts) {
            this.rts = rts;
        }

        public void setTxpower(String txpower) {
            this.txpower = txpower;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void set_$Anonymous244(boolean anonymous) {
            this.anonymous = anonymous;
        }

        public void set_$Index159(int index) {
            this.index = index;
        }

        public void set_$Name278(String name) {
            this.name = name;
        }

        /**
         * Writes sectionType, the .type value, and leaves the type field untouched.
         */
        public void set_$Type237(String sectionType) {
            this.sectionType = sectionType;
        }
    }
}
