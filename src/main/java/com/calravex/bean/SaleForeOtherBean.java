package com.calravex.bean;

import java.io.Serializable;

/**
 * Another product compared with a product.
 */
public class SaleForeOtherBean implements Serializable {
}
