package com.calravex.bean;

import java.io.Serializable;

/**
 * The radio plan of one access point.
 */
public class PlanresultBean implements Serializable {
}
