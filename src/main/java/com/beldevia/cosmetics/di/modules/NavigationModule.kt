/*
 * Supplies one shared Cicerone and derives its Router and NavigatorHolder from it, so router
 * commands reach the navigator set on that holder.
 */
package com.beldevia.cosmetics.di.modules

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class NavigationModule {

    @Provides
    @Singleton
    fun provideCicerone(): Cicerone<Router> = Cicerone.create()

    /**
     * Unscoped, yet always reads from the singleton Cicerone, so every caller gets the same
     * holder.
     */
    @Provides
    fun provideNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    fun provideRouter(cicerone: Cicerone<Router>): Router =  cicerone.router
}
