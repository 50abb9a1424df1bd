/*
 * Holds display constants for food categories. The Theme enum pairs each category with a numeric
 * id, a name string, and Android color and drawable resource ids; two fixed lists follow. Callers
 * turn a stored or received id into a Theme with forThemeId, checking first with
 * isSupportedThemeId when an unknown id must not throw, and then read resources through the
 * getters. Ids do not follow declaration order, so lookups compare ids rather than using
 * ordinal().
 */
package com.torvera.android.activities.consts;

import com.torvera.android.activities.legacy.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FoodItemConsts {
    /**
     * Declaration order sets the order of values() and so the order that lookups scan. ALL comes
     * first although its id is 4. The last four constants are marked as events and use ids 51 to
     * 54, leaving a gap after 12.
     */
    public enum Theme {
        ALL(4, "All", R.color.food_category_theme_orange,
            R.drawable.icon_theme_all_active, R.drawable.icon_theme_all_inactive, R.drawable.food_theme_bg_orange),
        DAILY_FOODS(0, "Otherfoods", R.color.food_category_theme_yellow,
                    R.drawable.icon_theme_dailyfoods_active, R.drawable.icon_theme_dailyfoods_inactive, R.drawable.food_theme_bg_yellow),
        VEGETABLE(1, "Vegetable", R.color.food_category_theme_green,
                  R.drawable.icon_theme_vege_active, R.drawable.icon_theme_vege_inactive, R.drawable.food_theme_bg_green),
        MEAT(2, "Meat", R.color.food_category_theme_red,
             R.drawable.icon_theme_meat_active, R.drawable.icon_theme_meat_inactive, R.drawable.food_theme_bg_red),
        FISH(3, "Fish", R.color.food_category_theme_blue,
             R.drawable.icon_theme_fish_active, R.drawable.icon_theme_fish_inactive, R.drawable.food_theme_bg_blue),
        BREAD(5, "Bread", R.color.food_category_theme_yellow,
              R.drawable.icon_theme_bread_active, R.drawable.icon_theme_bread_inactive, R.drawable.food_theme_bg_yellow),
        SWEETS(6, "Sweets", R.color.food_category_theme_red,
               R.drawable.icon_theme_sweets_active, R.drawable.icon_theme_sweets_inactive, R.drawable.food_theme_bg_red),
        SALAD(7, "Salad", R.color.food_category_theme_green,
              R.drawable.icon_theme_salad_active, R.drawable.icon_theme_salad_inactive, R.drawable.food_theme_bg_green),
        SOUP(8, "Soup", R.color.food_category_theme_red,
             R.drawable.icon_theme_soup_active, R.drawable.icon_theme_soup_inactive, R.drawable.food_theme_bg_red),
        RICE(9, "Rice", R.color.food_category_theme_blue,
             R.drawable.icon_theme_rice_active, R.drawable.icon_theme_rice_inactive, R.drawable.food_theme_bg_blue),
        NOODLE(10, "Noodle", R.color.food_category_theme_yellow,
               R.drawable.icon_theme_noodle_active, R.drawable.icon_theme_noodle_inactive, R.drawable.food_theme_bg_yellow),
        BENTO(11, "Bento", R.color.food_category_theme_brown,
              R.drawable.icon_theme_bento_active, R.drawable.icon_theme_bento_inactive, R.drawable.food_theme_bg_brown),
        OMOTENASHI(12, "Omotenashi", R.color.food_category_theme_red,
                   R.drawable.icon_theme_omotenashi_active, R.drawable.icon_theme_omotenashi_inactive, R.drawable.food_theme_bg_red),
        HALLOWEEN(51, "Halloween", R.color.food_category_theme_orange,
                  R.drawable.icon_theme_halloween_active, R.drawable.icon_theme_halloween_inactive, R.drawable.food_theme_bg_orange, true),
        CHRISTMAS(52, "Christmas", R.color.food_category_theme_red,
                  R.drawable.icon_theme_christmas_active, R.drawable.icon_theme_christmas_inactive, R.drawable.food_theme_bg_red, true),
        NEW_YEAR(53, "NewYear", R.color.food_category_theme_orange,
                 R.drawable.icon_theme_new_year_active, R.drawable.icon_theme_new_year_inactive, R.drawable.food_theme_bg_orange, true),
        VALENTINE(54, "Valentine", R.color.food_category_theme_red,
                  R.drawable.icon_theme_valentine_active, R.drawable.icon_theme_valentine_inactive, R.drawable.food_theme_bg_red, true),;

        /**
         * themeId is the key that forThemeId and isSupportedThemeId match on. Nothing here
         * prevents two constants from sharing an id; if they did, the first one declared would be
         * found.
         */
        private int themeId;
        private String themeName;
        private int colorRes;
        private int iconActiveRes;
        private int iconBackgroundRes;
        private int iconInactiveRes;
        private boolean isEvent;

        /**
         * Used by every non-event constant. It delegates to the full constructor with event set to
         * false, so isEvent() is true only for HALLOWEEN, CHRISTMAS, NEW_YEAR and VALENTINE.
         */
        Theme(int themeId,
              String themeName,
              int colorRes,
              int iconActiveRes,
              int iconInactiveRes,
              int iconBackgroundRes) {
            this(themeId, themeName, colorRes, iconActiveRes, iconInactiveRes, iconBackgroundRes, false);
        }

        /**
         * Parameters arrive as active, inactive, then background icon, matching the argument order
         * in the constants. The fields are declared as active, background, then inactive, and the
         * assignments pair them by name, so reordering either list must keep those pairs intact.
         */
        Theme(int themeId,
              String themeName,
              int colorRes,
              int iconActiveRes,
              int iconInactiveRes,
              int iconBackgroundRes,
              boolean event) {
            this.themeId = themeId;
            this.themeName = themeName;
            this.colorRes = colorRes;
            this.iconActiveRes = iconActiveRes;
            this.iconBackgroundRes = iconBackgroundRes;
            this.iconInactiveRes = iconInactiveRes;
            this.isEvent = event;
        }

        /**
         * Scans values() in order, comparing ids. For example, forThemeId(9) returns RICE and
         * forThemeId(4) returns ALL. An id with no constant, such as 13, throws
         * IllegalArgumentException rather than returning null.
         */
        public static Theme forThemeId(int themeId) {
            for (Theme theme : Theme.values()) {
                if (themeId == theme.getThemeId()) {
                    return theme;
                }
            }

            throw new IllegalArgumentException("Illegal theme id: " + themeId);
        }

        /**
         * Uses the same scan as forThemeId but answers false for an unknown id, so calling it
         * first avoids the exception. For example, 51 gives true and 50 gives false.
         */
        public static boolean isSupportedThemeId(int themeId) {
            for (Theme theme : Theme.values()) {
                if (themeId == theme.getThemeId()) {
                    return true;
                }
            }
            return false;
        }

        public int getColorRes() {
            return colorRes;
        }

        public int getIconActiveRes() {
            return iconActiveRes;
        }

        public int getIconBackgroundRes() {
            return iconBackgroundRes;
        }

        public int getIconInactiveRes() {
            return iconInactiveRes;
        }

        public int getThemeId() {
            return themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public boolean isEvent() {
            return isEvent;
        }
    }

    /**
     * Read-only list of four strings, reached by position 0 to 3. Because it is wrapped as
     * unmodifiable, calling add, set or remove throws UnsupportedOperationException.
     */
    public final static List<String> PS_BANNER_ID_LIST = Collections.unmodifiableList(Arrays.asList(
        "android-home-recommends",
        "android-home-honour",
        "",
        "android-home-ranking"));

    /**
     * Two color resource ids, gray then orange, in an unmodifiable list, so positions 0 and 1 are
     * the only valid indexes.
     */
    public final static List<Integer> LABEL_COLOR_ID_LIST = Collections.unmodifiableList(Arrays.asList(
        R.color.gray,
        R.color.orange));


}
