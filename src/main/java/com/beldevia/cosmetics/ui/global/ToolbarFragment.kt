/*
 * Fragment base that stores its host as an OnToolbarAllowedListener when attached. After its view
 * is created it calls notifyToolbarAllowed, so subclasses can pass their toolbar to the host.
 */
package com.beldevia.cosmetics.ui.global

import android.content.Context
import android.os.Bundle
import android.view.View
import timber.log.Timber

abstract class ToolbarFragment : BaseFragment() {

    protected var toolbarCallback: OnToolbarAllowedListener? = null

    abstract fun notifyToolbarAllowed()

    // *********** views **********

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the view from onCreateView is already available to requireView
        // lookups in subclasses.
        notifyToolbarAllowed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener throws ClassCastException here. That is
            // logged and leaves toolbarCallback null, so subclasses must null-check it.
            toolbarCallback = context as OnToolbarAllowedListener?
        } catch (e: ClassCastException) {
            Timber.d("$context must implement onToolbarAllowedListener")
        }
    }
}
