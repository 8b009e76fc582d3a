/*
 * Shows a sortable, selectable list of files loaded through ZipViewModel, plus a sort bottom
 * sheet, an operation dialog for selected items and a banner view. onCreate hands composition to
 * the base class's initViewStatus, whose InitBody draws the loading animation and then Content.
 * Content observes the view model's audioListData as Compose state. It reloads the list once on
 * entry and re-sorts whenever FilterSortHolder's value changes. Selection is not stored
 * separately: it is rebuilt each time by filtering the list on each item's isChecked flag, and
 * that rebuilt list drives whether OperationDialog appears.
 */
package com.bridaro.mobilemaster.device.doczip

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.databinding.LayoutBannerItemBinding
import com.bridaro.mobilemaster.device.AudioInfo
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import kotlinx.coroutines.EventReporter
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZipActivity : BaseStatusActivity() {
    /**
     * If isLoading is true, the screen closes at once. Otherwise, with exactly two activities on
     * the stack, it logs "click_back_home" with this class's simple name and calls showAd with
     * 4000L, finishing in the callback. Any exception on that path falls back to finish, so the
     * screen still closes; other stack sizes just finish.
     */
    override fun onBackPressed() {
        if (isLoading){
            finish()
            return
        }
        val size = com.google.gson.internal.ActivityStack.getInstance().activities.size
        if (size == 2){
            try {
                EventReporter.logEvent(Bundle().apply {
                    putString("back_home_type",this@ZipActivity::class.java.simpleName)
                },"click_back_home")
                val interstitialAd: MaxInterstitialAd? = InterstitialAdManager.interstitialAd
                com.bumptech.glide.integration.compose.RamAndAds.interstitialAdManager().showAd(this, 4000L) {
                    finish()
                }

            }catch (e:Exception){
                finish()
            }
        }else{
            finish()
        }
    }

    /**
     * Holds the sort choice as a MutableState<Int> that delegates to an inner mutableStateOf(0),
     * so reads go through Compose snapshot state. Content keys a LaunchedEffect on
     * mutableState.value, so every write here starts a re-sort.
     */
    class FilterSortHolder : MutableState<Int> {
        // 使用 mutableState 来管理值
        val mutableState = mutableStateOf(0)

        override var value: Int
            get() = mutableState.value
            set(value) {
                mutableState.value = value
            }

        /**
         * Destructuring is forwarded, so `val (v, set) = holder` reads and writes the inner state.
         */
        override fun component1(): Int = mutableState.component1()

        override fun component2(): (Int) -> Unit = mutableState.component2()
    }

    /**
     * Has the same delegating shape as FilterSortHolder, with its value starting at 0.
     */
    class FilterTypeHolder : MutableState<Int> {
        // 使用 mutableState 来管理值
        val mutableState = mutableStateOf(0)

        override var value: Int
            get() = mutableState.value
            set(value) {
                mutableState.value = value
            }

        override fun component1(): Int = mutableState.component1()

        override fun component2(): (Int) -> Unit = mutableState.component2()
    }

    /**
     * The UI is built by the base class's initViewStatus rather than by calling Content directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            initViewStatus()
        }
    }

    /**
     * The loading animation from "loading.json" is composed before Content.
     */
    @Composable
    override fun InitBody(){
        showLoadingAnim(fileJsonName = "loading.json")
        Content()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(zipViewModel: ZipViewModel = viewModel()){
        val context = LocalContext.current
        val listState = rememberLazyListState()
        // skipPartiallyExpanded = true makes the sort sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val coroutineScope = rememberCoroutineScope()

        // Initialize showBottomSheet state with a default value
        var showBottomSheet by remember { mutableStateOf(false) }
        val filterSortHolder = remember { FilterSortHolder() }
        // An empty ArrayList is the initial value, so the list is never null before the LiveData
        // emits; in that state the empty placeholder shows.
        var listAudioState: State<List<AudioInfo>> = zipViewModel.audioListData.observeAsState(ArrayList())
        // The scope is captured so the delayed callback below can force Content to redraw even
        // when the observed State does not report a new value.
        var recomposeScope = currentRecomposeScope

        // Runs on first composition and again each time the sort value changes, for example 0 to
        // 1. The earlier run is cancelled, and the sort uses the list snapshot held at launch.
        LaunchedEffect(filterSortHolder.mutableState.value) {
            zipViewModel.getAudioListSort(context, listAudioState.value, filterSortHolder.mutableState.value)
            // The invalidate is posted 100 ms later on the main looper so the redraw comes after
            // the sorted list has been published.
            withContext(Dispatchers.Main) {
                // Redraw once the sorted list has been published
                Handler(Looper.getMainLooper()).postDelayed({ recomposeScope.invalidate() }, 100L)
            }
        }
        // With a Unit key this load runs once while Content stays composed, using the sort value
        // current at that moment (0 on first entry).
        LaunchedEffect(Unit) {
            zipViewModel.getAudioList(context, filterSortHolder.mutableState.value)
        }

        // The sheet exists only while showBottomSheet is true. Both dismissing it and FileList's
        // callback reset the flag.
        if (showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet = false },
                sheetState = sheetState
            ) {
                Text(
                    stringResource(R.string.sort_by),
                    modifier = Modifier.padding(21.dp),
                    color = Color(0xFF2E2E2E),
                    fontSize = 16.sp
                )
                FileList(filterSortHolder) {
                    showBottomSheet = false
                }
            }
        }

        // The right action opens the sort sheet, and the back arrow goes through onBackPressed so
        // its event and ad logic apply.
        TitleCommonAVD(
            title = stringResource(R.string.zips),
            showRight = true,
            clickRight = { showBottomSheet = true },
            clickBack = { onBackPressed() }
        )

        var selectAudioList by remember { mutableStateOf<List<AudioInfo>>(ArrayList()) }
        var isShowOprDialog by remember { mutableStateOf(false) }
        var selectIndex by remember { mutableStateOf(0) }
        var isCheckMoreState by remember { mutableStateOf(false) }
        // Update selection list whenever the audio list changes
        DisposableEffect(key1 = listAudioState.value) {
            selectAudioList = listAudioState.value.filter {
                it.isChecked
            }.toMutableList()
            isCheckMoreState = selectAudioList.size > 1
            isShowOprDialog = selectAudioList.size > 0
            onDispose {
            }
        }

        Column(
            Modifier.fillMaxWidth(),
        ) {
            Box(Modifier.weight(1f)) {
                Column(Modifier.padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 0.dp)) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .border(
                                0.5.dp,
                                colorResource(R.color.color_979797),
                                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                            )
                            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .background(
                                colorResource(R.color.main_bg),
                                RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                            )
                    ) {
                        currentRecomposeScope
                        // Only the placeholder shows for an empty list; the LazyColumn below is
                        // still composed but has no items.
                        if (listAudioState.value.size <= 0) {
                            Spacer(Modifier.height(120.dp))
                            Column(Modifier.align(Alignment.CenterHorizontally).weight(1f)) {
                                Image(painterResource(R.mipmap.empty_file), "no file")
                                Text(
                                    stringResource(R.string.no_file),
                                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 10.dp),
                                    style = TextStyle(color = Color(0xFF707070), fontSize = 18.sp)
                                )
                            }
                        }
                        LazyColumn(
                            Modifier.weight(1f),
                            state = listState
                        ){
                            // Selection is rebuilt during each item's composition as well, so
                            // flags changed in place are picked up after the forced redraw.
                            itemsIndexed(listAudioState.value) { index, item ->
                                selectAudioList = listAudioState.value.filter {
                                    it.isChecked
                                }.toMutableList()
                                isCheckMoreState = selectAudioList.size > 1
                                isShowOprDialog = selectAudioList.size > 0
                                AudioList(item, index) { checked, i, newFileName ->
                                    listAudioState.value[i].isChecked = checked
                                    selectAudioList = listAudioState.value.filter {
                                        it.isChecked
                                    }.toMutableList()
                                    isCheckMoreState = selectAudioList.size > 1
                                    isShowOprDialog = selectAudioList.size > 0
                                    selectIndex = i
                                }
                            }
                        }
                    }
                }
            }

            // The dialog shows whenever at least one item is selected, since isCheckMoreState can
            // only be true when isShowOprDialog is. It gets the selection, the multi-select flag,
            // the view model and the current sort value.
            if (isShowOprDialog || isCheckMoreState){
                OperationDialog(
                    selectAudioList,
                    isCheckMoreState,
                    zipViewModel,
                    filterSortHolder.mutableState.value,
                    selectAudioList
                ) {
                }
            }

            // The banner layout is inflated through view binding at the bottom of the column, with
            // an empty update block.
            AndroidViewBinding(LayoutBannerItemBinding::inflate) {

            }
        }

    }
}
