/*
 * Holds a solar controller's reading: its own address, the list of addresses found, a status
 * block, and a setting block for alarms and config. The outer bean and its status are read-only
 * here; only the alarm flags have setters. The nested objects and the address list are null when
 * absent.
 */
package com.calravex.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A solar controller: its address, the addresses found, its status and alarm settings.
 */
public class SolarBean {
    private int addr;
    /**
     * getAddrs returns the stored list itself, or null if absent.
     */
    private List<Integer> addrs;
    private StatusBean status;
    private SettingBean setting;

    public int getAddr() {
        return addr;
    }

    public List<Integer> getAddrs() {
        return addrs;
    }

    public StatusBean getStatus() {
        return status;
    }

    public SettingBean getSetting() {
        return setting;
    }

    /**
     * Most status values are ints that read 0 when absent, so a missing value cannot be told from
     * a real zero reading.
     */
    public static class StatusBean {
        private boolean online;
        private int battery;
        private int workmode;
        private int pv;
        private int load;
        private double voltage;
        /**
         * The two currents are Doubles, so they stay null when absent, unlike voltage, which reads
         * 0.0. Unboxing a null current into a double throws NullPointerException.
         */
        private Double charging_current;
        private Double discharging_current;
        private int temperature;
        private int version;
        private int dc;
        private int discharging_time;
        private int model;

        public boolean isOnline() {
            return online;
        }

        public int getBattery() {
            return battery;
        }

        public int getWorkmode() {
            return workmode;
        }

        public int getPv() {
            return pv;
        }

        public int getLoad() {
            return load;
        }

        public double getVoltage() {
            return voltage;
        }

        public Double getCharging_current() {
            return charging_current;
        }

        public Double getDischarging_current() {
            return discharging_current;
        }

        public int getTemperature() {
            return temperature;
        }

        public int getVersion() {
            return version;
        }

        public int getDc() {
            return dc;
        }

        public int getDischarging_time() {
            return discharging_time;
        }

        public int getModel() {
            return model;
        }
    }

    public static class SettingBean {
        private AlarmBean alarm;
        private ConfigBean config;

        public AlarmBean getAlarm() {
            return alarm;
        }

        public ConfigBean getConfig() {
            return config;
        }

        /**
         * The alarm flags default to false and can be set; the three lists start empty rather than
         * null.
         */
        public static class AlarmBean {
            private boolean enable;
            private boolean email;
            /**
             * The getters return these lists themselves, so adding to a returned list changes the
             * bean. A list becomes null only if the field itself is replaced with null.
             */
            private List<Integer> capacity_high = new ArrayList<>();
            private List<Integer> capacity_low = new ArrayList<>();
            private List<String> charge_status = new ArrayList<>();

            public boolean isEnable() {
                return enable;
            }

            public boolean isEmail() {
                return email;
            }

            public List<Integer> getCapacity_high() {
                return capacity_high;
            }

            public List<Integer> getCapacity_low() {
                return capacity_low;
            }

            public List<String> getCharge_status() {
                return charge_status;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public void setEmail(boolean email) {
                this.email = email;
            }
        }

        /**
         * This class has no fields, so it carries no values.
         */
        public static class ConfigBean {
        }
    }
}
