/*
 * Stores login and connection values as strings in one private SharedPreferences file, with a
 * setter and getter pair for each key. Every call reopens the file through the ZHYJSDK singleton's
 * context. The file name is the package name plus a fixed suffix, so both halves of a pair always
 * reach the same file. Setters write with commit() and ignore its boolean result. Getters return
 * an empty string for any key that was never written.
 */
package com.hikvision.zhyjsdk.utils;

import android.content.Context;

import com.hikvision.zhyjsdk.ZHYJSDK;

/**
 * SharedPreferences  本地存储工具类
 */
public class SharePrefsUtils {

    /**
     * The suffix is added with no separator, so package com.example.app gives the file name
     * com.example.appsharedPreferences.
     */
    private static final String PREFERENCES_NAME = "sharedPreferences";//存储文件名后缀
    /**
     * These strings are the stored key names. If one is renamed, values already saved under the
     * old name can no longer be read by the getters.
     */
    private static final String SESSION_ID = "SESSION_ID";//会话ID
    private static final String USERNAME = "USERNAME";//登陆名
    private static final String EZ_ACCESS_TOKEN = "EZ_ACCESS_TOKEN";//调用萤石Token
    private static final String EZ_APP_KEY = "EZ_APP_KEY";//萤石APPKEY
    private static final String DEVICE_TOKEN = "DEVICE_TOKEN";//当前设备TOKEN
    private static final String SERVER_IP = "SERVER_IP";//服务器IP
    /**
     * The port is stored and returned as a string like every other value here, so an unset port
     * reads as "" and not as a number.
     */
    private static final String SERVER_PORT= "SERVER_PORT";//服务器端口

    private static final String SUB_EZ_ACCESSTOKEN= "SUB_EZ_ACCESSTOKEN";//加载二级权限需要分配的token
    private static final String SUB_EZ_ACCOUNTID= "SUB_EZ_ACCOUNTID";//加载二级权限需要分配的账号ID


    /**
     *会话ID
     */
    public static void setSessionID(String value){
        // commit() writes to disk on the calling thread before it returns. Passing null removes
        // the key, after which getSessionID() returns "".
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(SESSION_ID, value).commit();
    }
    public static String getSessionID(){
        // Because the default is "", a session that was never saved and one saved as an empty
        // string look the same to callers.
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(SESSION_ID, "");
    }

    /**
     *登陆名
     */
    public static void setUsername(String value){
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(USERNAME, value).commit();
    }
    public static String getUsername(){
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(USERNAME, "");
    }

    /**
     *萤石Token
     */
    public static void setEZAccessToken(String value){
        // The token is stored exactly as given; a new call replaces the earlier value.
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(EZ_ACCESS_TOKEN, value).commit();
    }
    public static String getEZAccessToken(){
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(EZ_ACCESS_TOKEN, "");
    }

    /**
     *萤石APPKEY
     */
    public static void setEZAppKey(String value){
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(EZ_APP_KEY, value).commit();
    }
    public static String getEZAppKey(){
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(EZ_APP_KEY, "");
    }


    /**
     *当前设备TOKEN
     */
    public static void setDeviceToken(String value){
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(DEVICE_TOKEN, value).commit();
    }
    public static String getDeviceToken(){
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(DEVICE_TOKEN, "");
    }

    /**
     *当前IP
     */
    public static void setServerIp(String value){
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(SERVER_IP, value).commit();
    }
    public static String getServerIp(){
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(SERVER_IP, "");
    }

    /**
     *当前PORT
     */
    public static void setServerPort(String value){
        // The value is kept as text, so "8080" is stored and read back as the string "8080".
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(SERVER_PORT, value).commit();
    }
    public static String getServerPort(){
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(SERVER_PORT, "");
    }

    /**
     * 加载二级权限需要分配的token
     */
    public static void setEZSubAccessToken(String value){
        // The sub-account token and account ID use their own keys, so writing them never
        // overwrites the main EZ token or app key.
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(SUB_EZ_ACCESSTOKEN, value).commit();
    }
    public static String getEZSubAccessToken(){
        // Returns "" until setEZSubAccessToken has stored a non-null value.
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(SUB_EZ_ACCESSTOKEN, "");
    }

    /**
     * 加载二级权限需要分配的账号ID
     */
    public static void setEZSubAccountId(String value){
        ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).edit().putString(SUB_EZ_ACCOUNTID, value).commit();
    }
    public static String getEZSubAccountId(){
        // Returns "" until setEZSubAccountId has stored a non-null value.
        return ZHYJSDK.getInstance().getMyContext().getSharedPreferences(PhoneUtils.getPackageName()+PREFERENCES_NAME,
                Context.MODE_PRIVATE).getString(SUB_EZ_ACCOUNTID, "");
    }




}
