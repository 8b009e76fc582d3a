/*
 * Declares an activity on BaseStatusActivity whose onCreate sets empty Compose content and whose
 * InitBody override draws nothing.
 */
package com.bridaro.mobilemaster.awifi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.basic.BaseStatusActivity

class WiFiActivity: BaseStatusActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
    @Composable
    override fun InitBody() {

    }
}
