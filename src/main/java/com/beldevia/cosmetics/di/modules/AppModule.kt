/*
 * Exposes the App instance and its application-wide Context to the graph, both scoped as
 * singletons.
 */
package com.beldevia.cosmetics.di.modules

import android.content.Context

import com.beldevia.cosmetics.App

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val app: App) {

    @Provides
    @Singleton
    fun provideApplication() = app

    @Provides
    @Singleton
    fun provideContext(): Context = app.applicationContext
}
