/*
 * Shows a full-screen hint screen that closes itself after five seconds or as soon as the root
 * layout is tapped, whichever happens first. On one device model it first moves the click image
 * and its animation to other bottom margins.
 */
package com.velbedor.cloud.based.protection.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.velbedor.cloud.based.protection.R
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SizeUtils

class BKAActivity : BKBAActivity() {

    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bka)

        // This device model needs the click hint placed at different margins
        if (DeviceUtils.getModel() == "DUA-AL00") {
            val ivClick = findViewById<ImageView>(R.id.iv_click)
            val ivParams = ivClick.layoutParams as FrameLayout.LayoutParams
            // dp2px turns the dp value into pixels for the screen density. Assigning the params
            // back below is what makes the view apply the new margin.
            ivParams.bottomMargin = SizeUtils.dp2px(392f)
            ivClick.layoutParams = ivParams

            val lavClick = findViewById<LottieAnimationView>(R.id.lav_click)
            val lavParams = lavClick.layoutParams as FrameLayout.LayoutParams
            lavParams.bottomMargin = SizeUtils.dp2px(140f)
            lavClick.layoutParams = lavParams
        }

        // The delay is in milliseconds, and the handler runs finish on the main thread.
        mHandler.postDelayed({ finish() }, 5_000)
        findViewById<FrameLayout>(R.id.root).setOnClickListener {
            // Drops the pending timed finish before closing on tap, so finish is not run a second
            // time.
            mHandler.removeCallbacksAndMessages(null)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a still-pending timed finish when the screen is destroyed in some other way, so
        // the runnable does not outlive it.
        mHandler.removeCallbacksAndMessages(null)
    }

}
