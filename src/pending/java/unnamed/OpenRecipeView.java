/*
 * Immutable recipe-open event holding a recipe id, a find method and an optional via, with
 * equality and hashing over all three.
 */
package unnamed;

import com.torvera.android.entity.ids.RecipeId;
import com.torvera.mobile.kmp.RecipeLog;
import com.torvera.mobile.kmp.type.FindMethod;

public final class OpenRecipeView implements RecipeOpenEvent {
    public final RecipeId recipeId;
    public final FindMethod findMethod;
    public final RecipeLog.Visit.Via via;

    public OpenRecipeView(RecipeId recipeId, FindMethod findMethod, RecipeLog.Visit.Via via) {
        // recipeId and findMethod must be non-null; via may be null.
        recipeId.getClass();
        findMethod.getClass();
        this.recipeId = recipeId;
        this.findMethod = findMethod;
        this.via = via;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OpenRecipeView)) {
                return false;
            }
            OpenRecipeView openRecipeView = (OpenRecipeView) obj;
            // findMethod and via are compared by reference, while recipeId goes through
            // Equality.equal.
            if (!Equality.equal(this.recipeId, openRecipeView.recipeId) || this.findMethod != openRecipeView.findMethod || this.via != openRecipeView.via) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts from Long.hashCode of the recipe id's value times 31, mixes in findMethod, then
        // adds via's hash, or 0 when via is null.
        int hash = Long.hashCode(this.recipeId.value) * 31;
        int hash2 = ObjectHashing.mix(this.findMethod, hash, 31);
        RecipeLog.Visit.Via via = this.via;
        return hash2 + (via != null ? via.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenRecipeView(recipeId=" + this.recipeId + ", findMethod=" + this.findMethod + ", via=" + this.via + ")";
    }
}
