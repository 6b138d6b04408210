/*
 * Holds one integer color resource identifier as a static constant.
 */
package com.dorvalin.treeview;

public final class R$color {
  public static final int debug_container_color = 2131099881;

  private R$color() {
  }
}
