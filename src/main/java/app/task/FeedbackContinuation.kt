package app.task

import com.velbedor.cloud.based.protection.bean.BKFeedbackBean
import com.velbedor.cloud.based.protection.bean.base.BKResultData
import com.velbedor.cloud.based.protection.vm.BKFeedbackViewModel
import kotlinx.coroutines.withContext
import ua781.ua8a3.uaae0
import uaaa6.ua986.ua80d

suspend fun BKFeedbackViewModel.getFeedback(bean: BKFeedbackBean)   {
    val data = withContext(ua80d.ꢪ) {
        feedbackRepository.feedback(bean)
    }
    // Only a success posts its payload; an error result leaves feedbackLiveData unchanged.
    if (data is BKResultData.Success) {
        (feedbackLiveData as uaae0).Ꝡ(data.data)
    }
}
