/*
 * Writes debug lines to the Android log under one fixed tag, whatever the caller.
 */
package com.hikvision.zhyjsdk.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {

    private static final String TAG = "ZHYJSDK";

    /**
     * 调试日志，msg 可为 null
     */
    public static void deBug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
