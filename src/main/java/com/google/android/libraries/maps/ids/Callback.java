package com.google.android.libraries.maps.ids;

/** A listener that is notified without arguments. */
public interface Callback {

  /**
   * Takes no arguments, so any context a listener needs must be captured by it.
   */
  void onEvent();
}
