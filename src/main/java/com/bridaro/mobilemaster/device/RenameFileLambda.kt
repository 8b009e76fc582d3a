/*
 * A String callback that evaluates its argument and discards it.
 */
package com.bridaro.mobilemaster.device

val RenameFileLambda: (String) -> Unit = {
    it
}
