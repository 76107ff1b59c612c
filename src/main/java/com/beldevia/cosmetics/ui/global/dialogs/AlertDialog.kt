/*
 * Builds a non-cancelable message dialog. newInstance is the only place the message and button
 * label are put into the fragment arguments, and onCreateDialog reads them back, so the text
 * survives re-creation. The button has no listener and only dismisses.
 */
package com.beldevia.cosmetics.ui.global.dialogs

import android.os.Bundle

import androidx.fragment.app.DialogFragment

class AlertDialog : DialogFragment() {
    companion object {
        const val TAG = "com.beldevia.cosmetics.AlertDialog"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_BUTTON_TEXT = "arg_button_text"

        fun newInstance(message: String, buttonText: String = "OK"): AlertDialog {
            val dialog = AlertDialog()
            val arguments = Bundle()
            arguments.putString(ARG_MESSAGE, message)
            arguments.putString(ARG_BUTTON_TEXT, buttonText)
            dialog.arguments = arguments
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close it, so the button is the only way out.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): androidx.appcompat.app.AlertDialog {
        return androidx.appcompat.app.AlertDialog.Builder(context!!)
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setPositiveButton(arguments?.getString(ARG_BUTTON_TEXT), null)
            .create()
    }
}
