/*
 * Keeps the current theme choice and a subscription flag in BehaviorRelays, so each new subscriber
 * gets the latest value at once.
 */
package com.beldevia.cosmetics.model.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import com.beldevia.cosmetics.presentation.launch.SelectTheme

import io.reactivex.Observable

import javax.inject.Inject

class SelectRepository @Inject constructor() {
    val selectRelay = BehaviorRelay.createDefault(SelectTheme.MENU)

    /**
     * Both FOOD and MENU give false, so false does not mean that food was chosen.
     */
    fun isSelectCosmetics(): Boolean = selectRelay.value == SelectTheme.COSMETICS

    fun setSelectCosmetics(value: Boolean) {
        selectRelay.accept(if (value) SelectTheme.COSMETICS else SelectTheme.FOOD)
    }

    fun unselect() {
        selectRelay.accept(SelectTheme.MENU)
    }

    /**
     * Created empty, so subscribers see nothing until setUserHasSubscription is first called.
     */
    private val userSubscriptionRelay = BehaviorRelay.create<Boolean>()

    fun userHasSubscriptions(): Observable<Boolean> {
        return userSubscriptionRelay.hide()
    }

    fun setUserHasSubscription(hasSubscription: Boolean) {
        userSubscriptionRelay.accept(hasSubscription)
    }
}
