/*
 * Calls code only when both values are non-null; otherwise returns null.
 */
@file:JvmName("CommonFunctionKt")

package com.beldevia.cosmetics.entity.app.common

inline fun <A, B, R> ifNotNull(a: A?, b: B?, code: (A, B) -> R): R? {
    return if (a != null && b != null) {
        code(a, b)
    } else {
        null
    }
}
