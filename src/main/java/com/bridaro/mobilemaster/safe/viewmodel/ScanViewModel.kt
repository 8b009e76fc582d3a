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

        // With no cloudScanClient no scan starts and the listener is never called.
        scanner?.startQuickScan(listener)
    }
}
