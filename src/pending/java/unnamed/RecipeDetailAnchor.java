/*
 * Equality and hashing cover both fields, so two anchors match only when layout and section key
 * both agree.
 */
package unnamed;

/**
 * A position in the recipe detail: the layout and, optionally, the key of a section in it.
 */
public final class RecipeDetailAnchor {
    public final RecipeDetailLayout layout;
    public final String sectionKey;

    public RecipeDetailAnchor(RecipeDetailLayout layout, String sectionKey) {
        this.layout = layout;
        this.sectionKey = sectionKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RecipeDetailAnchor) {
                RecipeDetailAnchor other = (RecipeDetailAnchor) o;
                // Layouts are compared by identity and section keys through Equality.areEqual.
                if (layout == other.layout && Equality.areEqual(sectionKey, other.sectionKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // layout must be non-null here. Example: a layout hash of 7 and a null key give 217; a
        // non-null key adds its own hash to that.
        int result = layout.hashCode() * 31;
        String sectionKey = this.sectionKey;
        return result + (sectionKey == null ? 0 : sectionKey.hashCode());
    }

    @Override
    public final String toString() {
        return "RecipeDetailAnchor(layout=" + layout + ", sectionKey=" + sectionKey + ")";
    }
}
