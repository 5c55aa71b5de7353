/*
 * Binds a click block to a view through BlockClickListener, replacing any earlier listener.
 */
package common.click.view.listener

import android.view.View
import app.click.BlockClickListener

object ClickBinder {
    @JvmStatic
    fun bindClick(view: View, block: (View) -> Unit) {
        view.setOnClickListener(BlockClickListener(block))
    }
}
