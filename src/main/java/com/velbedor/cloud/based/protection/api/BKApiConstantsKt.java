/*
 * Maps a host type code to a base URL. Codes 2 and 5 both return the same URL. Any other code, for
 * example 3, throws UninitializedPropertyAccessException instead of returning null.
 */
package com.velbedor.cloud.based.protection.api;

import kotlin.UninitializedPropertyAccessException;

public final class BKApiConstantsKt {
    public static final int NEW_URL = 2;
    public static final int NEW_URL2 = 5;
    public static final boolean IS_DEBUG = false;
    public static final String getHost(int type) {
        String val;
        switch (type) {
            case NEW_URL: {
                val = "https://backend.example/";
                break;
            }

            case NEW_URL2: {
                val = "https://backend.example/";
                break;
            }
            default:
                val = null;

        }
        if (val != null) {
            return val;
        } else {
            throw new UninitializedPropertyAccessException("lateinit property host has not been initialized");
        }
    }

}
