/*
 * Shows the consent dialog asking the user to accept the privacy policy and the user service
 * agreement. showAgreementDialog creates it for a non-null activity, stores the AgreementCallBack
 * and records the activity as owner before show. onCreate then sets up the layout and window and
 * calls initView, which fills in the text and binds the buttons. Agree calls onAgree and
 * dismisses; cancel only calls onDelay; the back key finishes the owner activity instead of
 * closing the dialog.
 */
package com.velbedor.cloud.based.protection.ui.splash

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.velbedor.cloud.based.protection.R
import com.velbedor.cloud.based.protection.ui.web.BKWebHelper
import com.blankj.utilcode.util.SpanUtils

/**
 * 隐私政策授权
 */
class BKAgreementDialog : Dialog {
    /**
     * Read only when a button is tapped, so it must be set before the user can tap.
     */
    private var mCallBack: AgreementCallBack? = null

    fun setCallBack(callBack: AgreementCallBack?) {
        mCallBack = callBack
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    private fun initView() {
        findViewById<TextView>(R.id.tv_title).text =
            "欢迎使用${context.getString(com.bun.miitmdid.R.string.app_name)}"
        // A transparent highlight means a tapped link leaves no colored background behind its
        // text.
        findViewById<TextView>(R.id.tv_agreement).highlightColor = Color.TRANSPARENT
        SpanUtils.with(findViewById<TextView>(R.id.tv_agreement))
            .append("我们非常重视对个人信息的保护，在您使用我们产品前，请仔细阅读")
            .append("《隐私政策》").setForegroundColor(Color.parseColor("#48C9E6")).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Helper.showPrivacy(context)
                }

                // Repeats the link color and forces an underline, so the drawn link keeps this
                // look.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#48C9E6")
                    ds.isUnderlineText = true
                }
            })
            .append("和")
            .append("《用户服务协议》").setForegroundColor(Color.parseColor("#48C9E6")).setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    Helper.showAgreement(context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#48C9E6")
                    ds.isUnderlineText = true
                }
            })
            .append("全部条款。点击\"同意\"视为您已同意上述协议的全部内容。")
            .create()
        // Cancel leaves the dialog showing; what happens next is up to onDelay.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { v: View? -> mCallBack!!.onDelay() }
        findViewById<TextView>(R.id.tv_agree).setOnClickListener { v: View? ->
            mCallBack!!.onAgree()
            dismiss()
        }
    }

    /**
     * Shared link actions; PersonalFragment's privacy and user rows pass the same key and title
     * pairs.
     */
    object Helper {
        fun showAgreement(context: Context) {
            BKWebHelper.showWeb1(
                context,
                "user_agreement",
                "用户协议"
            )
        }

        fun showPrivacy(context: Context) {
            BKWebHelper.showWeb1(
                context,
                "privacy_agreement",
                "隐私政策"
            )
        }
    }

    /**
     * Window setup comes before initView because the views it looks up exist only after
     * setContentView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(com.velbedor.cloud.based.protection.R.layout.ui_cloud_dialog_agreement)
        setCanceledOnTouchOutside(false)
        // A transparent window background, so only the layout's own background is drawn.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initView()
    }

    /**
     * Back finishes the owner activity, if one was set, rather than closing the dialog. Returning
     * true reports every key as handled, so no key reaches the default dialog handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getOwnerActivity() != null) {
                getOwnerActivity()!!.finish()
            }
        }
        return true
    }

    interface AgreementCallBack {
        fun onAgree()

        fun onDelay()
    }

    companion object {
        /**
         * A null activity shows nothing and the callback is never called. Otherwise the activity
         * is set as owner so that onKeyDown can finish it.
         */
        fun showAgreementDialog(activity: Activity?, callBack: AgreementCallBack?) {
            var dialog: BKAgreementDialog? = null
            if (activity != null) {
                dialog = BKAgreementDialog(activity)
            }
            if (dialog != null) {
                dialog.setCallBack(callBack)
                dialog.setOwnerActivity(activity!!)
                dialog.show()
            }
        }
    }
}
