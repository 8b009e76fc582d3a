/*
 * Shows a junk-check screen whose content is drawn by Compose inside a view-binding layout.
 * onCreate inflates the layout and sets InitView, which colors the system bars and wraps
 * ScaffoldExample. ScaffoldExample runs a permission check and two file-list loads once, tracks
 * lifecycle events to refresh the file cache or launch a waiting pendingIntent, then draws a
 * scrolling title and tools card. EventBus registration in onCreate and unregistration in
 * onDestroy bracket onMessageEvent, which also launches pendingIntent. pendingIntent is shared
 * top-level state that is set to null after each launch, so a waiting intent is started at most
 * once.
 */
package com.bridaro.mobilemaster.junk

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.databinding.ActivityJunkBinding
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.pendingIntent
import com.bridaro.mobilemaster.showManagerFilePms
import com.bridaro.mobilemaster.showPmsContent
import com.bridaro.mobilemaster.utils.LogUtil
import app.message.EvtMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CheckJunkActivity : FragmentActivity() {

    /**
     * Assigned in onCreate before setContentView; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityJunkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must stay paired with the unregister call in onDestroy, and the class must keep at least
        // one @Subscribe method, or EventBus rejects the registration.
        EventBus.getDefault().register(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        mViewBinding = ActivityJunkBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)

        // Lets content draw behind the system bars, but InitView sets this back to true on each
        // composition, so the composable's value is the one in effect once content is shown.
        WindowCompat.setDecorFitsSystemWindows(window, false)

       mViewBinding.composeView.setContent {
            InitView(
                modifier = Modifier.background(Color.Transparent)
            )
        }
    }

    override fun onStart() {
        LogUtil.logDebug("MainActivity:onStart")
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.logDebug("MainActivity:onDestroy")
        // Stops EventBus from delivering events to, and holding a reference to, the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * MAIN mode delivers the event on the UI thread, which startActivity needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: EvtMessage?) {
        // A null message gives a null code, which matches no branch, so the event is ignored.
        when (msg?.code) {
            1554656 -> {
                pendingIntent?.let {
                    // If the data store is not ready, the intent stays pending, so a later event
                    // or the ON_RESUME effect in ScaffoldExample can still start it.
                    if (AppSM.isDataStoreReady) {
                        startActivity(it)
                        pendingIntent = null
                    }
                }
            }
        }
    }

    /**
     * The defaults give transparent status and white navigation bars with dark icons. The caller
     * passes only a transparent background modifier.
     */
    @Composable
    fun InitView(
        modifier: Modifier = Modifier,
        stateBarColor: Color = Color.Transparent,
        navigationBarColor: Color = Color.White,
        isDarkFont: Boolean = true
    ) {
        val window = this.window
        val context = LocalContext.current
        WindowCompat.setDecorFitsSystemWindows(window, true)
        MaterialTheme {
            val systemUiController = rememberSystemUiController()
            // SideEffect runs after every successful composition, so the bar colors are reapplied
            // whenever InitView recomposes.
            SideEffect {
                systemUiController.setStatusBarColor(stateBarColor, isDarkFont)
                systemUiController.setNavigationBarColor(navigationBarColor, isDarkFont)
            }
            // Shadows the parameter so the fill and optional padding are chained onto the caller's
            // modifier instead of replacing it.
            var modifier = modifier
            modifier = modifier.then(
                Modifier
                    .fillMaxSize()
            )

            // Reading this state during composition subscribes InitView to it, so flipping it
            // recomposes and adds or drops the status bar inset.
            if (statusBarPaddingEnabled.value) {
                modifier = modifier.then(
                    Modifier.statusBarsPadding()
                )
            }

            systemUiController.isStatusBarVisible
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top
            ) {
                ScaffoldExample()
            }
        }
    }

    /**
     * An activity property rather than remembered state, so its value survives recomposition but
     * not recreation of the activity.
     */
    val statusBarPaddingEnabled = mutableStateOf(true)

    @Composable
    fun ScaffoldExample() {
        val applicationName = stringResource(id = R.string.app_name)
        val deviceBrand = Build.BRAND
        val deviceModel = Build.MODEL
        val supportDevice = Build.DEVICE
        val supportVersion = Build.VERSION.RELEASE

        showPmsContent()

        val vm: StorageViewModel = viewModel()
        val result0 by vm.dataLive.observeAsState("")
        val result = vm.permissionLive.observeAsState(initial = false)

        val context = LocalContext.current

        val showDialogState = remember {
            mutableStateOf(true)
        }

        val calleeContext = LocalContext.current

        val fileVM: FileManagerViewModel = viewModel()
        // A Unit key runs this block once each time ScaffoldExample enters composition. The cast
        // assumes the composition's context is this activity and throws ClassCastException
        // otherwise.
        LaunchedEffect(key1 = Unit) {
            vm.checkPermission(context as CheckJunkActivity)
            fileVM.getFileListForType(calleeContext, getShowFileType(), 0, 0)
            // The show-file type is switched between the two loads, so the second call fetches the
            // DUPLICATE_FILE list while the first uses whatever type was current before.
            setShowFileType(FileShowType.DUPLICATE_FILE)
            fileVM.getFileListForType(calleeContext, getShowFileType(), 0, 0)
        }

        val lifecycleOwner = LocalLifecycleOwner.current
        // Because it starts at ON_DESTROY, the effect below calls cacheRefresh once on first
        // composition, before any real lifecycle event has been recorded.
        val lifecycleEventState = remember {
            mutableStateOf(Lifecycle.Event.ON_DESTROY)
        }
        val lifecycleEventState1 = remember {
            mutableStateOf(Lifecycle.Event.ON_RESUME)
        }
        // A newly added observer is sent the events up to the owner's current state, so a resumed
        // activity quickly records ON_CREATE, ON_START and ON_RESUME here. Keying on the owner
        // removes and re-adds the observer if the owner changes.
        DisposableEffect(key1 = lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                lifecycleEventState.value = event
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer) //组件被销毁的时候 会执行这步
            }
        }
        val localContext = LocalContext.current
        // Restarts whenever a different event is stored. Storing the same event again does not
        // change the state, so two ON_RESUME events in a row trigger this block only once.
        LaunchedEffect(key1 = lifecycleEventState.value) {
            if (lifecycleEventState.value == Lifecycle.Event.ON_DESTROY) {
                FileManagerViewModel.cacheRefresh()
            }
            if (lifecycleEventState.value == Lifecycle.Event.ON_RESUME) {
                // Unlike onMessageEvent, this path starts the intent without checking
                // AppSM.isDataStoreReady.
                pendingIntent?.let {
                    context.startActivity(it)
                    pendingIntent = null
                }
                LogUtil.logDebug("LargeFileActivity:::ON_RESUME")
            }
        }
        showManagerFilePms(vm)
        // Remembered so the scroll position is kept across recompositions.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top
        ) {
            TitleMain(applicationName)

            // Only the top corners are rounded, so the white card sits flush with the bottom of
            // the page.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
                    )
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Box {
                    // Drawn first inside the Box, so it sits behind the gradient column, and
                    // sized to that column: in the scrolling page fillMaxSize would give it the
                    // splash image's own (full-screen) height. FillBounds stretches it without
                    // keeping its aspect ratio.
                    Image(
                        painter = painterResource(id = R.mipmap.ic_splash_bg),
                        contentDescription = "",
                        modifier = Modifier
                            .matchParentSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // Color(Int) reads ARGB, so the first two stops have a zero alpha byte and are
                    // fully transparent. The splash image shows through at the top, and the
                    // gradient fades toward the opaque last stop.
                    Column(
                        modifier = Modifier
                            .background(
                                brush = Brush.verticalGradient(
                                    listOf(
                                        androidx.compose.ui.graphics.Color(0xffffff),
                                        androidx.compose.ui.graphics.Color(0xffffff),
                                        androidx.compose.ui.graphics.Color(0x52e3eaf3),
                                        androidx.compose.ui.graphics.Color(0x59e3eaf3),
                                        androidx.compose.ui.graphics.Color(0xffecf1f7)
                                    )
                                )
                            ),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        val res_title = R.string.additional_tools
                        Text(
                            text = stringResource(id = res_title),
                            Modifier.padding(10.dp),
                            colorResource(id = R.color.color2e2e2e),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // Adds empty space below the title, which makes the gradient column, and
                        // so the stretched image behind it, 30dp taller.
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                }
            }
        }
    }
}
