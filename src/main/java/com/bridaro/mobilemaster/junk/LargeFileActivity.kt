/*
 * Shows one junk category of files with filter chips, a sort sheet, row selection and file
 * operations. The activity turns its "type" extra into a FileShowType, stores it in the global
 * showFileType and builds three holders backed by Compose state (category, chip filter, sort) that
 * LargeFileScreen passes down. LazyFileList loads the category through FileManagerViewModel on its
 * first filter effect, refilters when the chip holder changes and re-sorts when the sort holder
 * changes. Selection lives in composable state shared by the row handlers, the selection effect
 * and the bottom operation bar, which hands it to OperationDialog's actions.
 */
package com.bridaro.mobilemaster.junk

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.ui.comonwidget.ItemOperate
import com.bridaro.mobilemaster.ui.comonwidget.RoundedCornerCheckbox2
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.FileStorageUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** The junk category on screen; the list pieces and the file callbacks read it. */
var showFileType: FileShowType = FileShowType.LARGE_FILE
    /**
     * The accessors get JVM names of their own because getShowFileType and setShowFileType below
     * have the same JVM signatures as the default accessors, and the two would clash.
     */
    @JvmName("currentShowFileType") get
    @JvmName("assignShowFileType") set

/**
 * These functions and the property read and write one global value, so the last onCreate to run
 * decides the category for every piece that reads it.
 */
fun getShowFileType() = showFileType

fun setShowFileType(type: FileShowType) {
    showFileType = type
}

/**
 * One junk category (extra "type": a [FileShowType] ordinal): its files from the device's storage,
 * filter chips, the sort sheet, selection and the file operations.
 */
class LargeFileActivity : ComponentActivity() {

    /**
     * Wraps one MutableState<Int>. Composables and effects that read state.value recompose or
     * restart whenever value, setValue or a direct write to state changes it. The subclasses add
     * no members and only give each role its own type.
     */
    open class IntHolder(initial: Int) {
        val state = mutableStateOf(initial)
        var value: Int
            /**
             * Renamed for the same reason as showFileType: getValue and setValue below would
             * otherwise clash with these accessors.
             */
            @JvmName("readValue") get() = state.value
            @JvmName("writeValue") set(v) { state.value = v }

        fun getValue() = state.value
        fun setValue(newValue: Int) { state.value = newValue }
    }

    /** The category as its ordinal. */
    class ShowFileTypeHolder(initial: Int) : IntHolder(initial)

    /** Chip filter: 0 all, 1 images, 2 audio, 3 video, 4 other; redundant: -1 all, 0 APKS, 1 Downloads, 2 Screenshots. */
    class FilterTypeHolder(initial: Int) : IntHolder(initial)

    /** Sort: 0 name, 1 size, 2 time (saved as sp_key_sort_type). */
    class FilterSortHolder(initial: Int) : IntHolder(initial)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /**
         * A missing extra gives -1, and an index past the last entry gives null; both fall back to
         * LARGE_FILE. For example, extra 4 picks REDUNDANT_FILE.
         */
        val type = FileShowType.entries.getOrNull(intent.getIntExtra("type", -1)) ?: FileShowType.LARGE_FILE
        /**
         * Set before setContent so the list pieces that read the global see this category on their
         * first composition.
         */
        setShowFileType(type)
        val showFileTypeHolder = ShowFileTypeHolder(type.ordinal)
        /**
         * Redundant folders use -1 for their All chip. The other chip rows start at 0, which is
         * their All.
         */
        val filterTypeHolder = FilterTypeHolder(if (type == FileShowType.REDUNDANT_FILE) -1 else 0)
        /**
         * The sort starts from the value stored under sp_key_sort_type rather than from the
         * intent.
         */
        val filterSortHolder = FilterSortHolder(DSCUtils.getInt(0, "sp_key_sort_type"))
        setContent {
            MaterialTheme {
                // The title bar's back button ends the activity through this lambda.
                LargeFileScreen(type, showFileTypeHolder, filterTypeHolder, filterSortHolder) { finish() }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LargeFileScreen(
    type: FileShowType,
    showFileTypeHolder: LargeFileActivity.ShowFileTypeHolder,
    filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    filterSortHolder: LargeFileActivity.FilterSortHolder,
    back: () -> Unit
) {
    val showSortSheet = remember { mutableStateOf(false) }
    // ALL_FILE, LARGE_FILE and every SHOW_FILE_TYPE_* value fall to the large-files title.
    val title = when (type) {
        FileShowType.REDUNDANT_FILE -> R.string.txt_redundant_files
        FileShowType.DUPLICATE_FILE -> R.string.txt_duplicate_files
        FileShowType.RECENT_FILE -> R.string.txt_recent_files
        else -> R.string.txt_large_files
    }
    Column(Modifier.fillMaxSize().background(colorResource(R.color.main_bg))) {
        TitleCommonAVD(stringResource(title), showRight = true, clickRight = { showSortSheet.value = true }, clickBack = back)
        // Duplicates get no chip row. Redundant files get the APKS, Downloads and Screenshots row,
        // and every other type gets the five media chips.
        when (type) {
            FileShowType.REDUNDANT_FILE -> LargeFileActivityKtFlowRowRedundantFile2(filterTypeHolder)()
            FileShowType.DUPLICATE_FILE -> Unit
            else -> LargeFileActivityKtFlowRowSimpleUsageExample2(filterTypeHolder)()
        }
        LazyFileListRecompose(showFileTypeHolder, filterTypeHolder, filterSortHolder)()
    }
    // The sheet exists only while this flag is set. Dismissing it, or the closer handed to
    // FileListContent, clears the flag and removes the sheet.
    if (showSortSheet.value) {
        ModalBottomSheet(onDismissRequest = { showSortSheet.value = false }) {
            Text(stringResource(R.string.sort_by), Modifier.padding(21.dp), color = Color(0xFF2E2E2E), fontSize = 16.sp)
            FileListContent(filterSortHolder) { showSortSheet.value = false }()
        }
    }
}

/** The sort sheet's rows; a tap saves the sort and closes the sheet through [function]. */
@Composable
fun FileList(filterSortHolder: LargeFileActivity.FilterSortHolder, function: () -> Unit) {
    // Remembered once, so it holds the sort from the first composition. The builder receives both
    // this ref and the holder.
    val curSortType = remember { Ref.IntRef().apply { element = filterSortHolder.getValue() } }
    // Row i is checked when i equals the current sort. With sort 1 the rows are (File name,
    // false), (Size, true), (Date, false). A value outside 0..2 checks no row.
    val itemsState = remember {
        mutableStateOf(listOf("File name", "Size", "Date").mapIndexed { i, name -> Pair(name, i == curSortType.element) })
    }
    LazyColumn(content = FileListBuilder(itemsState, curSortType, filterSortHolder, function))
}

@Composable
fun filterTypeChips(filterTypeHolder: LargeFileActivity.FilterTypeHolder) {
    // Read once for the remembered flags below, so a later holder change on its own does not move
    // the highlight.
    val type = filterTypeHolder.getValue()
    val isSelect = remember { mutableStateOf(type == 0) }
    val isSelect1 = remember { mutableStateOf(type == 1) }
    val isSelect2 = remember { mutableStateOf(type == 2) }
    val isSelect3 = remember { mutableStateOf(type == 3) }
    val isSelect4 = remember { mutableStateOf(type == 4) }
    // Horizontal scrolling lets the chips run past the screen width.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        // Each chip's handler gets the holder and all five flags, so any change to the highlight
        // or the holder happens inside those handlers.
        TextItemContent(stringResource(R.string.all), isSelect.value,
            LargeFileActivityKtFlowRowSimpleUsageExampleSelect1(filterTypeHolder, isSelect, isSelect1, isSelect2, isSelect3, isSelect4))()
        TextItemContent(stringResource(R.string.images), isSelect1.value,
            LargeFileActivityKtFlowRowSimpleUsageExampleSelect2(filterTypeHolder, isSelect, isSelect1, isSelect2, isSelect3, isSelect4))()
        TextItemContent(stringResource(R.string.audios), isSelect2.value,
            LargeFileActivityKtFlowRowSimpleUsageExampleSelect3(filterTypeHolder, isSelect, isSelect1, isSelect2, isSelect3, isSelect4))()
        TextItemContent(stringResource(R.string.videos), isSelect3.value,
            LargeFileActivityKtFlowRowSimpleUsageExampleSelect4(filterTypeHolder, isSelect, isSelect1, isSelect2, isSelect3, isSelect4))()
        TextItemContent("Others", isSelect4.value,
            LargeFileActivityKtFlowRowSimpleUsageExampleSelect5(filterTypeHolder, isSelect, isSelect1, isSelect2, isSelect3, isSelect4))()
    }
}

@Composable
fun redundantFileFilterRow(filterTypeHolder: LargeFileActivity.FilterTypeHolder) {
    val type = filterTypeHolder.getValue()
    // Here -1 is All, matching the value onCreate gives redundant files. The values 0 to 2 are
    // APKS, Downloads and Screenshots.
    val isSelectAll = remember { mutableStateOf(type == -1) }
    val isSelect = remember { mutableStateOf(type == 0) }
    val isSelect1 = remember { mutableStateOf(type == 1) }
    val isSelect2 = remember { mutableStateOf(type == 2) }
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
        // Each handler takes the holder, then the other three flags, then its own chip's flag
        // last. Keep that order when adding a chip.
        TextItemContent(stringResource(R.string.all), isSelectAll.value,
            RedundantFilterAll(filterTypeHolder, isSelect1, isSelect2, isSelect, isSelectAll))()
        TextItemContent("APKS", isSelect.value, RedundantFilterSelect(filterTypeHolder, isSelect1, isSelect2, isSelectAll, isSelect))()
        TextItemContent("Downloads", isSelect1.value, RedundantFilterSelect1(filterTypeHolder, isSelect, isSelect2, isSelectAll, isSelect1))()
        TextItemContent("Screenshots", isSelect2.value, RedundantFilterSelect2(filterTypeHolder, isSelect, isSelect1, isSelectAll, isSelect2))()
    }
}

/**
 * Each setter writes only the flag it is given. None of them changes the filter holder or the
 * other flags.
 */
fun setAllChecked(checked: Boolean, isAllChecked: MutableState<Boolean>) { isAllChecked.value = checked }
fun setImagesChecked(checked: Boolean, isImageChecked: MutableState<Boolean>) { isImageChecked.value = checked }
fun setAudiosChecked(checked: Boolean, isAudioChecked: MutableState<Boolean>) { isAudioChecked.value = checked }
fun setVideosChecked(checked: Boolean, isVideoChecked: MutableState<Boolean>) { isVideoChecked.value = checked }
fun setOthersChecked(checked: Boolean, isOtherChecked: MutableState<Boolean>) { isOtherChecked.value = checked }

/** More than one file selected (multi-select). */
fun setDuplicateChecked(isCheckMoreState: MutableState<Boolean>, checked: Boolean) { isCheckMoreState.value = checked }

/** At least one file selected: the operation bar shows. */
fun setScreenshotsChecked(isShowOprDialog: MutableState<Boolean>, checked: Boolean) { isShowOprDialog.value = checked }

/** The selection list itself; the screen always holds a mutable list in it. */
fun listOfItems(selectDocList: MutableState<List<FileInfo>>): MutableList<FileInfo> =
    selectDocList.value as MutableList<FileInfo>

/**
 * Receiver form of listOfItems, with the same cast and the same list object. Edits through it
 * change the list in place without assigning a new state value.
 */
fun MutableState<List<FileInfo>>.getListValue2() = listOfItems(this)

/** A chip: a tap or a long press selects it. */
@Composable
fun TextItem(str: String, isSelect: Boolean, click: (Boolean) -> Unit) {
    // The gesture detector is keyed on the label only. While the label is unchanged it keeps the
    // click it started with, and a new label restarts it.
    Text(
        str,
        Modifier
            .padding(4.dp)
            .background(if (isSelect) colorResource(R.color.color_blue) else Color.White, RoundedCornerShape(16.dp))
            .pointerInput(str) { detectTextItemTaps(click) }
            .padding(horizontal = 14.dp, vertical = 6.dp),
        color = if (isSelect) Color.White else Color(0xFF2E2E2E),
        fontSize = 13.sp
    )
}

@Composable
fun docItem(fileInfo: FileInfo, index: Int, onCheckedChange: (Boolean, Int) -> Unit) {
    // Delegates to DocsItemContent with the same file, index and check callback.
    DocsItemContent(fileInfo, index, onCheckedChange)()
}

/** One file row: icon, name, size and date, and its check box. */
@Composable
fun DocsItem(docInfo: FileInfo, index: Int, onClick: (Boolean, Int) -> Unit) {
    // Keyed on the flag too: a select-all, a rename or a delete changes it on the same object.
    val isCheckState = remember(docInfo, docInfo.isChecked) { mutableStateOf(docInfo.isChecked) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(R.mipmap.ic_file_all), contentDescription = null)
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(docInfo.fileName, color = Color(0xFF2E2E2E), fontSize = 14.sp, maxLines = 1)
            // Shows the size from FileStorageUtils, then two spaces, then dateModify as stored on
            // the FileInfo.
            Text("${FileStorageUtils.formatFileSize(docInfo.size)}  ${docInfo.dateModify}", color = Color(0xFF979797), fontSize = 12.sp)
        }
        // The change handler gets the file, the caller's callback, the row index and the local
        // flag that this box shows.
        RoundedCornerCheckbox2(label = "", checked = isCheckState.value, uncheckedBorderColor = Color(0xFFA3A3A3),
            onValueChange = DocsItemCheckChange(docInfo, onClick, index, isCheckState))
    }
}

/** The children of one redundant folder, each checked through [CheckChangeAction]. */
fun expandableContent(
    itemOut: FileInfo,
    indexRoot: Int,
    listDocState: Ref.ObjectRef<State<List<FileInfo>>>,
    coroutineScope: CoroutineScope,
    mViewModel: Ref.ObjectRef<FileManagerViewModel>,
    selectDocList: MutableState<List<FileInfo>>,
    isCheckMoreState: MutableState<Boolean>,
    isShowOprDialog: MutableState<Boolean>,
): @Composable () -> Unit = {
    Column {
        // Iterates a copy of folderChildren. Here i is the child's index inside its folder, while
        // indexRoot identifies the folder's row. The handler gets the list state and view model
        // the refs hold when this content composes.
        itemOut.folderChildren.toList().forEachIndexed { i, child ->
            docItem(child, i, CheckChangeAction(indexRoot, listDocState.element, coroutineScope, mViewModel.element,
                selectDocList as MutableState<MutableList<FileInfo>>, isCheckMoreState, isShowOprDialog))
        }
    }
}

/** The category's list (loaded, filtered and sorted in [FileManagerViewModel]) and the operation bar. */
@Composable
fun LazyFileList(
    showFileTypeHolder: LargeFileActivity.ShowFileTypeHolder,
    filterTypeHolder: LargeFileActivity.FilterTypeHolder,
    filterSortHolder: LargeFileActivity.FilterSortHolder
) {
    val mContext = LocalContext.current
    val mViewModel: FileManagerViewModel = viewModel()
    // The list starts empty until the view model posts. The empty branch below therefore relies on
    // the loading flag to tell "not loaded yet" from "no files".
    val listDocState = mViewModel.docListData.observeAsState(mutableListOf<FileInfo>())
    // Starts false, so the spinner shows until the view model posts true.
    val isHideLoading = mViewModel.isHideLoading.observeAsState(false)
    // Starts as a mutable list because listOfItems and the casts below treat the selection as a
    // MutableList.
    val selectDocList = remember { mutableStateOf<List<FileInfo>>(mutableListOf()) }
    val isCheckMoreState = remember { mutableStateOf(false) }
    val isShowOprDialog = remember { mutableStateOf(false) }
    // The value -1 means no single row has been picked yet. Only the plain list builder receives
    // this state.
    val selectIndex = remember { mutableStateOf(-1) }
    val recomposeScope = currentRecomposeScope
    val coroutineScope = rememberCoroutineScope()
    // New refs are built on each composition, wrapping the current state objects, for builders and
    // handlers that take refs instead of values.
    val listRef = Ref.ObjectRef<State<List<FileInfo>>>().apply { element = listDocState }
    val modelRef = Ref.ObjectRef<FileManagerViewModel>().apply { element = mViewModel }
    val scopeRef = Ref.ObjectRef<androidx.compose.runtime.RecomposeScope>().apply { element = recomposeScope }
    // A remembered plain ref rather than state: writing to it survives recompositions without
    // triggering one.
    val loaded = remember { Ref.BooleanRef() }

    // First the category is loaded; a later chip change filters what was loaded.
    LaunchedEffect(filterTypeHolder.state.value) {
        // The first run, keyed on the starting filter, does the full load. Every later run comes
        // from a chip change and refilters using the recompose scope.
        if (!loaded.element) {
            loaded.element = true
            LargeFileActivityKtLazyFileList1(mViewModel, mContext, filterTypeHolder, filterSortHolder).invoke(this)
        } else {
            LargeFileActivityKtLazyFileList2(mViewModel, mContext, filterTypeHolder, filterSortHolder, showFileTypeHolder, recomposeScope).invoke(this)
        }
    }
    // The loader applies the saved sort; until it has posted, there is nothing to sort.
    LaunchedEffect(filterSortHolder.state.value) {
        if (listDocState.value.isNotEmpty()) lazyFileListEffect(showFileTypeHolder, mViewModel, mContext, listDocState, filterSortHolder, recomposeScope)
    }
    // entries[] throws on an index outside the enum. onCreate only stores a valid ordinal.
    val type = FileShowType.entries[showFileTypeHolder.getValue()]
    // Redundant folders keep the selection in their own check handlers.
    if (type != FileShowType.REDUNDANT_FILE) {
        // Restarts only when the view model posts a different list object. Edits made in place to
        // the same list do not restart it.
        DisposableEffect(listDocState.value) {
            FileSelectionEffect(listDocState, selectDocList, isCheckMoreState, isShowOprDialog).invoke(this)
        }
    }

    Box(Modifier.fillMaxSize()) {
        // Written as != true so that a null from the LiveData also shows the spinner.
        if (isHideLoading.value != true) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        } else if (listDocState.value.isEmpty()) {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(R.mipmap.empty_file), contentDescription = null)
                Text(stringResource(R.string.no_file), color = Color(0xFF979797), fontSize = 14.sp)
            }
        } else {
            // The builder depends on the category. Duplicates use groups from the view model, and
            // redundant folders use check handlers that need the coroutine and recompose scopes.
            // Every other type uses a flat list that tracks selectIndex.
            LazyColumn(
                Modifier.fillMaxSize(),
                content = when (type) {
                    FileShowType.DUPLICATE_FILE ->
                        LazyFileListContent(listDocState, mViewModel, selectDocList, isCheckMoreState, isShowOprDialog)
                    FileShowType.REDUNDANT_FILE ->
                        CheckedFileListItems(listRef, coroutineScope, modelRef, selectDocList, isCheckMoreState, isShowOprDialog, scopeRef)
                    else -> SelectableFileListItems(listRef, selectDocList, isCheckMoreState, isShowOprDialog, selectIndex)
                }
            )
        }
        if (isShowOprDialog.value) {
            // A copy of the selection at this composition. The bar and its Uris are rebuilt on
            // each recomposition while the flag is set.
            val selected = selectDocList.value.toList()
            val uriList = selected.map { Uri.fromFile(File(it.absolutePath)) }
            val resultRef = Ref.ObjectRef<State<MutableList<FileInfo>>>().apply {
                // The list state is cast to the mutable-list type the callback expects. The same
                // state object is passed, not a copy.
                element = listDocState as State<MutableList<FileInfo>>
            }
            Box(Modifier.align(Alignment.BottomCenter)) {
                // The result callback receives the view model, the list state, the selection and
                // both flags.
                OperationDialogContent(
                    uriList, isCheckMoreState.value, mViewModel, filterSortHolder.getValue(), filterTypeHolder.getValue(), selected,
                    FileOperationCallback(modelRef, resultRef, selectDocList as MutableState<MutableList<FileInfo>>, isCheckMoreState, isShowOprDialog)
                )()
            }
        }
    }
}

/** The file operations for the selection: delete and share, and for one file rename, open and details. */
@Composable
fun OperationDialog(
    uriList: List<Uri>,
    isCheckMoreState: Boolean,
    audioViewModel: FileManagerViewModel,
    sortTypeValue: Int,
    valueTypeFilter: Int,
    selectAudioList: List<FileInfo>,
    callback: (OperateType, String) -> Unit
) {
    val context = LocalContext.current
    Row(Modifier.fillMaxWidth().background(Color.White), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
        // Delete gets the result callback but share does not, so the list hears nothing after a
        // share.
        ItemOperate(stringResource(R.string.delete), painterResource(R.mipmap.ic_opr_delete), DeleteAction(context, uriList, callback))
        ItemOperate(stringResource(R.string.txt_share), painterResource(R.mipmap.ic_ope_share), ShareAction(context, uriList))
        // These three appear only with a single selection, because multi-select sets
        // isCheckMoreState.
        if (!isCheckMoreState) {
            ItemOperate(stringResource(R.string.rename), painterResource(R.mipmap.ic_ope_rename),
                RenameAction(uriList, context, audioViewModel, valueTypeFilter, sortTypeValue, callback))
            ItemOperate(stringResource(R.string.a_open), painterResource(R.mipmap.ic_opr_open), OpenFileAction(uriList, context))
            ItemOperate(stringResource(R.string.a_detail), painterResource(R.mipmap.ic_opr_detail), DetailsAction(selectAudioList, context))
        }
    }
}
