/*
 * A Retrofit client whose BKApiService is created on the first getService call for the host type
 * given at construction. Its OkHttp builder uses AppCookieJar.INSTANCE for cookies.
 */
package com.velbedor.cloud.based.protection.api;

import okhttp3.OkHttpClient;

import kotlin.Lazy;

import kotlin.LazyKt;
import app.click.AppCookieJar;

public final class BKRetrofitClient extends BKBaseRetrofitClient {

    private final Lazy<BKApiService> serviceDelegate;

    public BKRetrofitClient(final int hostType) {
        // Kotlin's lazy(initializer) is synchronized, so concurrent first calls still build only
        // one service.
        serviceDelegate = LazyKt.lazy(() -> getService(BKApiService.class, hostType));
    }

    public final BKApiService getService() {
        return serviceDelegate.getValue();
    }


    @Override
    public void handleBuilder(OkHttpClient.Builder builder) {
        builder.cookieJar(AppCookieJar.INSTANCE);
    }

}
