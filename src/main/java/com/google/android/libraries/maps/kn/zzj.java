/*
 * Fetches street-view tile bitmaps by key. A key is served from the disk cache when its stored
 * JPEG decodes; otherwise one zzl network request is issued through the data requestor zzg.
 * Callers register keys through zza(key), and zzl reports back through the four-argument zza,
 * which decodes every returned tile, stores the decodable ones in the disk cache, and then either
 * resubmits the request or moves it out of the pending map zzc. Finished (key, bitmap) pairs
 * collect in the queue zzd, and the frame requestor zzb is told about each cached or received
 * result. Inside this class, zzc, zzd, zze and zzf are touched only under the object's monitor,
 * while network submission and decoding of responses happen outside it.
 */
package com.google.android.libraries.maps.kn;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.libraries.maps.jx.zzn;
import com.google.android.libraries.maps.jx.zzo;
import com.google.android.libraries.maps.jx.zzp;
import com.google.android.libraries.maps.jz.zzm;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class zzj implements com.google.android.libraries.maps.kl.zzl {
	public static final String zza = "zzj";
	private final zzm zzg;
	private final zzb zzh;
	public final com.google.android.libraries.maps.ko.zzb zzb;
	private final Bitmap.Config zzi;
	/**
	 * Keys with a request in flight. A key stays here across resubmissions until a final response
	 * arrives, which is what stops duplicate requests for the same key.
	 */
	public final Map<com.google.android.libraries.maps.kl.zze, zzl> zzc;
	/**
	 * (key, bitmap) results in completion order; the bitmap is null when a request ended without a
	 * tile for its key.
	 */
	public final Queue<com.google.android.libraries.maps.jx.zzm<com.google.android.libraries.maps.kl.zze, Bitmap>> zzd;
	public com.google.android.libraries.maps.kl.zzk zze;
	/**
	 * Once true, new requests and late results are both ignored.
	 */
	public boolean zzf;

	public zzj(zzm dataRequestor, zzb diskCache, com.google.android.libraries.maps.ko.zzb frameRequestor, Bitmap.Config bitmapConfig) {
		this(dataRequestor, diskCache, frameRequestor, bitmapConfig, zzk.zza_4);
	}

	/**
	 * Returns null for missing data and for any throwable from zzk's checks or decoding, such as
	 * an empty array, logging the throwable at level 6 so callers treat every failure as a cache
	 * miss.
	 */
	private static Bitmap zza(byte[] jpegData, Bitmap.Config bitmapConfig, com.google.android.libraries.maps.kl.zze key) {
		if (jpegData == null) {
			return null;
		} else {
			try {
				return zzk.zza(jpegData, bitmapConfig, key);
			} catch (Throwable e) {
				if (zzn.zza(zza, 6)) {
					Log.e(zza, String.format("decodeTileToBitmap(%s) failed %s", key, e.getMessage()), e);
				}

				return null;
			}
		}
	}

	private zzj(zzm dataRequestor, zzb diskCache, com.google.android.libraries.maps.ko.zzb frameRequestor, Bitmap.Config bitmapConfig, zzk streetViewProtoDefaults) {
		this.zzg = zzo.zzb(dataRequestor, "drd");
		this.zzh = zzo.zzb(diskCache, "diskCache");
		this.zzb = zzo.zzb(frameRequestor, "frameRequestor");
		this.zzi = zzo.zzb(bitmapConfig, "bitmapConfig");
		zzo.zzb(streetViewProtoDefaults, "streetViewProtoDefaults");
		synchronized (this) {
			this.zzc = new HashMap<>();
			this.zzd = new LinkedList<>();
			this.zze = null;
			this.zzf = false;
		}

	}

	@Override
	public final synchronized void zza(com.google.android.libraries.maps.kl.zzk listener) {
		this.zze = listener;
	}

	@Override
	public final void zza(com.google.android.libraries.maps.kl.zze key) {
		zzo.zzb(key, "key");
		if (zzn.zza(zza, 3)) {
			Log.d(zza, String.format("requestTile(%s)", key));
		}

		zzl tileRequest;
		synchronized (this) {
			if (this.zzf) {
				if (zzn.zza(zza, 5)) {
					Log.w(zza, String.format("requestTile(%s) called after onDestroy()", key));
				}

				return;
			}

			byte[] diskCacheJpg = this.zzh.zza(key);
			Bitmap diskCacheBitmap = zza(diskCacheJpg, this.zzi, key);
			if (diskCacheBitmap != null) {
				if (zzn.zza(zza, 4)) {
					Log.i(zza, String.format("requestTile(%s) in disk cache", key));
				}

				// A cache hit is answered at once by queueing the bitmap, without touching zzc or
				// the network.
				this.zzd.add(new com.google.android.libraries.maps.jx.zzm<>(key, diskCacheBitmap));
				this.zzb.zza("TILE_NETWORK_CACHED");
				return;
			}

			// Checked only after the cache lookup. The check and the put below share one lock
			// hold, so two threads cannot both submit the same key.
			if (this.zzc.containsKey(key)) {
				if (zzn.zza(zza, 3)) {
					Log.d(zza, String.format("requestTile(%s) already in pendingRequests", key));
				}

				return;
			}

			tileRequest = new zzl(key, this);
			this.zzc.put(key, tileRequest);
		}

		if (zzn.zza(zza, 4)) {
			Log.i(zza, String.format("requestTile(%s) => DRD.addDataRequest(%s)", key, tileRequest));
		}

		// Submitted outside the lock; the request is already in zzc, so a second call for this key
		// returns early.
		this.zzg.zza(tileRequest);
	}

	public final void zza(com.google.android.libraries.maps.kl.zze requestKey, boolean hadTransientError, boolean isFromNetworkCache, Map<com.google.android.libraries.maps.kl.zze, byte[]> tileData) {
		zzo.zzb(requestKey, "requestKey");
		zzo.zzb(tileData, "tileData");
		if (zzn.zza(zza, 4)) {
			Log.i(zza, String.format("onStreetViewTileRequestFinished(%s,%s,%s,%s)", requestKey, hadTransientError, isFromNetworkCache, tileData.keySet()));
		}

		Bitmap bitmapForThisTile = null;

		// Every tile in the map is decoded and cached, not only the requested one, so the other
		// keys in it can later be served from the disk cache.
		for (com.google.android.libraries.maps.kl.zze key : tileData.keySet()) {
			byte[] jpg = tileData.get(key);
			Bitmap bitmap = zza(jpg, this.zzi, key);
			if (bitmap != null) {
				this.zzh.zza(key, jpg);
				// Example: for requestKey K and a map {K: bytes, K2: bytes}, both tiles go to disk
				// but only K's bitmap is kept.
				if (zzp.zza(key, requestKey)) {
					bitmapForThisTile = bitmap;
				}
			}
		}

		// Without a tile for the requested key, an error or a cached response, the request is sent again
		byte invalidResponse = 0;
		// Example: zzl.zze passes hadTransientError = true with an empty map, so invalidResponse
		// stays 0 and the key finishes with a null bitmap instead of being resent forever.
		if (bitmapForThisTile == null && !isFromNetworkCache && !hadTransientError) {
			invalidResponse = 1;
		}

		zzl continuationRequest = null;
		synchronized (this) {
			if (this.zzf) {
				if (zzn.zza(zza, 5)) {
					Log.w(zza, String.format("DRD result for %s received after onDestroy()", requestKey));
				}

				return;
			}

			// A key no longer in zzc adds nothing to the queue, but the frame requestor is still
			// notified below.
			if (this.zzc.containsKey(requestKey)) {
				if (invalidResponse == 0) {
					this.zzc.remove(requestKey);
					this.zzd.add(new com.google.android.libraries.maps.jx.zzm<>(requestKey, bitmapForThisTile));
				} else {
					// The same zzl object stays in zzc and is handed back to zzg.
					continuationRequest = this.zzc.get(requestKey);
				}
			}
		}

		if (zzn.zza(zza, 3)) {
			Log.d(zza, String.format("onStreetViewTileRequestFinished(%s) => %s vs %s", requestKey, bitmapForThisTile, continuationRequest));
		}

		if (continuationRequest != null) {
			this.zzg.zza(continuationRequest);
		} else {
			this.zzb.zza("TILE_NETWORK_RECEIVED");
		}

	}
}
