/*
 * Reads device and network facts through the Context held by the ZHYJSDK singleton, so that
 * singleton must already hold a context before any method here runs.
 */
package com.hikvision.zhyjsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.hikvision.zhyjsdk.ZHYJSDK;

/**
 * 手机相关信息
 *
 */
public final class PhoneUtils {

    /**
     * 获取手机MAC地址
     */
    public static String getMACAddress() {
        WifiManager wifiManager=(WifiManager) ZHYJSDK.getInstance().getMyContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        // Each call turns Wi-Fi on before the connection info is read.
        wifiManager.setWifiEnabled(true);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return  wifiInfo.getMacAddress();
    }

    /**
     * 判断手机是否网络连接状态
     */
    public static boolean isNetWorkConnected(){
        ConnectivityManager connectivityManager=(ConnectivityManager) ZHYJSDK.getInstance().getMyContext()
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
        // A null active network gives false, and so does a network that is present but not yet
        // connected.
        if (networkInfo!=null&&networkInfo.isConnected()){
            return true;
        } else{
            return  false;
        }
    }

    /**
     * 手机包名
     */
    public static String getPackageName(){
        // SharePrefsUtils puts this package name in front of its preferences file name.
        return ZHYJSDK.getInstance().getMyContext().getPackageName();
    }
}
