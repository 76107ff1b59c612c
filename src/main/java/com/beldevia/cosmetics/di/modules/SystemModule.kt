/*
 * Supplies schedulers, new on each injection, and one SelectRepository shared across the
 * component.
 */
package com.beldevia.cosmetics.di.modules

import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.system.AppSchedulers

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SystemModule {

    @Provides
    fun provideSchedulers() = AppSchedulers()

    @Provides
    @Singleton
    fun provideSelectRepository() = SelectRepository()
}
