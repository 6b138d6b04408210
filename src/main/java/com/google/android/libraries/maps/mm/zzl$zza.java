/*
 * Defines a message class with an int, two String fields and a long, together with a nested
 * builder. dynamicMethod dispatches on the ordinal of its zzau.zzf argument. Case 2 passes the
 * default instance zze and a four-entry array to zzau.zza, and case 6 creates one parser per class
 * on first request.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzl$zza
    extends zzau<zzl$zza, zzl$zza.zza> implements zzcf {
  public static final zzl$zza zze;
  private static volatile zzcn<zzl$zza> zzg;

  public int zza_5;

  public String zzc;

  public String zzd;

  public long zzb;
  private byte zzf = 2;

  private zzl$zza() {
    // Both Strings start as "", so neither reads as null on a new instance, including the default
    // zze.
    zzc = "";
    zzd = "";
  }

  @Override
  public final Object dynamicMethod(zzau.zzf methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zzf;
      case 1:
        // A non-null arg0 stores 1 and a null arg0 stores 0; arg1 is not read here.
        zzf = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zzau.zza(zze, 
            "", 
            new Object[] { 
                "", 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzl$zza();
      case 4:
        return new zzl$zza.zza();
      case 5:
        return zze;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzl$zza> parser = zzl$zza.zzg;
        if (parser == null) {
          synchronized (zzl$zza.class) {
            parser = zzl$zza.zzg;
            if (parser == null) {
              parser = new zzau.zzc<>(zze);
              zzl$zza.zzg = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zze = new zzl$zza();
    zzau.zza(zzl$zza.class, zze);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzl$zza, zzl$zza.zza>
      implements zzcf {
    public zza() {
      super(zzl$zza.zze);
    }
  }
}
