/*
 * Groups alarm switches. Each of the 26 fields holds its own nested object with two independent
 * booleans, Email and Enable, and has a getter and setter named after it. The nested classes are
 * inner, not static, so each must be built against an enclosing instance, as in config.new
 * loopDetectBean(), and keeps a hidden link to that instance. All 26 fields start null. Getters
 * hand back the stored object itself, so setting a flag on a returned object changes this
 * configuration directly. The nested classes share no supertype, so no code can treat them through
 * one type.
 */
package com.calravex.bean;

public class AlarmConfigBean {
    /**
     * These fields are in upper case with underscores, and each accessor keeps the field name
     * verbatim after get or set, e.g. getCPU_USE_HIGH_DETECT, not getCpuUseHighDetect. Each stays
     * null until its setter runs, so callers must check for null before calling isEnable on it.
     */
    private cpuUseHighDetectBean CPU_USE_HIGH_DETECT;
    private deviceAlwayOfflineDetectBean DEVICE_ALWAY_OFFLINE_DETECT;
    private flowDetectBean FLOW_DETECT;
    private loopDetectBean LOOP_DETECT;
    private macTableFullDetectBean MAC_TABLE_FULL_DETECT;
    private memberUseHighDetectBean MEMBER_USE_HIGH_DETECT;
    private pktLossDetectBean PKT_LOSS_DETECT;
    private poeChipFailureDetectBean POE_CHIP_FAILURE_DETECT;
    private poePortOnoffDetectBean POE_PORT_ONOFF_DETECT;
    private poePortPowerAbnormalDetectBean POE_PORT_POWER_ABNORMAL_DETECT;
    private poePortPowerDetectBean POE_PORT_POWER_DETECT;
    private poePortStatusDetectBean POE_PORT_STATUS_DETECT;
    private poeTotalPowerOverloadDetectBean POE_TOTAL_POWER_OVERLOAD_DETECT;
    private portDetectFlowHighBean PORT_DETECT_FLOW_HIGH;
    private portDetectFlowLowBean PORT_DETECT_FLOW_LOW;
    private portStatusLinkdownDetectBean PORT_STATUS_LINKDOWN_DETECT;
    private portStatusLinkupDetectBean PORT_STATUS_LINKUP_DETECT;
    private rebootDetectBean REBOOT_DETECT;
    private sensorDetectHighBean SENSOR_DETECT_HIGH;
    private sensorDetectLowBean SENSOR_DETECT_LOW;
    private stromControlDetectBean STROM_CONTROL_DETECT;
    /**
     * From here the fields switch to lower case with underscores, and their accessors capitalize
     * only the first letter, e.g. getDevice_off and setGroup_off.
     */
    private deviceOffBean device_off;
    private deviceOnBean device_on;
    private deviceRebootBean device_reboot;
    private groupOffBean group_off;
    private sdnNetconflictBean sdn_netconflict;

    /**
     * Flag pair held by CPU_USE_HIGH_DETECT. Both booleans start false in a new instance, and
     * neither setter looks at the other, so Email can be true while Enable is false.
     */
    public class cpuUseHighDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }


    /**
     * Flag pair for DEVICE_ALWAY_OFFLINE_DETECT. It has the same two fields as every other nested
     * class here but is a distinct type, so an instance of it cannot be passed to
     * setCPU_USE_HIGH_DETECT.
     */
    public class deviceAlwayOfflineDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for FLOW_DETECT. No equals is overridden, so two instances with the same flags
     * still compare unequal, and only the same object equals itself.
     */
    public class flowDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for LOOP_DETECT. As an inner class it is created with an outer object, e.g.
     * cfg.new loopDetectBean(), and then passed to setLOOP_DETECT on that or another
     * AlarmConfigBean.
     */
    public class loopDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for MAC_TABLE_FULL_DETECT. A new instance reads isEmail() false and isEnable()
     * false until its setters run.
     */
    public class macTableFullDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for MEMBER_USE_HIGH_DETECT. The setters store whatever boolean they get with no
     * checks, so repeating setEnable(true) leaves the state unchanged.
     */
    public class memberUseHighDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for PKT_LOSS_DETECT. The same instance can be stored in more than one
     * AlarmConfigBean, and a flag change made through one is then seen by all of them.
     */
    public class pktLossDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for POE_CHIP_FAILURE_DETECT. The flags are primitive booleans and can never be
     * null, so an unset value cannot be told apart from an explicit false.
     */
    public class poeChipFailureDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for POE_PORT_ONOFF_DETECT. It is identical in shape to the other nested types
     * whose names begin with poe, yet shares no supertype with any of them.
     */
    public class poePortOnoffDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for POE_PORT_POWER_ABNORMAL_DETECT. setEnable and setEmail each write one field
     * only, so calling them in either order gives the same final state.
     */
    public class poePortPowerAbnormalDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for POE_PORT_POWER_DETECT, a type separate from the abnormal-power pair above.
     * Swapping the two in a setter call is a compile error rather than a silent mix-up.
     */
    public class poePortPowerDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for POE_PORT_STATUS_DETECT. Both flags are read through the is-prefixed getters
     * isEmail and isEnable, the usual accessor form for a primitive boolean.
     */
    public class poePortStatusDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }


    /**
     * Flag pair for POE_TOTAL_POWER_OVERLOAD_DETECT. Like the rest, it carries only the two
     * switches and no threshold or level value.
     */
    public class poeTotalPowerOverloadDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for PORT_DETECT_FLOW_HIGH. It is a separate type from the low-flow pair below, so
     * the two can be switched on or off independently.
     */
    public class portDetectFlowHighBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for PORT_DETECT_FLOW_LOW. When its field is null the whole pair is absent, which
     * callers must tell apart from a present pair with both flags false.
     */
    public class portDetectFlowLowBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for PORT_STATUS_LINKDOWN_DETECT. It is kept apart from the linkup pair below, so
     * each has its own Email and Enable switch.
     */
    public class portStatusLinkdownDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for PORT_STATUS_LINKUP_DETECT. Its isEnable() result does not depend on the
     * linkdown pair, so enabling one leaves the other false.
     */
    public class portStatusLinkupDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for REBOOT_DETECT. It is a different type and field from device_reboot further
     * down, so changing one has no effect on the other.
     */
    public class rebootDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for SENSOR_DETECT_HIGH. It is paired with the low-side type below, and each is
     * stored in its own field.
     */
    public class sensorDetectHighBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for SENSOR_DETECT_LOW. Building it still needs an enclosing object, e.g. cfg.new
     * sensorDetectLowBean(), even though it reads nothing from that object.
     */
    public class sensorDetectLowBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for STROM_CONTROL_DETECT, the last of the upper-case fields. Like the others, both
     * of its flags default to false.
     */
    public class stromControlDetectBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for device_off. It is separate from device_on below, so both can be enabled at
     * once.
     */
    public class deviceOffBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for device_on. Nothing here links it to device_off, so the two may hold any
     * combination of values.
     */
    public class deviceOnBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for device_reboot. As with every nested type, its hidden outer link is fixed at
     * construction and is not updated when it is set into another AlarmConfigBean.
     */
    public class deviceRebootBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for group_off. It stores the same two booleans and no group identifier.
     */
    public class groupOffBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * Flag pair for sdn_netconflict, the last of the 26 nested types.
     */
    public class sdnNetconflictBean {
        private boolean Email;
        private boolean Enable;

        public boolean isEmail() {
            return Email;
        }

        public boolean isEnable() {
            return Enable;
        }

        public void setEmail(boolean email) {
            this.Email = email;
        }

        public void setEnable(boolean enable) {
            this.Enable = enable;
        }
    }

    /**
     * The getters from here return the stored reference as is. They return null when the matching
     * setter was never called or was given null, and they are not in the same order as the fields.
     */
    public cpuUseHighDetectBean getCPU_USE_HIGH_DETECT() {
        return CPU_USE_HIGH_DETECT;
    }

    public deviceAlwayOfflineDetectBean getDEVICE_ALWAY_OFFLINE_DETECT() {
        return DEVICE_ALWAY_OFFLINE_DETECT;
    }

    public deviceOffBean getDevice_off() {
        return device_off;
    }

    public deviceOnBean getDevice_on() {
        return device_on;
    }

    public deviceRebootBean getDevice_reboot() {
        return device_reboot;
    }

    public flowDetectBean getFLOW_DETECT() {
        return FLOW_DETECT;
    }

    public groupOffBean getGroup_off() {
        return group_off;
    }

    public loopDetectBean getLOOP_DETECT() {
        return LOOP_DETECT;
    }

    public macTableFullDetectBean getMAC_TABLE_FULL_DETECT() {
        return MAC_TABLE_FULL_DETECT;
    }

    public memberUseHighDetectBean getMEMBER_USE_HIGH_DETECT() {
        return MEMBER_USE_HIGH_DETECT;
    }

    public pktLossDetectBean getPKT_LOSS_DETECT() {
        return PKT_LOSS_DETECT;
    }

    public poeChipFailureDetectBean getPOE_CHIP_FAILURE_DETECT() {
        return POE_CHIP_FAILURE_DETECT;
    }

    public poePortOnoffDetectBean getPOE_PORT_ONOFF_DETECT() {
        return POE_PORT_ONOFF_DETECT;
    }

    public poePortPowerAbnormalDetectBean getPOE_PORT_POWER_ABNORMAL_DETECT() {
        return POE_PORT_POWER_ABNORMAL_DETECT;
    }

    public poePortPowerDetectBean getPOE_PORT_POWER_DETECT() {
        return POE_PORT_POWER_DETECT;
    }

    public poePortStatusDetectBean getPOE_PORT_STATUS_DETECT() {
        return POE_PORT_STATUS_DETECT;
    }

    public poeTotalPowerOverloadDetectBean getPOE_TOTAL_POWER_OVERLOAD_DETECT() {
        return POE_TOTAL_POWER_OVERLOAD_DETECT;
    }

    public portDetectFlowHighBean getPORT_DETECT_FLOW_HIGH() {
        return PORT_DETECT_FLOW_HIGH;
    }

    public portDetectFlowLowBean getPORT_DETECT_FLOW_LOW() {
        return PORT_DETECT_FLOW_LOW;
    }

    public portStatusLinkdownDetectBean getPORT_STATUS_LINKDOWN_DETECT() {
        return PORT_STATUS_LINKDOWN_DETECT;
    }

    public portStatusLinkupDetectBean getPORT_STATUS_LINKUP_DETECT() {
        return PORT_STATUS_LINKUP_DETECT;
    }

    public rebootDetectBean getREBOOT_DETECT() {
        return REBOOT_DETECT;
    }

    public sensorDetectHighBean getSENSOR_DETECT_HIGH() {
        return SENSOR_DETECT_HIGH;
    }

    public sensorDetectLowBean getSENSOR_DETECT_LOW() {
        return SENSOR_DETECT_LOW;
    }

    public stromControlDetectBean getSTROM_CONTROL_DETECT() {
        return STROM_CONTROL_DETECT;
    }

    public sdnNetconflictBean getSdn_netconflict() {
        return sdn_netconflict;
    }

    /**
     * The setters replace the field reference with no null check. An object obtained earlier from
     * the getter keeps its flags but no longer belongs to this configuration.
     */
    public void setCPU_USE_HIGH_DETECT(cpuUseHighDetectBean CPU_USE_HIGH_DETECT) {
        this.CPU_USE_HIGH_DETECT = CPU_USE_HIGH_DETECT;
    }

    public void setDEVICE_ALWAY_OFFLINE_DETECT(deviceAlwayOfflineDetectBean DEVICE_ALWAY_OFFLINE_DETECT) {
        this.DEVICE_ALWAY_OFFLINE_DETECT = DEVICE_ALWAY_OFFLINE_DETECT;
    }

    public void setDevice_off(deviceOffBean device_off) {
        this.device_off = device_off;
    }

    public void setDevice_on(deviceOnBean device_on) {
        this.device_on = device_on;
    }

    public void setDevice_reboot(deviceRebootBean device_reboot) {
        this.device_reboot = device_reboot;
    }

    public void setFLOW_DETECT(flowDetectBean FLOW_DETECT) {
        this.FLOW_DETECT = FLOW_DETECT;
    }

    public void setGroup_off(groupOffBean group_off) {
        this.group_off = group_off;
    }

    public void setLOOP_DETECT(loopDetectBean LOOP_DETECT) {
        this.LOOP_DETECT = LOOP_DETECT;
    }

    public void setMAC_TABLE_FULL_DETECT(macTableFullDetectBean MAC_TABLE_FULL_DETECT) {
        this.MAC_TABLE_FULL_DETECT = MAC_TABLE_FULL_DETECT;
    }

    public void setMEMBER_USE_HIGH_DETECT(memberUseHighDetectBean MEMBER_USE_HIGH_DETECT) {
        this.MEMBER_USE_HIGH_DETECT = MEMBER_USE_HIGH_DETECT;
    }

    public void setPKT_LOSS_DETECT(pktLossDetectBean PKT_LOSS_DETECT) {
        this.PKT_LOSS_DETECT = PKT_LOSS_DETECT;
    }

    public void setPOE_CHIP_FAILURE_DETECT(poeChipFailureDetectBean POE_CHIP_FAILURE_DETECT) {
        this.POE_CHIP_FAILURE_DETECT = POE_CHIP_FAILURE_DETECT;
    }

    public void setPOE_PORT_ONOFF_DETECT(poePortOnoffDetectBean POE_PORT_ONOFF_DETECT) {
        this.POE_PORT_ONOFF_DETECT = POE_PORT_ONOFF_DETECT;
    }

    public void setPOE_PORT_POWER_ABNORMAL_DETECT(poePortPowerAbnormalDetectBean POE_PORT_POWER_ABNORMAL_DETECT) {
        this.POE_PORT_POWER_ABNORMAL_DETECT = POE_PORT_POWER_ABNORMAL_DETECT;
    }

    public void setPOE_PORT_POWER_DETECT(poePortPowerDetectBean POE_PORT_POWER_DETECT) {
        this.POE_PORT_POWER_DETECT = POE_PORT_POWER_DETECT;
    }

    public void setPOE_PORT_STATUS_DETECT(poePortStatusDetectBean POE_PORT_STATUS_DETECT) {
        this.POE_PORT_STATUS_DETECT = POE_PORT_STATUS_DETECT;
    }

    public void setPOE_TOTAL_POWER_OVERLOAD_DETECT(poeTotalPowerOverloadDetectBean POE_TOTAL_POWER_OVERLOAD_DETECT) {
        this.POE_TOTAL_POWER_OVERLOAD_DETECT = POE_TOTAL_POWER_OVERLOAD_DETECT;
    }

    public void setPORT_DETECT_FLOW_HIGH(portDetectFlowHighBean PORT_DETECT_FLOW_HIGH) {
        this.PORT_DETECT_FLOW_HIGH = PORT_DETECT_FLOW_HIGH;
    }

    public void setPORT_DETECT_FLOW_LOW(portDetectFlowLowBean PORT_DETECT_FLOW_LOW) {
        this.PORT_DETECT_FLOW_LOW = PORT_DETECT_FLOW_LOW;
    }

    public void setPORT_STATUS_LINKDOWN_DETECT(portStatusLinkdownDetectBean PORT_STATUS_LINKDOWN_DETECT) {
        this.PORT_STATUS_LINKDOWN_DETECT = PORT_STATUS_LINKDOWN_DETECT;
    }

    public void setPORT_STATUS_LINKUP_DETECT(portStatusLinkupDetectBean PORT_STATUS_LINKUP_DETECT) {
        this.PORT_STATUS_LINKUP_DETECT = PORT_STATUS_LINKUP_DETECT;
    }

    public void setREBOOT_DETECT(rebootDetectBean REBOOT_DETECT) {
        this.REBOOT_DETECT = REBOOT_DETECT;
    }

    public void setSENSOR_DETECT_HIGH(sensorDetectHighBean SENSOR_DETECT_HIGH) {
        this.SENSOR_DETECT_HIGH = SENSOR_DETECT_HIGH;
    }

    public void setSENSOR_DETECT_LOW(sensorDetectLowBean SENSOR_DETECT_LOW) {
        this.SENSOR_DETECT_LOW = SENSOR_DETECT_LOW;
    }

    public void setSTROM_CONTROL_DETECT(stromControlDetectBean STROM_CONTROL_DETECT) {
        this.STROM_CONTROL_DETECT = STROM_CONTROL_DETECT;
    }

    public void setSdn_netconflict(sdnNetconflictBean sdn_netconflict) {
        this.sdn_netconflict = sdn_netconflict;
    }
}
