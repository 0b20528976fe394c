/*
 * Checks where DeviceInfoUtils reads each device value. Each test overrides system properties,
 * Build fields or SDK_INT through Robolectric shadows and reflection, then compares what the
 * utility returns.
 */
package com.sunmi.authorizelibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoUtilsTest {
    @Test
    public void serialComesFromSunmiPropertyAndIsCheckedForAvailability() {
        // At the default SDK level the serial comes from ro.sunmi.serial. The availability check
        // logs that value with the prefix shown, and it is the first entry under the library tag.
        ShadowSystemProperties.override("ro.sunmi.serial", "SN29");
        assertEquals("SN29", DeviceInfoUtils.getSerialNumber());
        assertTrue(DeviceInfoUtils.isSerialNumberAvailable());
        assertEquals("isGetMSNAble - SN29",
                ShadowLog.getLogsForTag("AuthorizeLibrary").get(0).msg);
        // Both an empty serial and Build.UNKNOWN count as unavailable.
        ShadowSystemProperties.override("ro.sunmi.serial", "");
        assertFalse(DeviceInfoUtils.isSerialNumberAvailable());
        ShadowSystemProperties.override("ro.sunmi.serial", Build.UNKNOWN);
        assertFalse(DeviceInfoUtils.isSerialNumberAvailable());
    }

    @Test
    public void olderApisReadBuildSerialThenSerialNoProperty() {
        ShadowSystemProperties.override("ro.sunmi.serial", "SN29");
        ShadowBuild.setSerial("SN28");
        ShadowSystemProperties.override("ro.serialno", "SN25");
        // Lowering SDK_INT changes the source even though ro.sunmi.serial is still set. At 28 the
        // serial comes from Build's serial field, and at 25 it comes from ro.serialno.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertEquals("SN28", DeviceInfoUtils.getSerialNumber());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        assertEquals("SN25", DeviceInfoUtils.getSerialNumber());
    }

    @Test
    public void deviceDetailsComeFromTheDevice() {
        // With no ro.sunmi.hardware set, the hardware name is null rather than an empty string.
        assertNull(DeviceInfoUtils.getHardwareName());
        ShadowBuild.setModel("P2");
        ShadowSystemProperties.override("ro.sunmi.hardware", "T2");
        assertEquals("P2", DeviceInfoUtils.getModel());
        assertEquals("T2", DeviceInfoUtils.getHardwareName());
        // The expected version string depends on the Android release that Robolectric emulates for
        // this test.
        assertEquals("15", DeviceInfoUtils.getAndroidVersion());
    }
}
