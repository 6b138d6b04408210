/*
 * Defines a message class with an int field, references to zzh$zza, zzh$zzd and zzh$zze objects,
 * and an int that holds a number from the nested enum zza of five shape kinds, plus a nested
 * builder. dynamicMethod dispatches on the ordinal of its zzau.zzf argument, as the sibling
 * classes do. Its case-2 array also carries zzh$zzb.zza.zza(), the number check for that enum.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzay;
import com.google.android.libraries.maps.lv.zzba;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzh$zzb extends zzau<zzh$zzb, zzh$zzb.zzb>
    implements zzcf {
  public static final zzh$zzb zzf;
  private static volatile zzcn<zzh$zzb> zzh_2;

  public int zza_5;

  public zzh$zza zze;

  public zzh$zzd zzc;

  public int zzb_4;

  public zzh$zze zzd;
  private byte zzg = 2;

  private zzh$zzb() {
    // Sets the kind number to 1, the number of MAP_POINT, instead of the int default 0, which
    // zza(int) maps to null.
    zzb_4 = 1;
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
        return zza(zzf, 
            "", 
            new Object[] { 
                "", 
                "", 
                zzh$zzb.zza.zza(), 
                "", 
                "", 
                "", 
                });
      case 3:
        return new zzh$zzb();
      case 4:
        return new zzh$zzb.zzb();
      case 5:
        return zzf;
      case 6:
        // Double-checked lazy creation of the parser.
        zzcn<zzh$zzb> parser = zzh$zzb.zzh_2;
        if (parser == null) {
          synchronized (zzh$zzb.class) {
            parser = zzh$zzb.zzh_2;
            if (parser == null) {
              parser = new zzau.zzc<>(zzf);
              zzh$zzb.zzh_2 = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  static {
    zzf = new zzh$zzb();
    zzau.zza(zzh$zzb.class, zzf);
  }

  public static final class zzb extends
      com.google.android.libraries.maps.lv.zzau.zza<zzh$zzb, zzh$zzb.zzb>
      implements zzcf {
    public zzb() {
      super(zzh$zzb.zzf);
    }
  }

  public enum zza implements zzay {
    MAP_POINT(1),

    POLYLINE(2),

    POLYGON(3),

    PIXEL_POINT(4),

    EFFICIENT_MAP_POINT(5),
    ;

    /**
     * Maps a number back to its constant; for example, 3 gives POLYGON. Any value outside 1 to 5,
     * such as 0 or 6, returns null instead of throwing.
     */
    public static zzh$zzb.zza zza(int value) {
      switch (value) {
        case 1: return MAP_POINT;
        case 2: return POLYLINE;
        case 3: return POLYGON;
        case 4: return PIXEL_POINT;
        case 5: return EFFICIENT_MAP_POINT;
        default: return null;
      }
    }

    @Override
    public final int getNumber() {
      return zzf;
    }

    private final int zzf;

    zza(int value) {
      this.zzf = value;
    }

    @Override
    public final String toString() {
      // For POLYLINE the result ends with " number=2 name=POLYLINE>", and the hexadecimal identity
      // hash before it differs per instance.
      return "<" + zzh$zzb.zza.class.getName() + "@" + Integer.toHexString(System.identityHashCode(this))
          + " number=" + getNumber() + " name=" + name() + ">";
    }

    /**
     * Returns zzi.zza_4, whose check calls zza(int) and so accepts exactly the numbers 1 to 5.
     */
    public static zzba zza() {
      return zzi.zza_4;
    }
  }
}
