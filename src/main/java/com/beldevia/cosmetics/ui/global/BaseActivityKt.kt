/*
 * Builds a per-instance name by joining the simple class name and hashCode with an underscore.
 */
@file:JvmName("BaseActivityKt")

package com.beldevia.cosmetics.ui.global

fun Any.objectScopeName(): String =
    javaClass.simpleName + "_" + hashCode()
