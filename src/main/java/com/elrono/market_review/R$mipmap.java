/*
 * Integer identifiers of mipmap images; the four ic_tab constants share names with the default tab
 * icons loaded by MarketReviewViewTop.
 */
package com.elrono.market_review;

public final class R$mipmap {
    public static final int btn_back_black = 2131558405;
    public static final int ic_tab1_normal = 2131558414;
    public static final int icon_back = 2131558453;
    public static final int img_publish_moment = 2131558501;
    public static final int ic_tab2_normal = 2131558416;
    public static final int ic_tab1_select = 2131558415;
    public static final int ic_tab2_select = 2131558417;

    private R$mipmap() {
    }
}
