package com.velbedor.cloud.based.protection.api;

import com.blankj.utilcode.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service on the host of a host type. The system property "bk.backend.url", when
 * set, replaces that host (it points the app at a backend on this machine).
 */
public abstract class BKBaseRetrofitClient {
    public static final String BACKEND_URL_PROPERTY = "bk.backend.url";

    public <S> S getService(Class<S> serviceClass, int hostType) {
        String backendUrl = System.getProperty(BACKEND_URL_PROPERTY);
        String baseUrl = backendUrl == null || backendUrl.isEmpty() ? BKApiConstantsKt.getHost(hostType) : backendUrl;
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("platform", "android");
        headMap.put("version", AppUtils.getAppVersionName());
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new BKHttpCommonInterceptor(headMap));
        handleBuilder(builder);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }

    /**
     * Lets a subclass add to the OkHttp client before it is built.
     */
    public void handleBuilder(OkHttpClient.Builder builder) {
    }
}
