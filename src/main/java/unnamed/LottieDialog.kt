/*
 * Shows a full-screen, dimmed dialog that loops a Lottie animation loaded from the asset path
 * folder/fileName, where the folder is the file name up to its first dot. onCreate builds the
 * window and starts playback. dismiss logs an event for the delete animation, except when the
 * dialog is shown from the photo or audio screens. Pressing back finishes the host activity before
 * dismissing.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.AudioActivity
import com.bridaro.mobilemaster.device.PhotoImageViewActivity

import java.io.File

import kotlinx.coroutines.EventReporter

import functions.ClickAction

/**
 * mContext must be an Activity, since onBackPressed casts it to one.
 */
class LottieDialog(
    private val mContext: Context,
    private val fileName: String,
    private val onOkClickListener: ClickAction
) : Dialog(mContext, R.style.MaterialDialog){

    lateinit var lottieView: LottieAnimationView
    private val handler = Handler(Looper.getMainLooper())

    override fun dismiss() {
        // Dialogs owned by the photo or audio screens close without logging.
        if (mContext is PhotoImageViewActivity || mContext is AudioActivity){
            super.dismiss()
        }else {
            // Only the delete animation reports CLICK_DELETE when it closes.
            if (fileName.isNotEmpty() && fileName == "delete.json") {
                EventReporter.logEvent("CLICK_DELETE")
                handler.post {
                }
            }
            super.dismiss()
        }
    }

    /**
     * Finishes the host activity, then closes the dialog; a non-Activity context would throw
     * ClassCastException here.
     */
    override fun onBackPressed() {
        (mContext as Activity).finish()
        dismiss()
    }
    @SuppressLint("MissingInflatedId", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title removal has to come before setContentView, so it runs before inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_dialog_lottie, null, false)
        setContentView(rootView)
        lottieView = rootView.findViewById(R.id.lottieView)
        val tvpoewerbytruslook = rootView.findViewById<TextView>(R.id.tvpoewerbytruslook)
        // The text view shows only for scanware.json; otherwise it is hidden and takes no space.
        if (fileName== "scanware.json"){
            tvpoewerbytruslook.visibility = View.VISIBLE
        }
        else{
            tvpoewerbytruslook.visibility = View.GONE
        }

        window?.setWindowAnimations(R.style.dialogWindowAnim)

        window?.setBackgroundDrawable(
            ColorDrawable(
                context.resources.getColor(android.R.color.transparent)
            )
        )

        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
        )
        window?.setGravity(Gravity.CENTER)
        // A dim of 0.95 darkens almost all of the activity behind the dialog.
        window?.setDimAmount(0.95f)
        // The animation plays even when the system animator duration scale is turned off.
        lottieView.setIgnoreDisabledSystemAnimations(true)
        lottieView.setRenderMode(RenderMode.AUTOMATIC)
        // Int.MAX_VALUE repeats make the animation loop, in effect, until the dialog goes away.
        lottieView.repeatCount = Int.MAX_VALUE
        // For example, delete.json becomes delete/delete.json; a name without a dot uses the whole
        // name as its folder.
        val imageAssetsFolder = fileName.split(".")[0]
        lottieView.setAnimation( imageAssetsFolder+ File.separator+fileName)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Animation started
            }

            override fun onAnimationEnd(animation: Animator) {
                // Animation ended
            }

            override fun onAnimationCancel(animation: Animator) {
                // Animation cancelled
            }

            override fun onAnimationRepeat(animation: Animator) {
                // Animation repeated
            }
        }
        lottieView.addAnimatorListener(listener)
        lottieView.setIgnoreDisabledSystemAnimations(true)
        lottieView.enableMergePathsForKitKatAndAbove(true)
        lottieView.playAnimation()
    }

}
