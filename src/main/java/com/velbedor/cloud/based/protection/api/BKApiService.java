/*
 * A Retrofit interface in suspend form. Each method takes a Continuation, returns Object, and
 * wraps its payload in BKApiResult. The weather call posts form fields together with per-call
 * headers. The update and feedback calls post an object as the converted request body. The
 * agreement-config call posts with no body. The IP-region call is a GET whose map entries become
 * query parameters.
 */
package com.velbedor.cloud.based.protection.api;

import com.velbedor.cloud.based.protection.bean.BKAgreementConfig;
import com.velbedor.cloud.based.protection.bean.BKFeedbackBean;
import com.velbedor.cloud.based.protection.bean.BKUpdateBean;
import com.velbedor.cloud.based.protection.bean.BKUpdateRequest;
import com.velbedor.cloud.based.protection.bean.IpRegion;
import com.velbedor.cloud.based.protection.bean.weather.BKWeather;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BKApiService {

    @POST("gj_app/v1/weather/getWeather.json")
    @FormUrlEncoded
    Object postWeatherInfo(
            @FieldMap Map<String, Object> map, @HeaderMap Map<String,
            Object> headers, Continuation<? super BKApiResult<BKWeather>> continuation);

    @POST("gj_app/v1/configInfo/list.json")
    Object getUpdate(@Body BKUpdateRequest request, Continuation<? super BKApiResult<BKUpdateBean>> continuation);


    @POST("gj_app/v1/protocol/config/getConfig.json")
    Object getAgreementConfig(Continuation<? super BKApiResult<List<BKAgreementConfig>>> continuation);


    @POST("gj_app/v1/feedback/add.json")
    Object getFeedResult(@Body BKFeedbackBean body, Continuation<? super BKApiResult<String>> continuation);


    /**
     * This is the only GET. Each stringMap entry is appended to the URL as a query parameter.
     */
    @GET("app-customer-web/ip-region/view-ip")
    Object getIpRegion(@QueryMap Map<String, Object> stringMap, Continuation<? super BKApiResult<IpRegion>> continuation);


}
