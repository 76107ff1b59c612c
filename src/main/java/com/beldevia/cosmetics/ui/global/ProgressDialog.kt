/*
 * A frameless dialog whose only content is a plain ProgressBar, styled by ProgressDialogStyle. It
 * cannot be cancelled by the user, so it stays up until code dismisses it, as
 * BaseFragment.showProgressDialog(false) does.
 */
package com.beldevia.cosmetics.ui.global

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import com.beldevia.cosmetics.R

class ProgressDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.ProgressDialogStyle
        )
        // Turning off cancel stops back presses and outside touches from closing the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ProgressBar {
        return ProgressBar(context)
    }
}
