/*
 * Shows a non-cancelable two-button prompt and reports the choice to its target fragment through
 * onActivityResult. The positive button sends RESULT_OK and the negative one sends
 * RESULT_CANCELED. newInstance stores the message and both labels in the arguments, and
 * onCreateDialog reads them back. If no target fragment is set, either button only dismisses the
 * dialog.
 */
package com.beldevia.cosmetics.ui.global.dialogs

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.DialogFragment

class PromptDialog : DialogFragment() {
    companion object {
        const val TAG = "com.beldevia.cosmetics.PromptDialog"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_POSITIVE_BUTTON_TEXT = "arg_positive_button_text"
        private const val ARG_NEGATIVE_BUTTON_TEXT = "negative_button_text"

        fun newInstance(
                message: String,
                positiveButtonText: String,
                cancelButtonText: String = "Отмена"
        ): PromptDialog {
            val dialog = PromptDialog()
            val arguments = Bundle()
            arguments.putString(ARG_MESSAGE, message)
            arguments.putString(ARG_POSITIVE_BUTTON_TEXT, positiveButtonText)
            arguments.putString(ARG_NEGATIVE_BUTTON_TEXT, cancelButtonText)
            dialog.arguments = arguments
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back press cannot dismiss it, so it closes only through one of the two buttons.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): androidx.appcompat.app.AlertDialog {
        return androidx.appcompat.app.AlertDialog.Builder(context!!)
                .setMessage(arguments?.getString(ARG_MESSAGE))
                .setPositiveButton(arguments?.getString(ARG_POSITIVE_BUTTON_TEXT)) { _, _ -> sendResult(Activity.RESULT_OK) }
                .setNegativeButton(arguments?.getString(ARG_NEGATIVE_BUTTON_TEXT)) { _, _ -> sendResult(Activity.RESULT_CANCELED) }
                .create()
    }

    /**
     * Passes the request code that was given along with the target fragment, and no data Intent,
     * so the target can tell prompts apart only by targetRequestCode and resultCode.
     */
    private fun sendResult(resultCode: Int) {
        if (targetFragment == null) return
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }
}
