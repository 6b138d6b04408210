/*
 * Pairs an int level with a Set of serial strings, which keeps each serial at most once; the set
 * is stored and returned by reference.
 */
package com.calravex.bean;

import java.util.Set;

public class ApGroupBean {
    private int level;
    private Set<String> sn;

    public int getLevel() {
        return level;
    }

    public Set<String> getSn() {
        return sn;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSn(Set<String> sn) {
        this.sn = sn;
    }
}
