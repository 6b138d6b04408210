/*
 * Holds two separate lists of MessageBean, Recv and Send. It is Serializable, so both lists and
 * their elements are written out with the bean.
 */
package com.calravex.bean;

import java.io.Serializable;
import java.util.List;

public class RequestMessageBean implements Serializable {

    /**
     * The lists are stored and returned by reference and stay null until their setters run.
     */
    private List<MessageBean> Recv;
    private List<MessageBean> Send;

    public List<MessageBean> getRecv() {
        return Recv;
    }

    public List<MessageBean> getSend() {
        return Send;
    }

    public void setRecv(List<MessageBean> Recv) {
        this.Recv = Recv;
    }

    public void setSend(List<MessageBean> Send) {
        this.Send = Send;
    }


}
