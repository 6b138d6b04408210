/*
 * Defines a message class holding a zzh$zzd reference and four int fields, with a nested builder.
 * dynamicMethod answers each zzau.zzf request by its ordinal. Cases 0 and 1 read and set the byte
 * flag, and case 2 passes the default instance and a five-entry array to zzau.zza. Cases 3 to 5
 * create an instance, create a builder or return the default, and case 6 returns one shared
 * parser; any other ordinal throws UnsupportedOperationException.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzh$zzc extends com.google.android.libraries.maps.lv.zzau<zzh$zzc, zzh$zzc.zza>
    implements zzcf {
  public static final zzh$zzc zzf;
  private static volatile zzcn<zzh$zzc> zzh_2;

  public zzh$zzd zzb;

  public int zza;

  public int zzc_2;

  public int zzd;

  public int zze;
  private byte zzg = 2;

  private zzh$zzc() {
  }

  @Override
  public final Object dynamicMethod(zzau.zzf methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zzg;
      case 1:
        zzg = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zzau.zza(zzf, 
            "", 
            new Object[] { 
                "", 
                "", 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzh$zzc();
      case 4:
        return new zzh$zzc.zza();
      case 5:
        return zzf;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzh$zzc> parser = zzh$zzc.zzh_2;
        if (parser == null) {
          synchronized (zzh$zzc.class) {
            // Reads the field again under the class lock, because another thread may have created
            // the parser between the first check and taking the lock; without this second read,
            // two parsers could be made.
            parser = zzh$zzc.zzh_2;
            if (parser == null) {
              parser = new zzau.zzc<>(zzf);
              zzh$zzc.zzh_2 = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zzf = new zzh$zzc();
    com.google.android.libraries.maps.lv.zzau.zza(zzh$zzc.class, zzf);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzh$zzc, zzh$zzc.zza>
      implements zzcf {
    public zza() {
      super(zzh$zzc.zzf);
    }
  }
}
