/*
 * Accepts an integer only when it is 0 through 3, the numbers of the four formats.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

final class zzg implements zzba {
  public static final zzba zza_4 = new zzg();

  private zzg() {
  }

  @Override
  public final boolean zza(int i) {
    return zzc$zza.zza.zza(i) != null;
  }
}
