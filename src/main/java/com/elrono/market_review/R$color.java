/*
 * Integer identifiers of color resources, referenced by these names rather than by their values.
 */
package com.elrono.market_review;

public final class R$color {
    public static final int color_title_text_normal = 2131099748;
    public static final int color_title_text_normal_n = 2131099749;
    public static final int tab_text_normal = 2131099911;
    public static final int tab_text_select = 2131099912;

    private R$color() {
    }
}
