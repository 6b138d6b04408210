/*
 * Accepts an integer only when the lookup through zza$zza.zza.zza_2 returns a non-null result.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

final class zzb implements zzba {
  public static final zzba zza_4 = new zzb();

  private zzb() {
  }

  @Override
  public final boolean zza(int i) {
    return zza$zza.zza.zza_2.zza(i) != null;
  }
}
