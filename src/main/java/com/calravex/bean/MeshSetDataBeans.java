/*
 * Has the same outer shape as MeshSetDataBean: a config string, a section string and a nested
 * values object. Here the nested ValuesBeans carries three strings instead of five. Both levels
 * are Serializable, setters store their argument unchanged, and unset fields read as null.
 */
package com.calravex.bean;

import java.io.Serializable;

public class MeshSetDataBeans implements Serializable {


    private String config;
    private String section;
    private ValuesBeans values;

    public String getConfig() {
        return config;
    }

    public String getSection() {
        return section;
    }

    public ValuesBeans getValues() {
        return values;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setValues(ValuesBeans values) {
        this.values = values;
    }

    /**
     * Keeps proto, username and password as plain strings with no checks, so an empty or null
     * value set here comes back unchanged from its getter.
     */
    public static class ValuesBeans implements Serializable {


        private String proto;
        private String username;
        private String password;

        public String getProto() {
            return proto;
        }

        public void setProto(String proto) {
            this.proto = proto;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
