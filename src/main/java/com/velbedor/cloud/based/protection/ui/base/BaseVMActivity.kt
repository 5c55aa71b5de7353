/*
 * The subclass gives the layout, the view model and three hooks, which onCreate calls once each.
 */
package com.velbedor.cloud.based.protection.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

/**
 * Sets the layout, builds the view model, starts observing, then runs initView and initData.
 */
abstract class BaseVMActivity<VM : ViewModel> : AppCompatActivity() {
    /**
     * Set in onCreate by initVM; reading it before then throws, because it is lateinit.
     */
    lateinit var mViewModel: VM

    abstract fun setLayoutId(): Int

    abstract fun initVM(): VM

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    abstract fun startObserve()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(setLayoutId())
        mViewModel = initVM()
        // Observers are attached before initView and initData, so data loaded there already
        // reaches them.
        startObserve()
        initView(savedInstanceState)
        initData()
    }
}
