/*
 * Stores two keys through TokenPrefs after init, then checks a read, the file that backs them, a
 * missing key, and clear.
 */
package com.sunmi.authorizelibrary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sunmi.authorizelibrary.SunmiAuthorizeSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenPrefsTest {
    @Test
    public void storesReadsAndClearsTokens() {
        Context context = RuntimeEnvironment.getApplication();
        SunmiAuthorizeSDK.init(context);
        TokenPrefs.putString("token", "abc");
        TokenPrefs.putString("refresh", "def");
        assertEquals("abc", TokenPrefs.getString("token"));
        // Reading the file directly shows that TokenPrefs keeps its values in the private
        // SharedPreferences file named here.
        assertEquals("def", context.getSharedPreferences("sunmi_share_token_data",
                Context.MODE_PRIVATE).getString("refresh", null));
        // A key that was never written reads as null, not as an empty string.
        assertNull(TokenPrefs.getString("never"));
        // clear removes every stored key, not only the last one written.
        TokenPrefs.clear();
        assertNull(TokenPrefs.getString("token"));
        assertNull(TokenPrefs.getString("refresh"));
    }
}
