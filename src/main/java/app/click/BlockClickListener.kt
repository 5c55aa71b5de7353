/*
 * Adapts a lambda into a View.OnClickListener that passes each clicked view to it.
 */
package app.click

import android.view.View

class BlockClickListener (val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        block(v)
    }
}
