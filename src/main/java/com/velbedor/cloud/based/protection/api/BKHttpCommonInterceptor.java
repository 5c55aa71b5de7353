package com.velbedor.cloud.based.protection.api;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Applies the shared header map to every outgoing request before passing it down the chain.
 */
public final class BKHttpCommonInterceptor implements Interceptor {

    private static final String TAG = "okhttp";
    private final Map<String, Object> headMap;

    /**
     * The map is stored as given, not copied, so later changes to it reach later requests.
     */
    public BKHttpCommonInterceptor(Map<String, ? extends Object> headMap) {
        this.headMap = (Map<String, Object>) headMap;
    }


    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // headMap must not be null; requireNonNull fails before anything is sent.
        Request.Builder builder = BKRequestHeaderHelper.getCommonHeaders(chain.request(), Objects.requireNonNull(this.headMap));
        Request build = builder.build();
        Response response = null;
        try {
            response = chain.proceed(build);
        } catch (Exception e) {
            // No answer came (response is still null), so there is no body to log: the call fails
            // with the caught exception, UnknownHostException included, which safeApiCall turns
            // into an Error.
            throw e;
        }
        return Objects.requireNonNull(response);
    }

}
