package com.velbedor.cloud.based.protection.vm

import androidx.lifecycle.MutableLiveData
import app.repository.FeedbackRepository

class BKFeedbackViewModel(val feedbackRepository: FeedbackRepository) : BaseViewModel() {
    /**
     * The server's answer to a feedback that went through.
     */
    val feedbackLiveData = MutableLiveData<String>()
}
