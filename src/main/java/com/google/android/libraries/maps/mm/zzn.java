package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

// Accepts only numbers that map to a zzm$zza.zzd constant.
final class zzn implements zzba {
  public static final zzba zza_4 = new zzn();

  @Override
  public final boolean zza(int value) {
    return zzm$zza.zzd.zza(value) != null;
  }

  private zzn(){}
}
