/*
 * Opens the shared web screen for a link kept in app preferences. The link is read by key and put
 * with the title into a WebBean. The bean is passed as the "webModel" extra, which
 * CommonWebsActivity reads.
 */
package com.velbedor.cloud.based.protection.ui.web

import android.content.Context
import android.content.Intent
import app.click.common.data.local.prefs.AppPrefs
import app.webui.WebBean
import com.elrono.market_review.CommonWebsActivity

object BKWebHelper {
    /**
     * Opens the page whose link is saved under key, with the given title.
     */
    @JvmStatic
    fun showWeb1(context: Context?, key: String, title: String) {
        if (context == null) return
        val url = AppPrefs.store.get(key, "")
        val webBean = WebBean()
        webBean.url = url
        webBean.title = title
        val intent = Intent(context, CommonWebsActivity::class.java).putExtra("webModel", webBean)
        context.startActivity(intent)
    }
}
