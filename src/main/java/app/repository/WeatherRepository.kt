/*
 * Sends weather requests through safeApiCall to the remote data source and returns a BKResultData
 * holding BKWeather.
 */
package app.repository

import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.bean.weather.BKWeather
import com.velbedor.cloud.based.protection.util.safeApiCall
import app.repository.datasource.RemoteDataSource

class WeatherRepository(private val weatherRemoteDataSource: RemoteDataSource) {
    suspend fun getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>): BKResultData<BKWeather> {
        // Headers go first here; the data source reorders them for the service.
        return safeApiCall { weatherRemoteDataSource.fetchWeatherInfo(headers, map) }
    }
}
