package common.bar.status.height

import androidx.fragment.app.Fragment

object StatusBarUtils {
    /**
     * The status bar's height in pixels, from the system's dimension (0 when it has none).
     */
    @JvmStatic
    fun getStatusBarHeight(fragment: Fragment): Int {
        val resources = fragment.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
