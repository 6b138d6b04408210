/*
 * Models a snapshot made of a success flag plus three nested holders: BoardBean with three
 * strings, SystemBean with numeric and string fields and four nested int pairs, and UserBean with
 * counts and a list of TopflowsBean. Every accessor only stores or returns its value, so unset
 * references read as null and unset numbers as 0. None of these classes implements Serializable,
 * so Java serialization of any of them throws NotSerializableException.
 */
package com.calravex.bean;

import java.util.List;

public class NetworkStatusBean {

    private BoardBean board;
    /**
     * Defaults to false, so a snapshot whose flag was never set reads false through isSuccess.
     */
    private boolean success;
    private SystemBean system;
    private UserBean user;

    public BoardBean getBoard() {
        return board;
    }

    public boolean isSuccess() {
        return success;
    }

    public SystemBean getSystem() {
        return system;
    }

    public UserBean getUser() {
        return user;
    }

    public void setBoard(BoardBean board) {
        this.board = board;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setSystem(SystemBean system) {
        this.system = system;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class BoardBean {

        private String version;
        private String sn;
        private String model;

        public String getVersion() {
            return version;
        }

        public String getSn() {
            return sn;
        }

        public String getModel() {
            return model;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setModel(String model) {
            this.model = model;
        }
    }

    public static class SystemBean {

        /**
         * temp is a string, cpu and uptime are doubles and the other numeric fields are ints. temp
         * therefore needs parsing before it can be compared with any number.
         */
        private String temp;
        private double cpu;
        private DiskBean disk;
        private MemoryBean memory;
        private String makefs;
        private int conn_max;
        private IfspeedBean ifspeed;
        /**
         * Multiplying this int by 1000 must widen first, as in (long) localtime * 1000, because
         * the int product overflows for any value above 2147483.
         */
        private int localtime;
        private int wanconnect;
        private FlashBean flash;
        /**
         * A double, while localtime is an int, so the two cannot be mixed without a cast. Note
         * that (int) uptime drops the fraction, turning 12.9 into 12.
         */
        private double uptime;
        private int conn_count;

        public String getTemp() {
            return temp;
        }

        public double getCpu() {
            return cpu;
        }

        public DiskBean getDisk() {
            return disk;
        }

        public MemoryBean getMemory() {
            return memory;
        }

        public String getMakefs() {
            return makefs;
        }

        public int getConn_max() {
            return conn_max;
        }

        public IfspeedBean getIfspeed() {
            return ifspeed;
        }

        public int getLocaltime() {
            return localtime;
        }

        public int getWanconnect() {
            return wanconnect;
        }

        public FlashBean getFlash() {
            return flash;
        }

        public double getUptime() {
            return uptime;
        }

        public int getConn_count() {
            return conn_count;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setCpu(double cpu) {
            this.cpu = cpu;
        }

        public void setDisk(DiskBean disk) {
            this.disk = disk;
        }

        public void setMemory(MemoryBean memory) {
            this.memory = memory;
        }

        public void setMakefs(String makefs) {
            this.makefs = makefs;
        }

        public void setConn_max(int conn_max) {
            this.conn_max = conn_max;
        }

        public void setIfspeed(IfspeedBean ifspeed) {
            this.ifspeed = ifspeed;
        }

        public void setLocaltime(int localtime) {
            this.localtime = localtime;
        }

        public void setWanconnect(int wanconnect) {
            this.wanconnect = wanconnect;
        }

        public void setFlash(FlashBean flash) {
            this.flash = flash;
        }

        public void setUptime(double uptime) {
            this.uptime = uptime;
        }

        public void setConn_count(int conn_count) {
            this.conn_count = conn_count;
        }

        /**
         * used and total are ints, so a percentage needs care: 30 / 100 in int arithmetic gives 0,
         * while 30 * 100 / 100 gives 30. A total of 0 makes int division throw
         * ArithmeticException. MemoryBean and FlashBean have the same pitfalls.
         */
        public static class DiskBean {

            private int used;
            private int total;

            public int getUsed() {
                return used;
            }

            public int getTotal() {
                return total;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }

        /**
         * Declares total before used, the reverse of DiskBean and FlashBean. Callers reach both by
         * accessor name, so the order has no effect on results.
         */
        public static class MemoryBean {

            private int total;
            private int used;

            public int getTotal() {
                return total;
            }

            public int getUsed() {
                return used;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setUsed(int used) {
                this.used = used;
            }
        }

        /**
         * Two int values that read 0 until set, so a holder that was never filled in looks the
         * same as a reading of zero.
         */
        public static class IfspeedBean {

            private int upspeed;
            private int downspeed;

            public int getUpspeed() {
                return upspeed;
            }

            public int getDownspeed() {
                return downspeed;
            }

            public void setUpspeed(int upspeed) {
                this.upspeed = upspeed;
            }

            public void setDownspeed(int downspeed) {
                this.downspeed = downspeed;
            }
        }

        public static class FlashBean {

            private int used;
            private int total;

            public int getUsed() {
                return used;
            }

            public int getTotal() {
                return total;
            }

            public void setUsed(int used) {
                this.used = used;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }

    /**
     * total, auth, online and preauth are independent ints. Nothing here keeps them consistent, so
     * for example online can exceed total if set that way.
     */
    public static class UserBean {

        private int total;
        private int auth;
        private int online;
        private int preauth;
        /**
         * Stored and returned as the same reference, with no copy. It reads null until setTopflows
         * is called, so check for null before iterating.
         */
        private List<TopflowsBean> topflows;

        public int getTotal() {
            return total;
        }

        public int getAuth() {
            return auth;
        }

        public int getOnline() {
            return online;
        }

        public int getPreauth() {
            return preauth;
        }

        public List<TopflowsBean> getTopflows() {
            return topflows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setAuth(int auth) {
            this.auth = auth;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public void setPreauth(int preauth) {
            this.preauth = preauth;
        }

        public void setTopflows(List<TopflowsBean> topflows) {
            this.topflows = topflows;
        }

        /**
         * One entry of topflows, pairing an ip string with an int flow. Nothing here sorts the
         * list, so its order is whatever order the caller supplied.
         */
        public static class TopflowsBean {

            private int flow;
            private String ip;

            public int getFlow() {
                return flow;
            }

            public String getIp() {
                return ip;
            }

            public void setFlow(int flow) {
                this.flow = flow;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }
        }
    }
}
