/*
 * Integer identifiers of layout resources; incl_market_review_tap_top shares its name with the
 * layout MarketReviewViewTop inflates into itself.
 */
package com.elrono.market_review;

public final class R$layout {
    public static final int activity_common_web = 2131492896;
    public static final int fragment_common_web = 2131492992;
    public static final int frame_base_toolbar_center = 2131492995;
    public static final int view_ad = 2131493105;
    public static final int incl_market_review_normal = 2131492997;
    public static final int incl_market_review_tap_top = 2131492998;

    private R$layout() {
    }
}
