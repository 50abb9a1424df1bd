/*
 * Finds recipe and kitchen page links on one site in comment text and rewrites them as labelled
 * ids. The two parse methods share one scan loop, each giving the parsed number and start and end
 * offsets per match, or null when nothing parses. replaceUrlToId runs the kitchen pass first and
 * rebuilds the string, then parses recipe links in that new string, so the second pass's offsets
 * refer to the already rewritten text.
 */
package com.torvera.android.activities.utils;

import androidx.annotation.Nullable;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.models.UrlIdLink;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class UrlIdLinkUtils {

    /**
     * One space is allowed after the scheme and before the id; the capture also takes lowercase
     * letters, ? and &, and such a capture fails parseLong, so that link is skipped.
     */
    private static final Pattern PATTERN_RECIPE_URL = Pattern.compile("(?:http:|https:)\\s?//recipes.example/recipe/?\\s?([0-9０-９a-z?&]+)");

    private static final Pattern PATTERN_KITCHEN_URL = Pattern.compile("(?:http:|https:)\\s?//recipes.example/kitchen/?\\s?([0-9０-９a-z?&]+)");

    @Nullable
    public static List<UrlIdLink> parseKitchenIdLink(@Nullable String comment) {
        if (comment == null) return null;
        Matcher matcher = PATTERN_KITCHEN_URL.matcher(comment);

        List<UrlIdLink> kitchenIdLinks = new ArrayList<>();

        int pos = 0;
        // Each search starts at the previous match's end, so matches never overlap.
        while (matcher.find(pos)) {
            int matchStart = matcher.start();
            pos = matcher.end();

            try {
                long kitchenId = Long.parseLong(matcher.group(1));
                kitchenIdLinks.add(new UrlIdLink(kitchenId, matchStart, pos));
            } catch (NumberFormatException ignored) {
            }
        }

        return kitchenIdLinks.isEmpty()? null: kitchenIdLinks;
    }

    @Nullable
    public static List<UrlIdLink> parseRecipeIdLink(@Nullable String comment) {
        if (comment == null) return null;
        Matcher matcher = PATTERN_RECIPE_URL.matcher(comment);

        List<UrlIdLink> recipeIdLinks = new ArrayList<>();

        int pos = 0;
        while (matcher.find(pos)) {
            int matchStart = matcher.start();
            pos = matcher.end();

            try {
                long recipeId = Long.parseLong(matcher.group(1));
                recipeIdLinks.add(new UrlIdLink(recipeId, matchStart, pos));
            } catch (NumberFormatException ignored) {
            }
        }

        return recipeIdLinks.isEmpty()? null: recipeIdLinks;
    }

    public static String replaceUrlToId(String value) {
        StringBuilder replacedStr = new StringBuilder();
        List<UrlIdLink> kithenId = UrlIdLinkUtils.parseKitchenIdLink(value);
        if (!ListUtils.isEmpty(kithenId)) {
            UrlIdLink previous = null;
            for (UrlIdLink idLink : kithenId) {
                // Copies the gap from the previous link's end, or from 0 for the first link, up to
                // this link's start.
                replacedStr.append(subString(value, previous, idLink));
                replacedStr.append("キッチンID:" + idLink.getLinkId());
                previous = idLink;
            }
            if (previous != null) {
                replacedStr.append(subString(value, previous, null));
            }
            value = replacedStr.toString();
        }

        // A fresh builder is needed because the first one still holds the kitchen pass output.
        replacedStr = new StringBuilder();
        List<UrlIdLink> recipeUrlIdLinks = UrlIdLinkUtils.parseRecipeIdLink(value);
        if (!ListUtils.isEmpty(recipeUrlIdLinks)) {
            UrlIdLink previous = null;
            for (UrlIdLink idLink : recipeUrlIdLinks) {
                replacedStr.append(subString(value, previous, idLink));
                replacedStr.append("レシピID:" + idLink.getLinkId());
                previous = idLink;
            }
            if (previous != null) {
                replacedStr.append(subString(value, previous, null));
            }
            value = replacedStr.toString();
        }
        return value;
    }

    /**
     * With idLink null this returns the tail from previous's end to the end of the string, so
     * previous must then be non-null. Offsets come from matches in this same value, which keeps
     * start <= end.
     */
    private static String subString(String value, UrlIdLink previous, UrlIdLink idLink){
        int start = previous != null ? previous.getEndPos() : 0;
        int end = idLink != null ? idLink.getStartPos() : previous.getEndPos();
        if (idLink == null) {
            start = previous.getEndPos();
            end = value.length();
        }
        Timber.d("subString:%s:%s:%s", value, start, end);
        return value.substring(start, end);
    }
}
