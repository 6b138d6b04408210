package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzbe;

final class zze implements zzbe {

  public zze() {
  }

  // Maps a number to its format, falling back to PNG for unknown numbers.
  @Override
  public final Object zza(Object obj) {
    zzc$zza.zza format = zzc$zza.zza.zza(((Integer) obj).intValue());
    return format == null ? zzc$zza.zza.PNG : format;
  }
}
