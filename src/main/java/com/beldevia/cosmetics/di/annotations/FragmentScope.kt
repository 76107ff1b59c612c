/*
 * A scope annotation, retained at runtime, for bindings that live as long as one fragment-level
 * component.
 */
package com.beldevia.cosmetics.di.annotations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
