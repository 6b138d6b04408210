package com.calravex.bean;

/**
 * A resolution choice and whether it is checked: the same picker entry as CompressionBean.
 */
public class RatioBean extends CompressionBean {
}
