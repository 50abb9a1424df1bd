package reportui

/** The user's recipe report: the totals, the period's views, the most viewed recipes (id and title) and the cooksnaps got. */
data class RecipeReport(
    val views: Int,
    val bookmarks: Int,
    val prints: Int,
    val periodViews: Int,
    val mostViewedRecipes: List<Pair<String, String>>,
    val cooksnaps: Int,
)
