/*
 * A progress dialog that cannot be cancelled unless the caller asks for it. The caller builds it
 * with newInstance and then calls show with a string resource, which is stored before the view
 * exists and read in onViewCreated to fill the message text.
 */
package com.velbedor.cloud.based.protection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velbedor.cloud.based.protection.R

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class BKProgressDialogFragment : DialogFragment() {
    private var messageResId: Int? = null

    companion object {
        const val TAG = "progressDialogFragment"

        fun newInstance(): BKProgressDialogFragment {
            return BKProgressDialogFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_gs_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvMessage = requireView().findViewById<TextView>(R.id.tvMessage)
        // Falls back to the loading string when no message id was set, for example when the
        // inherited DialogFragment.show is used directly.
        tvMessage.text = getString(messageResId ?: R.string.loading)
    }

    fun show(fragmentManager: FragmentManager, messageResId: Int,cancelable: Boolean = false) {
        this.messageResId = messageResId
        this.setCancelable(cancelable)
        try {
            // Any exception from the fragment transaction is printed and swallowed, so the caller
            // is not told whether the dialog appeared.
            show(fragmentManager, TAG)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }
}
