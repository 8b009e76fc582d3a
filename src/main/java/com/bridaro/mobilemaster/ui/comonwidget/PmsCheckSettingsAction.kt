/*
 * Settings handler for the storage check dialog. It clears the data store ready flag and the
 * progress flag, hides the dialog, and then opens the all-files access settings screen.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref

internal class PmsCheckSettingsAction(
    private val model: StorageViewModel,
    private val showingDialog: Ref.ObjectRef<MutableState<Boolean>>,
    private val context: Ref.ObjectRef<Context>,
) : () -> Unit {
    override fun invoke() {
        AppSM.isDataStoreReady = false
        model.progressLive.postValue(false)
        showingDialog.element.value = false
        val context = context.element
        try {
            // Tries the per-app screen first, addressed as "package:" plus this app's package
            // name; the Activity cast throws for a non-Activity context.
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(String.format("package:%s", context.packageName))
            (context as Activity).startActivity(intent)
        } catch (e: Exception) {
            // Any exception falls back to the general all-files access list, started from the
            // plain context.
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            context.startActivity(intent)
        }
    }
}
