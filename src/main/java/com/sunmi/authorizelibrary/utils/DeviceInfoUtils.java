/*
 * Reads device identity values for the authorize library, mostly from Android system properties
 * reached by reflection and partly from Build fields. The serial number source depends on the
 * running API level. isSerialNumberAvailable wraps that lookup so that a thrown exception or a
 * placeholder value becomes a plain false. All methods are static and keep no state.
 */
package com.sunmi.authorizelibrary.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

public class DeviceInfoUtils {
    /**
     * Property keys; only hardwareProp, sunmiSerialProp and serialNoProp are read by the methods
     * in this class.
     */
    public static final String brandProp          = "ro.product.brand";
    public static final String deviceProp         = "ro.product.device";
    public static final String modelProp          = "ro.product.model";

    public static final String productNameProp    = "ro.product.name";
    public static final String manufacturerProp   = "ro.product.manufacturer";
    public static final String hardwareProp       = "ro.sunmi.hardware";

    public static final String versionCodeProp    = "ro.version.sunmi_versioncode";
    public static final String versionNameProp    = "ro.version.sunmi_versionname";
    public static final String deviceCodeProp     = "ro.sunmi.devicecode";
    public static final String productNameSunmiProp = "ro.sunmi.productname";
    /** Android 10 及以上读取的 Sunmi SN */
    public static final String sunmiSerialProp    = "ro.sunmi.serial";
    public static final String gsmSerial1Prop     = "gsm.serial1";
    public static final String gsmSerial2Prop     = "gsm.serial2";
    public static final String serialNoProp       = "ro.serialno";

    /**
     * SystemProperties is a hidden platform class and is reached by reflection; any failure
     * (class, method or invocation) returns def, and so does an absent property, which the
     * platform reads as "" when def is null.
     */
    private static String getSystemProperty(String key, String def) {
        try {
            final Class<?> clazz = Class.forName("android.os.SystemProperties");
            final Method getStringMethod = clazz.getMethod("get", String.class, String.class);
            final String value = (String) getStringMethod.invoke(clazz, key, def);
            return TextUtils.isEmpty(value) ? def : value;
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * Passing null as the default means a missing or empty property comes back as null rather than
     * as an empty string.
     */
    private static String getSystemProperty(String key) {
        return getSystemProperty(key, null);
    }


    /**
     * Android 10 and later read the vendor serial property, 8.0 to 9 call Build.getSerial, which
     * throws SecurityException without phone state permission, and older versions read
     * ro.serialno; the property branches return null when the value is absent.
     */
    @SuppressLint("MissingPermission")
    public static String getSerialNumber() {
        String serialNo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            serialNo = getSystemProperty(sunmiSerialProp);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serialNo = Build.getSerial();
        } else {
            serialNo = getSystemProperty(serialNoProp);
        }
        return serialNo;
    }

    public static boolean isSerialNumberAvailable() {
        // Starts as null so that a thrown exception falls through to the false result below.
        String sn = null;
        try {
            sn = getSerialNumber();
        } catch (Exception e) {
            LogUtil.e(Log.getStackTraceString(e));
        }
        LogUtil.d("isGetMSNAble - " + sn);
        // Null, empty and Build.UNKNOWN all count as unavailable; for example, a SecurityException
        // on Android 9 leaves sn null, so this returns false.
        return !(TextUtils.isEmpty(sn) || TextUtils.equals(sn, Build.UNKNOWN));
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns null when the hardware property is missing or empty.
     */
    public static String getHardwareName() {
        return getSystemProperty(hardwareProp);
    }
    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
