/*
 * Gathers string helpers: decoding named special-character codes, empty and null checks, MD5 and
 * SHA-256 hex digests, a mobile-number check and a password-strength score. The strength score
 * first sets aside short passwords, passwords equal to the account or to its reverse, and
 * passwords that fail any of four RegExpUtils checks. The rest are tested against the two-class
 * regexes, low first and then mid, and HIGH is the fallback. The static StringBuffer is the only
 * shared state, and it is used only by the reverse helper. generateToken and toHex are the only
 * instance methods.
 */
package com.hikvision.zhyjsdk.utils;

import android.text.TextUtils;

import com.hikvision.zhyjsdk.ZHYJConstants.PswdLevel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一些字符串的方法
 */
public class StringUtils {

    /**
     * Reused by every getReverseStr call. It is cleared before each use so that text from an
     * earlier call is not reversed along with the new string.
     */
    private static StringBuffer sbuffer = new StringBuffer();

    /**
     * In each pattern, negative lookaheads reject a string made of only one class, and the final
     * character class allows only the union of two classes. So a match must use both classes and
     * nothing else: "12#" matches here, while "123" and "##" do not.
     */
    private static final String REG_NUM_AND_SPECIAL_CHAR = "^(?![0-9]+$)(?![~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u3001]+$)[~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u30010-9]+$";
    private static final String REG_SPECIAL_AND_HIGHER_CHAR = "^(?![A-Z]+$)(?![~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u3001]+$)[~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u3001A-Z]+$";
    private static final String REG_SPECIAL_AND_LOWWER_CHAR = "^(?![a-z]+$)(?![~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u3001]+$)[~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u3001a-z]+$";
    /**
     * "Abc" matches, but "abc", "ABC" and "Ab1" do not, because digits are outside the allowed
     * set.
     */
    private static final String REG_HIGHER_AND_LOWWER_CHAR = "^(?![A-Z]+$)(?![a-z]+$)[a-zA-Z]+$";
    private static final String REG_NUM_AND_LOWWER_CHAR = "^(?![a-z]+$)(?![0-9]+$)[0-9a-z]+$";
    private static final String REG_NUM_AND_HIGHER_CHAR = "^(?![0-9]+$)(?![A-Z]+$)[0-9A-Z]+$";

    /**
     * 将特殊字符编码转化为特殊字符
     */
    public static String changeStringToSC(String str) {
        // String.replace is literal, not regex, so "$", "^" and the backslash need no escaping.
        // A null or empty input is returned unchanged.
        SpecialCharacterEnum[] scList = SpecialCharacterEnum.values();
        // Codes are replaced in enum declaration order. For example, "aSC_DAYUHAO_MOREb" becomes
        // "a>b", and "SC_ZHUANYIFUHAO_CHANGE" becomes a single backslash.
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < scList.length; i++) {
                str = str.replace(scList[i].getCode(), scList[i].getCharacter());
            }
        }
        return str;
    }

    /**
     * 特殊字符枚举类
     *
     */
    public enum SpecialCharacterEnum {
        SC_XIOYUHAO_LESS("SC_XIOYUHAO_LESS", "<"),//小于号
        SC_DAYUHAO_MORE("SC_DAYUHAO_MORE", ">"),//大于号
        SC_YUHAO_AND("SC_YUHAO_AND", "&"),//与号
        SC_BAIFENHAO_PERCENT("SC_BAIFENHAO_PERCENT", "%"),//百分号
        SC_MEIYUANFUHAO_DOLLAR("SC_MEIYUANFUHAO_DOLLAR", "$"),//美元符号
        SC_MICIHAO_POWER("SC_MICIHAO_POWER", "^"),//幂次号
        SC_BOLANGHAO_WAVE("SC_BOLANGHAO_WAVE", "~"),//波浪号
        SC_ZHUANYIFUHAO_CHANGE("SC_ZHUANYIFUHAO_CHANGE", "\\");//转移符号

        private String code;
        private String character;

        /**
         * Each constant pairs a code with the one character that changeStringToSC puts in its
         * place.
         */
        private SpecialCharacterEnum(String code, String character) {
            this.code = code;
            this.character = character;
        }

        public final String getCode() {
            return this.code;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final String getCharacter() {
            return character;
        }

        public final void setCharacter(String character) {
            this.character = character;
        }
    }

    /**
     * 非空判断
     */
    public static boolean isStrNotEmpty(String str) {
        // Unlike isStrEmpty, this does not trim, so " " counts as not empty here while isStrEmpty
        // also calls it empty.
        if (str != null && str.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 为空判断（忽略首尾空白）
     */
    public static boolean isStrEmpty(String str) {
        if (str != null && str.trim().length() > 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 内容为null或者空,则返回defaultStr
     */
    public static String dealNull(Object str, String defaultStr) {
        // The literal text "null" also counts as empty. The check against "null" runs on the
        // untrimmed string, so " null " passes the checks and comes back trimmed as "null".
        if (str == null || str.toString().trim().equals("") || str.toString().equals("null")) {
            return defaultStr;
        } else {
            return str.toString().trim();
        }
    }

    /**
     * MD5加密算法
     */
    public static String MD5Encrypt(String data) {
        // The result is 32 uppercase hex characters. A null input throws inside the try, and that
        // exception is caught, so the method returns null.
        char[] hexDigits = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'
        };
        try {
            byte[] btInput = data.getBytes("UTF-8");
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to an int first, and masking after the shift keeps
                // only the high nibble. For example, byte 0xA5 gives 'A' here and '5' on the next
                // line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * MD5加密算法
     * 萤石使用的小写十六进制形式
     */
    public static String MD5EncryptForEzviz(String data) {
        // The only difference from MD5Encrypt is the lowercase digit table, so the same input
        // gives the same 32 hex digits in lowercase.
        char[] hexDigits = {
                '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'
        };
        try {
            byte[] btInput = data.getBytes("UTF-8");
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * SHA256 加密
     */
    public static String SHA256Encrypt(final String strText) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // A missing SHA-256 provider has already been logged above, so the method returns null
            // instead of hashing.
            if (messageDigest == null) {
                return null;
            }
            byte byteBuffer[] = strText.getBytes("UTF-8");
            messageDigest.update(byteBuffer);
            return getDigestStr(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String getDigestStr(byte[] b) {
        StringBuilder strBuffer = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // 采用一字节两位的16进制表示
            if (Integer.toHexString(b[i] & 0xFF).length() == 1) {
                strBuffer.append("0");
            }
            strBuffer.append(Integer.toHexString(b[i] & 0xFF));
        }
        return strBuffer.toString();// 16进制两位的表示方式
    }

    /**
     * 手机号格式校验，空字符串也视为通过
     */
    public static boolean isMobile(String phone) {
        // Accepts exactly 11 digits that start with 1 followed by 3, 4, 5, 7 or 8, such as
        // 13812345678. The empty string also matches through the second alternative.
        return Pattern.matches("(^1[34578][0-9]\\d{8}$)|(^$)", phone);
    }

    /**
     * 计算密码强度
     */
    public static int calculatePswdLevel(String account, String psw) {
        int level = PswdLevel.DANGEROUS;
        if (TextUtils.isEmpty(psw)) {
            return level;
        }
        // All of these conditions must hold, or the score stays DANGEROUS. For example, "12345678"
        // fails the RegExpUtils digit check, and with account "abc" the password "cba" is rejected
        // as the reversed account.
        if (8 <= psw.length() && !psw.equals(account)
                && !psw.equals(getReverseStr(account)) && !RegExpUtils.isNum(psw)
                && !RegExpUtils.isHigherEngCharater(psw) && !RegExpUtils.isLowwerEngCharater(psw)
                && !RegExpUtils.isSpecialChar(psw)) {
            // The order matters because the low and mid sets never overlap. "abc12345" is LOW,
            // "Abcdefgh" is MID as upper plus lower, and "Abc12345" matches none of the two-class
            // patterns, so it becomes HIGH.
            if (8 <= psw.length() && isPswdLevelLow(psw)) {
                level = PswdLevel.LOW;
            } else if (8 <= psw.length() && isPswdLevelMid(psw)) {
                level = PswdLevel.MID;
            } else {
                level = PswdLevel.HIGH;
            }
        }
        return level;
    }

    /**
     * 判断是否是低等级密码：数字+小写字母，或数字+大写字母
     */
    private static boolean isPswdLevelLow(String password) {
        boolean pdFlag = false;
        //数字+小写
        Pattern p_type1 = Pattern.compile(REG_NUM_AND_LOWWER_CHAR);
        // Each pattern is compiled again on every call. Any character outside the listed classes,
        // such as a space, makes every pattern fail.
        Matcher m_type1 = p_type1.matcher(password);
        pdFlag = m_type1.matches();

        //数字+大写
        Pattern p_type2 = Pattern.compile(REG_NUM_AND_HIGHER_CHAR);
        Matcher m_type2 = p_type2.matcher(password);
        pdFlag = pdFlag || m_type2.matches();


        return pdFlag;
    }

    /**
     * 判断是否是中等级密码：特殊字符+数字/大写/小写，或大写+小写字母
     */
    private static boolean isPswdLevelMid(String password) {

        boolean pdFlag = false;
        //特殊字符+数字
        Pattern p_type1 = Pattern.compile(REG_NUM_AND_SPECIAL_CHAR);
        Matcher m_type1 = p_type1.matcher(password);
        // The special class is the listed ASCII punctuation plus a few full-width quote and
        // enumeration marks, so "abc#" matches here through the lowercase variant.
        pdFlag = m_type1.matches();

        //特殊字符+大写
        Pattern p_type2 = Pattern.compile(REG_SPECIAL_AND_HIGHER_CHAR);
        Matcher m_type2 = p_type2.matcher(password);
        pdFlag = pdFlag || m_type2.matches();

        //特殊字符+小写
        Pattern p_type3 = Pattern.compile(REG_SPECIAL_AND_LOWWER_CHAR);
        Matcher m_type3 = p_type3.matcher(password);
        pdFlag = pdFlag || m_type3.matches();

        //大写字母+小写字母
        Pattern p_type4 = Pattern.compile(REG_HIGHER_AND_LOWWER_CHAR);
        Matcher m_type4 = p_type4.matcher(password);
        pdFlag = pdFlag || m_type4.matches();

        return pdFlag;
    }


    /**
     * 反转字符串
     */
    private static String getReverseStr(String str) {
        sbuffer.setLength(0);
        sbuffer.append(str);
        // reverse() changes the shared buffer in place, and toString() copies the result before
        // the next call clears it.
        return sbuffer.reverse().toString();
    }


    /**
     * Synchronized on the instance. Without the suffix, the same id always gives the same
     * 32-character token, while with the suffix a fresh SecureRandom long is mixed in. The id
     * bytes use the platform default charset.
     */
    public synchronized String generateToken(String id, boolean randomSuffix) {
        try {
            long r = new SecureRandom().nextLong();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(id.getBytes());
            if (randomSuffix) {
                digest.update(Long.toString(r).getBytes());
            }
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException ex) {
            return null;
        }
    }

    private String toHex(byte[] data) {
        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; ++i) {
            // Masking before the shift removes sign extension, and Character.forDigit returns
            // lowercase, so byte 0xA5 gives "a5".
            int b = (data[i] & 0xF0) >> 4;
            sb.append(Character.forDigit(b, 16));
            b = data[i] & 0xF;
            sb.append(Character.forDigit(b, 16));
        }
        return sb.toString();
    }

}
