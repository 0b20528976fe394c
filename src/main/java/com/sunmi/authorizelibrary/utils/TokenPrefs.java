/*
 * Stores string values in one private SharedPreferences file, opened through the SDK's context on
 * each call, so no preference handle is cached here.
 */
package com.sunmi.authorizelibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.sunmi.authorizelibrary.SunmiAuthorizeSDK;

public class TokenPrefs {
    public static final String prefsName = "sunmi_share_token_data";

    // string数据存储
    public static void putString(String key, String data) {
        SharedPreferences settings = SunmiAuthorizeSDK.getContext().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, data);
        // commit writes synchronously on the caller's thread, and its success flag is ignored.
        editor.commit();
    }

    public static String getString(String key) {
        SharedPreferences settings = SunmiAuthorizeSDK.getContext().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        // A key that was never stored, or was removed by clear, yields null.
        return settings.getString(key, null);
    }

    // 清除缓存
    public static void clear() {
        SharedPreferences settings = SunmiAuthorizeSDK.getContext().getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor preEditor = settings.edit();
        // Removes every key in this preferences file only.
        preEditor.clear();
        preEditor.commit();
    }
}
