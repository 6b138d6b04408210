/*
 * Serializable holder of two SdLanNetifBean lists named dirty and extra. Serializing it succeeds
 * only if the concrete List objects stored here are themselves Serializable.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class SdLanConfigBean implements Serializable {


    private List<SdLanNetifBean> dirty;
    private List<SdLanNetifBean> extra;

    public List<SdLanNetifBean> getDirty() {
        return dirty;
    }

    public void setDirty(List<SdLanNetifBean> dirty) {
        this.dirty = dirty;
    }

    public List<SdLanNetifBean> getExtra() {
        return extra;
    }

    public void setExtra(List<SdLanNetifBean> extra) {
        this.extra = extra;
    }
}
