package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

// Accepts only numbers that map to a zzm$zza.zzi constant.
final class zzp implements zzba {
  public static final zzba zza_4 = new zzp();

  @Override
  public final boolean zza(int value) {
    return zzm$zza.zzi.zza(value) != null;
  }

  private zzp(){}
}
