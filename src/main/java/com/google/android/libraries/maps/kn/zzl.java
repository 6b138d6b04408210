/*
 * Is the network request for a single tile key, created by zzj and passed to its data requestor.
 * zza(DataOutputStream) writes a request built from the key, zza(DataInputStream) parses the reply
 * and hands the tile map to zzj, and zze reports a permanent failure back to zzj as an empty
 * result. Requests compare equal by key and the zzd flag, which the only constructor sets to true,
 * so any two requests for the same key are equal.
 */
package com.google.android.libraries.maps.kn;

import android.util.Log;

import com.google.android.libraries.maps.jx.zzaf;
import com.google.android.libraries.maps.jx.zzn;
import com.google.android.libraries.maps.jx.zzo;
import com.google.android.libraries.maps.jx.zzp;
import com.google.android.libraries.maps.jx.zzr;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzcn;
import com.google.android.libraries.maps.mm.zzm$zzb;
import com.google.android.libraries.maps.mm.zzm$zzc;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class zzl extends com.google.android.libraries.maps.jz.zze {
    private static final String zza = "zzl";
    private final com.google.android.libraries.maps.kl.zze zzb;
    private final zzj zzc_3;
    /**
     * Set only to true, and returned unchanged by zza().
     */
    private final boolean zzd;

    public zzl(com.google.android.libraries.maps.kl.zze key, zzj callback) {
        this(key, callback, zzr.zza, zzk.zza_4);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof zzl)) {
            return false;
        } else {
            zzl other = (zzl) o;
            return zzp.zza(this.zzb, other.zzb) && zzp.zza(this.zzd, other.zzd);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.zzb, this.zzd});
    }

    @Override
    public String toString() {
        return zzaf.zza(this).zza("key", this.zzb).zza("isImmediateRequest", this.zzd).toString();
    }

    @Override
    public final boolean zza() {
        return this.zzd;
    }

    @Override
    public final void zze() {
        super.zze();
        if (zzn.zza(zza, 6)) {
            Log.e(zza, String.format("onPermanentFailure(%s)", this.zzb));
        }

        // Passing true for hadTransientError makes zzj end the key with a null bitmap instead of
        // resending it.
        this.zzc_3.zza(this.zzb, true, false, new HashMap<>());
    }

    private zzl(com.google.android.libraries.maps.kl.zze key, zzj callback, zzr protoUtils, zzk streetViewProtoDefaults) {
        this.zzb = zzo.zzb(key, "key");
        this.zzc_3 = zzo.zzb(callback, "callback");
        this.zzd = true;
        zzo.zzb(protoUtils, "protoUtils");
        zzo.zzb(streetViewProtoDefaults, "streetViewProtoDefaults");
    }

    @Override
    public final void zza(DataOutputStream output) {
        zzo.zzb(output, "DataOutputStream");
        com.google.android.libraries.maps.kl.zze key = this.zzb;
        // The key's zzd, zze and zzf become the zoom, tileRow and w arguments. The panoId string
        // is added afterwards because zzk.zza leaves that field unset.
        zzau.zza requestBuilder = zzk.zza(key.zzd, key.zze, key.zzf);
        String panoId = this.zzb.zzc;
        if (requestBuilder.zzc_2) {
            requestBuilder.zzb();
            requestBuilder.zzc_2 = false;
        }
        zzm$zzb requestProto = (zzm$zzb) requestBuilder.zzb_3;
        panoId.getClass();
        // Bit 1 marks the id field as present before the value is stored.
        requestProto.zza |= 1;
        requestProto.zzb_4 = panoId;
        zzm$zzb request = (zzm$zzb) (zzau) requestBuilder.zzg();
        if (zzn.zza(zza, 4)) {
            Log.i(zza, String.format("writeRequestData(%s) => %s", this.zzb, com.google.android.libraries.maps.ko.zze.zza(request)));
        }

        zzr.zza(output, request);
    }

    @Override
    public final boolean zza(DataInputStream input) {
        zzo.zzb(input, "DataInputStream");
        // Parses the reply with the message's parser, obtained through dynamicMethod(GET_PARSER).
        zzm$zzc response = (zzm$zzc) zzr.zza((zzcn) zzm$zzc.zzj.dynamicMethod(zzau.zzf.GET_PARSER, null, null), input);
        if (zzn.zza(zza, 4)) {
            Log.i(zza, String.format("readResponseData(%s) => %s", this.zzb, com.google.android.libraries.maps.ko.zze.zza(response)));
        }

        // A reply counts as cached only when bit 0x80 marks zzi present and zzi is true; an unset
        // field reads as not cached.
        boolean isFromNetworkCache = (response.zza & 0x80) != 0 && response.zzi;
        Map<com.google.android.libraries.maps.kl.zze, byte[]> tileData = zzk.zza(response);
        this.zzc_3.zza(this.zzb, false, isFromNetworkCache, tileData);
        // Returns true after every delivered result. A reply without the requested tile is handled
        // in zzj, which resends this same object.
        return true;
    }

    @Override
    public final int zzg() {
        return 40;
    }
}
