/*
 * Finds kitchen ID mentions in free text and returns each one's matched text, numeric id and
 * character span. The label may be in half- or full-width letters. It may be followed by an
 * optional space, an optional separator (=, ＝, : or ：) and another optional space, then half- or
 * full-width digits.
 */
package com.torvera.android.activities.utils;

import com.torvera.android.activities.models.KitchenIdData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KitchenIdUtils {
    private static final Pattern PATTERN = Pattern.compile("(?:キッチンID|キッチンＩＤ)\\s?[=＝:：]?\\s?([0-9０-９]+)");

    /**
     * Returns null both for null text and when nothing matches, never an empty list. For
     * キッチンID：123 the result holds the whole text, id 123, start 0 and end 10.
     */
    public static List<KitchenIdData> parseKitchenIdLink(String text) {
        if (text == null) {
            return null;
        }

        Matcher matcher = PATTERN.matcher(text);
        List<KitchenIdData> ids = new ArrayList<>();
        int offset = 0;

        while (matcher.find(offset)) {
            String shownId = matcher.group(0);
            int start = matcher.start();
            int end = matcher.end();
            offset = end;

            try {
                // Long.parseLong accepts full-width digits. A number too large for a long throws,
                // and that mention is skipped.
                long kitchenId = Long.parseLong(matcher.group(1));
                ids.add(new KitchenIdData(shownId, kitchenId, start, end));
            } catch (NumberFormatException ignored) {
                // Ignore
            }
        }

        if (ids.isEmpty()) {
            return null;
        } else {
            return ids;
        }
    }
}
