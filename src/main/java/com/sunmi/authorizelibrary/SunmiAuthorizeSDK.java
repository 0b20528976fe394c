/*
 * Holds one process-wide Context, which init stores and getContext returns. getContext returns
 * null until init runs, and a later init replaces the stored value.
 */
package com.sunmi.authorizelibrary;

import android.content.Context;

public class SunmiAuthorizeSDK {
    private static Context context;

    /**
     * 初始化SDK，保存应用的 application context，TokenPrefs 由它打开存储文件
     */
    public static void init(Context context) {
        SunmiAuthorizeSDK.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
