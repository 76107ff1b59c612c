/*
 * Rx helpers for tracking subscriptions and showing a loading flag. The into functions hand a
 * disposable to an optional container. withProgress subscribes on one scheduler, delivers on
 * another, and keeps the given LiveData true while the work runs.
 */
package com.beldevia.cosmetics.extension

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable

fun Disposable.into(container: CompositeDisposable?) = container?.add(this)
/**
 * With a null container this returns null and nothing tracks the disposable; SerialDisposable.set
 * disposes the disposable it held before.
 */
fun Disposable.into(container: SerialDisposable?) = container?.set(this)

fun <T : Any> Single<T>.withProgress(
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler,
        progressLD: MutableLiveData<Boolean>
): Single<T> = this.subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)
        .doOnSubscribe { progressLD.value = true }
        .doFinally { progressLD.value = false }


fun Completable.withProgress(
        subscribeScheduler: Scheduler,
        observeScheduler: Scheduler,
        progressLD: MutableLiveData<Boolean>
): Completable = this.subscribeOn(subscribeScheduler)
        .observeOn(observeScheduler)
        .doOnSubscribe { progressLD.value = true }
        .doFinally { progressLD.value = false }
