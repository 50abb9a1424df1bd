/*
 * Immutable event carrying one SearchQueryParams. Two events are equal exactly when their params
 * are equal under Equality.areEqual, and the hash and string form come from the params alone.
 */
package unnamed;

import com.torvera.android.entity.search.SearchQueryParams;

public final class LaunchYourSearchedRecipesDetails implements SearchTabEvent {
   public final SearchQueryParams queryParams;

   public LaunchYourSearchedRecipesDetails(SearchQueryParams queryParams) {
      // getClass() throws NullPointerException on a null argument, so hashCode and toString never
      // meet a null field.
      queryParams.getClass();
      this.queryParams = queryParams;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LaunchYourSearchedRecipesDetails)) {
         return false;
      } else {
         LaunchYourSearchedRecipesDetails that = (LaunchYourSearchedRecipesDetails)other;
         return Equality.areEqual(this.queryParams, that.queryParams) ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.queryParams.hashCode();
   }

   @Override
   public final String toString() {
      String params = this.queryParams.toString();
      return "LaunchYourSearchedRecipesDetails(queryParams=" + params + ")";
   }
}
