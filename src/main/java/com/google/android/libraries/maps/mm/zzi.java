package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzba;

// Accepts only numbers that map to a zzh$zzb.zza constant.
final class zzi implements zzba {
  public static final zzba zza_4 = new zzi();

  @Override
  public final boolean zza(int value) {
    return zzh$zzb.zza.zza(value) != null;
  }

  private zzi(){}
}
