/*
 * Base for Moxy fragments that inflates layoutRes, optionally under a theme overlay, and turns on
 * the options menu. It also offers helpers for a single blocking progress dialog and short toast
 * messages. onBackPressed is an empty hook for subclasses to override.
 */
package com.beldevia.cosmetics.ui.global

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.beldevia.cosmetics.presentation.global.BaseMvpView
import moxy.MvpAppCompatFragment

abstract class BaseFragment : MvpAppCompatFragment(), BaseMvpView {

    @get:StyleRes
    open val themeRes: Int
        get() = DEFAULT_THEME_VALUE

    @get:LayoutRes
    abstract val layoutRes: Int

    /**
     * The cast throws if the fragment is detached, since activity is then null, or if its host is
     * not an AppCompatActivity.
     */
    protected val supportActionBar: ActionBar?
        get() = (activity as AppCompatActivity).supportActionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * When themeRes is left at -1, the given inflater is used as is; any other value wraps the
     * context in that style, so only this fragment's views take the theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if (themeRes == DEFAULT_THEME_VALUE) {
            inflater.inflate(layoutRes, container, false)
        } else {
            val contextThemeWrapper = ContextThemeWrapper(requireContext(), themeRes)
            val newInflater = inflater.cloneInContext(contextThemeWrapper)
            newInflater.inflate(layoutRes, container, false)
        }
    }

    open fun onBackPressed() {}

    protected fun showProgressDialog(progress: Boolean) {
        // The dialog is found by tag, so at most one is shown; repeating the same flag does
        // nothing, and only a change of state acts.
        var progressDialog: Fragment? = childFragmentManager.findFragmentByTag(PROGRESS_TAG)
        when {
            // Dismissing while allowing state loss permits the call after state is saved; running
            // the pending transactions at once makes the next tag lookup see the removal.
            progressDialog != null && !progress -> {
                (progressDialog as ProgressDialog).dismissAllowingStateLoss()
                childFragmentManager.executePendingTransactions()
            }
            // Showing and then executing the transaction right away registers the tag immediately,
            // so a quick second call does not add another dialog.
            progressDialog == null && progress -> {
                progressDialog = ProgressDialog()
                progressDialog.show(childFragmentManager, PROGRESS_TAG)
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * Nothing is shown when the fragment is not attached, since activity is then null.
     */
    protected fun showMessageDialog(message: String) =
        activity?.let { activity -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }

    companion object {
        private const val DEFAULT_THEME_VALUE = -1

        private const val PROGRESS_TAG = "bf_progress"
    }
}
