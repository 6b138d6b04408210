/*
 * Defines a data type with no fields of its own, built on the zzau base class, whose dynamicMethod
 * answers each operation by its ordinal. It keeps one default instance, registered when the class
 * loads, and builds its schema from an empty entry list. Operation 0 reports a cached byte and
 * operation 1 sets it, while operation 6 creates a parser once and shares it afterwards.
 */
package com.google.android.libraries.maps.mm;

import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcf;
import com.google.android.libraries.maps.lv.zzcn;

public final class zzf$zza extends zzau<zzf$zza, zzf$zza.zza> implements zzcf {
    private static volatile zzcn<zzf$zza> zzc;
    public static final zzf$zza zza_5 = new zzf$zza();
    /**
     * Holds 2 until operation 1 runs, then becomes 1 if that call passed a non-null argument and 0
     * otherwise.
     */
    private byte zzb = 2;

    static {
        zzau.zza(zzf$zza.class, zza_5);
    }

    private zzf$zza() {
    }

    @Override // com.google.android.libraries.maps.lv.zzau
    public final Object dynamicMethod(zzau.zzf operation, Object argument, Object extraArgument) {
        int ordinal = operation.ordinal();
        if (ordinal == 0) {
            return zzb;
        }
        if (ordinal == 1) {
            zzb = (byte) (argument != null ? 1 : 0);
            return null;
        }
        if (ordinal == 2) {
            // Passes no entries, since the type declares no fields.
            return zzau.zza(zza_5, "", new Object[0]);
        }
        if (ordinal == 3) {
            return new zzf$zza();
        }
        if (ordinal == 4) {
            return new zzf$zza.zza();
        }
        if (ordinal == 5) {
            return zza_5;
        }
        if (ordinal != 6) {
            throw new UnsupportedOperationException();
        }
        // Lazily creates the shared parser.
        zzcn<zzf$zza> parser = zzc;
        // Double-checked under the class lock, so concurrent first calls share one parser.
        if (parser == null) {
            synchronized (zzf$zza.class) {
                parser = zzc;
                if (parser == null) {
                    parser = new zzau.zzc<>(zza_5);
                    zzc = parser;
                }
            }
        }
        return parser;
    }

    public static final class zza extends zzau.zza<zzf$zza, zzf$zza.zza> implements zzcf {
        public zza() {
            super(zzf$zza.zza_5);
        }
    }
}
