/*
 * Defines a final message class with three public int fields and a nested builder type. Every
 * operation the base class zzau requests goes through dynamicMethod, which picks a branch by the
 * ordinal of its zzau.zzf argument. The static block creates the single default instance zzd
 * before handing it to zzau.zza, and both the builder and the parser take zzd.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzh$zza extends zzau<zzh$zza, zzh$zza.zza>
    implements zzcf {
  public static final zzh$zza zzd;
  private static volatile zzcn<zzh$zza> zzf;

  public int zza_5;

  public int zzb;

  public int zzc;
  /**
   * Starts at 2, a value the case-1 branch never writes, so 2 shows that case 1 has not yet run on
   * this instance.
   */
  private byte zze = 2;

  private zzh$zza() {
  }

  @Override
  public final Object dynamicMethod(zzau.zzf methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zze;
      case 1:
        // A non-null arg0 stores 1 and a null arg0 stores 0; arg1 is not read.
        zze = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zza(zzd, 
            "", 
            new Object[] { 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzh$zza();
      case 4:
        return new zzh$zza.zza();
      case 5:
        return zzd;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzh$zza> parser = zzh$zza.zzf;
        if (parser == null) {
          synchronized (zzh$zza.class) {
            parser = zzh$zza.zzf;
            if (parser == null) {
              parser = new zzau.zzc<>(zzd);
              zzh$zza.zzf = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zzd = new zzh$zza();
    zzau.zza(zzh$zza.class, zzd);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzh$zza, zzh$zza.zza>
      implements zzcf {
    public zza() {
      super(zzh$zza.zzd);
    }
  }
}
