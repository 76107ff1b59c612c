/*
 * Supplies the RxJava schedulers behind SchedulersProvider: ui is the Android main thread, and
 * each of the others maps onto the RxJava Schedulers factory of the same name.
 */
package com.beldevia.cosmetics.model.system

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AppSchedulers @Inject constructor() : SchedulersProvider {

    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()
    /**
     * Trampoline queues work on the calling thread, so it runs after the current task finishes.
     */
    override fun trampoline(): Scheduler = Schedulers.trampoline()
    override fun newThread(): Scheduler = Schedulers.newThread()
    override fun io(): Scheduler = Schedulers.io()
}
