/*
 * Holds string constants that name device alarm types, for code that passes or compares alarm
 * types as plain strings. In the upper-case group each value is identical to its constant's name.
 * The final group uses shorter lower-case values, so no string from one group equals one from the
 * other.
 */
package com.calravex.config;

public class AlarmConfig {

    // 设备告警类型
    public static final String CPU_USE_HIGH_DETECT = "CPU_USE_HIGH_DETECT";
    public static final String MEMBER_USE_HIGH_DETECT = "MEMBER_USE_HIGH_DETECT";
    public static final String PORT_STATUS_LINKUP_DETECT = "PORT_STATUS_LINKUP_DETECT";
    public static final String PORT_STATUS_LINKDOWN_DETECT = "PORT_STATUS_LINKDOWN_DETECT";
    public static final String POE_PORT_STATUS_DETECT = "POE_PORT_STATUS_DETECT";
    public static final String POE_PORT_ONOFF_DETECT = "POE_PORT_ONOFF_DETECT";
    public static final String LOOP_DETECT = "LOOP_DETECT";
    public static final String STROM_CONTROL_DETECT = "STROM_CONTROL_DETECT";
    public static final String PKT_LOSS_DETECT = "PKT_LOSS_DETECT";
    public static final String FLOW_DETECT = "FLOW_DETECT";
    public static final String MAC_TABLE_FULL_DETECT = "MAC_TABLE_FULL_DETECT";
    public static final String DEVICE_ALWAY_OFFLINE_DETECT = "DEVICE_ALWAY_OFFLINE_DETECT";
    public static final String REBOOT_DETECT = "REBOOT_DETECT";
    public static final String POE_PORT_POWER_DETECT = "POE_PORT_POWER_DETECT"; // 端口供电超标告警
    public static final String POE_TOTAL_POWER_OVERLOAD_DETECT = "POE_TOTAL_POWER_OVERLOAD_DETECT"; // POE整机供电超标
    public static final String SENSOR_DETECT_HIGH = "SENSOR_DETECT_HIGH"; // 传感器使用率过高
    public static final String SENSOR_DETECT_LOW = "SENSOR_DETECT_LOW"; // 传感器使用率过低
    public static final String POE_PORT_POWER_ABNORMAL_DETECT = "POE_PORT_POWER_ABNORMAL_DETECT"; //  端口上电功耗异常
    public static final String POE_CHIP_FAILURE_DETECT = "POE_CHIP_FAILURE_DETECT"; // 芯片异常告警
    public static final String PORT_DETECT_FLOW_HIGH = "PORT_DETECT_FLOW_HIGH"; // 端口流量过高
    public static final String PORT_DETECT_FLOW_LOW = "PORT_DETECT_FLOW_LOW"; // 端口流量过低

    /**
     * From here on the values are lower-case and differ from the constant names; for example
     * DEVICE_ON holds "device_on", so code receiving these values must match the lower-case form.
     */
    public static final String SDN_NETCONFLICT = "sdn_netconflict"; // sdn网络冲突监控
    public static final String DEVICE_ON = "device_on";
    public static final String DEVICE_OFF = "device_off";
    public static final String DEVICE_REBOOT = "device_reboot";
    public static final String GROUP_OFF = "group_off";
    public static final String DEVICE_SOLAR = "device_solar"; // 太阳能


}
