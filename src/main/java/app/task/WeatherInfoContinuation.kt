package app.task

import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import java.io.IOException
import kotlinx.coroutines.withContext
import uaaa6.ua986.ua80d

suspend fun BKWeatherViewModel.getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>) {
    // The repository call runs on ua80d.ꢪ; this function resumes with its result afterward.
    val data = withContext(ua80d.ꢪ) {
        weatherRepository.getWeatherInfo(headers, map)
    }
    // A success without a payload is reported as an error
    if (data is BKResultData.Success) {
        val info = data.data
        if (info == null) {
            weatherLiveData.Ꝡ(IOException("Failed to get data"))
        } else weatherLiveData.Ꝡ(info)
    } else if (data is BKResultData.Error) {
        weatherLiveData.Ꝡ(data.exception)
    }
}
