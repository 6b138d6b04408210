package com.google.android.libraries.maps.ids;

import com.google.android.libraries.maps.events.EventKey;
import com.google.android.libraries.maps.ge.zza;
import com.google.android.libraries.maps.ij.zzae;

/** A client identifier that is derived from an EventKey. */
public final class DerivedId extends OpaqueId {

  private DerivedId(String value) {
    super(value);
  }

  /** Creates a new DerivedId for the given event key. */
  public static DerivedId create(zza owner, EventKey key) {
    zzae.zza(owner);

    // A null key is accepted and gives an id backed by a null value.
    return new DerivedId(key != null ? key.key : null);
  }

  static {
    zzae.zza(zza.I_AM_THE_FRAMEWORK);
    new DerivedId(null);
  }
}
