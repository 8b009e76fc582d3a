/*
 * Resolves a user ID by trying sources in order and saving the first non-null one under
 * SP_KEY_USER_ID through DSCUtils. The order is a fixed constant when BuildConfig.isSetUserId is
 * set, then the advertising ID, the Android ID, a stored TENJIN_INSTALL_Id, and finally a random
 * string. It then waits until a non-empty FIREBASE_ID is stored before completing the shared
 * CompletableDeferred, which SaveUserIdCallback awaits before running its callback. Any exception
 * completes the deferred exceptionally instead, so awaiting callers see the failure.
 */
package com.bridaro.mobilemaster.utils

import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.bridaro.mobilemaster.AppSM
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.bridaro.mobilemaster.BuildConfig
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SaveUserIdBlock(private val userIdDeferred: CompletableDeferred<Unit>) {

   suspend operator fun CoroutineScope.invoke() {
        try {
            withContext(Dispatchers.IO) {
                var deviceAdvertisingId: String? = withContext(Dispatchers.IO) {
                    if (BuildConfig.isSetUserId) {
                        "3b4bfe10-9b10-4b87-8a5d-99a8b2f91d1e"
                    } else {
                        try {
                            // A null ID, or one made only of zeros and dashes, becomes null here
                            // and falls through to the next source.
                            return@withContext AdvertisingIdClient.getAdvertisingIdInfo(AppSM.instance).id
                                ?.takeUnless { Regex("^[0-]+$").matches(it) }
                        } catch (e: Exception) {
                            Log.e("saveUserId", "AdvertisingIdInfo error", e)
                            // A failed lookup is logged and treated as no ID, so the fallback
                            // chain continues.
                            return@withContext null
                        }
                    }
                }
                // Each `?: run` block runs only if every earlier source produced null.
                deviceAdvertisingId ?: run {
                    deviceAdvertisingId = withContext(Dispatchers.IO) {
                        val androidId = Settings.Secure.getString(AppSM.instance.contentResolver, "android_id")
                        // An all-zero Android ID is not a usable identifier
                        if (!TextUtils.isEmpty(androidId) && !Regex("^0+$").matches(androidId)) {
                            return@withContext androidId
                        }
                        return@withContext null
                    }
                }
                deviceAdvertisingId ?: run {
                    deviceAdvertisingId = withContext(Dispatchers.IO){
                        val oldTenjinId = DSCUtils.getString("TENJIN_INSTALL_Id", "")
                        if (oldTenjinId.isNotEmpty()){
                            return@withContext oldTenjinId
                        }
                        return@withContext null
                    }
                }
                deviceAdvertisingId ?: run {
                    // 0x24 is 36, the alphabet's length, so each index is 0..35 and the result is
                    // 16 lowercase letters or digits.
                    deviceAdvertisingId = (1..16)
                        .map { Random.Default.nextInt(0x24) }
                        .map { "abcdefghijklmnopqrstuvwxyz0123456789"[it] }
                        .joinToString("")
                }
                DSCUtils.saveValue(deviceAdvertisingId!!, "SP_KEY_USER_ID")

                // Polls every 3 seconds with no timeout, so the deferred stays incomplete until
                // FIREBASE_ID is stored.
                while (true){
                    val firebaseId = DSCUtils.getString("FIREBASE_ID", "")
                    if (firebaseId.isEmpty()){
                        Log.e("saveUserId"," delay(1000)")
                        delay(3000)
                    }else{
                        break
                    }
                }

                userIdDeferred.complete(Unit)
            }
        } catch (e: Exception) {
            Log.e("saveUserId", "Error while retrieving user ID", e)
            userIdDeferred.completeExceptionally(e)
        }
    }

}
