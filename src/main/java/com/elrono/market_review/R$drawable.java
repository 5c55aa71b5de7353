/*
 * Integer identifiers of drawable resources; each constant is final and the class cannot be
 * instantiated.
 */
package com.elrono.market_review;

public final class R$drawable {
    public static final int color_text_normal = 2131230833;
    public static final int color_text_select = 2131230834;
    public static final int shape_float_button = 2131230957;
    public static final int shape_tab_bg = 2131230959;

    private R$drawable() {
    }
}
