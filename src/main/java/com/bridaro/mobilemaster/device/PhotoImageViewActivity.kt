/*
 * Shows the photos or videos of one FileTypeMg, chosen by the "type" intent extra, as date groups
 * in a RecyclerView, and lets the user select items to hide or delete. The view model loads the
 * groups, and InitViewDateListAction receives them through the observer set up in initViews.
 * Selection lives in the isChecked flags of the DateInfo and ImagePhotoInfo objects. Each EventBus
 * message with code 1578956 rebuilds selectedItems from those flags and syncs the Compose bottom
 * bar and the select-all state. The banner ad's auto refresh follows onPause, onResume and
 * onDestroy, and results for the delete and hide requests reload the data before moving on to
 * FinishPageActivity.
 */
package com.bridaro.mobilemaster.device

import android.Manifest.permission as appPermission
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.gson.internal.ActivityStack
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseTransViewActivity
import com.bridaro.mobilemaster.databinding.ActivityPhotoImageManagerBinding
import com.bridaro.mobilemaster.device.adapter.VideoImageAdapters
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import kotlinx.coroutines.EventReporter
import com.bridaro.mobilemaster.utils.LogUtil
import com.bridaro.mobilemaster.utils.MediaFileDeleter
import app.message.EvtMessage
import app.theme.AppTextStyles
import unnamed.LottieDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PhotoImageViewActivity : BaseTransViewActivity<PhotoVideoViewModel, ActivityPhotoImageManagerBinding>(
    PhotoImageViewActivityInflater()
) {
    /**
     * Created and attached in initViews, so it must not be touched before initViews runs.
     */
    lateinit var adapters: VideoImageAdapters

    /**
     * Set in onCreate from the "type" extra, and read in initViews and onActivityResult to pick
     * what getData loads.
     */
    lateinit var typeFileTypeMg: FileTypeMg
    lateinit var dialog:LottieDialog

    // Storage and media permissions for the current SDK level
    init {
        val allPermissions=arrayOf(appPermission.WRITE_EXTERNAL_STORAGE,appPermission.READ_EXTERNAL_STORAGE).run {
            // S_V2 is API 32, so READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are added only from API 33
            // up.
            if (Build.VERSION.SDK_INT>Build.VERSION_CODES.S_V2) toMutableList().apply {
                add(appPermission.READ_MEDIA_IMAGES)
                add(appPermission.READ_MEDIA_VIDEO)
            }.toTypedArray() else this
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun hidePhotoVideo(activity: PhotoImageViewActivity) {
            // An empty selection only shows a toast and opens no dialog.
            if (activity.selectedItems.isEmpty()) {
                ToastHelper.showToast(activity.getString(R.string.you_select_one_file))
            } else {
                // The hide action is built and invoked only when the dialog runs this callback, so
                // nothing happens unless the user confirms.
                val deleteDialog = DeleteConfirmDialog(activity) {
                    HidePhotoVideoDeleteAction(activity)()
                }
                deleteDialog.show()
            }
        }
    }

    /**
     * This plain field mirrors allCheckedState, which Compose observes. The two are written
     * together so the click handler and the icon agree.
     */
    private var allSelected = false

    /**
     * Compose reads this state when it picks the select-all icon, so every write recomposes the
     * bottom bar.
     */
    val allCheckedState: MutableState<Boolean?> = mutableStateOf(allSelected)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val intent = Intent(this, FinishPageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // This is read before the request code is checked, but only the delete branch uses it.
        val lastDeletedUri = MediaFileDeleter.lastDeletedUri
        // For this request code, the deletion is finished only on RESULT_OK. Then the list is
        // reloaded and the finish page is started. Other result codes only reach super.
        if (requestCode == 9088) {//delete
            if (resultCode == Activity.RESULT_OK) {
                MediaFileDeleter.deleteMediaUri(this, lastDeletedUri)
                viewModel.getData(this, typeFileTypeMg)
                startActivity(intent)
            }
        }

        if (requestCode == 9099) {//hide
            if (resultCode == Activity.RESULT_OK) {
                viewModel.getData(this, typeFileTypeMg)
                // The runnable gets the finish-page intent and runs 20 ms later on the main
                // looper, after the reload has been started.
                val runnable = DeferredActionRunnable(intent, 2, this)
                Handler(Looper.getMainLooper()).postDelayed(runnable, 20)
            }
        }
    }

    override fun onBackPressed() {
        // With exactly two activities on the stack, leaving goes through an interstitial. The
        // finish happens in the showAd callback, so the activity stays until that callback runs.
        // If any exception is thrown on this path, it finishes at once.
        if (ActivityStack.getInstance().activities.size == 2) {
            try {
                val params = Bundle()
                params.putString("back_home_type", "PhotoImageViewActivity")
                EventReporter.logEvent(params, "click_back_home")
                val interstitialAd = InterstitialAdManager.interstitialAd
                RamAndAds.interstitialAdManager().showAd(
                    this,
                    4 * 1000L
                ) { finish() }
            } catch (e: Exception) {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra must hold a valid FileTypeMg ordinal. The default of -1 makes values()[int]
        // throw.
        val int = intent.getIntExtra("type", -1)
        typeFileTypeMg = FileTypeMg.values()[int]
        // Both steps come before super.onCreate, so typeFileTypeMg is set and the subscriber is
        // registered before the base class setup runs.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    var dateInfoList: List<DateInfo> = ArrayList()
    val selectedItems = arrayListOf<ImagePhotoInfo>()

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the register call in onCreate. Without it, posts would
        // keep reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
        LogUtil.logDebugTagged("LogSMB", "banner onDestroy")
        if (viewBinding.bannerLoadView.adView != null) {
            // Pausing auto refresh immediately, then stopping, destroying and clearing the
            // reference, keeps the banner from refreshing or being reused after the activity is
            // gone.
            viewBinding.bannerLoadView.adView?.setExtraParameter(
                "allow_pause_auto_refresh_immediately",
                "true"
            )
            viewBinding.bannerLoadView.adView?.stopAutoRefresh()
            viewBinding.bannerLoadView.adView?.destroy()
            LogUtil.logDebugTagged("destroy", "onDetachedFromWindow:adView?.destroy()== ")
            viewBinding.bannerLoadView.adView = null
        }
    }

    /**
     * ThreadMode.MAIN is needed because the handler touches views. A post from the main thread, as
     * in setAllChecked, is delivered before post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvtMessage?) {
        if (event != null) {
            when (event.code) {
                1578956 -> {
                    selectedItems.clear()
                    var i = 0
                    // If the event carries a non-empty msg and a valueBool, every item whose paths
                    // is contained in msg first takes that value. Then every item is counted. A
                    // message without them only recounts.
                    dateInfoList.forEach { dateInfo ->
                        dateInfo.dataIvList.forEach { imagePhotoInfo ->
                            if (!event.msg.isNullOrEmpty() && event.valueBool != null) {
                                if (event.msg!!.contains(imagePhotoInfo.paths)) {
                                    imagePhotoInfo.isChecked = event.valueBool!!
                                }
                            }
                            if (imagePhotoInfo.isChecked) {
                                i++
                                selectedItems.add(imagePhotoInfo)
                            } else {
                                // Any one unchecked item is enough to turn the select-all checkbox
                                // off.
                                viewBinding.checkBoxAll.setOnCheckedChangeListener(null)//取消代理，防止给后面的进入 ，然后设置代理
                                viewBinding.checkBoxAll.isChecked = false
                                viewBinding.checkBoxAll.setOnCheckedChangeListener(PhotoSelectionListener(this))
                            }
                        }
                    }
                    // i counts checked items. With some but not all items checked the bottom bar
                    // shows and the select-all icon stays off. With every item checked the bar
                    // shows and the icon turns on. With zero, the bar is hidden.
                    if (i > 0) {
                        viewBinding.composeView.visibility = View.VISIBLE
                        // Example: groups of 3 and 2 items with all 5 checked give i = 5, which
                        // equals the sum, so select-all turns on. With 3 checked it stays off.
                        if (i == dateInfoList.sumOf { it.dataIvList.size }) {
                            allSelected=true
                            allCheckedState.value=allSelected
                        } else {
                            allSelected=false
                        }
                        allCheckedState.value = allSelected
                    } else {
                        viewBinding.composeView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The same immediate-pause parameter as in onDestroy, but the ad is only stopped here, so
        // onResume can restart it.
        if (viewBinding.bannerLoadView.adView != null) {
            viewBinding.bannerLoadView.adView?.setExtraParameter(
                "allow_pause_auto_refresh_immediately",
                "true"
            )
            viewBinding.bannerLoadView.adView?.stopAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onPause:stopAutoRefresh adView ")
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewBinding.bannerLoadView.adView != null) {
            viewBinding.bannerLoadView.adView?.startAutoRefresh()
            LogUtil.logDebugTagged(
                "LogSMB",
                "onResume:startAutoRefresh adView== ${viewBinding.bannerLoadView.adView} "
            )
        }
    }

    override fun initViews() {
        viewBinding.composeView.setContent {
            // The operations on the selection (share, delete, open, rename, details) above the
            // select-all and hide row.
            Column {
                PhotoImageViewComposeContent(viewBinding.composeView, this@PhotoImageViewActivity)()

                // Toggles the select-all state and empties selectedItems. It hides the bar and
                // then calls setAllChecked. The recount that follows refills the selection and
                // shows the bar again when items end up checked.
                fun handleAllSelection() {
                    if (allSelected) {
                        selectedItems.clear()

                        allCheckedState.value = false
                        allSelected = false

                    } else {
                        selectedItems.clear()

                        allCheckedState.value = true
                        allSelected = true
                    }
                    viewBinding.composeView.visibility = View.GONE
                    allCheckedState.value?.let { setAllChecked(it) }
                }
                // 底部内容
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon follows allCheckedState, so it flips after each toggle and after
                    // each recount that changes the state.
                    ItemOperate(
                        stringResource = stringResource(R.string.select_all),
                        painterResource(if (allCheckedState.value==true) { R.mipmap.main_select_all_1 } else R.mipmap.main_select_all_0
                        ),
                        { handleAllSelection() }
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // This label is a fixed string, not a string resource.
                    ItemOperate(
                        stringResource = "Hide",
                        painterResource(R.mipmap.main_hide),
                        { hidePhotoVideo(this@PhotoImageViewActivity) }
                    )
                }
            }
        }
        statusBarFixpadding(viewBinding.titleLayout.root)
        addStatusBarMargin(viewBinding.tvAll)
        addStatusBarMargin(viewBinding.checkBoxAll)
        viewBinding.titleLayout.run {
            icon.visibility = View.VISIBLE
            // The listener gets this activity and the value 2. Its behaviour is defined in
            // ActionClickListener.
            icon.setOnClickListener(ActionClickListener(this@PhotoImageViewActivity, 2))
            titleText.text =
                    if (typeFileTypeMg == FileTypeMg.VIDEO) getString(R.string.txt_video) else getString(R.string.txt_image)
        }



        viewBinding.checkBoxAll.setOnCheckedChangeListener(PhotoCheckedChangeListener(this)
        )
        // The adapter is created here, which is why setAllChecked must not run before initViews.
        viewBinding.rvImageList.layoutManager = LinearLayoutManager(this)
        adapters = VideoImageAdapters()
        adapters.glideRequest = RamAndAds()
        viewBinding.rvImageList.adapter=adapters
        // The observer is registered before getData runs, and the loading animation is shown just
        // before, so the result reaches InitViewDateListAction.
        viewModel.imageDateGroup.value.observe(this, InitViewDateListAction(this)::invoke)
        showLoadingAnim(fileJsonName = "loading.json")
        viewModel.getData(this, typeFileTypeMg)

    }



    /**
     * The label is also used as the image's content description, so screen readers announce the
     * same text.
     */
    @Composable
    fun ItemOperate(
        stringResource: String,
        painterResource: Painter,
        onClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(top = 15.dp)
                .clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource,
                contentDescription = stringResource
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                text = stringResource,
                style = AppTextStyles.bold12
            )
        }
    }

    /**
     * Sets the flag on every group and on every item inside it, so group and item checkboxes
     * agree.
     */
    fun setAllChecked(isChecked: Boolean) {
        dateInfoList.forEach { dateInfo ->
            dateInfo.isChecked = isChecked
            dateInfo.dataIvList.forEach { item ->
                item.isChecked = isChecked
            }
        }
        adapters.submitList(dateInfoList)
        // The items were changed in place, so notifyDataSetChanged forces a full rebind after the
        // same list is submitted again.
        adapters.notifyDataSetChanged()
        // Posting code 1578956 runs onMessageEvent right away on the main thread. That recount
        // rebuilds selectedItems from the flags just set and updates the bar and the select-all
        // state.
        val updateCheckBoxStatus = EvtMessage(null, 1578956, 5)
        EventBus.getDefault().post(updateCheckBoxStatus)
    }




}
