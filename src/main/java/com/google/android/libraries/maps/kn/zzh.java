/*
 * Carries one finished metadata lookup back to its manager: the manager, the request and the
 * resulting pano target are fixed at construction, and run passes the target to the manager's zzd
 * callback only if the locked zzc and zze check succeeds.
 */
package com.google.android.libraries.maps.kn;

import android.util.Log;

import com.google.android.libraries.maps.jx.zzn;
import com.google.android.libraries.maps.jx.zzo;
import com.google.android.libraries.maps.jx.zzp;

final class zzh implements Runnable {
    private final com.google.android.libraries.maps.kl.zzb zzc;
    private final zzi zzb;
    private final zzf zza;

    public zzh(zzf manager, zzi request, com.google.android.libraries.maps.kl.zzb panoTarget) {
        this.zza = manager;
        this.zzb = request;
        this.zzc = panoTarget;
    }

    @Override
    public final void run() {
        zzf manager = this.zza;
        zzi request = this.zzb;
        com.google.android.libraries.maps.kl.zzb panoTarget = this.zzc;
        manager.zzb_3.zza();
        zzo.zzb(request, "StreetViewMetadataProtoRequest");
        zzo.zzb(panoTarget, "StreetViewPanoTarget");
        zzf.zza callback;
        // Only the still-pending request of a live manager delivers its result.
        synchronized(manager) {
            if (!manager.zzc && zzp.zza(manager.zze, request)) {
                // Clearing zze while still holding the lock makes a repeated run for this request
                // fail the check, so a result is delivered at most once.
                manager.zze = null;
                callback = manager.zzd;
            } else {
                return;
            }
        }

        // The callback runs outside the synchronized block, so its code does not hold the
        // manager's monitor.
        if (callback != null) {
            String tag = zzf.zza_4;
            if (zzn.zza(tag, 4)) {
                Log.i(tag, String.format("Metadata request finished [%s] => [%s]", request, panoTarget));
            }

            callback.zzb(panoTarget);
        }

    }
}
