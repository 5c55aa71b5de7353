/*
 * Collects feedback text and an optional contact and sends them through the view model. The screen
 * closes when a reply arrives. The submit click checks the form and starts the request, and
 * startObserve turns each reply into a toast followed by finish.
 */
package com.velbedor.cloud.based.protection.ui.mine

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.task.getFeedback
import com.blankj.utilcode.util.ToastUtils
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.bean.BKFeedbackBean
import com.velbedor.cloud.based.protection.ui.base.BaseVMActivity
import com.velbedor.cloud.based.protection.vm.BKFeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 意见反馈: sends the form to the backend; an empty form is refused before sending.
 */
class BKFeedbackActivity : BaseVMActivity<BKFeedbackViewModel>() {
    override fun setLayoutId(): Int = R.layout.activity_feedback

    override fun initVM(): BKFeedbackViewModel = getViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        title = getString(R.string.feedback)
        findViewById<TextView>(R.id.tv_feedback_submit).setOnClickListener { submit() }
    }

    override fun initData() {
    }

    override fun startObserve() {
        // Each value posted to feedbackLiveData is shown and then finishes the activity, so the
        // screen closes only after a reply has been posted.
        mViewModel.feedbackLiveData.observe(this) {
            ToastUtils.showLong(it)
            finish()
        }
    }

    private fun submit() {
        // Both fields are trimmed, so content made only of whitespace counts as empty. The contact
        // may be empty and is sent as an empty string.
        val content = findViewById<EditText>(R.id.et_feedback_content).text.toString().trim()
        val contact = findViewById<EditText>(R.id.et_feedback_contact).text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.showLong(getString(R.string.feedback_empty))
            return
        }
        mViewModel.launchUI { mViewModel.getFeedback(BKFeedbackBean(content, contact)) }
    }
}
