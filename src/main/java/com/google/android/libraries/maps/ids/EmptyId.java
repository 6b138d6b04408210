/*
 * An OpaqueId whose value is always null; the shared INSTANCE is created after zzae.zza is passed
 * zza.I_AM_THE_FRAMEWORK.
 */
package com.google.android.libraries.maps.ids;

import com.google.android.libraries.maps.ge.zza;
import com.google.android.libraries.maps.ij.zzae;

/** An id that is backed by no value. */
public final class EmptyId extends OpaqueId {
  @Deprecated
  public EmptyId() {
    super(null);
  }

  public static final EmptyId INSTANCE;

  static {
    zzae.zza(zza.I_AM_THE_FRAMEWORK);
    INSTANCE = new EmptyId(null);
  }

  private EmptyId(String value) {
    super(value);
  }
}
