package com.calravex.bean;

import java.io.Serializable;

/**
 * The cable test result of a port.
 */
public class LinestateBean implements Serializable {
}
