package com.bridaro.mobilemaster.okmmhttp

import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabaseLockedException
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.bridaro.mobilemaster.AppSM

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.bridaro.mobilemaster.db.RetryEventData
import com.bridaro.mobilemaster.db.RetryEventDatabase
import com.bridaro.mobilemaster.http.ReportHttpClient
import com.bridaro.mobilemaster.http.ResponseCallback
import com.bridaro.mobilemaster.http.RetryCallback
import com.bridaro.mobilemaster.utils.LogUtil
import com.bridaro.mobilemaster.utils.DSCUtils

import java.io.File
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Locale

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

object HttpUtil {

    fun postRealTrueReq(
        context: Context,
        jsonParams: JSONObject,
        apiUrl: String,
        isRetry: Boolean,
        callback: ResponseCallback
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {

                // Common checks
                val dataSPUserId = DSCUtils.getString("SP_KEY_USER_ID", "")
                val dataFirebaseInstanceId = DSCUtils.getString("FIREBASE_ID", "")

                if (TextUtils.isEmpty(dataSPUserId) || TextUtils.isEmpty(dataFirebaseInstanceId)) {
                    LogUtil.logDebugTagged("okhttp", "because dataFirebaseInstanceId is empty")
                    return@withContext
                }

                val localeLanguageTag = Locale.getDefault()
                    .toLanguageTag()

                val androidID: String? =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

                val hasGoogleService = true

                var advertId: String? = null
                if (hasGoogleService) {
                    // The result is not used; the advertising id is requested in any case
                    val isZeroAndroidId =
                        !TextUtils.isEmpty(androidID) && androidID!!.matches("""^0+$""".toRegex())
                    val adInfo: AdvertisingIdClient.Info?
                    try {
                        adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        advertId = adInfo?.id
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                jsonParams.put(
                    "application_id",
                    AppSM.instance.packageName ?: "com.bridaro.mobilemaster"
                )
                jsonParams.put("app-token", com.bumptech.glide.BackgroundHelpers.appToken())

                val versionContext = AppSM.instance
                val versionName: String? = try {
                    versionContext.packageManager
                        .getPackageInfo(versionContext.packageName, 0)
                        .versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                jsonParams.put("version_id", versionName.toString())
                val versionCodeContext = AppSM.instance
                val versionCode: String? = try {
                    versionCodeContext.packageManager
                        .getPackageInfo(versionCodeContext.packageName, 0)
                        .versionCode.toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    null
                }
                jsonParams.put("version_code", versionCode.toString())
                jsonParams.put("own_id", DSCUtils.getString("SP_KEY_USER_ID", ""))
                jsonParams.put("lang", localeLanguageTag)
                jsonParams.put("tenjin_id", "Android")
                jsonParams.put("app_instance_id", "Android")

                val paramsStr = jsonParams.toString()

                // key (AES)
                val keyDecryptedText = DecryptedText.decrypt("NDJEQUQzODZBRDVBRDVCNm38AGso2jVZ1JIqUWOqbp4/RqbM/kxD/gY3fAB8uWSM")
                    .toString()
                val key = keyDecryptedText
                    .trim()
                    .replace("\r|\n".toRegex(), "")
                // encrypt - aes
                val plainTextAes = paramsStr

                val cypherResult: DecryptedText = try {
                    if (!DecryptedText.isKeyLengthValid(key)) {
                        throw Exception("Secret key's length must be 128, 192 or 256 bits")
                    }
                    val random = SecureRandom()
                    val ivSeed = ByteArray(8)
                    random.nextBytes(ivSeed)
                    val ivBytes = DecryptedText.bytesToHex(ivSeed).toByteArray(Charsets.UTF_8)
                    val ivSpec = IvParameterSpec(ivBytes)
                    val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                    val encrypted = cipher.doFinal(plainTextAes.toByteArray(Charsets.UTF_8))
                    // The IV is sent in front of the cipher text
                    val buffer = ByteBuffer.allocate(ivBytes.size + encrypted.size)
                    buffer.put(ivBytes)
                    buffer.put(encrypted)
                    DecryptedText(Base64.encodeToString(buffer.array(), Base64.DEFAULT))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    DecryptedText(null)
                }
                // encrypt/cypher base64
                val cypherResultBase64Encrypt = cypherResult.toString()
                val cypherResultBase64 = cypherResultBase64Encrypt.trim()
                val data = cypherResultBase64.replace("\r|\n".toRegex(), "")

                val MEDIA_TYPE_MARKDOWN = "application/json; charset=utf-8".toMediaType()
                val requestBody = JSONObject().toString().toRequestBody(MEDIA_TYPE_MARKDOWN)

                val formBody = FormBody.Builder()
                    .add("con", data)
                    .add("app_token", com.bumptech.glide.BackgroundHelpers.appToken())
                    .build()

                val mUrlWithoutEventName = DecryptedText.decrypt(
                    "RkRCNEU0ODhCNEMwQzgxMsCQk7I/gBw6QVRbFCV+R+diJK7MVR6BgYGOjWSMHU51"
                ).toString()
                    .trim()
                    .replace("\r|\n".toRegex(), "")
                val mUrlWithoutEventNameBuilt =
                    mUrlWithoutEventName + File.separator + apiUrl

                val request: Request =
                    Request.Builder()
                        .addHeader("api-version", "1")
                        .addHeader(
                            "master-pack",
                            AppSM.instance.packageName ?: "com.bridaro.mobilemaster"
                        )
                        .addHeader("master", data.trim())
                        .method("POST", formBody)
                        .url(mUrlWithoutEventNameBuilt)
                        .build()

                Log.e("okhttp", "newCall: enqueue")
                val call =
                    ReportHttpClient.okHttpClient.newCall(request)
                call.enqueue(
                    RetryCallback(
                        apiUrl, isRetry,
                        jsonParams, callback,
                        context, mUrlWithoutEventNameBuilt
                    )
                )
            }
        }
    }

    fun saveEventForRetry(eventName: String, eventParams: String) {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.IO) {
                val dao = RetryEventDatabase.getInstance(AppSM.instance).retryEventDao()
                val eventData = RetryEventData(
                    eventName = eventName,
                    eventParams = eventParams
                )

                try {
                    dao.insert(eventData)
                    Log.d("TAGMMA", "Inserted one item: $eventData")
                } catch (e: SQLiteDatabaseLockedException) {
                    Log.e("TAGMMA", "Database locked exception: ${e.message}")
                } catch (e: Exception) {
                    Log.e("TAGMMA", "Error inserting event data: ${e.message}")
                }
            }
        }
    }
}
