package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.databinding.LayoutDialogRateBinding
import com.bridaro.mobilemaster.utils.DSCUtils
import unnamed.ActionClickListener

/**
 * Rate-us prompt on layout_dialog_rate: stars and OK (ActionClickListener: five stars go to the
 * Play review flow, fewer to the feedback tip), close. onClose runs when it goes away.
 */
class RateDialog(@JvmField val activity: Activity, private val onClose: () -> Unit) : Dialog(activity) {
    @JvmField
    var rated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = LayoutDialogRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.shape_white_rect_20, null))
        window?.setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnOK.setOnClickListener(ActionClickListener(5, this, binding.startView))
        setOnDismissListener { onClose() }
        // shouldShowRate waits three days from this time before it asks again.
        DSCUtils.saveValue(System.currentTimeMillis(), DSCUtils.lastRateTimeKey)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
