/*
 * Hosts the app's main screen: a two-page horizontal pager with a scan-and-cleanup page and a
 * device-information page, an ad banner, and a bottom bar that switches pages. The pages read a
 * stored scan result (SP_KEY_ISFOUND) and reload the file list from lifecycle observers. Those
 * observers turn ON_CREATE, ON_RESUME, ON_PAUSE and ON_DESTROY into Compose state, and that state
 * keys LaunchedEffect blocks. Both pages and BoxMiddle get StorageViewModel through viewModel(),
 * so under one ViewModelStoreOwner they share a single instance. Its scanState drives the scan
 * entry: 1 shows a privacy dialog, 2 shows the DB-init dialog, and showScanDialog builds the
 * cloud-scan client on first use before showing the scan dialog. The activity callbacks pause,
 * resume and destroy the banner's ad view, and route splash or notification extras from the
 * launching intent.
 */
package com.bridaro.mobilemaster

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bridaro.mobilemaster.basic.BaseStatusMainActivity
import com.bridaro.mobilemaster.junk.FileManagerViewModel
import com.bridaro.mobilemaster.junk.Battery
import com.bridaro.mobilemaster.junk.Cpu
import com.bridaro.mobilemaster.junk.DisplayInfos
import com.bridaro.mobilemaster.junk.RAM
import com.bridaro.mobilemaster.junk.showFileType
import com.bridaro.mobilemaster.device.file.FileViewActivity
import com.bridaro.mobilemaster.setting.SettingActivity
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimationNoObserver
import com.bridaro.mobilemaster.safe.LoadAdDialog
import com.bridaro.mobilemaster.safe.ScanDialog
import com.bridaro.mobilemaster.utils.Debouncer
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.utils.FileStorageUtils
import com.bridaro.mobilemaster.utils.LogUtil
import com.bridaro.mobilemaster.ui.comonwidget.CircleProgressPercent
import com.bridaro.mobilemaster.ui.comonwidget.FunMediaFolder
import com.bridaro.mobilemaster.ui.comonwidget.DialogWithScanInit
import com.bridaro.mobilemaster.ui.comonwidget.GradientRectangleCanvas
import com.bridaro.mobilemaster.ui.comonwidget.MobileMasterBottomBar
import com.bridaro.mobilemaster.ui.comonwidget.PrivacyDialog
import com.lorlebex.sdk.cloudscan.CloudScanClient
import com.lorlebex.sdk.data.Region
import app.dialog.RateDialog
import app.theme.AppTextStyles
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.EventReporter

/**
 * InitBody overrides a member of BaseStatusMainActivity and lays out the pager, banner and bottom
 * bar. The rest of the class holds the two pages, the lifecycle callbacks that drive the banner,
 * launch-intent handling and the scan entry point.
 */
class MainActivity : BaseStatusMainActivity() {
    /**
     * Set by bannerViewFactory when the banner view is created. onDestroy destroys its ad view and
     * sets this back to null, after which onResume and onPause find nothing to act on.
     */
    var bannerView: BannerViewGroupAnimationNoObserver? = null
    val clickThrottle = Debouncer(300)

    @Composable
    override fun InitBody() {
        Column(
            modifier = Modifier,
        ) {
            // pageCount is a lambda the pager reads; returning 2 gives pages 0 and 1, which match
            // the two branches of the when below. initialPage only applies when the state is first
            // created, not on later recompositions.
            val pagerState = rememberPagerState(initialPage = 0, pageCount = { 2 })
            // A composition-bound scope is needed because scrollToPage is a suspend function and
            // the bottom-bar callback is not.
            val coroutineScope = rememberCoroutineScope()
            val activityContext = this@MainActivity
            // Keyed on pagerState, so collectPagerPage starts once and is cancelled and restarted
            // only if a different state object is passed. It is also cancelled when InitBody
            // leaves composition.
            LaunchedEffect(pagerState) {
                collectPagerPage(pagerState, activityContext)
            }

            // weight(1f) gives the pager whatever height is left in this Column after the banner
            // and the bottom bar have been measured.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                pageSize = PageSize.Fill
            ) { page ->
                when (page) {
                    // With PageSize.Fill each page takes the full pager width. Both pages receive
                    // the activity's Window.
                    0 -> MainContent(window)
                    1 -> DevicesInfo(window)
                }
            }
            // The banner sits between the pager and the bottom bar; the factory keeps its view in
            // bannerView.
            AndroidView(factory = bannerViewFactory(this@MainActivity))

            // The bar gets the current page to show its selection and calls back with a page
            // index. scrollToPage jumps straight to that page without an animated scroll.
            MobileMasterBottomBar(pagerState.currentPage) { page ->
                coroutineScope.launch {
                    pagerState.scrollToPage(page)
                }
            }
        }
        ShowAppsChooseDialog()
    }

    /**
     * Round quick-scan panel. Its color and status text depend on the stored SP_KEY_ISFOUND value,
     * which is read on entry to composition and read again on each ON_RESUME. The Scan button
     * hands control to BoxMiddleClickAction.
     */
    @Composable
    fun BoxMiddle(modifier: Modifier) {
        val statusHigh =
            remember { mutableStateOf(DSCUtils.getBoolean("isInitAgreeFirstDialog", false)) }
        // viewModel() returns the instance kept by the current ViewModelStoreOwner, so MainContent
        // and DevicesInfo get this same StorageViewModel when they share that owner.
        val viewModel = viewModel<StorageViewModel>()

        // The -1 passed here is also the value the status text below treats as waiting to start.
        // Any positive value selects the found text and the first color of colorDeep.
        val foundHistoryMalware =
            remember { mutableStateOf(DSCUtils.getValue(-1, "SP_KEY_ISFOUND")) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // Starts at ON_DESTROY, so the reload effect below does nothing until the observer reports
        // a real event.
        var hasdestroyedOnDestroy by remember { mutableStateOf(Lifecycle.Event.ON_DESTROY) }

        // Keyed on the lifecycle owner: the observer is removed and a new one added if the owner
        // changes, and it is removed when this composable leaves composition. addObserver replays
        // events up to the current state, so a resumed activity sets ON_CREATE and then ON_RESUME
        // at once.
        DisposableEffect(lifecycleOwner) {
            // Only create, resume, pause and destroy are overridden. Start and stop events are
            // ignored, so the value stays ON_PAUSE while the activity is stopped.
            val observer = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_CREATE
                }

                override fun onResume(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_RESUME
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_DESTROY
                }

                override fun onPause(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_PAUSE
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // Restarts whenever the reported event changes and re-reads the stored value only on
        // ON_RESUME, so a result saved while another screen was open shows on return. A pause
        // always comes between two resumes, so each resume changes the key and reruns this block.
        LaunchedEffect(hasdestroyedOnDestroy) {
            if (hasdestroyedOnDestroy == Lifecycle.Event.ON_RESUME) {
                foundHistoryMalware.value = DSCUtils.getValue(-1, "SP_KEY_ISFOUND")
            }
        }

        val cpuInfo = foundHistoryMalware.value
        // Worked case: a stored 3 picks the first color, while 0 or -1 picks the second. The
        // chosen color feeds both gradient stops, only with different alpha.
        val colorDeep: Color =
            if (cpuInfo > 0) Color(0xFFE91E63) else Color(0xFF3FBDFF)

        // Main Box
        Box(
            modifier = modifier
                .background(Color.White, shape = CircleShape)
                .size(246.dp)
                .padding(2.dp)
                .clip(CircleShape)
        ) {
            // Canvas to draw circle and gradient
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
            ) {
                // The Box is 246dp with 2dp padding applied before the clip, so this canvas is
                // 242dp square and the radius is 121dp. The white background left in the padding
                // shows as a thin ring around the gradient.
                val radius = size.minDimension / 2
                // Draw gradient circle
                drawCircle(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            colorDeep.copy(alpha = 0.39f),
                            colorDeep.copy(alpha = 0.17f)
                        ),
                        center = center,
                        radius = radius
                    ),
                    radius = radius,
                    center = center
                )
            }
            // Content inside the box
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.quick_scan),
                    color = colorResource(id = R.color.color2e2e2e),
                    fontSize = 26.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(14.dp))
                // Three cases: -1 shows the waiting text, a positive value shows the found text,
                // and 0 or any other negative value shows no status line, leaving only the two
                // spacers.
                if (foundHistoryMalware.value == -1) {
                    Text(
                        text = stringResource(id = R.string.waiting_to_start),
                        color = colorResource(id = R.color.color2e2e2e),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                } else if (foundHistoryMalware.value > 0) {
                    Text(
                        text = stringResource(id = R.string.virus_found),
                        color = colorResource(id = R.color.color2e2e2e),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                Spacer(modifier = Modifier.height(27.dp))

                // The view model goes in a mutable holder set to the current instance, and the
                // click action object is built again on each recomposition of this panel.
                Button(
                    // Consent and DB-init the first time (BoxMiddleStartupCheck), then the scan dialog.
                    onClick = BoxMiddleClickAction(this@MainActivity, Ref.ObjectRef<StorageViewModel>().apply { element = viewModel }),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.bluee6f6ff)
                    )
                ) {
                    Text(text = stringResource(id = R.string.scan), color = colorResource(id = R.color.color2e2e2e))
                }
            }
        }
    }

    /**
     * First pager page: a header with a settings icon, the quick-scan panel, a threat notice, the
     * junk-cleaning section, and the dialogs selected by StorageViewModel.scanState. File-list
     * loading starts on entry and again from lifecycle events.
     */
    @Composable
    fun MainContent(window: Window) {
        stringResource(id = R.string.app_name)
        // Get the device information
        val brand = Build.BRAND
        val model = Build.MODEL
        val device = Build.DEVICE
        val osVersion = Build.VERSION.RELEASE
        showPmsContent()
        val storageViewModel = viewModel<StorageViewModel>()
        val dataLive by storageViewModel.dataLive.observeAsState(initial = "")
        val permissionLive by storageViewModel.permissionLive.observeAsState(initial = false)
        val localContext = LocalContext.current
        var initRecomposition by remember { mutableStateOf(true) }
        val context = LocalContext.current
        val fileManagerViewModel = viewModel<FileManagerViewModel>()
        // Runs once each time this page enters composition, not on every recomposition.
        // Loading starts only when the permission is not known to be granted and nothing is
        // loaded yet.
        LaunchedEffect(Unit) {
            // A null permission value counts as not granted, because the test is != true. Example:
            // when permission is true both blocks are skipped. When it is false and the storage
            // text is empty, checkPermission runs and a file-list request is made.
            if (storageViewModel.permissionLive.value != true && storageViewModel.dataLive.value.isNullOrEmpty()) {
                storageViewModel.checkPermission(this@MainActivity)
                fileManagerViewModel.getFileListForType(localContext, showFileType, 0, 0)
            }
            // Evaluated after the first block, against the file list FileManagerViewModel holds at
            // that moment. The request repeats only while that list is still null or empty.
            if (storageViewModel.permissionLive.value != true && fileManagerViewModel.fileListData.value.isNullOrEmpty()) {
                fileManagerViewModel.getFileListForType(context, showFileType, 0, 0)
            }
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // The starting value ON_DESTROY is the only one skipped below. ON_CREATE, ON_RESUME and
        // ON_PAUSE each reload the file list, so pausing the screen also reloads.
        var hasdestroyedOnDestroy by remember { mutableStateOf(Lifecycle.Event.ON_DESTROY) }
        var adUnMount by remember { mutableStateOf(Lifecycle.Event.ON_RESUME) }
        // Same observer pattern as in BoxMiddle, registered separately, so this page keeps its own
        // event state.
        DisposableEffect(lifecycleOwner) {
            val observer = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_CREATE
                }

                override fun onResume(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_RESUME
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_DESTROY
                }

                override fun onPause(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_PAUSE
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        val effectContext = LocalContext.current
        // Keyed on the event value, so it reruns once per change. Because the observer replays
        // ON_CREATE and ON_RESUME when added, this block runs at least once soon after the page
        // first composes, in addition to the LaunchedEffect(Unit) above.
        LaunchedEffect(hasdestroyedOnDestroy) {
            if (hasdestroyedOnDestroy == Lifecycle.Event.ON_DESTROY) {
                return@LaunchedEffect
            }
            // Access given in the system settings counts from the next tap on.
            storageViewModel.checkPermission(this@MainActivity)
            fileManagerViewModel.getFileListForType(localContext, showFileType, 0, 0)
        }
        // On resume, the screen that waited for access opens.
        val resumeEvent = remember { mutableStateOf<Lifecycle.Event?>(null) }
        // A DisposableEffect block must return a DisposableEffectResult, so the effect object is
        // invoked with this DisposableEffectScope and its result is returned. A new one is built
        // if the lifecycle owner changes.
        DisposableEffect(lifecycleOwner) { MainContentLifecycleEffect(Ref.ObjectRef<LifecycleOwner>().apply { element = lifecycleOwner }, resumeEvent).invoke(this) }
        // Keyed on resumeEvent.value, so MainContentResumeEffect runs again each time a different
        // event is stored. It also receives the MutableState itself, so it can change the value
        // that keys this effect.
        LaunchedEffect(resumeEvent.value) {
            MainContentResumeEffect(Ref.ObjectRef<FileManagerViewModel>().apply { element = fileManagerViewModel }, Ref.ObjectRef<Context>().apply { element = context }, resumeEvent).invoke(this)
        }

        // Display the information
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(colorResource(id = R.color.colorf9f9f9)),
            verticalArrangement = Arrangement.Top
        ) {
            // The outer Column sets its background after verticalScroll, so that background covers
            // the whole scrolled content. This inner Column repeats the background inside 12dp
            // side and top padding.
            Column(
                modifier = Modifier
                    .padding(12.dp, 12.dp, 12.dp, 0.dp)
                    .background(colorResource(id = R.color.colorf9f9f9))
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(id = R.string.app_name),
                        modifier = Modifier.padding(start = 0.dp, top = 5.dp),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.mipmap.settings_icon),
                        contentDescription = "settings",
                        modifier = Modifier.clickable {
                            startActivity(Intent(this@MainActivity, SettingActivity::class.java))
                        }
                    )
                }
                // BoxMiddle keeps its own copy of SP_KEY_ISFOUND. The copy below is separate
                // state, and both are refreshed on the same ON_RESUME.
                BoxMiddle(Modifier.align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(10.dp))
                GradientRectangleCanvas(modifier = Modifier.align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(15.dp))
                // Second reading of SP_KEY_ISFOUND, used only for the threat notice. It has its
                // own remembered state and its own lifecycle observer.
                var foundHistoryMalware by remember {
                    mutableStateOf(
                        DSCUtils.getValue(
                            -1,
                            "SP_KEY_ISFOUND"
                        )
                    )
                }
                // Shadows the lifecycleOwner declared earlier in MainContent. Both come from the
                // same LocalLifecycleOwner, since nothing in between provides another.
                val lifecycleOwner = LocalLifecycleOwner.current
                var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_DESTROY) }
                DisposableEffect(lifecycleOwner) {
                    val observer = object : DefaultLifecycleObserver {
                        override fun onCreate(owner: LifecycleOwner) {
                            lifecycleEvent = Lifecycle.Event.ON_CREATE
                        }

                        override fun onResume(owner: LifecycleOwner) {
                            lifecycleEvent = Lifecycle.Event.ON_RESUME
                        }

                        override fun onDestroy(owner: LifecycleOwner) {
                            lifecycleEvent = Lifecycle.Event.ON_DESTROY
                        }

                        override fun onPause(owner: LifecycleOwner) {
                            lifecycleEvent = Lifecycle.Event.ON_PAUSE
                        }
                    }
                    lifecycleOwner.lifecycle.addObserver(observer)
                    onDispose {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }

                LaunchedEffect(lifecycleEvent) {
                    if (lifecycleEvent == Lifecycle.Event.ON_RESUME) {
                        foundHistoryMalware = DSCUtils.getValue(-1, "SP_KEY_ISFOUND")
                    }
                }
                // Any value except 0 shows the notice. So -1 shows it here while BoxMiddle shows
                // its waiting text, 2 shows both this notice and BoxMiddle's found text, and only
                // 0 hides it.
                if (foundHistoryMalware != 0) {
                    Text(
                        text = stringResource(id = R.string.quick_scan_potential_threats),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(20.dp, 0.dp, 0.dp, 0.dp),
                        color = colorResource(id = R.color.purple_fc40a9),
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp
                    )
                }
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(id = R.string.junk_scan),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(20.dp, 0.dp, 0.dp, 0.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(id = R.color.color2e2e2e)
                )

                Column(modifier = Modifier.fillMaxSize()) {
                    Box {
                        Column(
                            modifier = Modifier.background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color(0x00FFFFFF),
                                        Color(0x00FFFFFF),
                                        Color(0x52E3EAF3),
                                        Color(0x59E3EAF3),
                                        Color(0xFFECF1F7)
                                    )
                                )
                            )
                        ) {
                            showFunCFilesClean()
                            Spacer(Modifier.height(30.dp))
                        }
                    }
                }
            }
        }
        // With the initial 0, no dialog appears until the view model posts 1 or 2. Any other value
        // shows neither dialog.
        val scanState = storageViewModel.scanState.observeAsState(initial = 0)
        if (scanState.value == 1) {
            // Both buttons persist isInitAgreeFirstDialog as true. Agree runs reCheckJunkList and
            // cancel runs checkJunkList. Both then reload storage info, set the operator and
            // dismiss the progress dialog.
            // Shown once each time the state turns 1. Both buttons persist isInitAgreeFirstDialog
            // as true: agree goes on to the DB-init step, cancel closes the scan entry.
            LaunchedEffect(Unit) {
                // Built inside a LaunchedEffect, so the dialog is created and shown once when
                // state 1 is first composed, not on every recomposition. If scanState leaves 1 and
                // returns, the effect re-enters composition and shows a new dialog.
                val privacyDialog = PrivacyDialog(this@MainActivity) {
                    DSCUtils.saveValueSync(true, "isInitAgreeFirstDialog")
                    BoxMiddleStartupCheck(Ref.ObjectRef<StorageViewModel>().apply { element = storageViewModel }, this@MainActivity).invoke()
                }
                // pendingAction is assigned after construction and before show(), so it is in
                // place before the user can press anything.
                privacyDialog.pendingAction = {
                    DSCUtils.saveValueSync(true, "isInitAgreeFirstDialog")
                    MainContentStartScanAction(storageViewModel, context).invoke()
                }
                privacyDialog.show()
            }
        } else if (scanState.value == 2) {
            // The first lambda persists the agreement flag and rechecks junk. The second lambda is
            // empty, so that action only closes or ignores.
            // Once the DB is initialised the dialog closes into the scan dialog.
            DialogWithScanInit(MainContentInitDbAction(storageViewModel, context, this@MainActivity), {})
        }
    }

    /**
     * Second pager page: a storage header with a progress ring, the storage text and a browse
     * button, then media folders and RAM, CPU, battery and display cards in two 110dp rows.
     * Start-up loading follows MainContent, but the lifecycle reload here only requests the file
     * list and does not re-check permission.
     */
    @Composable
    fun DevicesInfo(window: Window) {
        // This is the same StorageViewModel type the other page uses. Its dataLive fills the
        // header text and its permissionLive feeds the browse button.
        val batteryViewModel = viewModel<StorageViewModel>()
        val dataLive by batteryViewModel.dataLive.observeAsState(initial = "")
        // Held as a State object, so the click handler below reads permissionLive.value at the
        // moment of the tap.
        val permissionLive = batteryViewModel.permissionLive.observeAsState(initial = false)
        val localContext = LocalContext.current
        var initRecomposition by remember { mutableStateOf(true) }
        val context = LocalContext.current
        val fileManagerViewModel = viewModel<FileManagerViewModel>()
        // Same start-up checks as in MainContent, run against the same view models; a null
        // permission value counts as not granted.
        LaunchedEffect(Unit) {
            if (batteryViewModel.permissionLive.value != true && batteryViewModel.dataLive.value.isNullOrEmpty()) {
                batteryViewModel.checkPermission(this@MainActivity)
                fileManagerViewModel.getFileListForType(localContext, showFileType, 0, 0)
            }
            if (batteryViewModel.permissionLive.value != true && fileManagerViewModel.fileListData.value.isNullOrEmpty()) {
                fileManagerViewModel.getFileListForType(context, showFileType, 0, 0)
            }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        var hasdestroyedOnDestroy by remember { mutableStateOf(Lifecycle.Event.ON_DESTROY) }
        var hasdestroyedOnResume by remember { mutableStateOf(Lifecycle.Event.ON_RESUME) }
        DisposableEffect(lifecycleOwner) {
            val observer = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_CREATE
                }

                override fun onResume(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_RESUME
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_DESTROY
                }

                override fun onPause(owner: LifecycleOwner) {
                    hasdestroyedOnDestroy = Lifecycle.Event.ON_PAUSE
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        val effectContext = LocalContext.current
        // Reloads the file list on every change to an event other than ON_DESTROY, including
        // ON_PAUSE. Unlike MainContent, it does not call checkPermission here.
        LaunchedEffect(hasdestroyedOnDestroy) {
            if (hasdestroyedOnDestroy == Lifecycle.Event.ON_DESTROY) {
                return@LaunchedEffect
            }
            fileManagerViewModel.getFileListForType(localContext, showFileType, 0, 0)
        }
        // On resume, the media folder that waited for access opens.
        val devicesInfoEvent = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
        DisposableEffect(lifecycleOwner) { DevicesInfoLifecycleEffect(Ref.ObjectRef<LifecycleOwner>().apply { element = lifecycleOwner }, devicesInfoEvent).invoke(this) }
        LaunchedEffect(devicesInfoEvent.value) { devicesInfoLifecycleEffect(fileManagerViewModel, context, devicesInfoEvent) }

        val appName = stringResource(id = R.string.app_name)
        // Get the device information
        val brand = Build.BRAND
        val model = Build.MODEL
        val device = Build.DEVICE
        val osVersion = Build.VERSION.RELEASE

        // Display the information
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.colorf9f9f9))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            // Fixed 226dp header. Its gradient is drawn in a shape with only the bottom corners
            // rounded, so the top edge stays square against the top of the page.
            Box(
                modifier = Modifier
                    .height(226.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                Color(0xFFC6FAFF),
                                Color(0xFFC6F2FF)
                            )
                        ),
                        shape = RoundedCornerShape(
                            bottomStart = 15.dp, bottomEnd = 15.dp
                        )
                    ),
            ) {
                Column {
                    Text(
                        modifier = Modifier.padding(22.dp, 12.dp, 0.dp, 0.dp),
                        text = stringResource(id = R.string.devices_info),
                        style = AppTextStyles.headline18
                    )
                    Box(
                        modifier = Modifier
                            .padding(0.dp, 18.dp, 0.dp, 0.dp)
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth(),
                    ) {
                        // FillBounds scales the art to the bounds it is measured with and ignores
                        // its aspect ratio. The Row drawn after it in this Box sits on top of it.
                        Image(
                            painter = painterResource(id = R.mipmap.ic_topdevices_bg),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.align(Alignment.Center),
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column {
                                Box(
                                    modifier = Modifier
                                        .padding(25.dp, 0.dp, 0.dp, 0.dp)
                                        .size(120.dp)
                                ) {
                                    CircleProgressPercent()
                                }
                            }
                            Column(
                                modifier = Modifier
                                    .padding(25.dp, 0.dp, 0.dp, 0.dp)
                            ) {
                                Text(
                                    text = stringResource(id = R.string.storage_browse),
                                    modifier = Modifier.padding(0.dp, 3.5.dp, 0.dp, 0.dp),
                                    fontWeight = FontWeight.Medium,
                                    fontSize = 12.sp,
                                    color = Color(0xFF367194)
                                )
                                // Shows the view model's storage text. Because of the initial
                                // value above, it stays empty until dataLive posts something.
                                Text(
                                    text = dataLive,
                                    modifier = Modifier.padding(0.dp, 3.5.dp, 0.dp, 0.dp),
                                    fontWeight = FontWeight.Bold, fontSize = 16.sp,
                                    color = colorResource(id = R.color.black)
                                )
                                // When permission is missing, it is checked again, but
                                // FileViewActivity is started in either case.
                                fun onBreeserButtonClick() {
                                    fun checkStoragePermission() {
                                        if (!permissionLive.value) {
                                            batteryViewModel.checkPermission(this@MainActivity)
                                        }
                                        val intent = Intent(
                                            localContext,
                                            FileViewActivity::class.java
                                        )
                                        localContext.startActivity(intent)
                                    }
                                    checkStoragePermission()
                                }
                                Button(
                                    onClick = ::onBreeserButtonClick,
                                    modifier = Modifier
                                        .padding(0.dp, 10.dp, 0.dp, 0.dp)
                                        .background(Color.Transparent, RoundedCornerShape(12.dp)),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = colorResource(id = R.color.color_blue_broewser)
                                    )
                                ) {
                                    with(MainActivityLambda1) { invoke() }
                                }
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(37.dp))
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp, 0.dp, 12.dp, 0.dp)
            ) {
                FunMediaFolder()
                Spacer(Modifier.height(10.dp))
                // Two equal-width cards per row: the 10dp Spacer takes its fixed width first, and
                // the two Boxes with weight 1f split the rest.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        RAM()
                    }
                    Spacer(Modifier.width(10.dp))
                    Box(modifier = Modifier.weight(1f)) {
                        Cpu()
                    }
                }
                Spacer(Modifier.height(10.dp))
                // The weighted boxes and the spacer fill the whole width, so SpaceEvenly leaves no
                // free space to distribute; the layout matches the row above.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(110.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    Box(modifier = Modifier.weight(1f)) {
                        Battery()
                    }
                    Spacer(Modifier.width(10.dp))
                    Box(modifier = Modifier.weight(1f)) {
                        DisplayInfos()
                    }
                }
            }
            Spacer(Modifier.height(15.dp))
        }
        // Called at the end of this page as well as near the start of MainContent, so it runs with
        // whichever page is composed.
        showPmsContent()
    }

    @Composable
    fun ShowAppsChooseDialog() {
        // Nothing is shown here
    }

    /**
     * Set to the activity in onCreate, before setContent; null until then.
     */
    var activityContext: Context? = null

    /**
     * setContent installs the Compose tree from OnCreateContent as the activity's content. The
     * rate dialog and the idle handler are set up after that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityContext = this
        setContent {
            OnCreateContent(this)
        }
        // The rate dialog gets an empty callback, so closing it triggers nothing further here.
        // Looper.getQueue, used below, needs API level 23 or higher.
        if (DSCUtils.shouldShowRate(true)) {
            RateDialog(this) { }.show()
        }
        // Runs once the main thread is idle
        Looper.getMainLooper().queue.addIdleHandler(MainActivityIdleHandler(this))
    }

    /**
     * Runs after super.onDestroy. Auto refresh is stopped before the ad view is destroyed, and
     * bannerView is set to null so later onResume or onPause calls skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebugTagged("LogSMB", "banner onDestroy")
        val adView = bannerView?.adView
        if (bannerView != null) {
            adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            bannerView?.adView?.stopAutoRefresh()
            bannerView?.adView?.destroy()
            LogUtil.logDebugTagged("destroy", "onDetachedFromWindow:adView?.destroy()== ")
            bannerView = null
        }
    }

    /**
     * Restarts the auto refresh that onPause stopped. Nothing happens before the factory has
     * created the banner or after onDestroy has cleared it.
     */
    override fun onResume() {
        super.onResume()
        if (bannerView != null) {
            bannerView?.adView?.startAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onResume:startAutoRefresh adView== .bannerLoadView.adView ")
        }
    }

    /**
     * Tests the ad view itself rather than bannerView. It sets the extra parameter before stopping
     * refresh, in the same order onDestroy uses.
     */
    override fun onPause() {
        super.onPause()
        if (bannerView?.adView != null) {
            bannerView?.adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            bannerView?.adView?.stopAutoRefresh()
            LogUtil.logDebugTagged("LogSMB", "onPause:stopAutoRefresh adView ")
        }
    }

    /**
     * Reads the launch route from the activity's intent each time the activity becomes visible. A
     * positive key_direction_for_splash shows the loading animation and is overwritten with -1, so
     * the next onStart takes the other branch. Example: an extra of 2 gives the animation once; on
     * a later start the value is -1, and direction goes to handleNotificationIntent, with -1 when
     * that extra is missing.
     */
    override fun onStart() {
        super.onStart()
        LogUtil.logErrorTagged("tagopen", "   call  mainact=== onStart" + AppSM.isShowTimeThisOne)
        var direction = intent.getIntExtra("key_direction_for_splash", -1)
        if (direction > 0) {
            intent.putExtra("key_direction_for_splash", -1)
            BaseStatusMainActivity.showLoadingAnimAfterAd(this)
        } else {
            direction = intent.getIntExtra("direction", -1)
            FileStorageUtils.handleNotificationIntent(this, intent, direction)
        }
    }

    /**
     * Uses the intent passed in, with the same two branches as onStart. Here the splash key is not
     * written back to -1.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtil.logErrorTagged("tagopen", "   call  mainact=== onNewIntent${AppSM.isShowTimeThisOne}")

        var direction = intent.getIntExtra("key_direction_for_splash", -1)
        if (direction > 0) BaseStatusMainActivity.showLoadingAnimAfterAd(this)
        else {
            direction = intent.getIntExtra("direction", -1)
            FileStorageUtils.handleNotificationIntent(this, intent, direction)
        }
    }

    /**
     * Builds the cloud-scan client only when AppSM.cloudScanClient is null and keeps it there, so
     * later calls reuse it. The click is then logged, and the loading and scan dialogs are
     * prepared.
     */
    fun showScanDialog() {
        if (AppSM.cloudScanClient == null) {
            // set the region and connection timeout settings
            AppSM.cloudScanClient = CloudScanClient.Builder(this)
                .setRegion(Region.INTL)
                .setConnectionTimeout(30000)
                .setSocketTimeout(30000)
                .build()
        }

        EventReporter.logEvent("CLICK_SCAN")
        // Back on the loading dialog drops the pending rewarded show.
        val loadingDialog = Ref.ObjectRef<LoadAdDialog?>()
        loadingDialog.element = LoadAdDialog(this, LoadingDialogReset)
        // OK shows the loading dialog and the rewarded ad; the scan opens once the ad is closed.
        val dialog = ScanDialog(this, ShowScanLoadAd(loadingDialog, this))
        // Show the dialog on the main thread
        if (!isFinishing && !isDestroyed) {
            // The finishing and destroyed check runs now. Posting puts show() on the main queue,
            // so it runs after the current message even when this method is already on the main
            // thread.
            Handler(Looper.getMainLooper()).post { dialog.show() }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /** The request code the app's permission and settings requests share. */
        const val REQUEST_CODE = 78978
    }
}
