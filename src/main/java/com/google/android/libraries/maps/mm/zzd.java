/*
 * Accepts an integer only when zza$zzb.zza.zza maps it to a non-null value.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

final class zzd implements zzba {
  public static final zzba zza_4 = new zzd();

  private zzd() {
  }

  @Override
  public final boolean zza(int i) {
    return zza$zzb.zza.zza(i) != null;
  }
}
