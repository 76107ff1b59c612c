/*
 * Names the five schedulers that callers choose from; AppSchedulers supplies the RxJava default
 * for each.
 */
package com.beldevia.cosmetics.model.system

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun ui(): Scheduler

    fun io(): Scheduler

    fun computation(): Scheduler

    fun trampoline(): Scheduler

    fun newThread(): Scheduler
}
