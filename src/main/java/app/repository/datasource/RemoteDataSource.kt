/*
 * Runs the feedback and weather network calls, building a BKRetrofitClient against NEW_URL2 inside
 * each call and mapping its response to BKResultData: code 200 becomes Success carrying the
 * response data, and any other code becomes Error wrapping an IOException.
 */
package app.repository.datasource

import android.util.Log

import com.velbedor.cloud.based.protection.api.BKApiConstantsKt.NEW_URL2
import com.velbedor.cloud.based.protection.api.BKRetrofitClient
import com.velbedor.cloud.based.protection.bean.BKFeedbackBean
import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.bean.weather.BKWeather

import java.io.IOException

class RemoteDataSource {
    suspend fun postFeedback(bean: BKFeedbackBean): BKResultData<String> {
        val apiService = BKRetrofitClient(NEW_URL2).service
        val response = apiService.getFeedResult(bean)

        if (response.code == 200) {
            return BKResultData.Success(response.data)
        } else {
            // The server message follows the fixed text with no separator, for example "Failed to
            // get feedbackbad request".
            val e = IOException("Failed to get feedback${response.message}" )
            return BKResultData.Error(e)
        }
    }

    suspend fun fetchWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>): BKResultData<BKWeather> {
        val apiService = BKRetrofitClient(NEW_URL2).service
        // The service takes the query map first and the headers second, the reverse of this
        // method's parameters.
        val response = apiService.postWeatherInfo(map, headers)
        Log.e("天气数据", "获取数据${response.code}")

        if (response.code == 200) {
            return BKResultData.Success(response.data)
        } else {
            val e = IOException("Failed to get weather${response.message}" )
            return BKResultData.Error(e)
        }
    }
}
