/*
 * Sends error and debug messages to Android's Log under a caller-given tag, and the untagged
 * variants use the fixed tag "LogSMM". Nothing is written unless loggingEnabled is TRUE. When it
 * is, and the message is non-null, a second flag decides whether the text "TAG:message" is also
 * passed to AsyncLogUtil. The console call happens either way.
 */
package com.bridaro.mobilemaster.utils;

import android.util.Log;

import com.bridaro.mobilemaster.BooleanConstants;

public abstract class LogUtil {
    public static final Boolean loggingEnabled=BooleanConstants.falseValue;
    public static void logErrorTagged(String TAG, String err){
        Boolean isLoggingEnabledDV = loggingEnabled;
        if(Boolean.TRUE.equals(isLoggingEnabledDV)){
            if(err!=null){
                // isOpenLog is read from the same constant that loggingEnabled was initialised
                // from, so file output follows that constant too.
                Boolean isOpenLog = BooleanConstants.falseValue;
                if(Boolean.TRUE.equals(isOpenLog)){
                    // makes sure the shared file logger exists before writing
                    AsyncLogUtil.instance.getValue();
                    AsyncLogUtil.writeLog(TAG+":"+err);
                }
            }
            Log.e(TAG,err);
        }

    }
    public static void logError(String err){
        logErrorTagged("LogSMM",err);
    }
    public static void logDebugTagged(String TAG, String err){
        Boolean isLoggingEnabledDV = loggingEnabled;
        if(Boolean.TRUE.equals(isLoggingEnabledDV)){
            if(err!=null){
                Boolean isOpenLog = BooleanConstants.falseValue;
                if(Boolean.TRUE.equals(isOpenLog)){
                    // makes sure the shared file logger exists before writing
                    AsyncLogUtil.instance.getValue();
                    AsyncLogUtil.writeLog(TAG+":"+err);
                }
            }
            Log.d(TAG,err);
        }

    }
    public static void logDebug(String err){
        logDebugTagged("LogSMM",err);
    }
}
