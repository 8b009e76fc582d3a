// Stand-in for Accompanist systemuicontroller's shrunk-name entry point: the remembered SystemUiController of the window.
@file:JvmName("SystemUiControllerShortNameKt")
package com.google.accompanist.systemuicontroller

import androidx.compose.runtime.Composable

@Composable
fun oo0Xoo0Xo0XoOO(): SystemUiController = rememberSystemUiController()
