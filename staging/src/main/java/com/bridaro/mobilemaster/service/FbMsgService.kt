package com.bridaro.mobilemaster.service

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat

import com.applovin.impl.sdk.oo0XooO0Xo0Xo0Xo_2
import com.google.android.gms.internal.consent_sdk.oo0Xooo0Xo_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bridaro.mobilemaster.utils.LogUtil

import kotlin.random.Random

import kotlinx.coroutines.ooo0XooooO_2

import com.bridaro.mobilemaster.AppSM

import push.notify.PushNotifier

class FbMsgService : FirebaseMessagingService() {

    private var lastMessageTime: Long = 0

    override fun onNewToken(token: String) {

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // 过滤系统保留键，构建消息数据表
        if (remoteMessage.oo0XooO0Xo0Xo0Xo == null) {
            val resultBundle = ArrayMap<String, String>()
            val remoteData = remoteMessage.oo0Xoo
            for (pushKey in remoteData.keySet()) {
                val remoteDatum = remoteData[pushKey]
                if (remoteDatum is String) {
                    if (pushKey.startsWith("google.") || pushKey.startsWith("gcm.")
                        || pushKey == "from" || pushKey == "message_type" || pushKey == "collapse_key"
                    ) {
                    } else {
                        resultBundle[pushKey] = remoteDatum
                    }
                }

            }
            remoteMessage.oo0XooO0Xo0Xo0Xo = resultBundle
        }
        val data = remoteMessage.oo0XooO0Xo0Xo0Xo
        // 一分钟内只处理一条消息
        val isCanShow = data.isNotEmpty() && (System.currentTimeMillis() - lastMessageTime >= 60000L)
        if (isCanShow) {
            // Stamped before the work, so a locked screen or an exception still uses up the
            // minute.
            lastMessageTime = System.currentTimeMillis()
            try {
                ooo0XooooO_2.oo0Xoo0XoOOo("receiver_fcm_msg")
                val isXsLock = (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
                    .isKeyguardLocked
                if (isXsLock) {//锁屏
                    LogUtil.logError("ACTION_TIME_TICK is lock return")
                } else {
                    LogUtil.logError("ACTION_TIME_TICK is no return")
                    // nextInt's upper bound is exclusive, so the delay is 0 to 120 whole seconds.
                    Handler(Looper.getMainLooper()).postDelayed(oo0XooO0Xo0Xo0Xo_2(2),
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
                oo0Xooo0Xo_2.oo0Xoo0Xoo0Xoo(e.message)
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
