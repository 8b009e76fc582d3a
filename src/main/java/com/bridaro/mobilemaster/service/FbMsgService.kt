package com.bridaro.mobilemaster.service

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.applovin.impl.sdk.MessageServiceTask
import com.google.android.gms.internal.consent_sdk.ToastHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bridaro.mobilemaster.utils.LogUtil

import kotlin.random.Random

import kotlinx.coroutines.EventReporter

import com.bridaro.mobilemaster.AppSM

import push.notify.PushNotifier

class FbMsgService : FirebaseMessagingService() {

    private var lastMessageTime: Long = 0

    override fun onNewToken(token: String) {

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // RemoteMessage.getData() leaves out the reserved keys (google.*, gcm.*, from,
        // message_type, collapse_key) and keeps the map on the message.
        val data = remoteMessage.data
        // 一分钟内只处理一条消息
        val isCanShow = data.isNotEmpty() && (System.currentTimeMillis() - lastMessageTime >= 60000L)
        if (isCanShow) {
            // Stamped before the work, so a locked screen or an exception still uses up the
            // minute.
            lastMessageTime = System.currentTimeMillis()
            try {
                EventReporter.logEvent("receiver_fcm_msg")
                val isXsLock = (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                    .isKeyguardLocked
                if (isXsLock) {//锁屏
                    LogUtil.logError("ACTION_TIME_TICK is lock return")
                } else {
                    LogUtil.logError("ACTION_TIME_TICK is no return")
                    // nextInt's upper bound is exclusive, so the delay is 0 to 120 whole seconds.
                    Handler(Looper.getMainLooper()).postDelayed(MessageServiceTask(2),
                        Random.nextInt(0,121)*1000L)

                    // From API 33 posting notifications needs the runtime POST_NOTIFICATIONS
                    // grant.
                    if(Build.VERSION.SDK_INT >= 33){
                        checkNotifyPermission()
                    }else{
                        PushNotifier.sendNotifyPush(AppSM.instance)
                    }
                }
            } catch (e: Exception) {
                // Caught so one failing message does not crash the messaging service.
                ToastHelper.logError(e.message)
            }
        }

    }
    private fun checkNotifyPermission(){
        if (ContextCompat.checkSelfPermission(
                AppSM.instance,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_DENIED) {
            PushNotifier.sendNotifyPush(AppSM.instance)
        }
    }
}
