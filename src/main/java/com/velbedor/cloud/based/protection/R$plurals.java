/*
 * Exposes one plurals resource ID constant, entry zero of type block 0x0e.
 */
package com.velbedor.cloud.based.protection;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
