package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzbe;

// Converts a number to its zzm$zzb.zzd constant; unknown numbers become SPHERICAL.
final class zzq
    implements zzbe {
  @Override
  public final java.lang.Object zza(java.lang.Object object) {
    zzm$zzb.zzd result = zzm$zzb.zzd.zza((java.lang.Integer) object);
    return result == null ? zzm$zzb.zzd.SPHERICAL : result;
  }

  public zzq() {}
}
