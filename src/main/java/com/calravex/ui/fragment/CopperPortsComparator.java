/*
 * Orders products by copper port count, larger counts first, for the fragment's sort; neither
 * constructor keeps state.
 */
package com.calravex.ui.fragment;

import com.calravex.bean.AtUseProductBean;

import java.util.Comparator;

public class CopperPortsComparator implements Comparator<AtUseProductBean> {
    public CopperPortsComparator() {
    }

    public CopperPortsComparator(ProductInnerFragment productInnerFragment) {
    }

    @Override
    public int compare(AtUseProductBean s1, AtUseProductBean s2) {
        return s2.getCopperPorts() - s1.getCopperPorts();
    }
}
