package com.torvera.android.activities.infra.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import timber.log.Timber;
public class StringUtils {
    public static final Pattern NON_BMP_PATTERN = Pattern.compile("([^\\u0000-\\uFFFF])");
    private static final Pattern NON_SPACE_PATTERN = Pattern.compile("[^\\s\u3000]");
    private static final char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    private static final int[] EMOJI = {9786, 10024, 9994, 9996, 9995, 9757, 10084, 11088, 9728, 9925, 9729, 9889, 9748, 10052, 9924, 9742, 9203, 8987, 9200, 8986, 9993, 9986, 10002, 9999, 9917, 9918, 9971, 9749, 9962, 9978, 9970, 9973, 9875, 9992, 9888, 9981, 9832, 11014, 11015, 11013, 10145, 8599, 8598, 8600, 8601, 8596, 8597, 9664, 9654, 8617, 8618, 8505, 9194, 9193, 9195, 9196, 10549, 10548, 9855, 9410, 12953, 12951, 9940, 10035, 10055, 10062, 9989, 10036, 10175, 9851, 9800, 9801, 9802, 9803, 9804, 9805, 9806, 9807, 9808, 9809, 9810, 9811, 9934, 169, 174, 8482, 10060, 8252, 8265, 10071, 10067, 10069, 10068, 11093, 10006, 10133, 10134, 10135, 9824, 9829, 9827, 9830, 10004, 9745, 10160, 12336, 12349, 9724, 9723, 9726, 9725, 9642, 9643, 9899, 9898, 11036, 11035};
    private static final String DOUBLE_SPACE = repeat(" ", 2);

    public static boolean containsEmojiOrSurrogate(String str) {
        return getEmojiAndSurrogate(str).size() > 0;
    }

    public static String encodeHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int length = bytes.length;
        char[] chars = new char[(length << 1)];
        int outIndex = 0;
        for (int i = 0; i < length; i++) {
            int nextIndex = outIndex + 1;
            char[] digits = DIGITS_LOWER;
            chars[outIndex] = digits[(bytes[i] & 240) >>> 4];
            outIndex = nextIndex + 1;
            chars[nextIndex] = digits[bytes[i] & 15];
        }
        return new String(chars);
    }

    public static List<String> getEmoji(String str) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < str.length(); i++) {
            int codePointAt = str.codePointAt(i);
            for (int emoji : EMOJI) {
                if (codePointAt == emoji) {
                    arrayList.add(str.substring(i, i + 1));
                }
            }
        }
        return arrayList;
    }

    public static List<String> getEmojiAndSurrogate(String str) {
        List<String> emoji = getEmoji(str);
        emoji.addAll(getSurrogate(str));
        return emoji;
    }

    public static List<String> getSurrogate(String str) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < str.length(); i++) {
            if (Character.isSupplementaryCodePoint(str.codePointAt(i))) {
                arrayList.add(str.substring(i, i + 2));
            }
        }
        return arrayList;
    }

    /** 12345 → "12,345". */
    public static String formatWithComma(int number) {
        return String.format(Locale.US, "%,d", number);
    }

    public static boolean isContainNonSpaceCharacter(CharSequence charSequence) {
        if (charSequence == null) {
            return false;
        }
        return NON_SPACE_PATTERN.matcher(charSequence).find();
    }

    public static String join(String[] parts, String separator) {
        return String.join(separator, parts);
    }

    public static String join(Iterable<String> parts, String separator) {
        return String.join(separator, parts);
    }

    public static String left(String str, String separator) {
        int indexOf = str.indexOf(separator);
        if (indexOf < 0) {
            indexOf = str.length();
        }
        return str.substring(0, indexOf);
    }

    public static String removeHtmlTag(String str) {
        return str.replaceAll("<.+?>", "");
    }

    public static String removeNewLines(String str) {
        return removeString(str, "\n");
    }

    private static String removeString(String str, String target) {
        if (str == null) {
            return "";
        }
        return str.replaceAll(target, "");
    }

    public static String repeat(String str, int count) {
        if (str == null) {
            return null;
        }
        if (str.isEmpty()) {
            return str;
        }
        if (count <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(str.length() * count);
        for (int i = 0; i < count; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    @SafeVarargs
    public static <T> String[] toStringArray(T... values) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = values[i].toString();
        }
        return strings;
    }

    public static String urlDecode(String str) {
        try {
            return URLDecoder.decode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
            return null;
        }
    }
}
