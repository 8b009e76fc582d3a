package com.bridaro.mobilemaster.service

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException

import androidx.core.app.ServiceCompat

import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.utils.LogUtil

import app.actions.ActionRunnable

import app.charging.StatusBarNotifier

class ServiceStatusBarNotify : Service() {
    var notification: Notification? = null


    override fun onBind(intent: Intent): IBinder {
        // Only started, never bound; a bindService call reaches this throw.
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        LogUtil.logError("onTaskRemoved==11")
        AppSM.isShowTimeThisOne = false
        super.onTaskRemoved(rootIntent)
        LogUtil.logError("onTaskRemoved==22")
    }



    override fun onDestroy() {
        super.onDestroy()
        //清除通知栏 取消通知栏显示
        stopForeground(true)
        // Cleared so no stale reference to a destroyed service remains.
        instance = null
    }


    /**
     * 创建通知并以前台服务方式启动
     *
     * @param intent 意图
     * @param flags 标志
     * @param startId 开始Id
     * @return [Int]
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Only the first start sets instance; later starts keep it.
            if (instance == null) {
                instance = this
            }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notification =  StatusBarNotifier.buildNotification(notificationManager, this)
             try {
                    ServiceCompat.startForeground(this, 111122, notification!!, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
            } catch (e: RemoteException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    // For failures other than RemoteException, ActionRunnable runs 4000 ms later
                    // on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(this, 13), 4000)
                } catch (e1: RemoteException) {
                    e1.printStackTrace()
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        } catch (_: Exception) {
        }
        // START_STICKY lets the system recreate the service after it is killed, and then intent
        // can be null.
        return START_STICKY
    }

    companion object {
        var instance: ServiceStatusBarNotify? = null
        /** Name of the status-bar channel. */
        const val DESC = "Status bar"
    }
}
