/*
 * Immutable event holding a RecipeId and an isPinned flag. equals compares both fields, and
 * hashCode and toString are built from the same two fields.
 */
package unnamed;

import com.torvera.android.entity.ids.RecipeId;

public final class RecipeItemPinLongPressed implements RecipeListEvent {
   public final RecipeId recipeId;
   public final boolean isPinned;

   public RecipeItemPinLongPressed(RecipeId recipeId, boolean isPinned) {
      recipeId.getClass();
      this.recipeId = recipeId;
      this.isPinned = isPinned;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecipeItemPinLongPressed)) {
         return false;
      } else {
         RecipeItemPinLongPressed that = (RecipeItemPinLongPressed)other;
         if (!Equality.areEqual(this.recipeId, that.recipeId)) {
            return false;
         } else {
            return this.isPinned == that.isPinned;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash mixes the id's long value with the flag. Long.hashCode gives (int)(id ^ id >>>
      // 32), and Boolean.hashCode gives 1231 for true and 1237 for false. For example, id 5 with
      // pinned true gives 5 * 31 + 1231 = 1386.
      int hash = Long.hashCode(this.recipeId.id);
      hash = hash * 31 + Boolean.hashCode(this.isPinned);
      return hash;
   }

   @Override
   public final String toString() {
      String idText = this.recipeId.toString();
      boolean pinned = this.isPinned;
      StringBuilder builder = new StringBuilder("RecipeItemPinLongPressed(recipeId=");
      builder.append(idText);
      builder.append(", isPinned=");
      builder.append(pinned);
      builder.append(")");
      return builder.toString();
   }
}
