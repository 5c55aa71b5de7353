package com.velbedor.cloud.based.protection.ui.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.click.common.data.local.prefs.AppPrefs
import app.webui.WebBean
import com.blankj.utilcode.util.ToastUtils
import com.elrono.market_review.CommonWebsActivity
import com.velbedor.cloud.based.protection.R

object BKWebHelper {
    /**
     * Opens the page whose link is saved under key, with the given title. Before the link has been
     * fetched there is nothing to open: a toast says so.
     */
    @JvmStatic
    fun showWeb1(context: Context?, key: String, title: String) {
        if (context == null) return
        val url = AppPrefs.store.get(key, "")
        if (url.isEmpty()) {
            ToastUtils.showShort(context.getString(R.string.agreement_not_ready))
            return
        }
        val webBean = WebBean()
        webBean.url = url
        webBean.title = title
        val intent = Intent(context, CommonWebsActivity::class.java).putExtra("webModel", webBean)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
