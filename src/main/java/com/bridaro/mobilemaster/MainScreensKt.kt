/*
 * Builds home-screen Compose pieces that list four file-cleaning entries and open a file-list
 * activity for the chosen kind. Each row click goes to handleFileClick, which checks a permission
 * flag read from StorageViewModel LiveData. When the flag is false, it posts true to progressLive
 * and keeps the intent in the top-level pendingIntent instead of starting it. When the flag is
 * true, it starts the activity through the application instance and logs an analytics event. The
 * two permission composables show PmsCheck while progressAlias holds true.
 */
package com.bridaro.mobilemaster

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bridaro.mobilemaster.junk.FileShowType
import com.bridaro.mobilemaster.junk.LargeFileActivity
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.ui.comonwidget.CleanListItem
import com.bridaro.mobilemaster.ui.comonwidget.PmsCheck
import kotlinx.coroutines.EventReporter

@Composable
fun showPmsContent() {
    val mViewModel: StorageViewModel = viewModel()
    // Until progressAlias emits, the state holds storageGranted, so PmsCheck appears on first
    // composition only if that flag is true.
    val showPms = mViewModel.progressAlias.observeAsState(mViewModel.storageGranted)
    if (showPms.value) {
        PmsCheck()
    }
}

@Composable
fun showFunCFilesClean() {
    val mContext = LocalContext.current
    val mViewModel: StorageViewModel = viewModel()
    // The row lambdas read this state when clicked, not when composed, so each click sees the
    // latest permissionLive value.
    val mPermissionGranted = mViewModel.permissionLive.observeAsState(mViewModel.storageGranted)
    Column(
        Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth(), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.Start
    ) {
        // The int passed to handleFileClick selects the file kind, and each of the four rows
        // passes a different value from 1 to 4.
        CleanListItem(stringResource(R.string.txt_redundant_files), stringResource(R.string.txt_redundant_files_sec), R.mipmap.ic_reduant_logo, colorResource(R.color.reduant_cor),Color(0xFF755518),{ handleFileClick(1,mContext,mPermissionGranted.value,mViewModel) })
        CleanListItem(stringResource(R.string.txt_large_files), stringResource(R.string.txt_large_files_sec), R.mipmap.ic_large_logo, colorResource(R.color.large_cor),Color(0xFF1D5B47),{ handleFileClick(2,mContext,mPermissionGranted.value,mViewModel) })
        CleanListItem(stringResource(R.string.txt_duplicate_files), stringResource(R.string.txt_duplicate_files_sec), R.mipmap.ic_duplicate_logo, colorResource(R.color.color_dup),Color(0xFF1F528A),{ handleFileClick(3,mContext,mPermissionGranted.value,mViewModel) })
        CleanListItem(stringResource(R.string.txt_recent_files), stringResource(R.string.txt_recent_files_sec), R.mipmap.ic_recent_logo, colorResource(R.color.purple_recent),Color(0xFF1B2359),{ handleFileClick(4,mContext,mPermissionGranted.value,mViewModel) })
    }
}

@Composable
fun showManagerFilePms(mViewModel: StorageViewModel) {
    // Starting from false means PmsCheck stays hidden until progressAlias emits true.
    val showPms = mViewModel.progressAlias.observeAsState(false)
    if (showPms.value) {
        PmsCheck()
    }
}
/**
 * The kind is sent as its enum ordinal under "type", so the receiving activity must map it back by
 * ordinal, and reordering FileShowType changes what each number means. FLAG_ACTIVITY_NEW_TASK is
 * required because the activity is started from the application context rather than from an
 * Activity.
 */
fun createLargeFileIntent(type: FileShowType) = Intent(AppSM.instance, LargeFileActivity::class.java).putExtra("type", type.ordinal).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

// Intent kept while storage permission is not granted
var pendingIntent : Intent? = null

// index: 1 redundant, 2 large, 3 duplicate, 4 recent files
fun handleFileClick(index: Int,mContext: Context,mPermissionGranted: Boolean,mViewModel: StorageViewModel) {
    if (!mPermissionGranted) {
        // postValue can be called from any thread, and observers receive the value later on the
        // main thread.
        mViewModel.progressLive.postValue(true)
        // An index outside 1 to 4, such as 5, stores null here and drops any intent kept from an
        // earlier click.
        pendingIntent = when(index) {
            1 -> createLargeFileIntent(FileShowType.REDUNDANT_FILE)
            2 -> createLargeFileIntent(FileShowType.LARGE_FILE)
            3 -> createLargeFileIntent(FileShowType.DUPLICATE_FILE)
            4 -> createLargeFileIntent(FileShowType.RECENT_FILE)
            else -> null
        }
        // Returning here means no activity starts and no click event is logged while the flag is
        // false.
        return
    }
    var intent : Intent? = null
    // An index outside 1 to 4 matches no branch, so nothing starts and nothing is logged.
    when (index) {
        1 -> {
            intent = createLargeFileIntent(FileShowType.REDUNDANT_FILE)
            AppSM.instance.startActivity(intent)
            EventReporter.logEvent("home_redundant_click")
        }
        2 -> {
            intent = createLargeFileIntent(FileShowType.LARGE_FILE)
            AppSM.instance.startActivity(intent)
            EventReporter.logEvent("home_large_click")
        }

        3 -> {
            intent = createLargeFileIntent(FileShowType.DUPLICATE_FILE)
            AppSM.instance.startActivity(intent)
            EventReporter.logEvent("home_duplicate_click")
        }

        4 -> {
            intent = createLargeFileIntent(FileShowType.RECENT_FILE)
            AppSM.instance.startActivity(intent)
            EventReporter.logEvent("home_recent_click")
        }
    }
}
@Composable
fun showGreeting(name: String, modifier: Modifier = Modifier) {
    // Interpolates the argument, so name "World" shows "Hello World!".
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}
