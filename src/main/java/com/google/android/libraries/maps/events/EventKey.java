/*
 * Builds a string key from an event message: the id is encoded with EventIdCodec.encodeId and,
 * when the message marks a timestamp as present, a colon and the timestamp are appended. parse
 * runs the reverse path through EventIdCodec.parseEventKey, and withTimestamp parses the current
 * key back into a message before rebuilding it. Equality and hashing depend on the key string
 * alone.
 */
package com.google.android.libraries.maps.events;

import com.google.android.libraries.maps.ij.zzaa;
import com.google.android.libraries.maps.ij.zzae;
import com.google.android.libraries.maps.jd.zzb;
import com.google.android.libraries.maps.lv.zzau;

import java.io.Serializable;

/**
 * A serializable string key made of an encoded event id and an optional timestamp, separated by a
 * colon.
 */
public final class EventKey implements Serializable {
  public final String key;

  public EventKey(zzb.zza eventMessage) {
    zzae.zza(eventMessage);
    zzb.zzb eventId = eventMessage.zzb_4;
    // A message with no id encodes the default id instance zzb.zzb.zze instead.
    String eventKeyFragment =
        EventIdCodec.encodeId(eventId == null ? zzb.zzb.zze : eventId);

    // Bit 2 of zza_5 marks the timestamp as present, the same bit parseEventKey sets; for example,
    // fragment "abc" with timestamp 42 gives "abc:42".
    if ((eventMessage.zza_5 & 2) != 0) {
      long timestamp = eventMessage.zzc;
      int length = String.valueOf(eventKeyFragment).length();
      // 21 leaves room for the colon plus the longest long text, the 20 characters of
      // Long.MIN_VALUE.
      StringBuilder sb = new StringBuilder(length + 21);
      sb.append(eventKeyFragment);
      sb.append(":");
      sb.append(timestamp);
      eventKeyFragment = sb.toString();
    }

    this.key = eventKeyFragment;
  }

  public static zzaa<EventKey> parse(String fullEventKeyString) {
    // A null string returns the shared ij.zzb.zza value; any other string goes through
    // parseEventKey, which gives null for malformed input, before being passed to zzaa.zzc and
    // mapped through the constructor.
    return fullEventKeyString == null
        ? (zzaa<EventKey>) (zzaa) com.google.android.libraries.maps.ij.zzb.zza
        : zzaa.zzc(EventIdCodec.parseEventKey(fullEventKeyString)).zza(EventKey::new);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    boolean result = false;
    if (obj != null && EventKey.class == obj.getClass()) {
      EventKey other = (EventKey) obj;
      result = this.key.equals(other.key);
    }
    return result;
  }

  @Override
  public final int hashCode() {
    String str = this.key;
    if (str != null) {
      return str.hashCode();
    }
    return 0;
  }

  /** Returns a new EventKey with a different timestamp. */
  public final EventKey withTimestamp(long timestamp) {
    zzau.zza builder = (zzb.zza.zza) zzb.zza.zzd.zzf();

    // Copy the base id over, dropping whatever timestamp was there.
    zzb.zzb eventId = zzae.zza(EventIdCodec.parseEventKey(key)).zzb_4;
    // A key with no id part, such as ":5", parses with no id, so the default id is used.
    eventId = eventId == null ? zzb.zzb.zze : eventId;
    if (builder.zzc_2) {
      builder.zzb();
      builder.zzc_2 = false;
    }
    zzb.zza idMessage = (zzb.zza) builder.zzb_3;
    eventId.getClass();
    idMessage.zzb_4 = eventId;
    idMessage.zza_5 |= 1;

    // Set the timestamp field.
    if (builder.zzc_2) {
      builder.zzb();
      builder.zzc_2 = false;
    }
    zzb.zza message = (zzb.zza) builder.zzb_3;
    message.zza_5 |= 2;
    message.zzc = timestamp;

    // The resulting key always ends with a colon and the new timestamp.
    return new EventKey((zzb.zza) builder.zzg());
  }
}
