/*
 * Copies a request into a builder and sets each map entry as a header using its toString value. An
 * existing header of the same name is replaced. A null request returns null.
 */
package com.velbedor.cloud.based.protection.api;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Request;

public class BKRequestHeaderHelper {
    public static Request.Builder getCommonHeaders(Request request, Map<String, Object> headMap) {
        Request.Builder builder;
        if (request == null) {
            return null;
        }
        builder = request.newBuilder();
        // 添加公共参数
        if (headMap != null && headMap.size() > 0) {
            Set<String> keys = headMap.keySet();
            for (String key : keys) {
                Object obj = headMap.get(key);
                // A null map value throws NullPointerException, so the map must hold no nulls.
                builder.header(key, Objects.requireNonNull(obj).toString());
            }
        }

        builder.method(request.method(), request.body());
        return builder;

    }
}
