/*
 * Declares integer view-id resource constants, each a static final int that can be passed wherever
 * a resource id is expected.
 */
package com.dorvalin.treeview;

public final class R$id {
  public static final int edit_and_dragging = 2131362299;

  public static final int item_holder = 2131362690;

  public static final int mark_remove_views = 2131363013;

  public static final int node_delta_location = 2131363145;

  public static final int node_final_location = 2131363146;

  public static final int node_pre_location = 2131363147;

  public static final int node_trans_animator = 2131363149;

  public static final int relative_locations = 2131363457;

  public static final int target_location_on_viewport = 2131363865;

  public static final int target_node = 2131363866;

  public static final int target_node_final_location = 2131363867;

  public static final int the_hit_target = 2131363903;

  /**
   * Private so that the class is only used through its static constants.
   */
  private R$id() {
  }
}
