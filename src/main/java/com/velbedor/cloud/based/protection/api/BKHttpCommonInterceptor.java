package com.velbedor.cloud.based.protection.api;

import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Applies the shared header map to every outgoing request before passing it down the chain.
 */
public final class BKHttpCommonInterceptor implements Interceptor {

    public static final Companion Companion = new Companion();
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
            // Only UnknownHostException is caught here. Every other failure propagates to the
            // caller unchanged.
            if (!(e instanceof UnknownHostException)) {
                throw e;
            }
            // response is still null here, so requireNonNull throws before the body is read
            ResponseBody body = Objects.requireNonNull(response).body();
            if (body != null) {
                String string = body.string();
                try {
                    LogUtils.e(">>>>>>>>>>>>>>>>" + new JSONObject(string) + ">>>>>>>>>>>>>>>>>>>>>>>");
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return Objects.requireNonNull(response);
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
