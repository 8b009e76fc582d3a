/*
 * Lifecycle observer that rechecks storage access whenever its owner resumes and reports the
 * result to StorageViewModel. The context arrives through a shared ObjectRef, so the value used is
 * whatever the box holds at resume time.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import kotlin.jvm.internal.Ref

internal class PmsCheckLifecycleObserver(
    private val context: Ref.ObjectRef<Context>,
    private val model: StorageViewModel,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_RESUME counts, so coming back from a settings screen refreshes the flag; every
        // other event is ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and above, access means all-files access rather than the older runtime
                // permissions.
                if (Environment.isExternalStorageManager()) {
                    model.setStorageGranted(context.element, true)
                } else model.setStorageGranted(context.element, false)
            } else {
                // Below API 30, both the read and the write permission must be granted; if either
                // is missing, the model gets false.
                if (ContextCompat.checkSelfPermission(
                        context.element,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                    &&
                    ContextCompat.checkSelfPermission(
                        context.element,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) model.setStorageGranted(context.element, true)
                else model.setStorageGranted(context.element, false)
            }

        }
    }
}
