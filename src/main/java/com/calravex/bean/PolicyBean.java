package com.calravex.bean;

import java.io.Serializable;

/**
 * A switch port's policy.
 */
public class PolicyBean implements Serializable {
}
