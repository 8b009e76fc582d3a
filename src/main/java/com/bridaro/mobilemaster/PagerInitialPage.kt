/*
 * Supplies the starting page as a lambda that always returns 2.
 */
package com.bridaro.mobilemaster

fun pagerInitialPage(): () -> Int {
    return { 2 }
}
