package com.velbedor.cloud.based.protection.ui.base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel

/**
 * A BaseFragment with its view model: initVM() and startObserve() run before initView().
 */
abstract class BaseVMFragment<VM : ViewModel> : BaseFragment() {
    lateinit var mViewModel: VM

    abstract fun initVM(): VM

    abstract fun startObserve()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = initVM()
        startObserve()
        super.onViewCreated(view, savedInstanceState)
    }
}
