package com.google.android.libraries.maps.ids;

import com.google.android.libraries.maps.events.EventKey;
import com.google.android.libraries.maps.ge.zza;
import com.google.android.libraries.maps.gh.zzag;
import com.google.android.libraries.maps.gh.zzao;
import com.google.android.libraries.maps.ij.zzaa;
import com.google.android.libraries.maps.jb.zzg;
import com.google.android.libraries.maps.state.ClientState;

import java.util.List;

/** Creates derived ids and event keys for clients. */
public interface IdFactory {

  /** Creates a derived id for the given request. */
  DerivedId createId(zzag request);

  zzaa<zzg> getListeners();

  /** Returns the event key for the given message. */
  EventKey toEventKey(zzao message);

  int countFor(zza owner);

  /** Returns the event keys for the given client states. */
  List<EventKey> resolveAll(ClientState... states);

  /**
   * Deprecated; the contract of reset is left to implementations.
   */
  @Deprecated void reset();
}
