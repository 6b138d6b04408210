package com.calravex.ui.fragment;

import com.calravex.bean.AtUseProductBean;

import java.util.Comparator;

/**
 * Orders products by copper port count, highest first.
 */
public class CopperPortsComparator implements Comparator<AtUseProductBean> {

    @Override
    public int compare(AtUseProductBean o1, AtUseProductBean o2) {
        return o2.getCopperPorts() - o1.getCopperPorts();
    }
}
