/*
 * Pairs a tag string with a checked flag and can produce an independent copy of itself.
 */
package com.calravex.bean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class AiBomTagBean implements Serializable {
    private String tag;
    private boolean isChecked;

    public AiBomTagBean(String tag, boolean isChecked) {
        this.tag = tag;
        this.isChecked = isChecked;
    }

    /**
     * Copies the object by writing it to an in-memory byte stream with Java serialization and
     * reading it back, which gives a new instance with equal tag and isChecked; any exception is
     * rethrown wrapped in RuntimeException.
     */
    public AiBomTagBean deepClone() {
        try {
            // 将对象写到流里
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream oo = new ObjectOutputStream(bo);
            oo.writeObject(this);
            // 从流里读出来
            ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
            ObjectInputStream oi = new ObjectInputStream(bi);
            return (AiBomTagBean) oi.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The setter is named setChecked while the field is isChecked; isChecked() reads the value
     * back.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
