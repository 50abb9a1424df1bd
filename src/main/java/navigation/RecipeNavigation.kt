package navigation

/** The recipe graph's directions under the name its callers also use. */
typealias RecipeNavigation = RecipeNavigationDirections
