/*
 * Shows the device's audio files in a Compose list, with a bottom sheet for choosing the sort
 * order, per-item checking, and an operation dialog for the checked items. The list comes from
 * AudioViewModel's audioListData LiveData, which is observed as state and rendered by a
 * LazyColumn. It is requested on first composition, whenever loadTrigger changes, and whenever
 * needReLoadData is true, each time with the sort value held in FilterSortHolder. Selection is
 * stored as isChecked flags on the list items, and updateSelectionStates derives the selected list
 * and both dialog flags from those flags. onActivityResult sets needReLoadData so that the next
 * composition reloads the list, and onBackPressed may show an interstitial before finishing.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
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
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.databinding.LayoutBannerItemBinding
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimation
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD
import kotlinx.coroutines.EventReporter
import com.bridaro.mobilemaster.utils.MediaFileDeleter

/**
 * Both flags are Compose state, so writing them from activity callbacks such as onCreate or
 * onActivityResult recomposes Content.
 */
class AudioActivity : BaseStatusActivity() {
    companion object { const val DEFAULT_SELECTION = 0 }

    //触发列表加载的标记
    var loadTrigger = mutableStateOf(false)

    //页面回调后需要刷新列表数据
    val needReLoadData = mutableStateOf(false)

    /*** 记录筛选项目 ***/
    class FilterSortHolder : MutableState<Int> by mutableStateOf(0) {
        // Returns the holder itself as a MutableState, because the holder already delegates value
        // reads and writes to its backing mutableStateOf(0).
        val state: MutableState<Int> get() = this
    }

    /**
     * Uses the same delegation as FilterSortHolder and also starts at 0.
     */
    class FilterTypeHolder : MutableState<Int> by mutableStateOf(0)


    @Composable
    override fun InitBody() {
        /**
         * Starts the loading animation before the list is composed, so it is visible while the
         * first getAudioList call is pending.
         */
        showLoadingAnim(fileJsonName = "loading.json")
        Content()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {
        val audioViewModel = viewModel<AudioViewModel>()
        val current = LocalContext.current
        val listState = rememberLazyListState()

        //加载、sheet显示相关
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        val recomposeScope = currentRecomposeScope
        val showBottomSheet = remember { mutableStateOf(false) }
        // Replaces the activity-level loadTrigger with a remembered state, so later writes to
        // loadTrigger reach this composition's effect key.
        loadTrigger = remember { mutableStateOf(false) }
        // Sort index starts at 0 and keeps its value across recompositions, so every reload below
        // uses the last choice from the bottom sheet.
        val filterSortHolder = remember { FilterSortHolder() }

        // Starts as an empty list until the view model posts data. Composables below read
        // listAudioState.value, so each new list recomposes them.
        val listAudioState = audioViewModel.audioListData.observeAsState(arrayListOf())
        //需要刷新时重新加载列表
        if (needReLoadData.value) {
            // Runs during composition, and the flag is cleared straight after. Clearing it
            // triggers one more recomposition, which sees false and skips the reload.
            audioViewModel.getAudioList(current, filterSortHolder.value)
            needReLoadData.value = false
        }
        //排序变化
        LaunchedEffect(filterSortHolder.value) {
            // Keyed on the sort value, so this runs on first composition with 0 and again on every
            // change. It sorts the list currently shown rather than fetching a new one.
            audioViewModel.getAudioListSort(current, listAudioState.value, filterSortHolder.value)
        }
        //加载标记变化时重新加载
        LaunchedEffect(loadTrigger.value) {
            // On first composition this effect and the Unit-keyed one both start, so getAudioList
            // is requested twice at launch.
            audioViewModel.getAudioList(current, filterSortHolder.value)
        }
        LaunchedEffect(Unit) {
            audioViewModel.getAudioList(current, filterSortHolder.value)
        }


        // The sheet exists in composition only while the flag is true. Both dismissal and a chosen
        // sort set it back to false.
        if (showBottomSheet.value) {
            //底部弹窗
            ModalBottomSheet(
                onDismissRequest = {
                    showBottomSheet.value = false
                },
                sheetState = sheetState
            ) {
                Text(
                    stringResource(R.string.sort_by),
                    Modifier.padding(21.dp),
                    color = Color(0xFF2E2E2E),
                    fontSize = 16.sp

                )
                // FileList receives the holder itself, so a selection writes
                // filterSortHolder.value directly and fires the sort effect above.
                FileList(filterSortHolder) {
                    //已选中排序
                    showBottomSheet.value = false
                }
            }
        }

        //标题相关按钮
        TitleCommonAVD(stringResource(R.string.title_audio), true, clickRight = {
            showBottomSheet.value = true
        }) {
            onBackPressed()
        }

        /**
         * 选中操作相关
         */
        //选中的audio列表
        val selectAudioList = remember { mutableStateOf<List<AudioInfo>>(arrayListOf()) }
        //显示操作弹窗
        val isShowOprDialog = remember { mutableStateOf(false) }
        //选中项位置
        val selectIndex = remember { mutableStateOf(0) }
        // True only when more than one item is checked. Together with isShowOprDialog it decides
        // whether OperationDialog is shown.
        val isCheckMoreState = remember { mutableStateOf(false) }

        //统一处理选中的逻辑
        fun updateSelectionStates() {
            // Rebuilds the selection from the isChecked flags. For example, with 3 items of which
            // 2 are checked, the size is 2, so isCheckMoreState and isShowOprDialog are both true.
            // With 1 checked item only the dialog flag is true, and with none both are false,
            // which hides the dialog.
            selectAudioList.value = listAudioState.value.filter {
                it.isChecked
            }.toMutableList()
            isCheckMoreState.value = selectAudioList.value.size > 1
            isShowOprDialog.value = selectAudioList.value.size > 0
        }
        /**
         * 根据列表更新选中状态
         */
        DisposableEffect(listAudioState.value) {
            // Re-derives the selection whenever the observed list instance changes, for example
            // after a reload or a sort. The empty onDispose is needed only to satisfy the
            // DisposableEffect API.
            updateSelectionStates()
            onDispose {}
        }


        //内容
        Spacer(modifier = Modifier.height(20.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(Modifier.weight(1f)
                .padding(start = 10.dp, end = 10.dp)) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            0.5.dp, colorResource(R.color.color_979797),
                            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                        )
                        .padding(0.dp)
                        .background(
                            colorResource(R.color.main_bg),
                            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                        )
                ) {
                    //无数据展示
                    if (listAudioState.value.size <= 0) {
                        // The empty-state placeholder is drawn when the list has no items. The
                        // LazyColumn below is still composed and simply renders nothing.
                        Spacer(modifier = Modifier.height(120.dp))

                        Column(
                            verticalArrangement = Arrangement.Top,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .weight(1f)
                        ) {
                            Image(
                                painterResource(R.mipmap.empty_file), contentDescription = "no file"
                            )
                            Text(
                                stringResource(R.string.no_file),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(top = 10.dp),
                                style = TextStyle(Color(0xFF707070), fontSize = 18.sp)
                            )
                        }
                    }

                    //列表
                    LazyColumn(modifier = Modifier.weight(1f), state = listState) {
                        // updateSelectionStates is called once for each item that is composed, so
                        // the selection is recomputed as rows scroll into view.
                        itemsIndexed(listAudioState.value) { index, item ->
                            updateSelectionStates()
                            AudioList(item, index) { isSelected, position, newFileName ->
                                //选中 多选打开弹窗
                                listAudioState.value[position].isChecked = isSelected
                                updateSelectionStates()

                                // Records the position of the last toggled row, whether it was
                                // checked or unchecked.
                                selectIndex.value = position
                            }
                        }
                    }
                }
            }

        //弹窗 选中操作弹窗
        if (isShowOprDialog.value || isCheckMoreState.value) {
            // The dialog receives the current sort value together with the view model and the
            // selected items.
            OperationDialog(
                selectAudioList.value,
                isCheckMoreState.value,
                audioViewModel,
                filterSortHolder.value
            ) {
            }
        }

        //添加banner view
        AndroidView(factory = { context ->
            val binding = LayoutBannerItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            val root = binding.root
            val animationView: BannerViewGroupAnimation = root.findViewById(R.id.banner_load_view)
            root
        })
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On RESULT_OK for request code 9088, the activity removes the entry for
        // MediaFileDeleter.lastDeletedUri, flags a list reload and opens FinishPageActivity.
        if (requestCode == 9088 && resultCode == Activity.RESULT_OK) {
            //删除系统媒体数据
            MediaFileDeleter.deleteMediaUri(this, MediaFileDeleter.lastDeletedUri)
            needReLoadData.value = true
            startActivity(Intent(this, FinishPageActivity::class.java))
        }
        // On RESULT_OK for request code 9099, the activity only flags a reload. It then posts
        // ActivityActionRunnable with argument 1 to the main looper after a 20 ms delay.
        if (requestCode == 9099 && resultCode == Activity.RESULT_OK) {
            //刷新音频列表页面，数据
            needReLoadData.value = true
            Handler(Looper.getMainLooper()).postDelayed(ActivityActionRunnable(this, 1), 20)
        }
    }

    override fun onBackPressed() {
        // While loading, the activity finishes immediately, skipping both the event log and the
        // ad.
        if (isLoading) {
            finish()
            return
        }
        // The event and interstitial path runs only when ActivityStack holds exactly two
        // activities. Any other count finishes directly.
        val taskVector = ActivityStack.getInstance().activities
        if (taskVector.size == 2) {
            //返回首页，上报事件
            try {
                EventReporter.logEvent(Bundle().apply {
                    putString("back_home_type", "AudioActivity")
                }, "click_back_home")
                val interstitialAd = InterstitialAdManager.interstitialAd
                // Here finish is called from the showAd callback rather than immediately. If
                // logging or showing the ad throws, the catch below finishes instead, so back
                // always leaves the screen.
                RamAndAds.interstitialAdManager().showAd(this@AudioActivity, 4000L) {
                    finish()
                }
            } catch (e: Exception) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // initViewStatus is the composable root of this activity.
            initViewStatus()
        }
        // This runs after setContent has been called, but it writes to the activity's initial
        // state object, which Content then replaces with its own remembered state.
        loadTrigger.value = true
    }
}
