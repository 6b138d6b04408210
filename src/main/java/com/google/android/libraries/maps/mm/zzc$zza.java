/*
 * Defines a data type built on the zzau base class, holding four ints, two booleans, a zzbc field
 * and a nested format enum. A single default instance, zzi, is created and then registered in the
 * static block. dynamicMethod answers each zzau operation by its ordinal: it returns the default
 * instance, new instances or builders, a schema built from the default, or a parser that is
 * created once on demand. The enum maps the numbers 0 through 3 to formats and back, and zzf turns
 * any number into a format.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzaw;
import com.google.android.libraries.maps.lv.zzay;
import com.google.android.libraries.maps.lv.zzba;
import com.google.android.libraries.maps.lv.zzbc;
import com.google.android.libraries.maps.lv.zzbe;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzc$zza extends zzau<zzc$zza, zzc$zza.zzb> implements zzcf {

    private static volatile zzcn<zzc$zza> zzj;
    /**
     * Converts a boxed number to a format through zze, so numbers outside 0 through 3 come back as
     * PNG instead of null.
     */
    public static final zzbe<Integer, zzc$zza.zza> zzf = new com.google.android.libraries.maps.mm.zze();
    public static final zzc$zza zzi = new zzc$zza();
    public int zza_5;
    public int zzb;
    public int zzc_2;
    public int zzd;
    public boolean zzg_2;
    public zzbc zze = zzaw.zzb;
    public boolean zzh = true;

    static {
        // Registers the default instance once, when the class loads; zzi is declared above this
        // block, so it is already built by the time this runs.
        zzau.zza(zzc$zza.class, zzi);
    }

    private zzc$zza() {
    }

    @Override // com.google.android.libraries.maps.lv.zzau
    public final Object dynamicMethod(zzau.zzf operation, Object argument, Object extraArgument) {
        int ordinal = operation.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The format validator from zza.zza() sits at position five of the entries passed
                // to zzau.zza with the default instance.
                Object[] objects = {"", "", "", "", "", zzc$zza.zza.zza(), "", ""};
                return zzau.zza(zzi, "", objects);
            case 3:
                return new zzc$zza();
            case 4:
                return new zzc$zza.zzb();
            case 5:
                return zzi;
            case 6:
                // Lazily creates the shared parser.
                zzcn<zzc$zza> parser = zzj;
                // Double-checked: the volatile read skips locking once the parser is set, and the
                // second read under the class lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (zzc$zza.class) {
                        parser = zzj;
                        if (parser == null) {
                            parser = new zzau.zzc<>(zzi);
                            zzj = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public enum zza implements zzay {
        PNG(0),
        GIF(1),
        JPEG(2),
        CJPEG(3);

        private final int zze;

        @Override // com.google.android.libraries.maps.lv.zzay
        public final int getNumber() {
            return this.zze;
        }

        @Override // java.lang.Enum
        public final String toString() {
            // The text carries the identity hash along with the number and name; for JPEG it ends
            // with number=2 name=JPEG>.
            return "<" + zzc$zza.zza.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + getNumber() + " name=" + name() + '>';
        }

        // Returns the constant for the given number, or null if there is none.
        public static zzc$zza.zza zza(int i) {
            switch (i) {
                case 0:
                    return PNG;
                case 1:
                    return GIF;
                case 2:
                    return JPEG;
                case 3:
                    return CJPEG;
                default:
                    return null;
            }
        }

        public static zzba zza() {
            // Returns zzg's shared validator, which accepts exactly the numbers this lookup maps
            // to a constant.
            return com.google.android.libraries.maps.mm.zzg.zza_4;
        }

        zza(int i) {
            this.zze = i;
        }
    }

    public static final class zzb extends zzau.zza<zzc$zza, zzc$zza.zzb> implements zzcf {
        public zzb() {
            // Builders start from the shared default instance zzi.
            super(zzc$zza.zzi);
        }
    }
}
