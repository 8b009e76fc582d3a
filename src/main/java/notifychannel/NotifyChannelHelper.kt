package notifychannel

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.bridaro.mobilemaster.AppSM

/** Builds the notification channels and groups of the pushes and the background work. */
@RequiresApi(Build.VERSION_CODES.O)
object NotifyChannelHelper {
    /** Channels exist from API 26; callers check the version before they get here. */
    @JvmStatic
    fun ensureChannelSupport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun createGroup(id: String, name: String) = NotificationChannelGroup(id, name)

    @JvmStatic
    fun createChannel(id: String, name: String) =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)

    /** The pushes are silent: no sound and no vibration. */
    @JvmStatic
    fun prepareChannel(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
    }

    @JvmStatic
    fun finishChannel(channel: NotificationChannel) {
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
    }

    @JvmStatic
    fun registerChannel(channel: NotificationChannel) {
        AppSM.instance.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(channel)
    }

    /** The background clean work posts on "clean_id". */
    @JvmStatic
    fun workerChannel() =
        NotificationChannel("clean_id", "clean", NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    fun serviceChannel() = workerChannel().also { prepareChannel(it) }
}
