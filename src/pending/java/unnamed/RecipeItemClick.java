/*
 * Immutable search-results action holding a clicked recipe, its position and a recipe count, with
 * equality and hashing over all three.
 */
package unnamed;

import com.torvera.android.entity.search.results.SearchResultsEntity;

public final class RecipeItemClick implements SearchResultsAction {
    public final int position;
    public final SearchResultsEntity.Recipe recipe;
    public final int recipeCount;

    public RecipeItemClick(int position, SearchResultsEntity.Recipe recipe, int recipeCount) {
        this.position = position;
        this.recipe = recipe;
        this.recipeCount = recipeCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RecipeItemClick)) {
                return false;
            }
            RecipeItemClick recipeItemClick = (RecipeItemClick) obj;
            // recipe must be non-null, because equals and hashCode call it directly.
            if (this.position != recipeItemClick.position || !this.recipe.equals(recipeItemClick.recipe) || this.recipeCount != recipeItemClick.recipeCount) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = Integer.hashCode(this.position) * 31;
        // The hash is (31*position + recipe hash)*31 + recipeCount; for example, position 2,
        // recipe hash 10 and count 5 give (62+10)*31+5 = 2237.
        return Integer.hashCode(this.recipeCount) + (this.recipe.hashCode() + hash) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipeItemClick(position=");
        sb.append(this.position);
        sb.append(", recipe=");
        sb.append(this.recipe);
        sb.append(", recipeCount=");
        return StringBuilders.appendTail(this.recipeCount, ")", sb);
    }
}
