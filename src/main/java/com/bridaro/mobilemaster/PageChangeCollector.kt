/*
 * Collects page indices from a flow, copying each one into the activity's barStyle state and
 * logging it.
 */
package com.bridaro.mobilemaster

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class PageChangeCollector(private var target: MainActivity) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        target.barStyle.value = value

        Log.d("Page change", "Page changed to " + value)
    }

}
