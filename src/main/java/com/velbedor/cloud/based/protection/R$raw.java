/*
 * Exposes one raw resource ID constant, play_load, entry zero of type 0x0f.
 */
package com.velbedor.cloud.based.protection;

public final class R$raw {
  public static final int play_load = 0x7f0f0000;

  private R$raw() {}
}
