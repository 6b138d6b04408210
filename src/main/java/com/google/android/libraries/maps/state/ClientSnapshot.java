/*
 * Adds header fields to the client messages built by the superclass. fillProto first lets the
 * superclass fill the message, then takes the inherited state builder, sets one state field and
 * stores the built state in the outgoing message. zza copies the message's existing header, or the
 * default header when none is set, and lets fillConfig write priority, config and extras. Each of
 * those three is written only when it is non-null. Every method holds the instance lock.
 */
package com.google.android.libraries.maps.state;

import com.google.android.libraries.maps.ij.zzaa;
import com.google.android.libraries.maps.ij.zzae;
import com.google.android.libraries.maps.jb.zzh;
import com.google.android.libraries.maps.jb.zzn;
import com.google.android.libraries.maps.jb.zzs;
import com.google.android.libraries.maps.li.zzac;
import com.google.android.libraries.maps.lv.zzau;
import com.google.android.libraries.maps.ml.zzgx;

/** Client state that also writes its optional header fields into client messages. */
public final class ClientSnapshot extends com.google.android.libraries.maps.gi.zzc {
  /**
   * Each of these three may be null; fillConfig writes only the ones that are set.
   */
  private final com.google.android.libraries.maps.ml.zze priority;
  private final com.google.android.libraries.maps.jb.zzf config;
  private final zzs extras;

  public ClientSnapshot(
      com.google.android.libraries.maps.hj.zza client,
      com.google.android.libraries.maps.ml.zze priority,
      com.google.android.libraries.maps.jb.zzf config,
      zzs extras,
      zzaa<com.google.android.libraries.maps.jb.zzg> listeners) {
    super(client.zze(), listeners);
    this.priority = priority;
    this.config = config;
    this.extras = extras;
  }

  @Override
  public final synchronized void fillProto(zzgx.zza proto) {
    // The superclass runs first, so the state stored below replaces any state field it wrote into
    // the message.
    super.fillProto(proto);

    zzac.zza stateBuilder = getStateBuilder();
    // fillProto never calls setState, so the stored state field is not reassigned; only the
    // outgoing message carries the added field under bit 0x40.
    int stateValue = com.google.android.libraries.maps.iz.zzg.zzd.zza;
    if (stateBuilder.zzc_2) {
      stateBuilder.zzb();
      stateBuilder.zzc_2 = false;
    }
    zzac stateMessage = (zzac) stateBuilder.zzb_3;
    stateMessage.zza |= 0x40;
    stateMessage.zze = stateValue;

    if (proto.zzc_2) {
      proto.zzb();
      proto.zzc_2 = false;
    }
    zzgx mapProto = (zzgx) proto.zzb_3;
    zzac clientState = (zzac) stateBuilder.zzg();
    clientState.getClass();
    mapProto.zzd = clientState;
    mapProto.zza |= 4;
  }

  @Override
  public final synchronized void zza(zzn.zza builder) {
    super.zza(builder);

    // With no header set, the default zzh.zzl is used, so fillConfig always starts from a complete
    // builder.
    zzau header = ((zzn) builder.zzb_3).zze;
    if (header == null) {
      header = zzh.zzl;
    }
    // Builds from the existing header, so fields written earlier, for example by super.zza, are
    // kept and only the configured fields are overwritten.
    zzau.zza copyBuilder = (zzau.zza) header.dynamicMethod(zzau.zzf.NEW_BUILDER, null, null);
    copyBuilder.zza(header);
    zzh.zza headerBuilder = (zzh.zza) copyBuilder;
    fillConfig(headerBuilder);

    if (builder.zzc_2) {
      builder.zzb();
      builder.zzc_2 = false;
    }
    zzn clientHeader = (zzn) builder.zzb_3;
    zzh builtHeader = (zzh) headerBuilder.zzg();
    builtHeader.getClass();
    clientHeader.zze = builtHeader;
    clientHeader.zza |= 64;
  }

  /**
   * Bits 1, 2 and 4 mark priority, config and extras as present; a null field leaves its bit and
   * any copied earlier value as they were.
   */
  private synchronized void fillConfig(zzh.zza proto) {
    if (this.priority != null) {
      com.google.android.libraries.maps.ml.zze priority = zzae.zza(this.priority);
      if (proto.zzc_2) {
        proto.zzb();
        proto.zzc_2 = false;
      }
      zzh header = (zzh) proto.zzb_3;
      // The priority is stored by its number, not as the object.
      header.zzb = priority.getNumber();
      header.zza |= 1;
    }
    if (this.config != null) {
      com.google.android.libraries.maps.jb.zzf config = zzae.zza(this.config);
      if (proto.zzc_2) {
        proto.zzb();
        proto.zzc_2 = false;
      }
      zzh header = (zzh) proto.zzb_3;
      config.getClass();
      header.zzc = config;
      header.zza |= 2;
    }
    if (this.extras != null) {
      zzs extras = zzae.zza(this.extras);
      if (proto.zzc_2) {
        proto.zzb();
        proto.zzc_2 = false;
      }
      zzh header = (zzh) proto.zzb_3;
      extras.getClass();
      header.zzd = extras;
      header.zza |= 4;
    }
  }
}
