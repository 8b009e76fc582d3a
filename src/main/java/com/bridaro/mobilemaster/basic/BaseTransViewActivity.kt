/*
 * Base activity that inflates its view binding through the function passed to the constructor and
 * lays content out under a transparent status bar. It picks dark or light status-bar icons from
 * the night-mode bit, resolves its ViewModel by reflection, and then calls initViews. Subclasses
 * use the helpers to push views below the status bar by its system height, or to show a Lottie
 * loading dialog. That dialog is followed, 2400 ms later, by an interstitial ad, whose callback
 * dismisses the dialog. Each onResume asks FileStorageUtils to request notification permission.
 */
package com.bridaro.mobilemaster.basic

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.integration.compose.RamAndAds
import com.bridaro.mobilemaster.device.PhotoImageViewActivity
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import com.bridaro.mobilemaster.utils.FileStorageUtils
import java.lang.reflect.ParameterizedType
import unnamed.LottieDialog

abstract class BaseTransViewActivity<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    lateinit var viewBinding: VB
    lateinit var viewModel: VM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = inflate(layoutInflater)
        setContentView(viewBinding.root)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw beneath the status
            // bar, which is why addStatusBarMargin and statusBarFixpadding exist.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            statusBarColor = Color.TRANSPARENT
            // 根据夜间模式设置状态栏前景色
            val isAppearanceLightStatusBars =
                (this@BaseTransViewActivity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
            // In night mode the masked uiMode equals UI_MODE_NIGHT_YES, so the light-bar flag is
            // cleared and the icons turn white. The run block then sets the flag again when
            // isImageViewer is true, so image viewers keep dark icons in either mode.
            decorView.systemUiVisibility = when {
                //前景色字体为深色
                isAppearanceLightStatusBars -> decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                //前景色字体为白色
                else -> decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }.run {
                //前景色字体为深色
                if (isImageViewer()) this or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else this
            }

        }
        // Index 0 is VM because of declaration order. The cast only holds when the concrete class
        // directly extends this class with concrete type arguments; otherwise genericSuperclass is
        // not a ParameterizedType, or its argument is not a Class, and a ClassCastException is
        // thrown.
        viewModel = ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>]
        // Runs last, so subclasses can use both viewBinding and viewModel.
        initViews()
    }
    override fun onResume() {
        super.onResume()
        // 请求通知权限（如果需要）
        FileStorageUtils.requestNotificationPermissionIfNeeded(this)
    }
    /**
     * 是否为图片浏览页面，是则状态栏前景色固定为深色
     *
     * @return 当前页面为图片浏览页面时返回 true
     */
    open fun isImageViewer(): Boolean {
        // Subclasses may override this to get the fixed dark-icon behaviour.
        return this is PhotoImageViewActivity
    }

    abstract fun initViews()
    /**
     * 更新需要避开状态栏的视图的外边距。
     *
     * @param views 需要更新外边距的视图列表。
     */
    fun addStatusBarMargin(vararg views: View) {
        views.forEach {
            // The margin is added to the current value, so calling this twice on the same view
            // adds the status-bar height twice.
            val lp = it.layoutParams as? ViewGroup.MarginLayoutParams
            if (lp != null) {
                val identifier = it.context.resources.getIdentifier("status_bar_height", "dimen", "android")
                lp.topMargin += it.context.resources.getDimensionPixelSize(identifier)
                it.requestLayout()
            } else {
                // layoutParams 不是 MarginLayoutParams 时交给布局监听处理
                it.viewTreeObserver.addOnGlobalLayoutListener(StatusBarInsetListener(it, this))
            }
        }
    }
    fun statusBarFixpadding(view: View) = view.run {
        // Padding is also added to the current value, so repeated calls accumulate.
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        setPadding(paddingLeft, paddingTop + context.resources.getDimensionPixelSize(identifier), paddingRight, paddingBottom)
    }

    fun showLoadingAnim(fileJsonName: String) {
        // The completion lambda is empty; the dialog is only closed by the delayed ad callback
        // below.
        val dialog: LottieDialog? = LottieDialog(this, fileJsonName) {

        }
        // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is only
        // shown while the activity is alive.
        if (!isFinishing && !isDestroyed) {
            dialog?.show()
        }
        // The ad is shown 2400 ms after the call on the main thread, even if the dialog was never
        // shown.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            InterstitialAdManager.show(
                RamAndAds.interstitialAdManager(),
                this@BaseTransViewActivity
            ) {
                // The ad callback can arrive after the activity has closed, so the dismissal is
                // guarded by the same liveness check.
                if (!isFinishing && !isDestroyed) {
                    if (dialog?.isShowing == true) {
                        dialog.dismiss()
                    }
                }

            }
        }, 2400)
    }
}
