/*
 * Extends the scoped navigator so that screens whose fragment is a DialogFragment are shown as
 * dialogs rather than placed in the container. Other screens go to the parent's handling. Shown
 * dialogs are tracked by screen key in a stack, newest first: forward pushes, replace swaps the
 * top entry, and back and backTo pop and dismiss. A fragment lifecycle callback drops a dialog's
 * key once it is destroyed. The stack is saved to and restored from the Bundle together with the
 * parent's state.
 */
package com.beldevia.presentation.navigation

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.beldevia.cosmetics.navigation.ScopeProvider

import java.util.ArrayList
import java.util.LinkedList

import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

open class DialogScopedAppNavigator(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val fragmentManager: FragmentManager = activity.supportFragmentManager,
    private val scopeProvider: ScopeProvider
) : ScopedAppNavigator(activity, containerId, fragmentManager, scopeProvider) {

    /**
     * Screen keys of shown dialogs, with the newest at index 0 because push and pop work on the
     * head. Each key is also the fragment tag used to find the dialog again.
     */
    private var dialogsStack = LinkedList<String>()

    companion object {
        private const val DIALOGS_STACK = "DIALOGS_STACK"
    }

    init {
        // The callback is not recursive, so only dialogs held directly by this fragmentManager are
        // removed. Removing a key already popped does nothing.
        fragmentManager.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                super.onFragmentDestroyed(fm, f)
                when (f) {
                    is DialogFragment -> dialogsStack.remove(f.tag)
                }
            }
        }, false)
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        // The stack is copied into an ArrayList because restoreState casts the stored value back
        // to ArrayList<String>.
        outState.putSerializable(DIALOGS_STACK, ArrayList(dialogsStack))
    }

    override fun restoreState(savedState: Bundle?) {
        super.restoreState(savedState)
        savedState?.let {
            // Clearing first keeps a restore from duplicating entries. A null Bundle leaves the
            // stack unchanged.
            dialogsStack.clear()
            it.getSerializable(DIALOGS_STACK)
                ?.let { items -> dialogsStack.addAll(items as ArrayList<String>) }
        }
    }

    override fun fragmentForward(command: Forward) {
        dialogForward(command)
    }

    override fun fragmentReplace(command: Replace) {
        dialogReplace(command)
    }

    override fun backTo(command: BackTo) {
        dialogBackTo(command)
    }

    override fun fragmentBack() {
        dialogBack()
    }

    protected open fun dialogForward(command: Forward) {
        val screen = command.screen as SupportAppScreen

        // A screen that is not a dialog is passed to the parent's forward and the method returns,
        // so after this point fragment is never null.
        val fragment: DialogFragment? = screen.fragment as? DialogFragment ?: run {
            super.fragmentForward(command)
            return
        }

        // The dialog receives the current screen scope as its parent scope before it is shown.
        fragment?.putScopeArgument(scopeProvider.screenScope)
        val screenKey = screen.screenKey
        fragment?.show(fragmentManager, screenKey)
        dialogsStack.push(screenKey)
    }

    protected open fun dialogReplace(command: Replace) {
        val screen = command.screen as SupportAppScreen

        val fragment: DialogFragment? = screen.fragment as? DialogFragment ?: run {
            super.fragmentReplace(command)
            return
        }
        fragment?.putScopeArgument(scopeProvider.screenScope)
        // Only the newest dialog is replaced. Its key is popped here, so the later destroy
        // callback finds nothing to remove.
        if (dialogsStack.isNotEmpty()) {
            val name = dialogsStack.pop()
            val dialog = (fragmentManager.findFragmentByTag(name) as? DialogFragment)
            dialog?.dismissAllowingStateLoss()
        }
        val screenKey = screen.screenKey
        fragment?.show(fragmentManager, screenKey)
        dialogsStack.push(screenKey)
    }

    protected open fun dialogBack() {
        // One back press dismisses at most one dialog. Only when no dialog remains does back reach
        // the parent.
        if (!anyDialogsBack()) {
            super.fragmentBack()
        }
    }

    protected open fun dialogBackTo(command: BackTo) {
        val screenKey = command.screen?.screenKey
        // The newest dialog is at index 0, so index is the number of dialogs above the named one,
        // and those are popped from the top. A null screen gives the stack size, so every dialog is
        // dismissed. A key not in the stack gives -1, so none are dismissed.
        val index = screenKey?.let { dialogsStack.indexOf(it)} ?: dialogsStack.size
        if (dialogsStack.isNotEmpty() && index != -1) {
            for (i in 0 until index) {
                val name = dialogsStack.pop()
                val dialog = (fragmentManager.findFragmentByTag(name) as? DialogFragment)
                dialog?.dismissAllowingStateLoss()
            }
        }
        // The parent's backTo runs with the same command after the dialogs are dismissed.
        super.backTo(command)
    }

    protected fun anyDialogOpened(): Boolean = dialogsStack.isNotEmpty()

    protected fun anyDialogsBack(): Boolean {
        // Keys whose fragment no longer exists are popped and skipped. The method returns true as
        // soon as one dialog is dismissed.
        while (dialogsStack.isNotEmpty()) {
            val name = dialogsStack.pop()
            val dialog = (fragmentManager.findFragmentByTag(name) as? DialogFragment)
            if (dialog != null) {
                dialog.dismissAllowingStateLoss()
                return true
            }
        }
        return false
    }
}
