/*
 * Attribute arrays for two custom views, each with the index of every attribute in its array. An
 * index constant names a position, not an identifier: MarketReviewView_tabTextColorNormal is 8,
 * and element 8 of MarketReviewView equals R$attr.tabTextColorNormal.
 */
package com.elrono.market_review;

public final class R$styleable {
    /**
     * Filled in the static initializer, so the arrays exist once the class is loaded; their
     * element order must stay in step with the index constants below.
     */
    public static final int[] AdView;
    public static final int AdView_srcIcon = 0;
    public static final int AdView_webAtvH5Url = 1;
    public static final int AdView_webAtvIsShowNavIcon = 2;
    public static final int AdView_webAtvIsToolBarEnable = 3;
    public static final int AdView_webAtvTitle = 4;
    public static final int[] MarketReviewView;
    public static final int MarketReviewView_tab1H5Url = 0;
    public static final int MarketReviewView_tab1Name = 1;
    public static final int MarketReviewView_tab1NormalDrawable = 2;
    public static final int MarketReviewView_tab1SelectDrawable = 3;
    public static final int MarketReviewView_tab2H5Url = 4;
    public static final int MarketReviewView_tab2Name = 5;
    public static final int MarketReviewView_tab2NormalDrawable = 6;
    public static final int MarketReviewView_tab2SelectDrawable = 7;
    public static final int MarketReviewView_tabTextColorNormal = 8;
    public static final int MarketReviewView_tabTextColorSelect = 9;

    private R$styleable() {
    }

    static {
        // Each array lists identifiers in ascending order, and the index constants point into it,
        // e.g. AdView_webAtvTitle is 4 and selects 2130969710, the value of R$attr.webAtvTitle.
        AdView = new int[]{2130969453, 2130969707, 2130969708, 2130969709, 2130969710};
        MarketReviewView = new int[]{2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969587, 2130969588};
    }

}
