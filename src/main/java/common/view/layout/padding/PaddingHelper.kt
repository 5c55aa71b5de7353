/*
 * Replaces only a view's top padding, keeping its left, right and bottom padding.
 */
package common.view.layout.padding

import android.view.View

object PaddingHelper {
    @JvmStatic
    fun setTopPadding(top: Int, view: View) {
        view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }
}
