/*
 * Shows a browsable list of files and folders, loaded folder by folder through the view model and
 * kept on a stack of folders so that Back can climb one level at a time. The view model's two
 * LiveData streams refill the shared fileList and the adapter, and item clicks, the select-all
 * checkbox and EventBus messages update the checked flags on those same FileInfo objects. A
 * Compose bar shows actions for the checked items: a delete button alone when more than one item
 * is checked, or share, delete, open, rename and details for a single item. After a delete or
 * rename the screen reloads the folder in selectedFile.
 */
package com.bridaro.mobilemaster.device.file

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.EvtMessage
import app.theme.AppTextStyles
import app.ui.DetailsDialog
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseTransViewActivity
import com.bridaro.mobilemaster.databinding.ActivityFileBrowseBinding
import com.bridaro.mobilemaster.device.DeleteConfirmDialog
import com.bridaro.mobilemaster.device.FileActions
import com.bridaro.mobilemaster.device.ItemOperate
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.modelbean.FileInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import filelist.FileListUtils
import java.io.File
import java.util.Stack
import kotlinx.coroutines.EventReporter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileViewActivity :BaseTransViewActivity<FileViewModel, ActivityFileBrowseBinding>(ActivityFileBrowseBinding::inflate) {
    /**
     * Folder reloaded after a delete or rename; the !! in those callbacks needs it to be set
     * before they run.
     */
    @JvmField var selectedFile: FileInfo? = null
    @JvmField var selectMode = false
    lateinit var adapters: FilesAdapters
    /**
     * Is true when more than one item is checked. The Compose bar reads it to choose between the
     * delete-only layout and the full action row.
     */
    val multiSelectState= mutableStateOf(false)
    /**
     * Is rebuilt from scratch on each selection event, so it always mirrors the isChecked flags in
     * fileList at that moment.
     */
    val selectedItems = ArrayList<FileInfo>()
    /**
     * Is replaced by each LiveData emission rather than changed in place. The adapter and the
     * selection code always work on whatever list was assigned last.
     */
    @JvmField var fileList: List<FileInfo> = mutableListOf()
    /**
     * The top entry is the folder on screen. A size of 1 or less means the user is at the starting
     * level, so Back leaves the screen.
     */
    @JvmField val folderStack = Stack<FileInfo>()
    private val requiredPermissions = listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,

            ).toMutableList().apply {
            // The READ_MEDIA_* permissions exist only above S_V2, that is, from API 33 on, so
            // older devices only get the legacy storage pair.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
                add(Manifest.permission.READ_MEDIA_VIDEO)
                add(Manifest.permission.READ_MEDIA_AUDIO)
            }
        }.toTypedArray()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result for request code 101 reloads the list only when all-files access is now
        // granted. A denial leaves the screen as it was.
        when (requestCode) {
            101 -> {
                if (Environment.isExternalStorageManager()) {
                    viewModel.getDataFiles(folderStack)
                }
            }
        }
    }
    /**
     * Back is handled in three steps, in order: leave selection mode, then climb one folder, then
     * leave the screen.
     */
    override fun onBackPressed() {
        // Leaving selection mode clears every checked flag and hides the action bar. It returns
        // early, so the same press never also climbs a folder.
        if (selectMode){
            selectMode = false
            selectedItems.clear()
            viewBinding.composeView.visibility = View.GONE
            viewBinding.ivBack.setImageResource(R.mipmap.ic_return_back)
            viewBinding.tvAll.visibility = View.GONE
            viewBinding.checkBoxAll.visibility =  View.GONE

            fileList.forEach{
                it.isChecked = false
                it.isCheckState = false
            }
            multiSelectState.value = false
            adapters.submitList(fileList)
            adapters.notifyDataSetChanged()

            return
        }
        // With [root, A, B] on the stack, Back pops B, peeks A and reloads A. The stack keeps A on
        // top because the view model receives it again.
        if (folderStack.size>1){
            folderStack.pop()
            val parentFile = folderStack.peek()
            selectedFile = parentFile
            parentFile?.let { loadFolder(it) }
            return
        }
        // At the starting level an interstitial with a 4000 ms value is shown. The activity
        // finishes, and the click_back_home event is logged with this class's simple name, only
        // inside that callback.
        if (folderStack.size<=1){
            viewBinding.tvTitleAll.text = getString(R.string.storage_browse)
            val interA: MaxInterstitialAd? = InterstitialAdManager.interstitialAd
            RamAndAds.interstitialAdManager().showAd(this, 4000L) {
                finish()
                val bundle = Bundle()
                bundle.putString("back_home_type", this.javaClass.simpleName)
                EventReporter.logEvent(bundle, "click_back_home")
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoadingAnim("file_find_junk.json")
        viewBinding.tvTitleAll.text = getString(R.string.storage_browse)
        // Registration here and removal in onDestroy keep onMessageEvent receiving only while the
        // activity exists.
        EventBus.getDefault().register(this) // 注册
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this) // 反注册
    }
    /**
     * Runs on the main thread because it changes views. It reacts only to the code that
     * setAllChecked posts, and any other code or a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EvtMessage?) {
        if (event != null && event.code == 1578956) {
            selectedItems.clear()
            // Counts the checked files and collects them. With 3 files of which 2 are checked,
            // count is 2, the bar shows, and multiSelectState becomes true.
            var count = 0
            fileList.forEach {
                if (it.isChecked) {
                    count++
                    selectedItems.add(it)
                } else {
                    // The listener is removed before unchecking "all" so that this change made in
                    // code does not fire FileCheckListener. It is put back afterwards with
                    // argument 1, which differs from the 0 used in initViews.
                    viewBinding.checkBoxAll.setOnCheckedChangeListener(null)
                    viewBinding.checkBoxAll.isChecked = false
                    viewBinding.checkBoxAll.setOnCheckedChangeListener(FileCheckListener(this, 1))
                }
            }
            // An empty selection hides the bar but leaves multiSelectState as it was. Only a later
            // non-empty selection updates that state.
            if (count > 0) {
                viewBinding.composeView.visibility = View.VISIBLE
                multiSelectState.value = count > 1
            } else {
                viewBinding.composeView.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isImageViewer(): Boolean {
        return true
    }

    override fun initViews() {
        addStatusBarMargin(viewBinding.ivBack)
        addStatusBarMargin(viewBinding.tvTitleAll)
        addStatusBarMargin(viewBinding.btnMoreSort)
        addStatusBarMargin(viewBinding.checkBoxAll)
        addStatusBarMargin(viewBinding.tvAll)
        viewBinding.composeView.apply {

            setContent {
                // The remembered state wraps the activity's state object. Reading .value.value
                // below subscribes to the inner state, so changing multiSelectState recomposes
                // this bar.
                val multiSelectStates = remember { mutableStateOf(multiSelectState) }
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                        if (multiSelectStates.value.value){
                         Column(
                             modifier = Modifier
                                 .padding(top = 15.dp)
                                 .weight(1f)
                                 .clickable {
                                     // On confirmation, every selected path is turned into a Uri
                                     // and passed on for deletion. The callback clicks Back and
                                     // then reloads selectedFile.
                                     val deleteConfirmDialog = DeleteConfirmDialog(this@FileViewActivity) {
                                         val uris = selectedItems.mapTo(ArrayList()) {
                                             file -> Uri.parse(file.absolutePath)
                                         }
                                         FileStorageUtils.deleteFilesWithDialog(
                                         this@FileViewActivity, uris
                                     ) { _, _ ->
                                         viewBinding.ivBack.performClick()
                                         loadFolder(selectedFile!!)
                                     }
                                     }
                                     deleteConfirmDialog.show()

                                 },
                             horizontalAlignment = Alignment.CenterHorizontally
                         ) {
                             Image(
                                 painter = painterResource(R.mipmap.ic_opr_delete),
                                 contentDescription = stringResource(R.string.delete)
                             )
                             Spacer(modifier = Modifier.height(5.dp))
                             Text(text = stringResource(R.string.delete) , style = AppTextStyles.bold12)
                         }

                        }else{
                            // Each selected item starts its own chooser, so several selected items
                            // would open several choosers one after another.
                            ItemOperate(stringResource(R.string.txt_share), painterResource(R.mipmap.ic_ope_share)) {
                                selectedItems.forEach {
                                    val shareIntent = FileActions.shareIntent(this@FileViewActivity, it.absolutePath.toString())
                                    startActivity(Intent.createChooser(shareIntent, "Share to"))
                                }

                            }
                            ItemOperate(stringResource(R.string.delete), painterResource(R.mipmap.ic_opr_delete)) {
                                val deleteConfirmDialog = DeleteConfirmDialog(this@FileViewActivity) {
                                    val uris = selectedItems.mapTo(ArrayList()) { file -> Uri.parse(file.absolutePath) }
                                    FileStorageUtils.deleteFilesWithDialog(
                                        this@FileViewActivity, uris
                                    ) { _, _ ->
                                        viewBinding.ivBack.performClick()
                                        loadFolder(selectedFile!!)
                                    }
                                }
                                deleteConfirmDialog.show()
                            }
                            ItemOperate(stringResource(R.string.a_open), painterResource(R.mipmap.ic_opr_open)) {
                                selectedItems.forEach {
                                    FileStorageUtils.openFileWithChooser(
                                        this@FileViewActivity,
                                        Uri.parse(it.absolutePath)
                                    )
                                }
                            }
                            ItemOperate(stringResource(R.string.a_rename), painterResource(R.mipmap.ic_ope_rename)) {
                                val uris = selectedItems.mapTo(ArrayList()) { file -> Uri.parse(file.absolutePath) }
                                // Passes the whole selection, but this row only shows up when one
                                // item at most is checked.
                                FileStorageUtils.renameFileWithDialogFromList(
                                this@FileViewActivity, uris
                                ) { _, _ ->
                                    viewBinding.ivBack.performClick()
                                    loadFolder(selectedFile!!)
                                }
                            }
                            ItemOperate(stringResource(R.string.a_detail), painterResource(R.mipmap.ic_opr_detail)) {
                                selectedItems.forEach {
                                    val detailsDialog = DetailsDialog(
                                        this@FileViewActivity,
                                        it.fileName.toString(),
                                        it.absolutePath.toString(),
                                        FileStorageUtils.formatFileSize(it.size),
                                        it.dateModify.toString()
                                    )
                                    detailsDialog.show()
                                }
                            }
                        }
                    }
            }
        }
        // The select-all box uses argument 0 here. The selection handler later swaps in one with
        // argument 1.
        viewBinding.checkBoxAll.setOnCheckedChangeListener(FileCheckListener(this, 0))
        viewBinding.ivBack.visibility = View.VISIBLE
        viewBinding.ivBack.setOnClickListener(FileViewBackClickListener(this))
        viewBinding.rvImageList.layoutManager = LinearLayoutManager(this)
        // The adapter is built on the first, empty fileList. Every later list arrives through
        // submitList in the observers below.
        adapters = FilesAdapters(fileList).apply {
            setOnItemClickListener(FileItemClickListener(this@FileViewActivity))
            setOnItemLongClickListener(FileItemClickListener(this@FileViewActivity))
        }

        viewBinding.rvImageList.adapter = adapters

        // Handles the top-level listing requested by getDataFiles. It is the only observer that
        // updates selectedFile.
        viewModel.imageDateGroup.observe(this) { mutableList ->
            // The root is now the folder shown, the one that rename and delete reload.
            selectedFile = folderStack.peek()
            // removeIf needs API 24, so below N the folder named Android stays in the list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mutableList.removeIf { it.dirName == "Android" }
            }
            fileList = mutableList
            // Arranges the list in place before it is handed to the adapter, so the adapter
            // receives the arranged order. notifyDataSetChanged then forces a full redraw even
            // when the list object is the same.
            FileListUtils.arrangeFiles(fileList)
            adapters.submitList(mutableList)
            adapters.notifyDataSetChanged()
        }
        // Handles listings from getDataFilesChild. It works like the top-level observer but leaves
        // selectedFile unchanged.
        viewModel.imageDateGroupChild.observe(this) { mutableList ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                mutableList.removeIf { it.dirName == "Android" }
            }
            fileList = mutableList
            FileListUtils.arrangeFiles(fileList)
            adapters.submitList(mutableList)
            adapters.notifyDataSetChanged()
        }
        viewModel.errorShow.observe(this) {
            ToastHelper.showToast(it)
        }
        // Starts the first load at the end of initViews, after every observer is attached, so the
        // first result is not missed.
        viewModel.getDataFiles(folderStack)
    }


    /**
     * Opens a folder. A path that no longer exists only shows a toast, and the title and stack
     * stay as they were.
     */
    fun loadFolder(folder: FileInfo) {
        val file = File(folder.absolutePath.toString())
        if (!file.exists()) {
            ToastHelper.showToast(getString(R.string.file_not_exits))
            return
        }
        // A folder named "0" gets the general storage title instead of its own name.
        if (folder.dirName=="0"){
            viewBinding.tvTitleAll.text = getString(R.string.storage_browse)
        }else{
            viewBinding.tvTitleAll.text = folder.dirName
        }

        // The stack is passed along, so pushing the opened folder is left to the view model.
        viewModel.getDataFilesChild(file, folder, folderStack)
    }
    /**
     * Sets the flag on every file and then posts the selection event. onMessageEvent then rebuilds
     * selectedItems and shows or hides the bar.
     */
    fun setAllChecked(isChecked: Boolean) {
        fileList.forEach { file ->
            file.isChecked = isChecked
        }
        adapters.submitList(fileList)
        adapters.notifyDataSetChanged()
        EventBus.getDefault().post(EvtMessage(code = 1578956))
    }



    companion object {
        const val DEFAULT_MODE = 0
    }
}
