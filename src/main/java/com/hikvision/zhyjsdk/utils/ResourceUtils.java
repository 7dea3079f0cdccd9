/*
 * Resolves a raw resource id at runtime from its name, looking only in the calling app's own
 * package.
 */
package com.hikvision.zhyjsdk.utils;

import android.content.Context;

/**
 * 资源工具类
 */
public class ResourceUtils {

    /**
     * 按名称获取应用包内 raw 资源的 id，找不到时为 0
     */
    public static int getRawId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }
}
