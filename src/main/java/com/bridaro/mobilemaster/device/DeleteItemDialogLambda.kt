/*
 * A callback with no arguments that does nothing when invoked.
 */
package com.bridaro.mobilemaster.device

val DeleteItemDialogLambda: () -> Unit = {
 }
