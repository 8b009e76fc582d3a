package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

@Composable
fun FunMediaFolder() {
    val storageViewModel = viewModel<StorageViewModel>()
    // Starts as false until the LiveData emits, so a tap before the first emission sees false.
    val state = storageViewModel.permissionLive.observeAsState(false)
    val context = LocalContext.current
    // SpaceEvenly puts equal gaps between and around the five entries across the full width.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Each handler gets the State object rather than its value, so the permission flag is read
        // at tap time, not at composition time.
        HorizontalListItem(
            stringResource(R.string.images),
            painterResource(R.mipmap.ic_sd_top_image)
        ) { funMediaFolderImages(context, storageViewModel, state) }
        HorizontalListItem(
            stringResource(R.string.videos),
            painterResource(R.mipmap.ic_sd_top_video)
        ) { funMediaFolderVideos(context, storageViewModel, state) }
        HorizontalListItem(
            stringResource(R.string.audios),
            painterResource(R.mipmap.ic_sd_top_audio)
        ) { funMediaFolderAudios(context, storageViewModel, state) }
        HorizontalListItem(
            stringResource(R.string.docs),
            painterResource(R.mipmap.ic_sd_top_docs)
        ) { funMediaFolderDocs(context, storageViewModel, state) }
        HorizontalListItem(
            stringResource(R.string.zips),
            painterResource(R.mipmap.ic_sd_top_zips)
        ) { funMediaFolderZips(context, storageViewModel, state) }
    }
}


@Composable
fun GradientRectangleCanvas(
    width: Dp = 125.dp,
    height: Dp = 13.dp,
    modifier: Modifier
) {
    // size() follows the caller's modifier, so width and height (125 x 13 dp by default) override
    // any size the caller set.
    Canvas(modifier = modifier.size(width, height)) {
        this.gradientRectangleDraw()
    }
}


@Composable
fun HorizontalListItem(text: String, iconRes: Painter, onItemClick: () -> Unit) {
    // clickable comes after padding(6.dp), so that 6 dp ring is drawn but does not respond to
    // taps.
    Column(
        modifier = k3.oo0Xoo0Xo0Xoo0Xo(
            10,
            Modifier.wrapContentSize(),
            colorResource(id = R.color.main_bg_f9f9f9)
        )
            .padding(6.dp).clickable(onClick = onItemClick),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Image(
            painter = iconRes,
            contentDescription = "",
            modifier = Modifier.size(43.dp).align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun DialogWithTips(
    showTips: Boolean = false,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    onCancel: () -> Unit,
) {
    // Both DialogProperties flags are false, so neither the back button nor a tap outside closes
    // this dialog; it closes only through the callbacks handed to the content.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(false, false)
    ) {
        dialogWithTipsContent(showTips, onCancel, onDismissRequest, onConfirmation)
    }
}
