/*
 * Defines a message class whose only data field is a zzbg collection of nested zzl$zzb.zzb
 * entries, plus the entry class itself and one builder for each of the two classes. Both classes
 * follow the same dynamicMethod scheme. The outer case-2 array names zzl$zzb.zzb.class as the
 * element type of the collection. Each class keeps its own default instance, static parser field
 * and lock, so creating the outer parser does not create the inner one.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzbg;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.lv.zzcr;

public final class zzl$zzb extends zzau<zzl$zzb, zzl$zzb.zza>
    implements zzcf {
  public static final zzl$zzb zzb_4;
  private static volatile zzcn<zzl$zzb> zzd;

  public zzbg<zzl$zzb.zzb> zza;
  private byte zzc = 2;

  private zzl$zzb() {
    // Starts from the shared zzcr.zzb value, cast through the raw zzbg type; the conversion to the
    // element type zzl$zzb.zzb is unchecked.
    zza = (zzbg<zzl$zzb.zzb>) (zzbg) zzcr.zzb;
  }

  @Override
  public final Object dynamicMethod(zzau.zzf methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return zzc;
      case 1:
        zzc = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2:
        return zzau.zza(zzb_4, 
            "", 
            new Object[] { 
                "", 
                zzl$zzb.zzb.class, 
                });
      case 3:
        return new zzl$zzb();
      case 4:
        return new zzl$zzb.zza();
      case 5:
        return zzb_4;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzl$zzb> parser = zzl$zzb.zzd;
        if (parser == null) {
          synchronized (zzl$zzb.class) {
            parser = zzl$zzb.zzd;
            if (parser == null) {
              parser = new zzau.zzc<>(zzb_4);
              zzl$zzb.zzd = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zzb_4 = new zzl$zzb();
    zzau.zza(zzl$zzb.class, zzb_4);
  }

  public static final class zza extends
      com.google.android.libraries.maps.lv.zzau.zza<zzl$zzb, zzl$zzb.zza>
      implements zzcf {
    public zza() {
      super(zzl$zzb.zzb_4);
    }
  }

  /**
   * Entry type holding an int, two Strings, a zzp value, a long and a second int, with its own
   * byte flag and default instance zzg.
   */
  public static final class zzb extends zzau<zzl$zzb.zzb, zzl$zzb.zzb.zza>
      implements zzcf {
    public static final zzl$zzb.zzb zzg;
    private static volatile zzcn<zzl$zzb.zzb> zzi;

    public int zza;

    public String zzb_4;

    public String zzf;

    public com.google.android.libraries.maps.lv.zzp zze;

    public long zzd;

    public int zzc;
    private byte zzh;

    private zzb() {
      // Set to 2, a value case 1 of dynamicMethod never writes, so 2 means case 1 has not run on
      // this entry.
      zzh = 2;
      zzb_4 = "";
      zzf = "";
      // zze starts from the static zzp.zza instead of null, just as the two Strings start from "".
      zze = com.google.android.libraries.maps.lv.zzp.zza;
    }

    @Override
    public final Object dynamicMethod(
        zzau.zzf methodToInvoke, Object arg0, Object arg1) {
      switch (methodToInvoke.ordinal()) {
        case 0:
          return zzh;
        case 1:
          zzh = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          return zzau.zza(zzg, 
              "", 
              new Object[] { 
                  "", 
                  "", 
                  "", 
                  "", 
                  "", 
                  "", 
                  });
        case 3:
          return new zzl$zzb.zzb();
        case 4:
          return new zzl$zzb.zzb.zza();
        case 5:
          return zzg;
        case 6:
          // Double-checked lazy creation of the parser.
          zzcn<zzl$zzb.zzb> parser = zzl$zzb.zzb.zzi;
          if (parser == null) {
            // Locks on the nested class rather than the outer one, so the outer and inner parsers
            // are created under separate locks.
            synchronized (zzl$zzb.zzb.class) {
              parser = zzl$zzb.zzb.zzi;
              if (parser == null) {
                parser = new zzau.zzc<>(zzg);
                zzl$zzb.zzb.zzi = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }

    static {
      zzg = new zzl$zzb.zzb();
      zzau.zza(zzl$zzb.zzb.class, zzg);
    }

    public static final class zza extends
        com.google.android.libraries.maps.lv.zzau.zza<zzl$zzb.zzb, zzl$zzb.zzb.zza>
        implements zzcf {
      public zza() {
        super(zzl$zzb.zzb.zzg);
      }
    }
  }
}
