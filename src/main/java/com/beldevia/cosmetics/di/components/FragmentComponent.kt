/*
 * Fragment-level Dagger graph that injects MainScreenFragment. It must be built with an
 * AppComponent instance and can reach only what AppComponent exposes.
 */
package com.beldevia.cosmetics.di.components

import com.beldevia.cosmetics.di.annotations.FragmentScope
import com.beldevia.cosmetics.ui.main.MainScreenFragment
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class]
)
interface FragmentComponent {
    fun inject(fragment: MainScreenFragment)
}
