/*
 * Declares an activity on BaseStatusActivity whose onCreate sets empty Compose content and whose
 * InitBody override draws nothing.
 */
package com.bridaro.mobilemaster.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.basic.BaseStatusActivity

class AppActivity: BaseStatusActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
        }
    }
    @Composable
    override fun InitBody() {

    }
}
