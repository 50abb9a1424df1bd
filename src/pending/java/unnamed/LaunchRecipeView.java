/*
 * Immutable recipe-launch event holding a recipe id, a find method, an optional via, a list
 * position and an optional paywall inflow source. Equality and hashing cover all five fields.
 */
package unnamed;

import com.torvera.android.entity.ids.RecipeId;
import com.torvera.mobile.kmp.RecipeLog;
import com.torvera.mobile.kmp.type.EmbeddedPaywallInflowSource;
import com.torvera.mobile.kmp.type.FindMethod;

public final class LaunchRecipeView implements RecipeLaunchEvent {
    public final RecipeId recipeId;
    public final FindMethod findMethod;
    public final RecipeLog.Visit.Via via;
    public final int position;
    public final EmbeddedPaywallInflowSource embeddedPaywallInflowSource;

    public LaunchRecipeView(RecipeId recipeId, FindMethod findMethod, RecipeLog.Visit.Via via, int position, EmbeddedPaywallInflowSource embeddedPaywallInflowSource) {
        // Only recipeId and findMethod are checked for null here; via and
        // embeddedPaywallInflowSource may be null.
        recipeId.getClass();
        findMethod.getClass();
        this.recipeId = recipeId;
        this.findMethod = findMethod;
        this.via = via;
        this.position = position;
        this.embeddedPaywallInflowSource = embeddedPaywallInflowSource;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LaunchRecipeView)) {
                return false;
            }
            LaunchRecipeView launchRecipeView = (LaunchRecipeView) obj;
            // recipeId is compared with Equality.equal, while findMethod, via and the paywall
            // source are compared by reference with !=, and position by value.
            if (!Equality.equal(this.recipeId, launchRecipeView.recipeId) || this.findMethod != launchRecipeView.findMethod || this.via != launchRecipeView.via || this.position != launchRecipeView.position || this.embeddedPaywallInflowSource != launchRecipeView.embeddedPaywallInflowSource) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing starts from Long.hashCode of the recipe id's long value multiplied by 31, then
        // mixes in findMethod.
        int hash = Long.hashCode(this.recipeId.value) * 31;
        int hash2 = ObjectHashing.mix(this.findMethod, hash, 31);
        RecipeLog.Visit.Via via = this.via;
        // A null via contributes 0, and position is mixed in after via.
        int hash3 = IntHashing.mix(this.position, (hash2 + (via == null ? 0 : via.hashCode())) * 31, 31);
        EmbeddedPaywallInflowSource embeddedPaywallInflowSource = this.embeddedPaywallInflowSource;
        // The source hash is added last without another multiply, and a null source adds 0.
        return hash3 + (embeddedPaywallInflowSource != null ? embeddedPaywallInflowSource.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LaunchRecipeView(recipeId=" + this.recipeId + ", findMethod=" + this.findMethod + ", via=" + this.via + ", position=" + this.position + ", embeddedPaywallInflowSource=" + this.embeddedPaywallInflowSource + ")";
    }
}
