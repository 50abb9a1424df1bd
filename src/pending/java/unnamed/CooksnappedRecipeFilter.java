/*
 * Defines one shared recipe filter under the key "cooksnapped". It is built in the static block
 * with a localized label, a fixed kind and values, and a count read once from
 * jrc.m().getCooksnap().
 */
package unnamed;

import com.torvera.android.activities.R;
import com.torvera.android.entity.Text;

import java.util.List;

public final class CooksnappedRecipeFilter extends c8b {
    public static final CooksnappedRecipeFilter INSTANCE;

    static {
        Text.Companion companion = Text.Companion_2;
        companion.getClass();
        // The count is taken when the class initializes, and INSTANCE is final.
        INSTANCE = new CooksnappedRecipeFilter(Text.Companion.a(R.string.mylibrary_recipe_filter_cooksnapped, new Object[0]), "cooksnapped", rl8.c, o04.a, jrc.m().getCooksnap());
    }

    public CooksnappedRecipeFilter(Text text, String key, ei0 kind, List values, Integer count) {
        super(text, key, kind, values, count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two CooksnappedRecipeFilter objects are equal whatever their fields hold, which
        // agrees with the constant hashCode.
        if (!(obj instanceof CooksnappedRecipeFilter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1680314264;
    }

    @Override
    public final String toString() {
        return "Cooksnapped";
    }
}
