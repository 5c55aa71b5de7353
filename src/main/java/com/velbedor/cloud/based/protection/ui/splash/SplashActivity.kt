/*
 * Shows a splash screen that fetches the agreement links, asks for consent once and then opens
 * MainActivity after a delay. The start path is initView, then initDate, then getAgreementList,
 * then initConfig, then next. The stored "agreement_status" flag in SPUtils "app_config" decides
 * whether the consent dialog appears before the SDK starts. A Handler posts the delayed move to
 * MainActivity, and onDestroy clears its queue and unregisters from EventBus. LiveData observers
 * on BKSplashViewModel store the window flag and, once a non-empty token arrives, set the login
 * flags and may show a splash ad.
 */
package com.velbedor.cloud.based.protection.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.widget.FrameLayout

import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.api.BKApiConstantsKt.NEW_URL
import com.velbedor.cloud.based.protection.api.BKRetrofitClient
import com.velbedor.cloud.based.protection.app.BKMyApplication
import com.velbedor.cloud.based.protection.bean.GetTokenEvent
import com.velbedor.cloud.based.protection.ui.MainActivity
import com.velbedor.cloud.based.protection.ui.base.BaseVMActivity
import com.velbedor.cloud.based.protection.vm.BKSplashViewModel
import com.gzh.base.YSky
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils

import app.click.common.data.local.prefs.AppPrefs
import app.kit.common.core.ktx.base.ext.getActivityScopeViewModel
import app.kit.common.core.ktx.base.ext.saveString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : BaseVMActivity<BKSplashViewModel>() {
    /**
     * Nullable flags that none of the shown methods read.
     */
    private var isGetLASwitch: Boolean? = false
    private var isLoaSplash: Boolean? = false

    override fun setLayoutId(): Int {
        return R.layout.act_bkspalsh
    }


    private var isLocation = false
    override fun initVM(): BKSplashViewModel {
        return getActivityScopeViewModel(BKSplashViewModel::class, null, null)
    }

    override fun initData() {
    }

    private fun initDate() {
        // Resets "is_init_dst" on every splash start, before the agreement step runs.
        AppPrefs.store.put("is_init_dst", false)
        getAgreementList()
    }

    private fun getAgreementList() {
        // Fetches the agreement URLs and stores them by protocol type
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = BKRetrofitClient(NEW_URL).service.getAgreementConfig()
                val data = result.data
                // Agreement links are saved only when the code is 200 and the list is non-null;
                // any other reply leaves the stored links unchanged.
                if (result.code == 200 && data != null) {
                    for (protocolBean in data) {
                        // Type 1 is stored as "privacy_agreement" and type 2 as "user_agreement";
                        // other types are skipped.
                        if (protocolBean?.protocolType == 1) {
                            protocolBean.protocolUrl.let {
                                LogUtils.e("TAG-->>Pri$it")
                                saveString("privacy_agreement", it)
                            }
                        }
                        if (protocolBean?.protocolType == 2) {
                            protocolBean.protocolUrl.let {
                                LogUtils.e("TAG-->>User$it")
                                saveString("user_agreement", it)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // launch returns at once, so this consent check runs without waiting for the network
        // reply.
        if (SPUtils.getInstance("app_config")
                .getBoolean("agreement_status", false)
        ) {
            initConfig()
        } else {
            BKAgreementDialog.showAgreementDialog(this, object : BKAgreementDialog.AgreementCallBack {
                override fun onAgree() {
                    LogUtils.e("aaaaaaaaaa")
                    // Consent is saved before initConfig, so the dialog is skipped on later
                    // launches.
                    SPUtils.getInstance("app_config").put("agreement_status", true)
                    initConfig()
                }

                override fun onDelay() {
                    // Declining closes the splash, and the SDK is never started.
                    finish()
                }
            })
        }
    }

    private fun initConfig() {
        (BKMyApplication.getInstance() as BKMyApplication).initSdk()
        setSplashAnim()
    }

    private fun setSplashAnim() {
        next()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Guarded so that a second initView call does not register the activity twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initDate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending mGoMainTask so MainActivity is not started after this activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses are consumed so the user cannot leave the splash. Other keys go to the
        // default handling.
        if (event!!.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    var isLoginSuccess = false
    var isAnimationEnd = false
    /**
     * Handler() with no looper binds to the looper of the creating thread, which is the main
     * thread for an activity field.
     */
    private val mHandler = Handler()
    private var index = 0
    private val mGoMainTask = Runnable {
        LogUtils.eTag("splash", "goMain")
        openHome(index)
    }

    fun next() {
        // Takes the "index" extra (default 0) and passes it on to MainActivity through
        // mGoMainTask.
        index = intent.getIntExtra("index", 0)
        // Each call posts its own task, so MainActivity opens 2000 ms after the latest call.
        mHandler.postDelayed(mGoMainTask, 2000)
    }

    fun openHome(index: Int) {
        val intent = Intent(
            this,
            MainActivity::class.java
        )
        intent.putExtra("tag", "splash")
        intent.putExtra("index", index)
        intent.putExtra("fromTag", 1)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and clears the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun startObserve() {
        mViewModel.getIpRegionBean.observe(this, {
            Log.e("qv", "ipRegionBean   windowEnable  " + it.windowEnable)
            val prefs = AppPrefs.store
            val isEnable =
                prefs.get("is_windowEnable", it.windowEnable)
            // True only when the stored flag was false and the new flag is true.
            if (!isEnable && it.windowEnable) {
                BKMyApplication.getInstance() as BKMyApplication
            }
            // Saves the latest flag for the next comparison.
            prefs.put("is_windowEnable", it.windowEnable)
        })
        mViewModel.getDeviceIdBeanLiveData.observe(this) {

            if (it?.token?.isNotEmpty()!!) {
                Log.e("ozo", "userId:" + it.userId)
                isLoginSuccess = true
                // next runs here only if the animation has already ended. isAnimationEnd starts
                // false and none of the shown methods set it.
                if (isAnimationEnd) {
                    next()
                }
                if (YSky.getYIsShow()) {
                    adSplash {}
                }
                getAllConfigFinish()
            }
        }
    }

    private fun getAllConfigFinish() {
    }

    private val handler = Handler(Looper.getMainLooper())

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetTokenEvent) {
    }

    private fun login() {
        Log.e("Ozo", " login start")
        // The isLogin guard lets the body after it run only once per activity instance.
        if (isLogin) {
            return
        }
        isLogin = true
    }

    private var isLogin = false

    private fun adSplash(intoBlock: () -> Unit) {
        Log.e("ozo", "into start screen ad")
        val container: FrameLayout = findViewById(R.id.fl_container)
        // Arguments for the splash ad are prepared, but no ad is shown
        val closeBlock = { intoBlock() }
        val adType = "0Zy30LtDI/XdM3NAaOo4og=="
    }
}
