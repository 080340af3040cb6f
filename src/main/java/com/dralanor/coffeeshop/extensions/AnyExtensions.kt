/*
 * Null-safety helpers: multiLet runs its block only when both arguments are non-null, and guardLet
 * returns the non-null list or exits through its closure.
 */
package com.dralanor.coffeeshop.extensions

fun <T1 : Any, T2 : Any, R : Any> multiLet(
    first: T1?,
    second: T2?,
    block: (T1, T2) -> R
): R? {
    return if (first != null && second != null) {
        block(first, second)
    } else {
        null
    }
}

fun <T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> {
    return if (elements.all { it != null }) {
        elements.filterNotNull()
    } else {
        closure()
    }
}
