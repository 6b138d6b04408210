/*
 * Deprecated interface joining RegistersComponents and AppliesOptions, adding no members.
 */
package com.bumptech.glide.module;

@Deprecated
public interface LegacyCallback extends RegistersComponents, AppliesOptions {
}
