package app.task

import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.vm.BKWeatherViewModel
import java.io.IOException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun BKWeatherViewModel.getWeatherInfo(headers: Map<String, Any>, map: Map<String, Any>) {
    // The repository call runs on Dispatchers.IO; this function resumes with its result afterward.
    val data = withContext(Dispatchers.IO) {
        weatherRepository.getWeatherInfo(headers, map)
    }
    // A success without a payload is reported as an error
    if (data is BKResultData.Success) {
        val info = data.data
        if (info == null) {
            weatherLiveData.postValue(IOException("Failed to get data"))
        } else weatherLiveData.postValue(info)
    } else if (data is BKResultData.Error) {
        weatherLiveData.postValue(data.exception)
    }
}
