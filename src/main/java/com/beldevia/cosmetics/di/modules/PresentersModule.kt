/*
 * Provides a BackController that wraps the module's Router, and pulls in the system and navigation
 * bindings; each injection builds a new controller.
 */
package com.beldevia.cosmetics.di.modules

import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BackController

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module(
    includes = [
        SystemModule::class,
        NavigationModule::class
    ]
)
class PresentersModule(
    private val router: Router,
    private val schedulers: AppSchedulers
) {

    @Provides
    fun provideBackController() = BackController(router)
}
