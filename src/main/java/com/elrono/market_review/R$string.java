/*
 * Integer identifier of the single string resource declared here.
 */
package com.elrono.market_review;

public final class R$string {
    public static final int hello_blank_fragment = 2131755119;

    private R$string() {
    }
}
