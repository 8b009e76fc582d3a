/*
 * Click callback that opens SettingActivity with an explicit intent whose context is the main
 * activity.
 */
package com.bridaro.mobilemaster

import android.content.Intent
import com.bridaro.mobilemaster.setting.SettingActivity

class MainContentOpenSettingsAction(private val activity: MainActivity) : () -> Unit {

  override fun invoke() {
    activity.startActivity(Intent(activity, SettingActivity::class.java))
  }
}
