/*
 * Builds the Compose pieces of the ZipActivity screen: operation buttons, audio rows with a
 * checkbox, sort-option checkbox rows, a sort list whose choice is saved, and a bottom operation
 * bar. Each composable draws the layout itself and hands clicks to separate helper factories, such
 * as ItemOperateClickGuard or DeleteDialogClick, which take the captured values and return a
 * lambda that is invoked right away. The sort choice is saved under the key "sp_key_sort_type".
 * collectAudioUris turns selected AudioInfo paths into Uri values.
 */
@file:JvmName("ZipActivityKt")

package com.bridaro.mobilemaster.device.doczip

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.funny.data_saver.core.rememberDataSaverState
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.ui.comonwidget.RoundedCornerCheckbox2
import com.bridaro.mobilemaster.device.AudioInfo
import app.theme.AppTextStyles

/**
 * [ZipActivity] ComposeUI界面
 */
@Composable
fun ItemOperate(
    stringResource: String,
    painterResource: Painter,
    onClick: () -> Unit
) {
    // Keyed by nothing, so the same clickTime state survives recompositions of this item and is
    // shared by every click on it.
    val clickTime = remember {
        mutableStateOf(0L)
    }
    val scope = rememberCoroutineScope()
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(top = 15.dp)
            .clickable {
                // The guard factory receives both the caller's onClick and the clickTime state,
                // and its returned lambda is called at once on each tap.
                ItemOperateClickGuard(onClick, clickTime)()
            }
    ) {
        Image(painter = painterResource, contentDescription = stringResource)
        Spacer(Modifier.height(5.dp))
        Text(stringResource, style = AppTextStyles.bold12)
    }
}

@Composable
fun AudioList(
    audioInfo: AudioInfo,
    selectAudioList: Int,
    icheck: (Boolean, Int, String) -> Unit,
) {
    // Padding comes before the background so the first padding acts as an outer margin around the
    // white rounded card. The second padding then insets the content 14dp inside the card.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .padding(start = 14.dp)
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_sd_top_audio),
            contentDescription = ""
        )
        // weight(1f) lets the title and date column take all width left over after the icon, size
        // text and checkbox.
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
        ) {
            Text(audioInfo.title.toString(), style = AppTextStyles.labelSemiBold14)
            Text(audioInfo.date.toString(), style = AppTextStyles.caption12)
        }
        Text(
            audioInfo.size.toString(),
            modifier = Modifier,
            textAlign = TextAlign.End,
            style = AppTextStyles.caption12
        )
        // The checked state comes straight from audioInfo.isChecked. The toggle lambda is built
        // from this row's audioInfo, the icheck callback and selectAudioList.
        RoundedCornerCheckbox2(
            "",
            audioInfo.isChecked,
            Modifier.padding(12.dp),
            checkedColor = Color(0xFF65A3F9),
            checkColor = Color.White,
            uncheckedColor = Color(0xFFA3A3A3),
            onValueChange = AudioListItemToggle(audioInfo, icheck, selectAudioList)
        )
    }
}

@Composable
fun CheckboxItem(
    text: String,
    action: Int,
    selected: Boolean,
    onCheckedChange: (Boolean, Int) -> Unit
) {
    // The whole row is clickable, and so is the trailing IconButton. Both pass the current
    // selected flag and action to their toggle factories.
    Row(
        modifier = Modifier
            .clickable {
                CheckboxItemToggle(onCheckedChange, selected, action)()
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text, modifier = Modifier.weight(1f),
            color = if (selected) colorResource(R.color.item_blue) else colorResource(R.color.txt_unselect)
        )
        IconButton(
            onClick = {
                CheckboxItemToggleInner(onCheckedChange, selected, action)()
            },
            modifier = Modifier.padding(2.dp)
        ) {
            CheckboxIcon(selected)()
        }
    }
}

@Composable
fun FileList(
    filterSortHolder: ZipActivity.FilterSortHolder,
    function: () -> Unit
) {
    // The sort index is saved under "sp_key_sort_type" and defaults to 0, which is the first
    // option, "File name".
    val sortType = rememberDataSaverState("sp_key_sort_type", 0)
    var curSortType by sortType
    val options = arrayOf("File name", "Date", "Size")
    // Pairs each label with whether its index matches the saved one. For example, curSortType = 1
    // gives [("File name", false), ("Date", true), ("Size", false)].
    val sortOptions = options.mapIndexed { index, option ->
        option to (index == curSortType)
    }
    // remember has no keys, so only the pairs from the first composition seed this state. Later
    // recompositions keep whatever selectStates holds instead of rebuilding it from curSortType.
    val selectStates = remember {
        mutableStateOf(sortOptions)
    }
    LazyColumn {
        // The list content comes from a factory that gets the selection state, the saved sort
        // state, the holder and the callback. It is then applied to this LazyColumn's scope.
        FileListItemsLambda(selectStates, sortType, filterSortHolder, function)(this)
    }
}

@Composable
fun OperationDialog(
    uriList: List<AudioInfo>,
    showDelete: Boolean,
    zipViewModel: ZipViewModel,
    isZip: Int,
    selectorList: List<AudioInfo>,
    invoke: () -> Unit
) {
    // The context is read here because composition locals can only be read during composition, not
    // inside the click lambdas below.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // When showDelete is true, only a delete button is shown. Otherwise five actions appear:
        // share, delete, open, rename and detail.
        if (showDelete) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 15.dp)
                    .weight(1f)
                    .clickable {
                        // This branch uses DeleteDialogClick, while the five-button branch uses
                        // DeleteDialogClickAlt with the same arguments.
                        DeleteDialogClick(context, uriList, invoke, zipViewModel, isZip)()
                    }
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_opr_delete),
                    contentDescription = stringResource(R.string.delete)
                )
                Spacer(Modifier.height(5.dp))
                Text(stringResource(R.string.delete), style = AppTextStyles.bold12)
            }
        } else {
            ItemOperate(
                stringResource(R.string.txt_share),
                painterResource(R.mipmap.ic_ope_share)
            ) {
                ZipShareItemsAction(context, uriList)()
            }
            ItemOperate(
                stringResource(R.string.delete),
                painterResource(R.mipmap.ic_opr_delete)
            ) {
                DeleteDialogClickAlt(context, uriList, invoke, zipViewModel, isZip)()
            }
            ItemOperate(
                stringResource(R.string.a_open),
                painterResource(R.mipmap.ic_opr_open)
            ) {
                ZipOpenFilesAction(uriList, context)()
            }
            ItemOperate(
                stringResource(R.string.a_rename),
                painterResource(R.mipmap.ic_ope_rename)
            ) {
                RenameItemsAction(uriList, context, zipViewModel, isZip, invoke)()
            }
            ItemOperate(
                stringResource(R.string.a_detail),
                painterResource(R.mipmap.ic_opr_detail)
            ) {
                // Details are built from selectorList, while every other action here uses uriList.
                ZipShowDetailsAction(selectorList, context)()
            }
        }
    }
}

/**
 * Keeps the input order and any duplicates. An empty list gives an empty ArrayList.
 */
fun collectAudioUris(selectAudioList: List<AudioInfo>): ArrayList<Uri> {
    val uriList = ArrayList<Uri>()
    for (audio in selectAudioList) {
        Uri.parse(audio.path)?.let {
            uriList.add(it)
        }
    }
    return uriList
}
