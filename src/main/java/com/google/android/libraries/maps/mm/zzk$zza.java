/*
 * Defines a message class holding one zzh$zzd reference and one int, with a nested builder zza.
 * dynamicMethod selects a branch by the ordinal of its zzau.zzf argument. Case 2 passes the
 * default instance zzc and a two-entry array to zzau.zza. Any ordinal other than 0 to 6 reaches
 * the UnsupportedOperationException.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzk$zza extends zzau<zzk$zza, zzk$zza.zza>
    implements zzcf {
  public static final zzk$zza zzc;
  private static volatile zzcn<zzk$zza> zze;

  public zzh$zzd zzb;

  public int zza_5;
  private byte zzd;

  private zzk$zza() {
    // The flag is set to 2 here in the constructor, not at its declaration, with the same effect:
    // case 0 returns 2 until case 1 has stored 0 or 1.
    zzd = 2;
  }

  @Override
  public final java.lang.Object dynamicMethod(zzau.zzf methodToInvoke,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zzd;
      case 1:
        zzd = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zzau.zza(zzc, 
            "", 
            new Object[] { 
                "", 
                "", 
                });
      case 3:
        return new zzk$zza();
      case 4:
        return new zzk$zza.zza();
      case 5:
        return zzc;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzk$zza> parser = zzk$zza.zze;
        if (parser == null) {
          synchronized (zzk$zza.class) {
            parser = zzk$zza.zze;
            if (parser == null) {
              parser = new zzau.zzc<>(zzc);
              zzk$zza.zze = parser;
            }
          }
        }
        return parser;
    }
    throw new java.lang.UnsupportedOperationException();
  }

  static {
    // zzc must be assigned before zzau.zza receives it, since the builder constructor and the
    // case-6 parser both read zzc.
    zzc = new zzk$zza();
    com.google.android.libraries.maps.lv.zzau.zza(zzk$zza.class, zzc);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzk$zza, zzk$zza.zza>
      implements zzcf {
    public zza() {
      super(zzk$zza.zzc);
    }
  }
}
