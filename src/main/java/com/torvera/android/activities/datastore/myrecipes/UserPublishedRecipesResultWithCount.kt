/*
 * Pairs a count with a list of recipes and gives the pair value equality.
 */
package com.torvera.android.activities.datastore.myrecipes

/**
 * Count is stored as given and never compared with recipes.size.
 */
class UserPublishedRecipesResultWithCount(val count: Int, val recipes: List<UserPublishedRecipesResult.UserRecipe>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserPublishedRecipesResultWithCount) return false

        if (count != other.count) return false
        // Lists compare element by element in order, so the same recipes in a different order are
        // unequal.
        if (recipes != other.recipes) return false

        return true
    }

    /**
     * Example: count 2 with recipes.hashCode() of 5 gives 31 * 2 + 5 = 67.
     */
    override fun hashCode(): Int {
        var result = count
        result = 31 * result + recipes.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserPublishedRecipesResultWithCount(count=$count, recipes=$recipes)"
    }
}
