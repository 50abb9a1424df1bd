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

    /**
     * The view's text with leading and trailing whitespace removed; null for a null view or text.
     */
    public static String getTrimmedText(android.widget.TextView view) {
        if (view == null || view.getText() == null) return null;
        return view.getText().toString().trim();
    }
}
