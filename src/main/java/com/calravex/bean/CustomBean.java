/*
 * Holds an enabled flag and two int lists, g2 and g5; the flag does not clear or check the lists,
 * and each list is kept by reference and is null until set.
 */
package com.calravex.bean;

import java.util.List;

public class CustomBean {

    private boolean enabled;
    private List<Integer> g2;
    private List<Integer> g5;

    public List<Integer> getG2() {
        return g2;
    }

    public List<Integer> getG5() {
        return g5;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setG2(List<Integer> g2) {
        this.g2 = g2;
    }

    public void setG5(List<Integer> g5) {
        this.g5 = g5;
    }
}
