/*
 * Robolectric tests of the StringUtils helpers: symbol-token replacement, blank and null handling,
 * mobile number checks, MD5 and SHA-256 hex digests, tokens, and password strength grading against
 * a user name.
 */
package com.hikvision.zhyjsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.hikvision.zhyjsdk.ZHYJConstants.PswdLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void stringHelpers() {
        // Each SC_..._ token is replaced by its symbol in place, and the letters between tokens
        // are kept.
        assertEquals("a<b>&c%$^~", StringUtils.changeStringToSC("aSC_XIOYUHAO_LESSbSC_DAYUHAO_MORE"
                + "SC_YUHAO_ANDcSC_BAIFENHAO_PERCENTSC_MEIYUANFUHAO_DOLLARSC_MICIHAO_POWERSC_BOLANGHAO_WAVE"));
        // Blanks give true from both checks, so the two are not exact opposites; null gives false
        // from isStrNotEmpty.
        assertTrue(StringUtils.isStrNotEmpty("  "));
        assertTrue(StringUtils.isStrEmpty("  "));
        assertFalse(StringUtils.isStrNotEmpty(null));
        assertFalse(StringUtils.isStrEmpty(" x "));
        assertEquals("-", StringUtils.dealNull(null, "-"));
        // The literal text "null" is treated like null, and other input comes back trimmed.
        assertEquals("-", StringUtils.dealNull("null", "-"));
        assertEquals("x", StringUtils.dealNull(" x ", "-"));
        assertTrue(StringUtils.isMobile("13812345678"));
        // An empty string passes, "128..." fails on its prefix, and ten digits fail on length.
        assertTrue(StringUtils.isMobile(""));
        assertFalse(StringUtils.isMobile("12812345678"));
        assertFalse(StringUtils.isMobile("1381234567"));
    }

    @Test
    public void digestsAndTokens() {
        // Same MD5 of "abc" in upper-case hex here and lower-case hex from the Ezviz variant.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", StringUtils.MD5Encrypt("abc"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", StringUtils.MD5EncryptForEzviz("abc"));
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                StringUtils.SHA256Encrypt("abc"));
        StringUtils utils = new StringUtils();
        // With false the token equals the lower-case MD5 and is stable across calls; true gives a
        // different value.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", utils.generateToken("abc", false));
        assertEquals(utils.generateToken("abc", false), utils.generateToken("abc", false));
        assertNotEquals(utils.generateToken("abc", false), utils.generateToken("abc", true));
    }

    @Test
    public void passwordLevels() {
        // Expected DANGEROUS: shorter than eight characters, or eight built from a single class.
        String[] dangerous = {"", "abc1234", "12345678", "ABCDEFGH", "abcdefgh", "@#$%^&*~"};
        for (String psw : dangerous) {
            assertEquals(psw, PswdLevel.DANGEROUS, StringUtils.calculatePswdLevel("user", psw));
        }
        // A password equal to the user name or to its reverse is DANGEROUS even though it mixes
        // letters and digits.
        assertEquals(PswdLevel.DANGEROUS, StringUtils.calculatePswdLevel("abc12345", "abc12345"));
        assertEquals(PswdLevel.DANGEROUS, StringUtils.calculatePswdLevel("54321cba", "abc12345"));
        // Letters with digits grade LOW; digits with symbols or upper with lower case grade MID;
        // upper, lower and digits together grade HIGH.
        assertEquals(PswdLevel.LOW, StringUtils.calculatePswdLevel("user", "abc12345"));
        assertEquals(PswdLevel.LOW, StringUtils.calculatePswdLevel("user", "ABC12345"));
        assertEquals(PswdLevel.MID, StringUtils.calculatePswdLevel("user", "123@#$%~"));
        assertEquals(PswdLevel.MID, StringUtils.calculatePswdLevel("user", "Abcdefgh"));
        assertEquals(PswdLevel.HIGH, StringUtils.calculatePswdLevel("user", "Abc12345"));
    }
}
