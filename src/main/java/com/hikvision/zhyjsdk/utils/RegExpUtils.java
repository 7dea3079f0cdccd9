/*
 * Each check tells whether the whole string belongs to one character class: ASCII digits, ASCII
 * capitals, ASCII lower case, or the listed punctuation. Pattern.matches needs the entire input to
 * match, and the + needs at least one character, so an empty string gives false from all four, and
 * null input throws.
 */
package com.hikvision.zhyjsdk.utils;

import java.util.regex.Pattern;

/**
 * 正则校验：整个字符串只由一类字符组成
 */
public class RegExpUtils {

    /**
     * The same special characters as the patterns in StringUtils.
     */
    private static final String REG_SPECIAL_CHAR = "^[~`@#$%^&\\*\\(\\)\\-_\\+=\\{\\}\\[\\]\\|:;\u201c'\u2018<,\\.>?/\u3001]+$";

    /**
     * 纯数字
     */
    public static boolean isNum(String str) {
        // Only ASCII 0 to 9 pass; "12a" fails because the pattern must cover every character.
        return Pattern.matches("^[0-9]+$", str);
    }

    /**
     * 纯大写字母
     */
    public static boolean isHigherEngCharater(String str) {
        return Pattern.matches("^[A-Z]+$", str);
    }

    /**
     * 纯小写字母
     */
    public static boolean isLowwerEngCharater(String str) {
        return Pattern.matches("^[a-z]+$", str);
    }

    /**
     * 纯特殊字符
     */
    public static boolean isSpecialChar(String str) {
        return Pattern.matches(REG_SPECIAL_CHAR, str);
    }
}
