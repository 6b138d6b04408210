/*
 * Holds a fixed sequence number and a mutable state message and tag behind the instance lock.
 * buildMessage creates a fresh builder, calls the overridable fillProto, passes the dirty flag to
 * zzae.zzb and then clears it. Because the base fillProto sets the flag, buildMessage can tell
 * whether that base method ran for this build.
 */
package com.google.android.libraries.maps.state;

import com.google.android.libraries.maps.ij.zzae;
import com.google.android.libraries.maps.li.zzac;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.ml.zzgx;

/** Holds a client's sequence number, optional state message and optional tag. */
public class ClientState {

  /**
   * Fixed at construction; getId and getIdSnapshot both return it.
   */
  private final long sequenceNumber;

  /** The state message; may be null. */
  private zzac state;

  /** The tag; may be null. */
  private String tag;

  /** Set by fillProto; checked and cleared by buildMessage. */
  private boolean dirty = false;

  public ClientState(long number) {
    this.sequenceNumber = number;
  }

  public final synchronized long getId() {
    return sequenceNumber;
  }

  public synchronized long getIdSnapshot() {
    return sequenceNumber;
  }

  public final synchronized zzac getState() {
    return state;
  }

  /**
   * With a stored state, the builder starts from a merge of it; with none, it starts from the
   * default zzac instance.
   */
  public final synchronized zzac.zza getStateBuilder() {
    if (state != null) {
      zzac.zza builder = (zzac.zza) state.dynamicMethod(zzau.zzf.NEW_BUILDER, null, null);
      builder.zza(state);
      return builder;
    } else {
      return (zzac.zza) zzac.zzl.zzf();
    }
  }

  public final synchronized zzgx buildMessage() {
    zzgx.zza streamer = (zzgx.zza) zzgx.zzt.zzf();
    fillProto(streamer);
    zzae.zzb(dirty);
    dirty = false;
    return (zzgx) streamer.zzg();
  }

  /** Returns a tag if one has been set, this may return null. */
  public final synchronized String getTag() {
    return tag;
  }

  /** Sets the state for this ClientState. */
  @Deprecated
  public final synchronized void setState(zzac newState) {
    state = newState;
  }

  /**
   * The base class always reports false; it is not final.
   */
  public boolean needsSync() {
    return false;
  }

  public synchronized void fillProto(zzgx.zza streamer) {
    // Set before any field is written, so buildMessage sees it even when no state or tag is
    // present.
    dirty = true;

    long number = sequenceNumber;
    if (streamer.zzc_2) {
      streamer.zzb();
      streamer.zzc_2 = false;
    }
    zzgx idMessage = (zzgx) streamer.zzb_3;
    // Presence bits: 1 is the sequence number, 4 the state and 2 the tag; a null state or tag
    // leaves its bit clear.
    idMessage.zza = 1 | idMessage.zza;
    idMessage.zzb = number;

    if (state != null) {
      zzac savedClientState = state;
      if (streamer.zzc_2) {
        streamer.zzb();
        streamer.zzc_2 = false;
      }
      zzgx message = (zzgx) streamer.zzb_3;
      savedClientState.getClass();
      message.zzd = savedClientState;
      message.zza |= 0x4;
    }

    if (tag != null) {
      String savedTag = tag;
      if (streamer.zzc_2) {
        streamer.zzb();
        streamer.zzc_2 = false;
      }
      zzgx message = (zzgx) streamer.zzb_3;
      savedTag.getClass();
      message.zza |= 0x2;
      message.zzc = savedTag;
    }
  }

  public final synchronized void setTag(String tag) {
    this.tag = tag;
  }
}
