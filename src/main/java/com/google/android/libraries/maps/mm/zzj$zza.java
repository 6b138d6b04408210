/*
 * Defines a message class with an int, a String and a second int field, plus a nested builder.
 * Unlike the sibling classes it keeps no byte flag. Case 0 of dynamicMethod always returns the
 * byte 1, and case 1 ignores both arguments and returns null.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzj$zza extends zzau<zzj$zza, zzj$zza.zza>
    implements zzcf {
  public static final zzj$zza zzd;
  private static volatile zzcn<zzj$zza> zze;

  public int zza_5;

  public String zzb;

  public int zzc;

  private zzj$zza() {
    // The String starts as "", so neither a fresh instance nor the default instance holds null
    // there.
    zzb = "";
  }

  @Override
  public final Object dynamicMethod(zzau.zzf methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return zzau.zza(zzd, 
            "", 
            new Object[] { 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzj$zza();
      case 4:
        return new zzj$zza.zza();
      case 5:
        return zzd;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzj$zza> parser = zzj$zza.zze;
        if (parser == null) {
          synchronized (zzj$zza.class) {
            parser = zzj$zza.zze;
            if (parser == null) {
              // Only the thread that still finds the field null inside the lock creates the
              // parser, so every caller receives the same object.
              parser = new zzau.zzc<>(zzd);
              zzj$zza.zze = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zzd = new zzj$zza();
    zzau.zza(zzj$zza.class, zzd);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzj$zza, zzj$zza.zza>
      implements zzcf {
    public zza() {
      super(zzj$zza.zzd);
    }
  }
}
