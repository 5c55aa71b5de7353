package app.click;

import java.net.CookieManager;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;

/**
 * The app-wide cookie jar: okhttp's JavaNetCookieJar over an in-memory CookieManager.
 */
public final class AppCookieJar {
    public static final CookieJar INSTANCE = new JavaNetCookieJar(new CookieManager());

    private AppCookieJar() {
    }
}
