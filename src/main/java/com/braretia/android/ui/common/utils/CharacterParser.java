package com.braretia.android.ui.common.utils;

import android.os.Build;

import java.io.UnsupportedEncodingException;

/**
 * Turns Chinese text into lower-case pinyin for sorting and search ("张三" -> "zhangsan"); other
 * characters are kept as they are. Where the platform has no Han-Latin transliterator (before
 * Android 10) each GB2312 character gives only its initial letter.
 */
public class CharacterParser {
    /** Initials and the first GB2312 code filed under each (i, u, v have none). */
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final int[] INITIAL_STARTS = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119,
            49062, 49324, 49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481};
    private static final int LAST_CODE = 55289;

    private static CharacterParser characterParser = new CharacterParser();
    private Object transliterator;

    public static CharacterParser getInstance() {
        return characterParser;
    }

    private CharacterParser() {
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            } catch (Throwable e) {
                transliterator = null;
            }
        }
    }

    /** Pinyin of a single character, or null when it is not a Chinese character. */
    private String convert(char c) {
        if (transliterator != null) {
            String latin = ((android.icu.text.Transliterator) transliterator).transliterate(String.valueOf(c));
            if (!latin.equals(String.valueOf(c))) {
                return latin.replace(" ", "");
            }
            return null;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        if (bytes.length < 2) {
            return null;
        }
        int code = (bytes[0] & 0xff) * 256 + (bytes[1] & 0xff);
        if (code < INITIAL_STARTS[0] || code > LAST_CODE) {
            return null;
        }
        for (int i = INITIAL_STARTS.length - 1; i >= 0; i--) {
            if (code >= INITIAL_STARTS[i]) {
                return String.valueOf(INITIALS[i]);
            }
        }
        return null;
    }

    /** The pinyin of every Chinese character in chs, joined; other characters kept. */
    public String getSelling(String chs) {
        StringBuilder buffer = new StringBuilder();
        if (chs == null) {
            return "";
        }
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (c < 128) {
                buffer.append(c);
                continue;
            }
            String pinyin = convert(c);
            buffer.append(pinyin != null ? pinyin : String.valueOf(c));
        }
        return buffer.toString();
    }
}
