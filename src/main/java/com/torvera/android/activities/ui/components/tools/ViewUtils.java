package com.torvera.android.activities.ui.components.tools;

/**
 * Helpers for the names under which screens are logged.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * The class's simple name without the given suffix: RecipeDetailFragment with "Fragment" gives
     * RecipeDetail.
     */
    public static String getViewName(Class<?> viewClass, String suffix) {
        String name = viewClass.getSimpleName();
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }
}
