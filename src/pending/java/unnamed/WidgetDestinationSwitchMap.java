/*
 * Lookup table from a WidgetDestination ordinal to a case number, LOGIN 1 through RECIPE_VIEW 5,
 * with every other ordinal left 0.
 */
package unnamed;

import com.torvera.android.entity.widget.WidgetDestination;

public abstract class WidgetDestinationSwitchMap {
    public static final int[] $SwitchMap$com$torvera$android$entity$widget$WidgetDestination;

    static {
        int[] map = new int[WidgetDestination.values().length];
        // Each entry is guarded by NoSuchFieldError, so if a constant is absent from the enum at
        // run time only that entry stays 0 and the table is still built.
        try {
            map[WidgetDestination.LOGIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetDestination.INSPIRATION_TAB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetDestination.SAVED_TAB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetDestination.SEARCH_SUGGESTIONS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetDestination.RECIPE_VIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$torvera$android$entity$widget$WidgetDestination = map;
    }
}
