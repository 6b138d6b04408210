package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

// Accepts only numbers that map to a zzm$zza.zzh constant.
final class zzo implements zzba {
  public static final zzba zza_4 = new zzo();

  @Override
  public final boolean zza(int value) {
    return zzm$zza.zzh.zza(value) != null;
  }

  private zzo(){}
}
