/*
 * Sends feedback through the repository on the IO dispatcher, then publishes a successful result's
 * payload to the view model's feedback live data.
 */
package app.task

import com.velbedor.cloud.based.protection.bean.BKFeedbackBean
import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.vm.BKFeedbackViewModel
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

suspend fun BKFeedbackViewModel.getFeedback(bean: BKFeedbackBean)   {
    val data = withContext(Dispatchers.IO) {
        feedbackRepository.feedback(bean)
    }
    // Any non-success result is dropped, so observers get no update when the call fails.
    if (data is BKResultData.Success) {
        (feedbackLiveData as MutableLiveData<String>).postValue(data.data)
    }
}
