/*
 * Pulls recipe ids out of recipe model lists and out of free text. getRecipeIdList maps recipes to
 * int ids, skipping null entries, while parseRecipeIdLink scans a comment with one pattern and
 * keeps each match's text, parsed id and start and end offsets, so callers can mark those spans.
 */
package com.torvera.android.activities.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.models.RecipeId;
import com.torvera.android.activities.models.RecipeIdData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RecipeIdUtils {

    @NonNull
    public static List<Integer> getRecipeIdList(@Nullable List<Recipe> recipeList) {
        ArrayList<Integer> recipeIdList = new ArrayList<>();

        if (recipeList == null) {
            return recipeIdList;
        }

        for (Recipe recipe : recipeList) {
            if (recipe == null) continue;
            recipeIdList.add((int) recipe.getId().getValue());
        }
        return recipeIdList;
    }

    /**
     * An optional R prefix (half or full width) or the katakana word in half- or full-width form,
     * then ID in either width, an optional = ＝ : or ： separator with at most one space on each
     * side, and the digits captured as group 1.
     */
    private static final Pattern PATTERN = Pattern.compile("(?:R|Ｒ|ﾚｼﾋﾟ|レシピ)?(?:ID|ＩＤ)\\s?[=＝:：]?\\s?([0-9０-９]+)");

    @Nullable
    public static List<RecipeIdData> parseRecipeIdLink(@Nullable String comment) {
        if (comment == null) return null;
        Matcher matcher = PATTERN.matcher(comment);

        List<RecipeIdData> recipeIdLinks = new ArrayList<>();

        int pos = 0;
        while (matcher.find(pos)) {
            String recipeIdString = matcher.group(0);
            int matchStart = matcher.start();
            pos = matcher.end();

            try {
                // Long.parseLong reads full-width digits as well; only a digit run too long for a
                // long throws, and that match is dropped while the scan goes on past it.
                long recipeId = Long.parseLong(matcher.group(1));
                recipeIdLinks.add(new RecipeIdData(recipeIdString, new RecipeId(recipeId), matchStart, pos));
            } catch (NumberFormatException ignored) {
            }
        }

        // No matches gives null, not an empty list.
        return recipeIdLinks.isEmpty()? null: recipeIdLinks;
    }
}
