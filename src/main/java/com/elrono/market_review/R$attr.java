/*
 * Integer identifiers of the custom attributes; the same values appear, in order, inside the
 * arrays of R$styleable, which is how a position in those arrays maps back to an attribute
 * identifier here.
 */
package com.elrono.market_review;

public final class R$attr {
    public static final int srcIcon = 2130969453;
    public static final int tab1H5Url = 2130969554;
    public static final int tab1Name = 2130969555;
    public static final int tab1NormalDrawable = 2130969556;
    public static final int tab1SelectDrawable = 2130969557;
    public static final int tab2H5Url = 2130969558;
    public static final int tab2Name = 2130969559;
    public static final int tab2NormalDrawable = 2130969560;
    public static final int tab2SelectDrawable = 2130969561;
    public static final int tabTextColorNormal = 2130969587;
    public static final int tabTextColorSelect = 2130969588;
    public static final int webAtvH5Url = 2130969707;
    public static final int webAtvIsShowNavIcon = 2130969708;
    public static final int webAtvIsToolBarEnable = 2130969709;
    public static final int webAtvTitle = 2130969710;

    private R$attr() {
    }
}
