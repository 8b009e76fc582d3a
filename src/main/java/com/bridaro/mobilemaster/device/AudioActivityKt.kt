/*
 * Composable pieces for an audio file screen: a tappable icon tile with a label, a card row per
 * audio file with a checkbox, a selectable text row, a sort-option list and a bottom action bar.
 * Each piece passes user input outward only through callbacks built by separate helper functions,
 * so the composables themselves keep at most local display state. FileList reads a persisted sort
 * index to mark the chosen option. OperationDialog turns a list of AudioInfo into Uri lists and
 * hands them to one action per tile.
 */
package com.bridaro.mobilemaster.device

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
import app.theme.AppTextStyles
import com.funny.data_saver.core.rememberDataSaverState
import com.bridaro.mobilemaster.R
import kotlin.jvm.internal.Ref
import com.bridaro.mobilemaster.ui.comonwidget.RoundedCornerCheckbox2

/**
 * Builds a vertical tile whose icon and text share one label string, used both as visible text and
 * as the image's content description; padding comes before clickable, so the 15dp gap above the
 * tile is outside the touch area.
 */
@Composable
fun ItemOperate(stringResource: String, painterResource: Painter, onClick: () -> Unit){
    Column(
        Modifier.padding(
            top = 15.dp
        ).clickable(
            onClick = onClick
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource,
            contentDescription = stringResource
        )
        Spacer(modifier = Modifier.height(5.dp))
        Text(text = stringResource,
            style = AppTextStyles.bold12
        )
    }
}

/**
 * Builds one card per audio file; title, date and size are shown through toString, so a null field
 * appears as the text "null", and the checkbox result is forwarded together with index and
 * audioInfo.
 */
@Composable
fun AudioList(audioInfo: AudioInfo, index: Int, icheck: (Boolean, Int, String) -> Unit){
    // The first padding is the outer margin, then the white rounded card is drawn, and the last
    // padding insets the content 14dp from the card's start edge.
    Row (
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp)
            .background(Color.White, RoundedCornerShape(15.dp))
            .padding(start = 14.dp),
    ){
        Image(
            painterResource(R.mipmap.img_audio_file_ic),
            contentDescription = ""
        )
        Column(
            verticalArrangement =Arrangement.Top,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
        ){
            Text(audioInfo.title.toString(),
                style = AppTextStyles.labelSemiBold14)
            Text(audioInfo.date.toString(),
                style = AppTextStyles.caption12)
        }
        // The size value is shown as stored, with no unit formatting applied here.
        Text(audioInfo.size.toString(),
            style = AppTextStyles.caption12,
            textAlign = TextAlign.End,
            modifier = Modifier
            )

        // The empty text means only the box is drawn. The box reads a state that follows
        // audioInfo.isChecked, so a toggle redraws the row.
        val checked = remember(audioInfo) { mutableStateOf(audioInfo.isChecked) }
        // The local state is updated before the listener runs, so the box flips at once; it is
        // rebuilt from isChecked only when audioInfo no longer equals the previous key.
        RoundedCornerCheckbox2(
            label = "",
            checked = checked.value,
            onValueChange = { checked.value = it; AudioListCheckedListener(audioInfo, icheck, index)(it) },
            modifier = Modifier.padding(
                12.dp
            ),
            checkedColor = Color(0xFF3FBDFF),
            checkColor = Color.White,
            uncheckedBorderColor = Color(0xFFA3A3A3)
        )
    }
}

/**
 * Holds no state of its own: the caller must pass the new checked value back in, which then picks
 * between the blue and unselected text colors.
 */
@Composable
fun CheckboxItem(
    text: String,
    index: Int,
    checked: Boolean,
    onCheckedChange: (Boolean, Int) -> Unit,
) {

    // Clickable comes before padding, so the 16dp padding is part of the touch area; the row and
    // the icon button get handlers built from the same arguments.
    Row(
        modifier = Modifier.clickable(onClick = CheckboxItemRowClick(onCheckedChange, checked, index)).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = if (checked) colorResource(R.color.item_blue) else colorResource(R.color.txt_unselect)
        )

        IconButton(
            modifier = Modifier.padding(2.dp),
            onClick = CheckboxItemClick(onCheckedChange, checked, index)
        ) {
            // CheckboxItemIcon returns a composable lambda, which is invoked here to draw the
            // icon.
            CheckboxItemIcon(checked)()
        }
    }
}

@Composable
fun FileList(filterSortHolder: AudioActivity.FilterSortHolder, function: () -> Unit) {
    val SORT = "sp_key_sort_type"
    // The chosen sort index is persisted under this key; a first run reads the default 0, which
    // selects "File name".
    val curSortType = rememberDataSaverState(SORT, 0)

    // The Boolean in each pair is dropped: selection comes only from the index matching the saved
    // value, e.g. a saved 2 gives File name false, Date false, Size true.
    val sortTypes = listOf(
        Pair("File name", true),
        Pair("Date", false),
        Pair("Size", false)
    ).mapIndexed { index, type ->
        type.first to (index == curSortType.value) // Map each type to its first element with a boolean indicating if it's the selected type
    }
    // remember has no key, so typeList keeps the list from first composition; the sortTypes
    // recomputed on later passes is not written into it here.
    val typeList = remember{ mutableStateOf(sortTypes) }

    LazyColumn {
        // The helper returns a function over the LazyColumn's list scope, applied to this to emit
        // the items.
        FileListLazyContent(typeList, curSortType, filterSortHolder, function)(this)
    }
}

/**
 * uriList must not be empty, since the title is read from its first element; that title is the one
 * passed to rename.
 */
@Composable
fun OperationDialog(
    uriList: List<AudioInfo>,
    isTrash: Boolean,
    audioViewModel: AudioViewModel,
    index: Int,
    invoke: () -> Unit
) {
    // Each path string is parsed as a Uri; this list feeds open, rename and detail.
    val pathList = (uriList.map { Uri.parse(it.path) })
    val title = uriList[0].title
    val convertUriList = Ref.ObjectRef<List<Uri>>().also { it.element = pathList }
    // Share hands over the files themselves, by their DATA paths, as the storage browser does.
    val fileUriList = Ref.ObjectRef<List<Uri>>().also { it.element = uriList.map { Uri.parse(it.data) } }
    val context = LocalContext.current
    Row(
        Modifier.fillMaxWidth().background(Color.White),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // In trash mode only the delete tile is shown, wired to OperationDeleteNewTaskAction;
        // weight(1f) lets this single tile take the whole row width.
        if (isTrash){
            Column(
                Modifier.padding(top = 15.dp).weight(1f).
                clickable(onClick = OperationDeleteNewTaskAction(context, uriList, audioViewModel, index, invoke)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.mipmap.ic_opr_delete),
                    contentDescription = stringResource(R.string.delete)
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = stringResource(R.string.delete),
                    style = AppTextStyles.bold12
                )
            }
        }else {
            // Open and detail receive the parsed Uris, share the files' paths. Delete gets the
            // original AudioInfo list along with the view model and index.
            ItemOperate(stringResource(R.string.txt_share), painterResource(R.mipmap.ic_ope_share),
                OperationShareAction(context, fileUriList))//share

            ItemOperate(
                stringResource(R.string.delete),
                painterResource(R.mipmap.ic_opr_delete),
                OperationDeleteAction(
                    context,
                    uriList,
                    audioViewModel,
                    index,
                    invoke
                )
            )//delete
            ItemOperate(stringResource(R.string.a_open),
                painterResource(R.mipmap.ic_opr_open), OperationViewAction(context, convertUriList))//open

            ItemOperate(
                stringResource(R.string.a_rename),
                painterResource(R.mipmap.ic_ope_rename),
                OperationRenameAction(context, convertUriList, Ref.ObjectRef<String>().also { it.element = title }, audioViewModel, index, invoke)
            )//rename

            ItemOperate(
                stringResource(R.string.a_detail),
                painterResource(R.mipmap.ic_opr_detail),
                OperationFetchInfoAction(context, convertUriList)
            )//detail
        }
    }
}
