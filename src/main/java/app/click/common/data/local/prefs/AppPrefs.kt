package app.click.common.data.local.prefs

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * The app's key-value settings, kept in SharedPreferences.
 */
object AppPrefs {
    val store = Store()

    class Store {
        private val prefs get() = Utils.getApp().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

        fun put(key: String, value: Any) {
            val editor = prefs.edit()
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                else -> editor.putString(key, value.toString())
            }
            editor.apply()
        }

        /**
         * The stored value of the default's type, or the default when the key is absent.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> get(key: String, default: T): T {
            val prefs = prefs
            if (!prefs.contains(key)) return default
            return when (default) {
                is Boolean -> prefs.getBoolean(key, default)
                else -> prefs.getString(key, default as String?)
            } as T
        }
    }
}
