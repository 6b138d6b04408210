package com.google.android.libraries.maps.events;

import com.google.android.libraries.maps.fu.zzo;
import com.google.android.libraries.maps.ij.zzac;
import com.google.android.libraries.maps.jd.zzb;
import com.google.android.libraries.maps.lv.zzab;
import com.google.android.libraries.maps.lv.zzae;
import com.google.android.libraries.maps.lv.zzau;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** Static helpers for encoding and decoding event ids and event key strings. */
public final class EventIdCodec {

  /** Joins the given string and number with a colon. */
  public static String format(String eventIdBase64, int resourceId) {
    // Example: format("abc", 12) returns "abc:12"; a null string is written as "null".
    String valueOf = String.valueOf(resourceId);
    int length = String.valueOf(eventIdBase64).length();
    StringBuilder sb = new StringBuilder(length + 1 + valueOf.length());
    sb.append(eventIdBase64);
    sb.append(":");
    sb.append(valueOf);
    return sb.toString();
  }

  /**
   * Parses an event key from string format, decoding its event id and optional timestamp.
   *
   * @param fullEventKeyString The {@code EventKey} string that needs to be unpacked.
   * @return The parsed message, or null if the string is empty or cannot be parsed.
   */
  public static zzb.zza parseEventKey(String fullEventKeyString) {
    // A missing or empty string yields null.
    if (zzac.zza(fullEventKeyString)) {
      return null;
    }

    // split drops trailing empty parts, so "id:" and "id::" both give one part, while "a:b:c" has
    // three and is rejected.
    String[] keyParams = fullEventKeyString.split(":");
    if (keyParams.length > 2) {
      return null;
    }

    zzau.zza builder = (zzb.zza.zza) zzb.zza.zzd.zzf();

    String eventKeyString = keyParams[0];
    // An empty id part, as in ":5", leaves the id unset yet still parses.
    if (!zzac.zza(eventKeyString)) {
      zzb.zzb id = decodeId(eventKeyString);
      if (id == null) {
        return null;
      }
      // Whenever zzc_2 is set, zzb() must run and the flag be cleared before writing into zzb_3.
      if (builder.zzc_2) {
        builder.zzb();
        builder.zzc_2 = false;
      }
      zzb.zza message = (zzb.zza) builder.zzb_3;
      message.zzb_4 = id;
      message.zza_5 |= 1;
    }

    if (keyParams.length == 2 && !keyParams[1].isEmpty()) {
      String eventTimestampString = keyParams[1];
      try {
        // Only long-range values parse; anything else makes the whole key null.
        long timestamp = Long.parseLong(eventTimestampString);
        if (builder.zzc_2) {
          builder.zzb();
          builder.zzc_2 = false;
        }
        zzb.zza message = (zzb.zza) builder.zzb_3;
        message.zza_5 = 2 | message.zza_5;
        message.zzc = timestamp;
      } catch (NumberFormatException e) {
        return null;
      }
    }

    return (zzb.zza) builder.zzg();
  }

  /** Decodes an encoded string to an event id, returning it or null if it could not parse. */
  public static zzb.zzb decodeId(String eventIdBase64) {
    if (zzac.zza(eventIdBase64)) {
      return null;
    }

    zzau.zza builder = (zzb.zzb.zza) zzb.zzb.zze.zzf();
    try {
      byte[] vuiDBytes = com.google.android.libraries.maps.iw.zza.zzb.zza(eventIdBase64);
      zzab reader = zzab.zza(vuiDBytes, 0, vuiDBytes.length);
      // First value is read as unsigned 32-bit seconds, then micros are added: 5 and 250 give
      // 5000250.
      long timeStamp = (reader.zzh() & 4294967295L) * 1000000 + reader.zzf();
      int dataText = reader.zzf();
      // Arithmetic shift, so the top byte can come out negative; the & 255 below brings it back
      // into range.
      int dataHigh = (dataText & -16777216) >> 24;
      int dataLow = dataText & 16777215;
      int targetId = reader.zzf();
      // Adds back the 10 taken off the top byte by encodeId; the low 24 bits pass through.
      // Example: 0x01000005 gives 0x0B000005, and 0xFB000001 gives 0x05000001.
      int data = (((dataHigh + 10) & 255) << 24) | dataLow;

      if (builder.zzc_2) {
        builder.zzb();
        builder.zzc_2 = false;
      }
      zzb.zzb idMessage = (zzb.zzb) builder.zzb_3;
      // Presence bits are 1, 2 and 4 for zzb_4, zzc and zzd respectively.
      idMessage.zza |= 1;
      idMessage.zzb_4 = timeStamp;
      if (builder.zzc_2) {
        builder.zzb();
        builder.zzc_2 = false;
      }
      idMessage = (zzb.zzb) builder.zzb_3;
      idMessage.zza |= 2;
      idMessage.zzc = data;
      if (builder.zzc_2) {
        builder.zzb();
        builder.zzc_2 = false;
      }
      idMessage = (zzb.zzb) builder.zzb_3;
      idMessage.zza |= 4;
      idMessage.zzd = targetId;
    } catch (IllegalArgumentException | IOException e) {
      // The string is not a decodable id.
      return null;
    }

    return (zzb.zzb) builder.zzg();
  }

  /** Encodes an event id message as a string. */
  public static String encodeId(final zzb.zzb id) {
    final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();

    zzae stream = zzae.zza(dataStream);
    try {
      // Split the value into its quotient and remainder by 1000000.
      long micros = id.zzb_4;
      // Example: 5000250 micros writes 5 and 250; the cast to int truncates seconds outside int
      // range.
      long seconds = micros / 1000000;
      int usecs = (int) (micros % 1000000);

      stream.zzg((int) seconds);
      stream.zzd(usecs);

      // Int subtraction wraps, so values below 0xa000000 still round-trip through decodeId.
      stream.zze(id.zzc - 0xa000000);
      stream.zze(id.zzd);
      stream.zzi();
    } catch (IOException e) {
      // Only logged: the bytes written before the failure are still encoded and returned.
      zzo.zzb("EventIdMessage couldn't be encoded %s", e);
    }

    byte[] allData = dataStream.toByteArray();
    return com.google.android.libraries.maps.iw.zza.zzb.zza().zza(allData, allData.length);
  }
}
