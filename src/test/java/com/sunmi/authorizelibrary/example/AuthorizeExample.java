/*
 * Walks through the library in the order an app needs. init comes first, because TokenPrefs opens
 * its storage through the stored Context. Then a token is written and read back, device details
 * are printed, a task runs on the shared pool, and the stored data is cleared.
 */
package com.sunmi.authorizelibrary.example;

import com.sunmi.authorizelibrary.SunmiAuthorizeSDK;
import com.sunmi.authorizelibrary.utils.DeviceInfoUtils;
import com.sunmi.authorizelibrary.utils.ThreadPoolUtils;
import com.sunmi.authorizelibrary.utils.TokenPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What an app does with the library; Robolectric gives the application Context. No test. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizeExample {
    @Test
    public void run() throws Exception {
        SunmiAuthorizeSDK.init(RuntimeEnvironment.getApplication());
        TokenPrefs.putString("token", "example-token");
        System.out.println("token: " + TokenPrefs.getString("token"));
        System.out.println("model: " + DeviceInfoUtils.getModel());
        System.out.println("android version: " + DeviceInfoUtils.getAndroidVersion());
        System.out.println("hardware: " + DeviceInfoUtils.getHardwareName());
        System.out.println("serial: " + DeviceInfoUtils.getSerialNumber());
        System.out.println("serial available: " + DeviceInfoUtils.isSerialNumberAvailable());
        // submit returns a Future, and get blocks until the pool has run the lambda, so this
        // prints 42.
        System.out.println("task result: "
                + ThreadPoolUtils.getInstance().submit(() -> 6 * 7).get());
        TokenPrefs.clear();
        // clear removed the key, so getString returns null and the line prints "null".
        System.out.println("token after clear: " + TokenPrefs.getString("token"));
    }
}
