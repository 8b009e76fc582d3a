/*
 * Declares a private inline showDialog extension on Context with an empty body.
 */
package com.bridaro.mobilemaster.utils

import android.content.Context

private inline fun Context.showDialog(){
   
}
