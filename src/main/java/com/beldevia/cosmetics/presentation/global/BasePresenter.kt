/*
 * Base Moxy presenter that gathers Rx subscriptions in one CompositeDisposable and disposes them
 * all when the presenter is destroyed. Subclasses register a subscription either by calling
 * addToDisposable on it as an extension or by passing it to the protected form.
 */
package com.beldevia.cosmetics.presentation.global

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import moxy.MvpPresenter

open class BasePresenter<V : BaseMvpView> : MvpPresenter<V>() {

    private val compositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        compositeDisposable.dispose()
    }

    fun Disposable.addToDisposable() {
        compositeDisposable.add(this)
    }

    // Both forms would share one JVM signature without the name.
    @JvmName("addDisposable")
    protected fun addToDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }
}
