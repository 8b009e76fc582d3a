// Stand-in for the data-saver library (com.funny.data_saver): rememberDataSaverState, a state kept in the app's preferences.
@file:JvmName("RememberDataSaverStateKt")
package com.funny.data_saver.core

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/** The preferences file that holds the values of every data-saver state. */
const val DATA_SAVER_PREFS = "data_saver"

/** A state for [key], read from the app's preferences and written back on every change. */
@Composable
fun <T> rememberDataSaverState(key: String, initialValue: T): DataSaverMutableState<T> {
    val context = LocalContext.current.applicationContext
    return remember(key) {
        val prefs = context.getSharedPreferences(DATA_SAVER_PREFS, Context.MODE_PRIVATE)
        DataSaverMutableState(DataSaverInterface(prefs), key, initialValue)
    }
}
