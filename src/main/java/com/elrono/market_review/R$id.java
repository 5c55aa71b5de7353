/*
 * Integer identifiers of views inside inflated layouts, looked up with findViewById.
 */
package com.elrono.market_review;

public final class R$id {
    public static final int cvTop = 2131296466;
    public static final int frame_base_toolbar = 2131296562;
    public static final int rlRoot = 2131296915;
    public static final int toolbar_title_tv = 2131297090;
    public static final int iv_back = 2131296615;
    public static final int lavLoading = 2131296691;
    public static final int llLoadingContainer = 2131296705;
    public static final int ivAd = 2131296601;
    public static final int flContainer = 2131296539;
    public static final int viewStup = 2131297352;
    /**
     * The ids from fl_content through ll_nav, together with tvSetting, share the names
     * MarketReviewViewTop passes to findViewById; fl_content is also the container its tab
     * fragments are added to.
     */
    public static final int fl_content = 2131296549;
    public static final int csl_tab1 = 2131296444;
    public static final int iv_tab1 = 2131296665;
    public static final int tv_tab1 = 2131297288;
    public static final int csl_tab2 = 2131296445;
    public static final int iv_tab2 = 2131296666;
    public static final int tv_tab2 = 2131297289;
    public static final int ll_nav = 2131296738;
    public static final int tvSetting = 2131297116;
    public static final int webCheckView = 2131297376;
    public static final int webFragment = 2131297377;

    private R$id() {
    }
}
