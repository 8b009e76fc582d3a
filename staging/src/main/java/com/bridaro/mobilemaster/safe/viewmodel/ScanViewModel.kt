package com.bridaro.mobilemaster.safe.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bridaro.mobilemaster.AppSM
import com.lorlebex.sdk.data.AppInfo

import kotlin.jvm.internal.Ref

import app.safe.scan.ScanResultListener

/**
 * Each LiveData has a second property naming the same instance, so observing either name sees
 * identical values.
 */
class ScanViewModel : ViewModel() {
    val scanResultsSource1 = MutableLiveData<Float>()
    val scanResultsSource = scanResultsSource1
    val scanStatusSource =  MutableLiveData<Any>()
    val scanMessageSource = scanStatusSource
    val scanErrorSource =  MutableLiveData<Int>()
    val scanErrorMsgSource = scanErrorSource
    val scanProgressSource = MutableLiveData<Int>()
    val scanProgressSourceGate = scanProgressSource
    val scanResultsList =  MutableLiveData<List<AppInfo>>()
    val scanResultsListGate = scanResultsList
    val scanCountSource = MutableLiveData<Boolean>()
    val scanCountSourceGate = scanCountSource



    fun startScan() {
        // Progress is set with value, so startScan must run on the main thread; the result list
        // below uses postValue and may arrive later.
        scanProgressSource.value = 0
        // 扫描回调共享的计数、结果列表与标志
        val progressRef = Ref.IntRef()
        val flagRef = Ref.BooleanRef()
        // The listener receives the flag already true and an empty, non-null list, so its
        // callbacks can append without a null check.
        flagRef.element = true
        val resultsRef = Ref.ObjectRef<ArrayList<AppInfo>>()
        resultsRef.element = ArrayList()
        val scanner = AppSM.cloudScanClient
        val listener= ScanResultListener(this, progressRef, resultsRef, flagRef)

        // With no cloudScanClient no scan starts and the listener is never called, but the list
        // below is still posted.
        scanner?.startQuickScan(listener)
        // 模拟数据
        val appInfoList = ArrayList<AppInfo>().apply {
            // The list goes to scanResultsList (and its Gate alias), not scanResultsSource, so
            // observers of the results source see nothing from here.
            add(
                AppInfo("com.ddl.devicednalocal", "MD5_HASH_1").apply {
                    apkPath = "/path/to/app1.apk"
                    sizeInBytes = 12345678
                    score = 8
                    summary = arrayOf("Summary of app 1")
                    category = arrayOf("Category1","Category2")
                    isSystemApp = false
                    certSha1 = "CERT_SHA1_1"
                    virusName = "Android.Malware.General"
                    upload = 100
                    deepScan = 1
                    source = "Source1"
                    versionName = "1.0.0"
                    versionCode = 1
                    setDeepScanFinished(1)
                    appName = "Example App 1"
                    isFromStatic = true
                }
            )
            add(
                AppInfo("com.ddl.devicednalocal", "MD5_HASH_2").apply {
                    apkPath = "/path/to/app2.apk"
                    sizeInBytes = 23456789
                    score = 5
                    summary = arrayOf("Summary of app 2")
                    category = arrayOf("Category3","Category3")
                    isSystemApp = true
                    certSha1 = "CERT_SHA1_2"
                    virusName = "Android.PUA.General"
                    upload = 200
                    deepScan = 0
                    source = "Source2"
                    versionName = "2.0.0"
                    versionCode = 2
                    setDeepScanFinished(0)
                    appName = "Example App 2"
                    isFromStatic = false
                }
            )
            // 同一个对象添加三次
            val thirdApp = AppInfo("com.ddl.devicednalocal", "MD5_HASH_3").apply {
                apkPath = "/path/to/app3.apk"
                sizeInBytes = 34567890
                score = 2
                summary = arrayOf("Summary of app 3")
                category = arrayOf("Category4","Category42")
                isSystemApp = false
                certSha1 = "CERT_SHA1_3"
                virusName = "Android.Benign"
                upload = 300
                deepScan = 2
                source = "Source3"
                versionName = "3.0.0"
                versionCode = 3
                setDeepScanFinished(2)
                appName = "Example App 3"
                isFromStatic = true
            }
            // The list holds five entries but only three distinct objects, so changing one of the
            // last three entries changes all of them.
            add(thirdApp)
            add(thirdApp)
            add(thirdApp)

        }

        // 填充 scanResultList
        var scanResultList = appInfoList

        // 将数据设置到 LiveData
        scanResultsList.postValue(scanResultList)
    }



}
