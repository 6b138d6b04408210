/*
 * Holds the fixed request and decode logic for street-view tiles. Static setup builds a shared
 * image-options message asking for the CJPEG format, plus a flags message with two boolean fields
 * set. zza(zoom, tileRow, w) assembles a request builder around those options, zza(response) turns
 * a response's entries into a key-to-bytes map, and zza(bytes, config, key) decodes one tile into
 * a Bitmap. zzl uses the first two to write its request and read the reply, while zzj uses the
 * decoder for both disk-cached and received data. Every message edit follows one pattern: when the
 * builder's zzc_2 flag is set it calls zzb() and clears the flag before touching zzb_3, ORs the
 * field's bit into zza for scalar fields, and replaces a repeated field through zzau.zza when its
 * zza() reports false before appending.
 */
package com.google.android.libraries.maps.kn;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.libraries.maps.jx.zzn;
import com.google.android.libraries.maps.jx.zzo;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.lv.zzbc;
import com.google.android.libraries.maps.lv.zzbg;
import com.google.android.libraries.maps.mm.zzc$zza;
import com.google.android.libraries.maps.mm.zzm$zzb;
import com.google.android.libraries.maps.mm.zzm$zzc;

import java.util.HashMap;
import java.util.Map;

public class zzk {
	private static final String zzc_2 = "zzk";
	/**
	 * The only instance, since the constructor is private; the zzj and zzl constructors take it
	 * and check it only for null.
	 */
	public static final zzk zza_4 = new zzk();
	private static final zzc$zza zzd_3;
	public static final zzm$zzb.zzc zzb_3;

	static {
		// Image options asking for compressed JPEG tiles
		zzau.zza formatBuilder = (zzc$zza.zzb) zzc$zza.zzi.zzf();
		zzc$zza.zza format = zzc$zza.zza.CJPEG;
		if (formatBuilder.zzc_2) {
			formatBuilder.zzb();
			formatBuilder.zzc_2 = false;
		}
		zzc$zza imageOptions = (zzc$zza) formatBuilder.zzb_3;
		format.getClass();
		zzbc formats = imageOptions.zze;
		if (!formats.zza()) {
			imageOptions.zze = zzau.zza(formats);
		}
		imageOptions.zze.zzd(format.getNumber());
		// The finished options message is shared by every request, which stores it in view.zzb_4.
		zzd_3 = (zzc$zza) (zzau) formatBuilder.zzg();

		zzau.zza flagsBuilder = (zzm$zzb.zzc.zza) zzm$zzb.zzc.zze.zzf();
		if (flagsBuilder.zzc_2) {
			flagsBuilder.zzb();
			flagsBuilder.zzc_2 = false;
		}
		zzm$zzb.zzc flags = (zzm$zzb.zzc) flagsBuilder.zzb_3;
		flags.zza |= 2;
		flags.zzc_2 = true;
		if (flagsBuilder.zzc_2) {
			flagsBuilder.zzb();
			flagsBuilder.zzc_2 = false;
		}
		flags = (zzm$zzb.zzc) flagsBuilder.zzb_3;
		flags.zza |= 4;
		flags.zzd = true;
		zzb_3 = (zzm$zzb.zzc) (zzau) flagsBuilder.zzg();
	}


	/**
	 * Returns the builder rather than a built message so the caller can still add fields; zzl sets
	 * its panoId on it before calling zzg(). The view carries one entry holding zoom and tileRow,
	 * w in zzd, the shared options zzd_3, and a fixed 512 in zzc. The request adds that view, zzn
	 * = 4, zzm_2 = true and the SPHERICAL projection.
	 */
	public static zzm$zzb.zza zza(int zoom, int tileRow, int w) {
		zzau.zza viewBuilder = (zzm$zzb.zzh.zza) zzm$zzb.zzh.zzf.zzf();
		zzau.zza entryBuilder = (zzm$zzb.zzh.zzb.zza) zzm$zzb.zzh.zzb.zze.zzf();
		if (entryBuilder.zzc_2) {
			entryBuilder.zzb();
			entryBuilder.zzc_2 = false;
		}
		zzm$zzb.zzh.zzb entry = (zzm$zzb.zzh.zzb) entryBuilder.zzb_3;
		entry.zza |= 1;
		entry.zzb_4 = zoom;
		if (entryBuilder.zzc_2) {
			entryBuilder.zzb();
			entryBuilder.zzc_2 = false;
		}
		entry = (zzm$zzb.zzh.zzb) entryBuilder.zzb_3;
		entry.zza |= 2;
		entry.zzc = tileRow;
		if (viewBuilder.zzc_2) {
			viewBuilder.zzb();
			viewBuilder.zzc_2 = false;
		}
		zzm$zzb.zzh view = (zzm$zzb.zzh) viewBuilder.zzb_3;
		zzm$zzb.zzh.zzb builtEntry = (zzm$zzb.zzh.zzb) (zzau) entryBuilder.zzg();
		builtEntry.getClass();
		zzbg<zzm$zzb.zzh.zzb> entries = view.zze;
		if (!entries.zza()) {
			view.zze = zzau.zza(entries);
		}
		// Only this one entry is added, so each request carries a single (zoom, tileRow) pair.
		view.zze.add(builtEntry);
		if (viewBuilder.zzc_2) {
			viewBuilder.zzb();
			viewBuilder.zzc_2 = false;
		}
		view = (zzm$zzb.zzh) viewBuilder.zzb_3;
		view.zza |= 4;
		view.zzd = w;
		if (viewBuilder.zzc_2) {
			viewBuilder.zzb();
			viewBuilder.zzc_2 = false;
		}
		view = (zzm$zzb.zzh) viewBuilder.zzb_3;
		zzd_3.getClass();
		view.zzb_4 = zzd_3;
		view.zza |= 1;
		if (viewBuilder.zzc_2) {
			viewBuilder.zzb();
			viewBuilder.zzc_2 = false;
		}
		view = (zzm$zzb.zzh) viewBuilder.zzb_3;
		view.zza |= 2;
		view.zzc = 512;
		zzm$zzb.zzh viewSettings = (zzm$zzb.zzh) (zzau) viewBuilder.zzg();

		zzm$zzb.zza panoramaRequest = (zzm$zzb.zza) zzm$zzb.zzq.zzf();
		if (panoramaRequest.zzc_2) {
			panoramaRequest.zzb();
			panoramaRequest.zzc_2 = false;
		}
		zzm$zzb request = (zzm$zzb) panoramaRequest.zzb_3;
		viewSettings.getClass();
		request.zzi = viewSettings;
		request.zza |= 0x80;
		if (panoramaRequest.zzc_2) {
			panoramaRequest.zzb();
			panoramaRequest.zzc_2 = false;
		}
		request = (zzm$zzb) panoramaRequest.zzb_3;
		request.zza |= 0x1000;
		request.zzn = 4;
		if (panoramaRequest.zzc_2) {
			panoramaRequest.zzb();
			panoramaRequest.zzc_2 = false;
		}
		request = (zzm$zzb) panoramaRequest.zzb_3;
		request.zza |= 0x800;
		request.zzm_2 = true;
		zzm$zzb.zzd projection = zzm$zzb.zzd.SPHERICAL;
		if (panoramaRequest.zzc_2) {
			panoramaRequest.zzb();
			panoramaRequest.zzc_2 = false;
		}
		request = (zzm$zzb) panoramaRequest.zzb_3;
		projection.getClass();
		zzbc projections = request.zzo;
		if (!projections.zza()) {
			request.zzo = zzau.zza(projections);
		}
		request.zzo.zzd(projection.getNumber());
		return panoramaRequest;
	}

	/**
	 * Every key shares the response's panoId and the entry count linkCount, taking its other two
	 * fields from its entry. When two entries yield equal keys, the later one overwrites the
	 * earlier in the HashMap.
	 */
	public static Map<com.google.android.libraries.maps.kl.zze, byte[]> zza(zzm$zzc responseProto) {
		zzo.zzb(responseProto, "responseProto");
		Map<com.google.android.libraries.maps.kl.zze, byte[]> rval = new HashMap<>();
		String panoId = responseProto.zzb_4;
		zzm$zzc.zzf links = responseProto.zze_2;
		// An absent entry list falls back to the default instance zzf_2, so the method returns an
		// empty map instead of throwing.
		if (links == null) {
			links = zzm$zzc.zzf.zzf_2;
		}
		int linkCount = links.zzb_4;

		for (zzm$zzc.zzf.zzb link : links.zze) {
			com.google.android.libraries.maps.kl.zze key = new com.google.android.libraries.maps.kl.zze(panoId, link.zzb_4, link.zzc_2, linkCount);
			rval.put(key, link.zze.zzc());
		}

		return rval;
	}

	/**
	 * Requires a non-null, non-empty array and non-null config and key; zzj's wrapper catches
	 * whatever these checks throw.
	 */
	public static Bitmap zza(byte[] jpegData, Bitmap.Config bitmapConfig, com.google.android.libraries.maps.kl.zze keyForDebugging) {
		zzo.zzb(jpegData, "jpegData");
		zzo.zzd(jpegData.length > 0, "Empty jpeg array.");
		zzo.zzb(bitmapConfig, "bitmapConfig");
		zzo.zzb(keyForDebugging, "keyForDebugging");
		// Data starting with 'C' is compressed and is unpacked before decoding
		if (jpegData[0] == 67) {
			if (zzn.zza(zzc_2, 4)) {
				Log.i(zzc_2, String.format("JPEG compressed tile received for %s", keyForDebugging));
			}

			jpegData = com.google.android.libraries.maps.ju.zzb.zza(jpegData);
		}

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = bitmapConfig;
		opts.inDither = true;
		// decodeByteArray returns null for bytes it cannot decode, and zzj treats that null like a
		// cache miss.
		Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, opts);
		return bitmap;
	}

	private zzk() {
	}
}
