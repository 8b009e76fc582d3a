package com.bridaro.mobilemaster.ui.comonwidget

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.lorlebex.sdk.cloudscan.CloudScanClient

@Composable
fun RoundedCornerCheckbox(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    size: Float = 24f,
    checkedColor: Color = Color.Blue,
    uncheckedColor: Color = Color.White,
    borderColor: Color = Color.White,
    onValueChange: (Boolean) -> Unit,
) {
    val checkedState = checked
    val boxColor by animateColorAsState(if (checkedState) checkedColor else uncheckedColor, label = "")
    val boxBorder by animateColorAsState(if (checkedState) checkedColor else borderColor, label = "")
    val density = LocalDensity.current

    // The whole row toggles, including the label, with a minimum 48 dp height and the checkbox
    // role for accessibility.
    Row(
        modifier = modifier
            .heightIn(48.dp)
            .toggleable(
                value = checked,
                onValueChange = onValueChange,
                role = Role.Checkbox
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(size.dp)
                .background(boxColor, shape = RoundedCornerShape(4.dp))
                .border(1.5.dp, boxBorder, shape = RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The check slides in from one full box width to the left while also expanding from
            // the start edge, so it appears to be drawn left to right. For example, size 24 at
            // density 2 starts 48 px out over 200 ms. Hiding only fades.
            AnimatedVisibility(
                visible = checkedState,
                enter = slideInHorizontally(animationSpec = tween(200)) { fullWidth ->
                    with(density) {
                        -size.dp.roundToPx()
                    }
                } + expandHorizontally(animationSpec = tween(200), expandFrom = Alignment.Start),
                exit = fadeOut()
            ) {
                // Tinted with uncheckedColor so the mark contrasts with the checkedColor fill.
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = "Checked",
                    tint = uncheckedColor,
                    modifier = Modifier.padding(end = 0.dp)
                )
            }
        }
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 8.dp)
        )
    }
}

@Composable
fun PmsCheck() {
    var show by remember { mutableStateOf(true) }
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val storageViewModel: StorageViewModel = viewModel()
    // Keyed on the lifecycle and removed in onDispose, so a replaced owner or a composable that
    // leaves composition stops triggering checkPms.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            Log.d("PmsCheck PmsLifecycle", "New State ${event.targetState}")
            // Permission is checked again on every ON_RESUME, so a change made outside the app is
            // picked up when it returns to the foreground.
            if (event == Lifecycle.Event.ON_RESUME) {
                Log.d("PmsCheck PmsLifecycle", "Key ${storageViewModel.permissionKey}")
                Log.d("PmsCheck STORAGE", "state value ${storageViewModel.state.value.isPmsGranted}")

                storageViewModel.checkPms(context)
            }
        }
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // From Android 11 (R), access depends on all-files access via isExternalStorageManager. Below
    // it, the runtime read and write permissions decide.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!Environment.isExternalStorageManager()) {
            // show is only remembered, so after a dismiss the dialog stays hidden until this
            // composable re-enters composition. A resume does not reset it.
            if (show) {
                val cloudScanClient: CloudScanClient = AppSM.cloudScanClient
                AppSM.isDataStoreReady = false
                // The grant action casts context to Activity and throws if the composable is
                // hosted by any other context.
                DialogWithImagePms(
                    onDismissRequest = {
                        show = false
                        Log.d("PmsCheck DialogWithImagePms", "Check again.")
                    },
                    onConfirmation = {
                        // Grant Permission
                        storageViewModel.onEvent(
                            StorageEvent.OnTapGrantPermissionAllFiles, context as Activity
                        )
                    }
                )
            }
        }
    }
    else {
        val readPermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val requestCode = 999 // Unique request code for this permission request

        // Missing either permission triggers a request for both together.
        if (readPermission != android.content.pm.PackageManager.PERMISSION_GRANTED ||
            writePermission != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            // If permissions are not granted, request them
            ActivityCompat.requestPermissions(
                context as Activity, // Cast context to Activity
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }
}
