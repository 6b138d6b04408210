/*
 * Wraps a possibly null string as an identifier, passing it through zzaa.zzc before comparing,
 * hashing or printing it.
 */
package com.google.android.libraries.maps.ids;

import com.google.android.libraries.maps.ij.zzaa;

import java.io.Serializable;

/** Common implementation of basic ID functions. */
public class OpaqueId implements Serializable {
  // All IDs are backed by a string value.
  private final String value;

  public OpaqueId(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof rather than an exact class check, so different subclasses with equal values
    // compare equal.
    if (!(o instanceof OpaqueId)) {
      return false;
    }

    OpaqueId other = (OpaqueId) o;
    return zzaa.zzc(this.value).equals(zzaa.zzc(other.value));
  }

  @Override
  public int hashCode() {
    return zzaa.zzc(this.value).hashCode();
  }

  @Override
  public String toString() {
    return zzaa.zzc(this.value).toString();
  }
}
