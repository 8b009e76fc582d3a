/*
 * Builds a Compose document-list screen from five parts: type chips, a checkable list of
 * documents, an action bar for checked entries, a sort chooser and a banner view. The chips write
 * a type constant into FilterTypeHolder, and FileList writes a sort constant into
 * FilterSortHolder. DocList keys LaunchedEffects on those two values, so a change asks
 * DocViewModel to reload or resort. DocList observes the list the model publishes through LiveData
 * and copies it locally. Checking a row in DocsItem changes the shared DocInfo objects, so DocList
 * recounts from its copy and shows OperationDialog while any entry is checked; deleteDoc removes
 * files and media rows, then calls back after a delay so the list is reloaded.
 */
package com.bridaro.mobilemaster.device.doczip

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.content.FileProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.theme.AppTextStyles
import com.funny.data_saver.core.rememberDataSaverState
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.databinding.LayoutBannerItemBinding
import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.device.cpu.DocViewModel
import com.bridaro.mobilemaster.device.ItemOperate
import com.bridaro.mobilemaster.ui.comonwidget.RoundedCornerCheckbox2
import java.io.File
import kotlinx.coroutines.EventReporter
import unnamed.LottieDialog

/**
 * Shows five chips that act as a single-choice group. Each click clears the other four flags, sets
 * its own, then writes the matching type constant into filterTypeHolder.state. The flags are
 * remembered locally and start with All selected, so if this composable leaves and re-enters
 * composition the highlight returns to All even when the holder still holds another type.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowSimpleUsageExample(filterTypeHolder: DocActivity.FilterTypeHolder){
    val allChecked = remember { mutableStateOf(true) }
    val pdfChecked = remember { mutableStateOf(false) }
    val txtChecked = remember { mutableStateOf(false) }
    val excelChecked = remember { mutableStateOf(false) }
    val wordChecked = remember { mutableStateOf(false) }
    FlowRow(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp)
    ) {
        TextItem(
            stringResource(R.string.all), allChecked.value,
        ){
            // Clearing every other flag before setting this one keeps exactly one chip highlighted
            // at a time.
            txtChecked.value = false
            pdfChecked.value = false
            excelChecked.value = false
            wordChecked.value = false
            allChecked.value = true

            // Writing the holder is what triggers a reload, because DocList keys a LaunchedEffect
            // on this value. Writing the constant it already holds leaves the key unchanged, so no
            // reload happens.
            filterTypeHolder.state.value = DocActivity.FilterTypeHolder.TYPE_ALL
        }

        TextItem(
            stringResource(R.string.pdf), pdfChecked.value,
        ){
            allChecked.value = false
            pdfChecked.value = true
            txtChecked.value = false
            excelChecked.value = false
            wordChecked.value = false

            filterTypeHolder.state.value = DocActivity.FilterTypeHolder.TYPE_PDF
        }
        TextItem(
            stringResource(R.string.txt), txtChecked.value,
        ){
            allChecked.value = false
            pdfChecked.value = false
            txtChecked.value = true
            excelChecked.value = false
            wordChecked.value = false

            filterTypeHolder.state.value = DocActivity.FilterTypeHolder.TYPE_TXT
        }
        TextItem(
            stringResource(R.string.excel), excelChecked.value,
        ){
            allChecked.value = false
            pdfChecked.value = false
            txtChecked.value = false
            excelChecked.value = true
            wordChecked.value = false
            filterTypeHolder.state.value = DocActivity.FilterTypeHolder.TYPE_EXCEL
        }
        TextItem(
            stringResource(R.string.word), wordChecked.value,
        ){
            allChecked.value = false
            pdfChecked.value = false
            txtChecked.value = false
            excelChecked.value = false
            wordChecked.value = true
            filterTypeHolder.state.value = DocActivity.FilterTypeHolder.TYPE_WORD
        }
    }
}

/**
 * Hosts the list screen and links the model to local state. docListState follows model.docList and
 * starts as an empty list. mDocInfoList copies it by adding the same DocInfo references, so a
 * checkbox flip inside DocsItem is visible through both. mSelectedDocNum and mIsHasChecked are
 * recomputed from that copy after each toggle, and they decide whether the action bar shows and
 * which variant it shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocList(
    filterTypeHolder: DocActivity.FilterTypeHolder,
    filterSortHolder: DocActivity.FilterSortHolder,
    model: DocViewModel = viewModel()
) {
    val context: Context = LocalContext.current
    val recomposeScope = currentRecomposeScope
    val state = rememberLazyListState()

    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val scope = rememberCoroutineScope()

    val openBottomSheet =  remember { mutableStateOf(false) }

    val docListState: State<List<DocInfo>> = model.docList.observeAsState(initial = arrayListOf())

    // Runs on first composition and again whenever the type constant changes. It reloads using the
    // sort value read at that moment.
    LaunchedEffect(key1 = filterTypeHolder.state.value, block = {
        model.getDocsList(context, filterTypeHolder.state.value,  filterSortHolder.value)
    })
    // Resorts the list currently shown instead of reloading it, so a sort change keeps the current
    // type filter. It also runs on first composition alongside the load above, when docListState
    // can still be the empty initial list.
    LaunchedEffect(key1 = filterSortHolder.value){
        model.getDocListSort(context, docListState.value, filterSortHolder.value)
    }

    // The list inside this state is changed in place with clear and addAll, so the state never
    // gets a new value. The copy is read by the toggle recount and by the filters passed to
    // OperationDialog.
    val mDocInfoList = remember { mutableStateOf(arrayListOf<DocInfo>()) }
    val mIsSelectMode = remember { mutableStateOf(false) }
    // Only the toggle callback recomputes this count, so after a reload it keeps its last value
    // until the next toggle.
    val mSelectedDocNum = remember { mutableStateOf(0) }
    val mIsHasChecked = remember{ mutableStateOf(false) }


    // Runs again for each list the model emits: it rebuilds the local copy and sets select mode to
    // whether any copied entry is checked.
    DisposableEffect(key1 = docListState.value, effect = {
        // copy the observed documents and recompute the checked flags
        mDocInfoList.value.clear()
        mIsHasChecked.value = false
        mDocInfoList.value.addAll(docListState.value)
        mDocInfoList.value.forEach {
            if(it.isChecked){
                mIsHasChecked.value = true
            }
        }
        mIsSelectMode.value = mIsHasChecked.value

        onDispose {
        }
    })

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.weight(1f),
        ) {
            Column(modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 0.dp)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            0.5.dp,
                            colorResource(id = R.color.color_979797),
                            RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                        )
                        .padding(0.dp)
                        .background(
                            colorResource(id = R.color.main_bg),
                            RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                        )
                ) {

                    Spacer(modifier = Modifier.height(10.dp))
                    FlowRowSimpleUsageExample(filterTypeHolder)

                    // The empty-state picture and text are drawn above the list, and the
                    // LazyColumn is still composed below them with no items.
                    if(docListState.value.isEmpty()){
                        Spacer(modifier = Modifier.height(120.dp))
                        Column(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .weight(1f),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // 图标在上
                            Image(
                                painter = painterResource(id = R.mipmap.empty_file),
                                contentDescription = "no file"
                            )

                            // 文本在下
                            Text(
                                text = stringResource(R.string.no_file),
                                style = TextStyle(Color(0xFF707070), fontSize = 18.sp),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 10.dp),
                            )
                        }
                    }

                    // Rows are keyed by path, so each path must be unique in the list, as
                    // LazyColumn requires distinct keys.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        state = state,
                        content = {
                            itemsIndexed(
                                docListState.value,
                                key = { _: Int, docInfo: DocInfo ->
                                    docInfo.path.toString()
                                },
                            ) { index, docInfo ->

                                DocsItem(docInfo,index) { _, pos ->
                                    if (pos > docListState.value.size - 1) {
                                        // A position past the last index of the observed list
                                        // returns without recounting. For example, position 5 in a
                                        // list of 5 is skipped.
                                        return@DocsItem
                                    }
                                    // DocsItem has already flipped the entry. The count is
                                    // rebuilt from the copied list each time, so 3 checked entries
                                    // out of 5 give 3.
                                    run {
                                        mSelectedDocNum.value = 0
                                        mDocInfoList.value.forEach {
                                            if(it.isChecked){
                                                mSelectedDocNum.value++
                                            }
                                        }
                                        mIsHasChecked.value = mSelectedDocNum.value > 0
                                    }
                                }
                            }
                        }
                    )
                }
            }
        }


        // The bar shows when either flag is set: mIsSelectMode comes from the copy whenever a new
        // list arrives, and mIsHasChecked comes from each toggle. isSelectedSingle is true when
        // more than one entry is checked. With 2 checked, only Delete is offered; with exactly 1,
        // the full row of share, delete, open, rename and detail is offered.
        if (mIsSelectMode.value||mIsHasChecked.value) {
            OperationDialog(
                uriList = mDocInfoList.value.filter { it.isChecked }.map {
                    // Uri.parse of a bare file path yields a uri whose path is that same string,
                    // and the actions rebuild File objects from uri.path.
                    Uri.parse(it.path)
                },
                isSelectedSingle = mSelectedDocNum.value > 1,
                model, filterTypeHolder.state.value, filterSortHolder.value, mDocInfoList.value.filter { it.isChecked }
            ){
                // Callback passed to the actions: reloads with the current type and sort. A newly
                // emitted list reruns the DisposableEffect, which rebuilds the copy and the
                // select-mode flag.
                model.getDocsList(context, filterTypeHolder.state.value, filterSortHolder.value)
            }

        }

        // Inflates the banner layout through view binding. On each update, the root is made
        // VISIBLE whenever isShown reports false.
        AndroidViewBinding(
            factory = { inflater: LayoutInflater, parent: ViewGroup,
                        attachToParent: Boolean ->

                LayoutBannerItemBinding.inflate(inflater, parent, attachToParent)

            },
            update = {
                if (!root.isShown) {
                    root.visibility = View.VISIBLE
                }
            }
        )
    }
}

/**
 * Renders one document row. The checkbox state is remembered per DocInfo object, so a new object
 * from a reload starts from its own flag rather than inheriting the previous row's. Because the
 * toggle mutates docInfo directly, every list holding that object sees the change without a new
 * list being emitted.
 */
@Composable
fun DocsItem(docInfo: DocInfo, pos: Int, onClick: (Boolean, Int) -> Unit) {
    val context = LocalContext.current

    val isChecked = remember(docInfo) { mutableStateOf(docInfo.isChecked) }
    // 单独布局
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp, 10.dp, 16.dp, 16.dp)
        .background(
            Color.White, RoundedCornerShape(15.dp)
        )
        .padding(start = 14.dp), verticalAlignment = Alignment.CenterVertically) {

        Image(
            painter = painterResource(id = R.mipmap.ic_sd_top_audio),
            contentDescription = ""
        )


        Column(modifier = Modifier
            .padding(start = 12.dp)
            .weight(1f)) {
            // Title, date and size are shown through toString, so a null value renders as the text
            // "null".
            Text(text = docInfo.title.toString(), style = AppTextStyles.labelSemiBold14)

            Text(text = docInfo.date.toString(), style = AppTextStyles.caption12)
        }

        Text(
            text = docInfo.size.toString(),
            style = AppTextStyles.caption12,
            textAlign = TextAlign.End,
            modifier = Modifier
        )

        // The box mirrors docInfo.isChecked through a state, so a toggle redraws the row. A toggle
        // flips that flag, sets status to 1 for checked and 0 for unchecked, then reports the row
        // position.
        RoundedCornerCheckbox2(
            label = "",
            checked = isChecked.value,
            modifier = Modifier.padding(12.dp),
            checkedColor = Color(0xFF65A3F9),
            checkColor = Color.White,
            uncheckedBorderColor = Color(0xFFA3A3A3),
            onValueChange = {
                docInfo.isChecked = !docInfo.isChecked
                isChecked.value = docInfo.isChecked
                docInfo.status = if (docInfo.isChecked)
                    1
                else
                    0
                onClick(docInfo.isChecked, pos)
            }
        )
    }

}



/**
 * Provides the sort chooser. curSortType is an index (0 file name, 1 date, 2 size) persisted under
 * "sp_key_sort_type" by rememberDataSaverState, and it only decides which row starts checked. Each
 * click rebuilds the pairs, saves the new index, writes the matching TYPE_ constant into
 * filterSortHolder and then calls function.
 */
@Composable
fun FileList(filterSortHolder: DocActivity.FilterSortHolder, function: () -> Unit) {
    var curSortType by rememberDataSaverState("sp_key_sort_type", 0)
    val list2 = listOf(
        Pair("File name", true),
        Pair("Date", false),
        Pair("Size", false)
    )
    // Marks the row whose index equals the saved sort type. With curSortType 2, Size is the only
    // checked row; a saved value outside 0..2 leaves no row checked.
    val newList = list2.mapIndexed { index, pair -> pair.copy(second = index == curSortType) }
    // Remembered once, so the check marks change only through the click handler below and not
    // through later changes to curSortType.
    val sort2Dialog = remember {
        mutableStateOf(newList)
    }


    LazyColumn {
        itemsIndexed(sort2Dialog.value) { _,item ->

            ItemOperate(stringResource(if (item.first == "File name"){
                R.string.filename
            } else if (item.first == "Date") {
                R.string.a_date
            } else if (item.first == "Size") {
                R.string.size
            } else {
                R.string.filename
            }), painterResource(if (item.second) R.mipmap.ic_yes else R.mipmap.ic_un_check)
            ) {
                // Clicking an unchecked row makes it the only checked one. Clicking the row that
                // is already checked sets every pair to false, so find returns null, indexOf gives
                // -1 and -1 is saved; the sort constant is still written from item.first.
                val newList = sort2Dialog.value.mapIndexed { i, it ->
                    if (it.first == item.first && !it.second) {
                        Pair(
                            item.first, true
                        )
                    } else {
                        Pair(
                            it.first, false
                        )
                    }
                }
                sort2Dialog.value = newList
                // set current sort type
                curSortType = newList.indexOf(newList.find {
                    it.second
                })
                // do filter

                val state = if (item.first == "File name") {
                    DocActivity.FilterSortHolder.TYPE_NAME
                } else if (item.first == "Date") {
                    DocActivity.FilterSortHolder.TYPE_DATE
                } else if (item.first == "Size") {
                    DocActivity.FilterSortHolder.TYPE_SIZE
                } else {
                    DocActivity.FilterSortHolder.TYPE_NAME
                }
                // Writing the holder triggers DocList's sort LaunchedEffect only when the value
                // differs from the current one.
                filterSortHolder.value = state
                // go back
                function.invoke()
            }
        }
    }
}

/**
 * Draws the action bar for the checked documents. uriList and selectAudioList are both built from
 * the checked entries in the same order. invoke is the caller's reload callback: only the delete
 * actions pass it on to deleteDoc, while share, open, rename and detail don't call it.
 */
@Composable
fun OperationDialog(
    uriList: List<Uri>, isSelectedSingle:Boolean,
    audioViewModel: DocViewModel,
    filterSortType: Int, sort: Int,
    selectAudioList: List<DocInfo>, invoke: () -> Unit
) {
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White), horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // True when more than one entry is checked; that case gets a single Delete column, and the
        // other branch builds the full action row.
        if(isSelectedSingle){
            Column(
                modifier = Modifier
                    .padding(top=15.dp)
                    .weight(1f)
                    .clickable {
                        // deleteDoc calls invoke after its delay, so the list reloads once the
                        // animation dialog closes.
                        deleteDoc(context, uriList, invoke)
                    }, horizontalAlignment = Alignment.CenterHorizontally){
                Image(
                    painter = painterResource(id = R.mipmap.ic_opr_delete),
                    contentDescription = stringResource(id = R.string.delete)
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(text = stringResource(id = R.string.delete), style = AppTextStyles.bold12)
            }

        }else{
            ItemOperate(stringResource(id = R.string.txt_share), painterResource(id = R.mipmap.ic_ope_share)){
                // A single file is shared as the storage browser shares it: its content uri from
                // the app's FileProvider in EXTRA_STREAM.
                if (uriList.size == 1) {
                    ShareItemsAction(context, uriList)()
                } else {
                    // For several files, each uri is queried through the content resolver, and
                    // every row found turns its DATA path into a FileProvider uri under the
                    // package name plus ".fileprovider". A uri with no row is skipped, and the
                    // cursor is closed either way. Every column read here must exist in the
                    // cursor, or getColumnIndexOrThrow throws.
                    val list: ArrayList<Uri> = arrayListOf()
                    uriList.forEach {
                        val cursor = context.contentResolver.query(
                            it, null, null, null, null
                        )
                        cursor?.apply {
                            if (moveToFirst()) {

                                val data = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))

                                val date = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED))

                                val duration = getInt(getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))

                                val size = getLong(getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))

                                val  extension = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)).substringAfterLast(
                                    "."
                                )
                                val title = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                                list.add(
                                    FileProvider.getUriForFile(
                                        context, context.packageName + ".fileprovider", File(data)
                                    )
                                )
                            }
                            close()
                        }
                    }
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND_MULTIPLE
                    shareIntent.type = "audio/*"

                    shareIntent.putParcelableArrayListExtra(
                        Intent.EXTRA_STREAM, list
                    )
                    context.startActivity(shareIntent)
                }
            }
            ItemOperate(stringResource(id = R.string.delete), painterResource(id = R.mipmap.ic_opr_delete)
            ){
                deleteDoc(context, uriList){
                    invoke.invoke()
                }
            }
            // Opens the first checked file. Its path becomes a FileProvider content uri, the
            // content resolver supplies the mime type, and the intent is wrapped in a chooser
            // titled "title". uriList[0] needs at least one checked entry.
            ItemOperate(stringResource(id = R.string.a_open), painterResource(id = R.mipmap.ic_opr_open)){
                context.startActivity(
                    Intent.createChooser(
                        Intent().apply {
                            action = Intent.ACTION_VIEW
                            // The read grant is added only on API 21 and later. NEW_TASK is
                            // added on every version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            }
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            val contentUri = FileProvider.getUriForFile(
                                context, context.packageName + ".fileprovider", File(uriList[0].path.toString())
                            )
                            setDataAndType(contentUri, context.contentResolver.getType(contentUri))
                        }, "title"
                    )
                )
            }
            ItemOperate(stringResource(id = R.string.a_rename), painterResource(id = R.mipmap.ic_ope_rename)
            ){
                // Rename runs only when exactly one uri is checked; with any other count the click
                // does nothing.
                if (uriList.size == 1) {
                    RenameAction(uriList, context, audioViewModel, filterSortType, sort).invoke()
                }
            }

            ItemOperate(stringResource(id = R.string.a_detail), painterResource(id = R.mipmap.ic_opr_detail)
            ){
                // Shows the first checked entry's title and path in a plain AlertDialog. Like
                // Open, it needs at least one checked entry.
                val docInfo = selectAudioList[0]
                AlertDialog.Builder(context)
                    .setTitle(docInfo.title.toString())
                    .setMessage(docInfo.path)
                    .show()
            }

        }
    }

}

/**
 * Draws a chip whose text and background colors swap with isChecked. clickable comes after
 * padding, so only the area inside the 10 by 2.5 dp padding reacts to taps, while the background
 * also covers the padding.
 */
@Composable
fun TextItem(
    str: String, isChecked: Boolean, click: () -> Unit
) {
    val textSize = 12.sp
    val textColor =
        colorResource(id = if (isChecked) R.color.white else R.color.txt_unselect)
    val color =
        colorResource(id = if (isChecked) R.color.item_blue else R.color.white)
    Text(
        text = str, color = textColor, fontSize = textSize, modifier = Modifier
            .background(
                color,
                RoundedCornerShape(5.5.dp)
            )
            .padding(10.dp, 2.5.dp, 10.dp, 2.5.dp)
            .clickable { click.invoke() }
    )
}

/**
 * Shows a LottieDialog with "delete.json" and reports CLICK_DELETE through EventReporter. It then
 * posts the dismiss and the callback to the main looper with a 2400 ms delay, and only after that
 * deletes the files on the calling thread. When called on the main thread, as the click handlers
 * here do, the posted callback can't run before the deletion loop has finished.
 */
fun deleteDoc(mContext: Context, uriList: List<Uri>, invoke: () -> Unit) {
    val dialog: Dialog = LottieDialog(mContext, "delete.json") {}
    dialog.show()
    EventReporter.logEvent("CLICK_DELETE")

    Handler(Looper.getMainLooper()).postDelayed({
        dialog.dismiss()
        invoke.invoke()
    }, 2400)

    uriList.forEach {
        val file = File(it.path.toString())
        // A media row is removed only for a file that existed and was deleted. The match is the
        // DATA column equal to the raw path in the "external" files collection, and a missing file
        // leaves any matching row in place.
        if (file.exists() && file.delete()) {
            mContext.contentResolver.delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + "=?",
                arrayOf(it.path)
            )
        }
    }
}

// Setters of the chip flags that the SelectFilterType actions write.
internal fun setIsSelect(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * Each numbered copy assigns the given value to the state exactly as setIsSelect does.
 */
internal fun setIsSelect1(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setIsSelect2(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setIsSelect3(state: MutableState<Boolean>, value: Boolean) { state.value = value }
internal fun setIsSelect4(state: MutableState<Boolean>, value: Boolean) { state.value = value }
