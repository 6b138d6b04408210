/*
 * Defines a message class with three int fields and a nested builder zza, whose constructor passes
 * the default instance zzd_3 to its base. The static block assigns zzd_3 before calling zzau.zza.
 * Case 5 of dynamicMethod and the parser built in case 6 both read that field.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzh$zzd extends zzau<zzh$zzd, zzh$zzd.zza>
    implements zzcf {
  public static final zzh$zzd zzd_3;
  private static volatile zzcn<zzh$zzd> zzf;

  public int zza;

  public int zzb;

  public int zzc;
  /**
   * Holds 2 until case 1 of dynamicMethod stores 0 for a null arg0 or 1 otherwise; case 0 returns
   * the current value.
   */
  private byte zze = 2;

  private zzh$zzd() {
  }

  @Override
  public final java.lang.Object dynamicMethod(zzau.zzf methodToInvoke,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zze;
      case 1:
        zze = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zzau.zza(zzd_3, 
            "", 
            new java.lang.Object[] { 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzh$zzd();
      case 4:
        return new zzh$zzd.zza();
      case 5:
        return zzd_3;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzh$zzd> parser = zzh$zzd.zzf;
        if (parser == null) {
          synchronized (zzh$zzd.class) {
            parser = zzh$zzd.zzf;
            if (parser == null) {
              parser = new zzau.zzc<>(zzd_3);
              zzh$zzd.zzf = parser;
            }
          }
        }
        return parser;
    }
    throw new java.lang.UnsupportedOperationException();
  }

  static {
    zzd_3 = new zzh$zzd();
    com.google.android.libraries.maps.lv.zzau.zza(zzh$zzd.class, zzd_3);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzh$zzd, zzh$zzd.zza>
      implements zzcf {
    public zza() {
      super(zzh$zzd.zzd_3);
    }
  }
}
