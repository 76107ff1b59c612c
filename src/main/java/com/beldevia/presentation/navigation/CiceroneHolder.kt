/*
 * Keeps one Cicerone per container tag and creates it on first request with a ScopedRouter. Later
 * calls with that tag return the stored instance and ignore parentRouter.
 */
package com.beldevia.presentation.navigation

import ru.terrakok.cicerone.Cicerone

import javax.inject.Inject

class CiceroneHolder @Inject constructor() {

    private val containers = mutableMapOf<String, Cicerone<ScopedRouter>>()

    fun getCicerone(containerTag: String, parentRouter: ScopedRouter?): Cicerone<ScopedRouter> {
        if (!containers.containsKey(containerTag)) {
            containers[containerTag] = Cicerone.create(ScopedRouter(containerTag, parentRouter))
        }
        return containers.getValue(containerTag)
    }

}
