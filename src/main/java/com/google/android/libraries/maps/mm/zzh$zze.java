/*
 * Defines a message class with four int fields and a nested builder, with dynamicMethod
 * dispatching on the ordinal of its zzau.zzf argument. Case 3 yields a fresh instance with every
 * int at 0. Case 5 returns the same default instance zze_2 on every call.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzh$zze
    extends zzau<zzh$zze, zzh$zze.zza> implements zzcf {
  public static final zzh$zze zze_2;
  /**
   * Declared volatile, so the unlocked first read in case 6 sees a parser only after its
   * construction has finished.
   */
  private static volatile zzcn<zzh$zze> zzg;

  public int zza;

  public int zzb;

  public int zzc;

  public int zzd;
  private byte zzf = 2;

  private zzh$zze() {
  }

  @Override
  public final Object dynamicMethod(zzau.zzf methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zzf;
      case 1:
        zzf = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zzau.zza(zze_2, 
            "", 
            new Object[] { 
                "", 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzh$zze();
      case 4:
        return new zzh$zze.zza();
      case 5:
        return zze_2;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzh$zze> parser = zzh$zze.zzg;
        if (parser == null) {
          synchronized (zzh$zze.class) {
            parser = zzh$zze.zzg;
            if (parser == null) {
              // The parser is built from zze_2, so it relies on the static block having already
              // assigned that field.
              parser = new zzau.zzc<>(zze_2);
              zzh$zze.zzg = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zze_2 = new zzh$zze();
    zzau.zza(zzh$zze.class, zze_2);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzh$zze, zzh$zze.zza>
      implements zzcf {
    public zza() {
      super(zzh$zze.zze_2);
    }
  }
}
